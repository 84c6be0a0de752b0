/*
 * Analytics event for a rewarded video show; Gson writes the widget id and a nested ShowResult
 * object under "result".
 */
package app.core;

import com.google.gson.annotations.SerializedName;

public class RewardVideoShowEvent extends BaseRequest {
    @SerializedName("wid")
    private String widgetId;

    @SerializedName("result")
    private ShowResult result;

    public RewardVideoShowEvent(String widgetId, ShowResult result) {
        this.widgetId = widgetId;
        this.result = result;
    }

    @Override
    public String getEvent() {
        return "rewardVideoShow";
    }

    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }

    public static class ShowResult {
        @SerializedName("success")
        private boolean success;

        @SerializedName("error")
        private int error;

        @SerializedName("msg")
        private String message;

        @SerializedName("duration")
        private float duration;

        /**
         * The no-argument constructor leaves every field at its default: false, 0, null and 0.
         */
        public ShowResult() {

        }

        public ShowResult(boolean success, int error, String message, long duration) {
            this.success = success;
            this.error = error;
            this.message = message;
            // Converts milliseconds to seconds; for example, 2500 ms is stored as 2.5.
            this.duration = (float) (duration / 1000.0);
        }
    }
}
