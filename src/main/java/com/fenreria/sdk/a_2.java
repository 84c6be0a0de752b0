package com.fenreria.sdk;

import java.util.List;

/**
 * The "data" of a native ad reply: the ads filled for the placement.
 */
public class a_2 {
    public List<AdModel> ads;

    public List<AdModel> getAds() {
        return ads;
    }
}
