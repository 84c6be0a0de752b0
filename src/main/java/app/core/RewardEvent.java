/*
 * A reward report, written by Gson under the annotation names: the outcome, the creative, a
 * message and the placement. The two overrides give fixed event and module names that the load
 * report for rewarded videos shares.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * Reports that a rewarded video was started for a creative and placement.
 */
public class RewardEvent extends BaseRequest {
    @SerializedName("success")
    private boolean success;
    @SerializedName("creative_id")
    private String creativeId;
    @SerializedName("msg")
    private String message;
    @SerializedName("placement_id")
    private String placementId;

    /**
     * Values are stored as given; none is checked.
     */
    public RewardEvent(boolean success, String creativeId, String message, String placementId) {
        this.success = success;
        this.creativeId = creativeId;
        this.message = message;
        this.placementId = placementId;
    }

    @Override
    public String getEvent() {
        return "rewardVideoReward";
    }

    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }
}
