/*
 * Stand-in for the Maticoo ads SDK's BannerAdListener (com.maticoo.sdk.ad.banner), which no
 * registry here serves.
 */
package com.maticoo.sdk.ad.banner;

import android.view.View;

import com.maticoo.sdk.ad.utils.error.Error;

public interface BannerAdListener {

    void onBannerAdReady(String placementId, View view);

    void onBannerAdFailed(String placementId, Error error);

    void onBannerAdShowFailed(String placementId, Error error);

    void onBannerAdClicked(String placementId);
}
