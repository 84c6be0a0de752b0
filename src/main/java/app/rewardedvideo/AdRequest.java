package app.rewardedvideo;

import fenreria.sdk.AdIdentity;

/**
 * The entry a rewarded video is requested for; the listener receives it as the ad.
 */
public class AdRequest extends AdIdentity {
    public AdRequest(String entryId) {
        super(entryId);
    }

    public String getRequestId() {
        return id;
    }
}
