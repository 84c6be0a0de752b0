package com.fenreria.sdk;

/**
 * Base of the handler classes AdType maps style ids to; each declares the assets it holds.
 */
public abstract class h_2 extends NativeAd {
}
