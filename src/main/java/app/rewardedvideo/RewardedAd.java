package app.rewardedvideo;

/**
 * A rewarded video ad for one entry: load it, check it, show it.
 */
public interface RewardedAd {
    void loadAd();

    boolean isAdLoaded();

    boolean isAdExpired();

    void show();

    void showWithEntry(String entryId);

    boolean isReady();

    boolean hasCachedAd();

    void destroy();

    void setListener(RewardedVideoListener listener);

    String getId();
}
