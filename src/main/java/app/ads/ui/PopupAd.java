package app.ads.ui;

/**
 * A popup banner ad for one placement: load it, then show it once it has data.
 */
public interface PopupAd {
    String getId();

    void loadAd();

    boolean hasAdData();

    void setListener(PopupBannerListener listener);

    boolean isReady();

    void show();

    void destroy();
}
