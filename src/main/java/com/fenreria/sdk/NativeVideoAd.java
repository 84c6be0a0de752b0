package com.fenreria.sdk;

/**
 * A native ad with a video cover.
 */
public abstract class NativeVideoAd extends h_2 {
}
