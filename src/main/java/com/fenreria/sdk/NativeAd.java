package com.fenreria.sdk;

import java.lang.reflect.Field;

import annotation.ResourceId;

/**
 * A native ad: where a click leads (target), its display format, its raw assets (fields) and the
 * assets its handler class holds in @ResourceId fields, read here by id.
 */
public class NativeAd extends NativeAdContent {
    public static final int TITLE = 1;
    public static final int IMAGES = 2;
    public static final int ACTION = 3;
    public static final int ICON = 4;
    public static final int COVER = 5;
    public static final int VIDEO_TITLE = 6;
    public static final int MEDIA = 7;

    public Target target;
    public Format format;
    public NativeField[] fields;

    public Target getTarget() {
        return target;
    }

    public Format getFormat() {
        return format;
    }

    public NativeField[] getFields() {
        return fields;
    }

    public NativeField.Media getMedia() {
        return (NativeField.Media) asset(MEDIA);
    }

    public NativeField.ImageGroup getImageGroup() {
        return (NativeField.ImageGroup) asset(IMAGES);
    }

    public NativeField.Action getActionInfo() {
        return (NativeField.Action) asset(ACTION);
    }

    public NativeField.VideoInfo getPlayableVideo() {
        return (NativeField.VideoInfo) asset(COVER);
    }

    public NativeField.Video getVideo() {
        return (NativeField.Video) asset(ICON);
    }

    public NativeField.Title getTitleInfo() {
        return (NativeField.Title) asset(TITLE);
    }

    public NativeField.VideoInfo getVideoInfo() {
        return (NativeField.VideoInfo) asset(VIDEO_TITLE);
    }

    /**
     * The value of this class's field marked with the asset id, or null.
     */
    public Object asset(int id) {
        for (Field field : getClass().getDeclaredFields()) {
            ResourceId resourceId = field.getAnnotation(ResourceId.class);
            if (resourceId != null && resourceId.id() == id) {
                try {
                    field.setAccessible(true);
                    return field.get(this);
                } catch (IllegalAccessException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Where a click leads: type 0 a browser, 1 the in-app WebView, 2 the store page of packageName.
     */
    public static class Target {
        public String url;
        public String packageName;
        public int type;

        public String getUrl() {
            return url;
        }

        public String getPackageName() {
            return packageName;
        }

        public int getType() {
            return type;
        }
    }

    public static class Format {
        public int style;

        public int getStyle() {
            return style;
        }
    }
}
