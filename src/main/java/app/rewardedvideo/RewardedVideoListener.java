package app.rewardedvideo;

import fenreria.sdk.AdError;
import fenreria.sdk.Identifiable;

/**
 * What a rewarded video tells the app. The app implements the onRewardedAd* methods; the ad fires
 * the short names, each of which hands on to its onRewardedAd* method.
 */
public interface RewardedVideoListener {
    void onRewardedAdLoadSuccess(Identifiable ad);

    void onRewardedAdLoadFailure(Identifiable ad, AdError error);

    void onRewardedAdShowed(Identifiable ad);

    void onRewardedAdShowError(Identifiable ad, AdError error);

    void onRewardedAdClick(Identifiable ad);

    void onRewardedAdCompleted(Identifiable ad);

    void onRewardedAdClosed(Identifiable ad);

    default void onLoaded(Identifiable ad) {
        onRewardedAdLoadSuccess(ad);
    }

    default void onLoadFailed(Identifiable ad, AdError error) {
        onRewardedAdLoadFailure(ad, error);
    }

    default void onPlayed(Identifiable ad) {
        onRewardedAdShowed(ad);
    }

    default void onShowFailed(Identifiable ad, AdError error) {
        onRewardedAdShowError(ad, error);
    }

    default void onClicked(Identifiable ad) {
        onRewardedAdClick(ad);
    }

    default void onRewarded(Identifiable ad) {
        onRewardedAdCompleted(ad);
    }

    default void onClosed(Identifiable ad) {
        onRewardedAdClosed(ad);
    }
}
