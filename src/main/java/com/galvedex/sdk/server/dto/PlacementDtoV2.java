package com.galvedex.sdk.server.dto;

/**
 * A GalveDex placement as its server describes it: the key, the entrance icon and the page it
 * opens.
 */
public class PlacementDtoV2 {
    public String sk;
    public String icon;
    public String url;
    public String title;

    public String getSk() {
        return sk;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
