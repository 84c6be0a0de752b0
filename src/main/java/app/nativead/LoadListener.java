/*
 * Callback pair through which a load request reports a response or an error.
 */
package app.nativead;

import app.common.LoadError;

public interface LoadListener {

    void onLoaded(AdResponse response);

    void onError(LoadError error);
}
