package sdk;

import fenreria.sdk.AdError;
import fenreria.sdk.Identifiable;

/**
 * fenreria.sdk.AdListener plus the media-download failure that native ads report.
 */
public interface BaseAdListener extends fenreria.sdk.AdListener {
    void onMediaDownloadFailed(Identifiable ad, AdError error);
}
