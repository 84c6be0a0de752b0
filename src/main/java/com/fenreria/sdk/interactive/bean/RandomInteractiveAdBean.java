package com.fenreria.sdk.interactive.bean;

/**
 * An interactive ad reply: the icons to rotate through (b), the page a tap opens (d), its page
 * mode (c: 1 or 2 keeps the page offline, 1 also allows landscape), the seconds per icon (a) and
 * the trackers of the whole ad (e).
 */
public class RandomInteractiveAdBean {
    public int interval;
    public int pageMode;
    public String pageUrl;
    public FloatIconAsset[] assets;
    public a_2 tracker;

    public int a() {
        return interval;
    }

    public FloatIconAsset[] b() {
        return assets;
    }

    public int c() {
        return pageMode;
    }

    public String d() {
        return pageUrl;
    }

    public a_2 e() {
        return tracker;
    }

    public static class FloatIconAsset {
        public String img;
        public a_2 tracker;

        public String getImg() {
            return img;
        }

        public a_2 getTracker() {
            return tracker;
        }
    }

    /**
     * Tracker URLs: a() on click, b() on close, c() on impression; d() tells whether the
     * impression was sent, e() marks it sent.
     */
    public static class a_2 {
        public String click;
        public String close;
        public String impression;
        public transient boolean impressionSent;

        public String a() {
            return click;
        }

        public String b() {
            return close;
        }

        public String c() {
            return impression;
        }

        public boolean d() {
            return impressionSent;
        }

        public void e() {
            impressionSent = true;
        }
    }
}
