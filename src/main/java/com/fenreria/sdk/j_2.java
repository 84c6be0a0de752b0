package com.fenreria.sdk;

import annotation.ResourceId;

/**
 * Handler of single- and big-image native ads (styles 23 and 3).
 */
public class j_2 extends NativeImageAd {
    @ResourceId(id = TITLE)
    public NativeField.Title title;
    @ResourceId(id = IMAGES)
    public NativeField.ImageGroup images;
    @ResourceId(id = ACTION)
    public NativeField.Action action;
    @ResourceId(id = ICON)
    public NativeField.Video icon;
}
