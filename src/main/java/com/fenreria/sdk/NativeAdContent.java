package com.fenreria.sdk;

/**
 * What every native ad carries: its creative.
 */
public class NativeAdContent {
    public Creative creative;

    public Creative getCreative() {
        return creative;
    }

    public static class Creative extends NativeField.Creative {
    }
}
