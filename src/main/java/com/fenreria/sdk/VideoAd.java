package com.fenreria.sdk;

/**
 * A full-screen video ad.
 */
public abstract class VideoAd extends h_2 {
}
