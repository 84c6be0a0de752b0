/*
 * A load report for one entry. Gson writes the entry id under "wid" and the nested LoadResult
 * under "result". The two overrides give fixed event and module names for every instance.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * Reports how a rewarded video load for one entry ended.
 */
public class LoadEvent extends BaseRequest {
    @SerializedName("wid")
    private String widgetId;
    @SerializedName("result")
    private LoadResult result;

    public LoadEvent(String widgetId, LoadResult result) {
        this.widgetId = widgetId;
        this.result = result;
    }

    @Override
    public String getEvent() {
        return "rewardVideoLoad";
    }

    @Override
    public String getModule() {
        return "adflysdk_rewarded_video";
    }

    /**
     * Written as a nested object holding the outcome, the error code, the message and the latency
     * in seconds.
     */
    public static class LoadResult {
        @SerializedName("success")
        private boolean success;
        @SerializedName("error")
        private int error;
        @SerializedName("msg")
        private String message;
        @SerializedName("duration")
        private float duration;

        /**
         * The latency is given in milliseconds and kept in seconds, so 1500 becomes 1.5.
         */
        public LoadResult(boolean success, int error, String message, long latency) {
            this.success = success;
            this.error = error;
            this.message = message;
            // Dividing by 1000.0 keeps the fraction, so 250 ms gives 0.25. The cast to float then
            // narrows the double.
            this.duration = (float) (latency / 1000.0);
        }
    }
}
