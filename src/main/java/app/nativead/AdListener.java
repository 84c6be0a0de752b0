/*
 * Adds to BaseAdListener an error callback that receives the Identifiable concerned.
 */
package app.nativead;

import sdk.BaseAdListener;
import fenreria.sdk.Identifiable;

public interface AdListener extends BaseAdListener {
	void onAdError(Identifiable identifiable);
}
