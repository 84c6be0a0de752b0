package com.fenreria.sdk;

/**
 * An ad served by the SDK's own exchange ("type": "ssp").
 */
public class SspAd extends AdModel {
}
