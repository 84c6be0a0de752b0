package com.fenreria.sdk;

/**
 * A splash ad.
 */
public abstract class SplashAd extends h_2 {
}
