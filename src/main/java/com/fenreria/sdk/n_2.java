package com.fenreria.sdk;

import annotation.ResourceId;

/**
 * Handler of rewarded video ads shown as an interstitial (style 10).
 */
public class n_2 extends InterstitialAd {
    @ResourceId(id = TITLE)
    public NativeField.Title title;
    @ResourceId(id = ACTION)
    public NativeField.Action action;
    @ResourceId(id = ICON)
    public NativeField.Video icon;
    @ResourceId(id = MEDIA)
    public NativeField.Media media;
}
