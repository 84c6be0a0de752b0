package com.fenreria.sdk;

/**
 * A native ad of images.
 */
public abstract class NativeImageAd extends h_2 {
}
