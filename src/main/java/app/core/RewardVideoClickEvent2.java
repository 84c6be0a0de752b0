/*
 * Event payload for a rewarded-video click, reported under a fixed event name and module; the
 * fields are serialized under the short keys set in their @SerializedName annotations. The
 * constructor turns the ClickExpectation into its label, "expected" or "non-expected", for area.
 * place is never assigned, so it stays null.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public class RewardVideoClickEvent2 extends BaseRequest {
    @SerializedName("area")
    private String area;
    @SerializedName("cri")
    private String criteria;
    @SerializedName("place")
    private String place;
    @SerializedName("seconds")
    private long seconds;
    @SerializedName("sid")
    private String sessionId;
    @SerializedName("source")
    private String source;

    public enum ClickExpectation {
        EXPECTED("expected"),
        NON_EXPECTED("non-expected");

        private String label;

        private ClickExpectation(String label) {
            this.label = label;
        }

        /**
         * A static accessor that returns the label given to the constant when it was created.
         */
        public static String labelOf(ClickExpectation clickExpectation) {
            return clickExpectation.label;
        }
    }

    @Override
    public String getEvent() {
        return "rewardVideoClickTest";
    }

    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }

    public RewardVideoClickEvent2(ClickExpectation clickExpectation, String source, long seconds, String criteria, String sessionId) {
        this.area = ClickExpectation.labelOf(clickExpectation);
        this.source = source;
        this.seconds = seconds;
        this.criteria = criteria;
        this.sessionId = sessionId;
    }
}
