package app.nativead;

import com.fenreria.sdk.AdModel;

import fenreria.sdk.Identifiable;

/**
 * One loaded native ad: its model, the media read from it, and the listener its clicks go to.
 */
public class AdResponse {
    public final AdModel adModel;
    public FenreriaMediaInfo mediaInfo;
    public AdListener listener;

    public AdResponse(AdModel adModel) {
        this.adModel = adModel;
    }

    public AdModel getAdModel() {
        return adModel;
    }

    public String getId() {
        return adModel.getCreativeId();
    }

    /**
     * Active until the model's expiry time.
     */
    public boolean isActive() {
        return !adModel.isExpired();
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public FenreriaMediaInfo getMediaInfo() {
        if (mediaInfo == null && adModel.getNativeAd() != null) {
            mediaInfo = new FenreriaMediaInfo(adModel);
        }
        return mediaInfo;
    }

    public void notifyClicked(Identifiable ad) {
        if (listener != null) {
            listener.onAdClicked(ad);
        }
    }
}
