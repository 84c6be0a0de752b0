package rewardedvideo;

import java.util.HashMap;
import java.util.Map;

/**
 * app.rewardedvideo.RewardedVideoAd as the app's screens call it: one ad per entry id, and load()
 * for loadAd().
 */
public class RewardedVideoAd extends app.rewardedvideo.RewardedVideoAd {
    public static final Map<String, RewardedVideoAd> instances = new HashMap<>();

    public RewardedVideoAd(String entryId) {
        super(entryId);
    }

    public static synchronized RewardedVideoAd getInstance(String entryId) {
        RewardedVideoAd ad = instances.get(entryId);
        if (ad == null) {
            ad = new RewardedVideoAd(entryId);
            instances.put(entryId, ad);
        }
        return ad;
    }

    public void load() {
        loadAd();
    }
}
