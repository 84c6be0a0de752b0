package rewarded;

/**
 * rewardedvideo.RewardedVideoAd under this package's name; create gives a new ad for the entry.
 */
public class RewardedVideoAd extends rewardedvideo.RewardedVideoAd {
    public RewardedVideoAd(String entryId) {
        super(entryId);
    }

    public static RewardedVideoAd create(String entryId) {
        return new RewardedVideoAd(entryId);
    }
}
