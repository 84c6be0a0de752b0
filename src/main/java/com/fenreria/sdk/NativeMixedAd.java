package com.fenreria.sdk;

/**
 * A native ad around a video.
 */
public abstract class NativeMixedAd extends h_2 {
}
