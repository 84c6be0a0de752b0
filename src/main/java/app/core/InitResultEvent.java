/*
 * An init report whose four fields Gson writes under the names in their annotations. The two
 * overrides give BaseRequest fixed event and module names for every instance.
 */
package app.core;

import com.google.gson.annotations.SerializedName;

/**
 * Reports how one SDK init request ended.
 */
public class InitResultEvent extends BaseRequest {
    @SerializedName("success")
    private boolean success;
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String message;
    @SerializedName("error")
    private String error;

    /**
     * All four values are stored as given, so message and error may be null.
     */
    public InitResultEvent(boolean success, int code, String message, String error) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.error = error;
    }

    @Override
    public String getEvent() {
        return "init";
    }

    @Override
    public String getModule() {
        return "adflysdk_init";
    }
}
