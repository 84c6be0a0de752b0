/*
 * Request payload for rewarded content that has finished playing. The constructor fills five
 * fields that Gson serializes under the names given by @SerializedName. The two overrides return
 * fixed event and module names.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * Sự kiện bắn ra khi xem xong nội dung/video thưởng
 */
public class RewardVideoFinishEvent extends BaseRequest {

    public RewardVideoFinishEvent(String source, String criteria, long playSeconds, String place, String sid){
        this.source = source;
        this.criteria = criteria;
        this.playSeconds = playSeconds;
        this.place = place;
        this.sessionId = sid;
    }

    @SerializedName("source")
    private String source;

    /**
     * The criteria argument is sent under the key cri, and sessionId under sid.
     */
    @SerializedName("cri")
    private String criteria;

    @SerializedName("play_seconds")
    private long playSeconds;

    @SerializedName("place")
    private String place;

    @SerializedName("sid")
    private String sessionId;

    @Override
    public String getEvent() {
        return "rewardVideoFinish";
    }

    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }
}
