package com.fenreria.sdk;

import annotation.ResourceId;

/**
 * Handler of rewarded video ads shown as a video (style 9).
 */
public class m_2 extends VideoAd {
    @ResourceId(id = TITLE)
    public NativeField.Title title;
    @ResourceId(id = ACTION)
    public NativeField.Action action;
    @ResourceId(id = ICON)
    public NativeField.Video icon;
    @ResourceId(id = MEDIA)
    public NativeField.Media media;
}
