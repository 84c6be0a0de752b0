/*
 * Callbacks for an ad's load, failure, click, close and show failure.
 */
package fenreria.sdk;

public interface AdListener {
    void onAdLoaded(Identifiable ad);
    void onAdFailed(Identifiable ad, AdError error);
    void onAdClicked(Identifiable ad);
    void onAdClosed(Identifiable ad);
    void onAdShowFailed(Identifiable ad, AdError error);
}
