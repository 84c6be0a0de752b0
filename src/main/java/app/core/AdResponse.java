/*
 * Holds an ad response, made of an AdInfo value and a list of ExpirableList entries, with plain
 * getters.
 */
package app.core;

import java.util.List;

public class AdResponse {
    public AdInfo info;
    public List<ExpirableList> ads;

    public AdInfo getInfo() {
        return this.info;
    }

    public List<ExpirableList> getAds() {
        return this.ads;
    }
}
