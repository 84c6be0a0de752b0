package com.fenreria.sdk;

/**
 * An interstitial ad.
 */
public abstract class InterstitialAd extends h_2 {
}
