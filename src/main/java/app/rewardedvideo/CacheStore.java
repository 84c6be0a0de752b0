package app.rewardedvideo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import app.loader.LoadedAd;

/**
 * Loaded rewarded videos waiting to be handed out, per entry id, oldest first. Expired ones are
 * dropped when looked at.
 */
public class CacheStore {
    public final Map<String, LinkedList<LoadedAd>> ads = new HashMap<>();

    public synchronized void put(String entryId, LoadedAd ad) {
        LinkedList<LoadedAd> list = ads.get(entryId);
        if (list == null) {
            list = new LinkedList<>();
            ads.put(entryId, list);
        }
        list.add(ad);
    }

    public synchronized boolean has(String entryId) {
        return peek(entryId) != null;
    }

    /**
     * Removes and returns the oldest valid ad, or null.
     */
    public synchronized LoadedAd take(String entryId) {
        LoadedAd ad = peek(entryId);
        if (ad != null) {
            ads.get(entryId).remove(ad);
        }
        return ad;
    }

    public final LoadedAd peek(String entryId) {
        LinkedList<LoadedAd> list = ads.get(entryId);
        if (list == null) {
            return null;
        }
        for (Iterator<LoadedAd> it = list.iterator(); it.hasNext(); ) {
            LoadedAd ad = it.next();
            if (ad.isValid()) {
                return ad;
            }
            it.remove();
        }
        return null;
    }
}
