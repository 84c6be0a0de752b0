package app.core;

/**
 * Settings of an ad query: how many ads to keep per entry, how long a loaded ad stays valid
 * (seconds, 0 = no limit) and the refresh interval (seconds, 0 = none).
 */
public class AdInfo {
    public int cacheSize;
    public int expireSeconds;
    public int refreshSeconds;

    public AdInfo(int cacheSize, int expireSeconds, int refreshSeconds) {
        this.cacheSize = cacheSize;
        this.expireSeconds = expireSeconds;
        this.refreshSeconds = refreshSeconds;
    }
}
