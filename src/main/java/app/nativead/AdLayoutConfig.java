/*
 * Holds layout numbers for an ad, filled in through a builder whose type is fixed when it is
 * constructed. Each with-method stores one value and returns the same builder, so calls can be
 * chained before build.
 */
package app.nativead;

public class AdLayoutConfig {
    public int count;
    public int margin;
    public int padding;
    public int spacing;
    public int type;
    public int width;

    public AdLayoutConfig() {}

    public static class AdLayoutConfigBuilder {
        public int columns;
        public int maxAds;
        public int count;
        public final int type;
        public int width;
        public int margin;
        public int spacing;
        public int padding;
        public int height;

        public AdLayoutConfigBuilder(int i) { type = i; }

        /**
         * Copies only type, count, width, margin, padding and spacing. Height, columns and maxAds
         * stay on the builder, and any value never set arrives as 0.
         */
        public AdLayoutConfig build() {
            AdLayoutConfig config = new AdLayoutConfig();
            config.type = type;
            config.count = count;
            config.width = width;
            config.margin = margin;
            config.padding = padding;
            config.spacing = spacing;
            return config;
        }

        public AdLayoutConfigBuilder withCount(int i) {
            count = i;
            return this;
        }

        public AdLayoutConfigBuilder withMargin(int i) {
            margin = i;
            return this;
        }

        public AdLayoutConfigBuilder withPadding(int i) {
            padding = i;
            return this;
        }

        public AdLayoutConfigBuilder withSpacing(int i) {
            spacing = i;
            return this;
        }

        public AdLayoutConfigBuilder withHeight(int i) {
            height = i;
            return this;
        }

        public AdLayoutConfigBuilder withWidth(int i) {
            width = i;
            return this;
        }
    }
}
