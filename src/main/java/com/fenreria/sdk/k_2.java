/*
 * Holds title, image group, action and icon assets, each field tagged with the ResourceId constant
 * of its asset.
 */
package com.fenreria.sdk;

import annotation.ResourceId;

/**
 * Handler of three-image native ads (style 2).
 */
public class k_2 extends NativeImageAd {
    @ResourceId(id = TITLE)
    public NativeField.Title title;
    @ResourceId(id = IMAGES)
    public NativeField.ImageGroup images;
    @ResourceId(id = ACTION)
    public NativeField.Action action;
    @ResourceId(id = ICON)
    public NativeField.Video icon;
}
