/*
 * Keeps one shared AdStore for the whole process and passes entry-id lookups and load-callback
 * registration and removal straight to it; callers reach it only through getInstance.
 */
package app.rewardedvideo;

import app.core.AdInfo;
import app.loader.AdLoadCallback;
import app.loader.AdStore;

public class AdCacheManager {

  private final AdStore cacheStore;

  private AdCacheManager() {
    AdInfo adInfo = new AdInfo(0, 0, 0);
    this.cacheStore = new AdStore(new CacheStore(), adInfo);
  }

  public boolean hasAd(String entryId) {
    return this.cacheStore.contains(entryId);
  }

  public void removeListener(String entryId, AdLoadCallback callback) {
    this.cacheStore.remove(entryId, callback);
  }

  public void addListener(String entryId, AdLoadCallback callback) {
    this.cacheStore.add(entryId, callback);
  }

  public static AdCacheManager getInstance() {
    return AdCacheManager.InstanceHolder.get();
  }

  /**
   * The JVM initializes this nested holder only on the first getInstance call, so the instance is
   * built lazily and exactly once without explicit locking.
   */
  private static class InstanceHolder {

    private static final AdCacheManager INSTANCE = new AdCacheManager();

    static AdCacheManager get() {
      return INSTANCE;
    }
  }
}
