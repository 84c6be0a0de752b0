package com.fenreria.sdk;

import annotation.ResourceId;

/**
 * Handler of rewarded video ads shown as a banner (style 12).
 */
public class p_2 extends BannerAd {
    @ResourceId(id = TITLE)
    public NativeField.Title title;
    @ResourceId(id = ACTION)
    public NativeField.Action action;
    @ResourceId(id = ICON)
    public NativeField.Video icon;
    @ResourceId(id = MEDIA)
    public NativeField.Media media;
}
