package com.fenreria.sdk;

/**
 * A banner ad.
 */
public abstract class BannerAd extends h_2 {
}
