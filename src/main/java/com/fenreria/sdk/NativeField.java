package com.fenreria.sdk;

import com.google.gson.JsonObject;

/**
 * One asset of a native ad as the server sends it, {"id": n, "data": {...}}, and the asset kinds
 * its data is read into.
 */
public class NativeField {
    public int id;
    public JsonObject data;

    public Integer getId() {
        return id;
    }

    public JsonObject getData() {
        return data;
    }

    public static class Image extends g_2.d_2 {
        public String getUrl() {
            return f();
        }

        public int getWidth() {
            return h();
        }

        public int getHeight() {
            return c();
        }
    }

    public static class ImageGroup {
        public Image[] images;

        public Image[] getImages() {
            return images;
        }
    }

    /**
     * A video: where it is fetched from, its title, size and length in seconds.
     */
    public static class Media {
        public String url;
        public String title;
        public int width;
        public int height;
        public float duration;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        /**
         * The URL the video file is fetched from.
         */
        public String getVideoTitle() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public float getDuration() {
            return duration;
        }
    }

    /**
     * The call-to-action text.
     */
    public static class Action {
        public String text;

        public String b() {
            return text;
        }
    }

    /**
     * The headline and body text.
     */
    public static class Title {
        public String title;
        public String body;

        public String b() {
            return title;
        }

        public String c() {
            return body;
        }
    }

    /**
     * The icon image URL.
     */
    public static class Video {
        public String url;

        public String b() {
            return url;
        }
    }

    /**
     * A single text or URL value (a cover image URL, a video title).
     */
    public static class VideoInfo {
        public String value;

        public String b() {
            return value;
        }
    }

    /**
     * The creative a rewarded video plays: its mp4 URL and title.
     */
    public static class Creative {
        public String url;
        public String title;

        public String getUrl() {
            return url;
        }

        public String getTitle() {
            return title;
        }
    }
}
