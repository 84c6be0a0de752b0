/*
 * Analytics event sent when a rewarded video is clicked. Gson writes it with the short annotated
 * keys, alongside the shared fields from BaseRequest. getEvent and getModule return fixed names.
 * The placement is stored as its label string rather than the enum name, so area is written as,
 * for example, "fbBanner".
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public class RewardVideoClickEvent extends BaseRequest {
    @SerializedName("area")
    private String area;

    @SerializedName("source")
    private String source;

    @SerializedName("playtime")
    private long playtime;

    @SerializedName("cri")
    private String criteria;

    @SerializedName("place")
    private String place;

    @SerializedName("sid")
    private String sessionId;

    public RewardVideoClickEvent(AdPlacement area, String source, long playtime, String criteria, String place, String sessionId) {
        // A null placement throws NullPointerException inside getLabel.
        this.area = AdPlacement.getLabel(area);
        this.source = source;
        this.playtime = playtime;
        this.criteria = criteria;
        this.place = place;
        this.sessionId = sessionId;
    }

    @Override
    public String getEvent() {
        return "rewardVideoClick";
    }

    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }

    public enum AdPlacement {
        ALL("all"),
        BBANNER("Bbanner"),
        BBANNERBUTTON("bBannerButton"),
        FBBANNER("fbBanner"),
        FBBANNERBUTTON("fbBannerButton"),
        FINISHBANNER("finishBanner"),
        FINISHBANNERBUTTON("finishBannerButton");

        private String value;

        AdPlacement(final String value) {
            this.value = value;
        }

        public static String getLabel(AdPlacement type) {
            return type.value;
        }
    }
}
