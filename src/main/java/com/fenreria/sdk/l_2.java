/*
 * Holds title, image group, action and icon assets plus two VideoInfo fields, cover and video
 * title, each tagged with its ResourceId constant.
 */
package com.fenreria.sdk;

import annotation.ResourceId;

/**
 * Handler of native video ads (style 5).
 */
public class l_2 extends NativeVideoAd {
    @ResourceId(id = TITLE)
    public NativeField.Title title;
    @ResourceId(id = IMAGES)
    public NativeField.ImageGroup images;
    @ResourceId(id = ACTION)
    public NativeField.Action action;
    @ResourceId(id = ICON)
    public NativeField.Video icon;
    @ResourceId(id = COVER)
    public NativeField.VideoInfo cover;
    @ResourceId(id = VIDEO_TITLE)
    public NativeField.VideoInfo videoTitle;
}
