/*
 * Holds title, action, icon and media assets, each field tagged with its ResourceId constant; icon
 * is typed as a Video field.
 */
package com.fenreria.sdk;

import annotation.ResourceId;

/**
 * Handler of rewarded video ads (style 8).
 */
public class q_2 extends NativeMixedAd {
    @ResourceId(id = TITLE)
    public NativeField.Title title;
    @ResourceId(id = ACTION)
    public NativeField.Action action;
    @ResourceId(id = ICON)
    public NativeField.Video icon;
    @ResourceId(id = MEDIA)
    public NativeField.Media media;
}
