package com.fenreria.sdk;

/**
 * Holder of the SDK's image record d_2.
 */
public class g_2 {
    /**
     * An image: f() its URL, h() its width, c() its height.
     */
    public static class d_2 {
        public String url;
        public int width;
        public int height;

        public String f() {
            return url;
        }

        public int h() {
            return width;
        }

        public int c() {
            return height;
        }
    }
}
