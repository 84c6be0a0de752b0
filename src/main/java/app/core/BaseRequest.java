/*
 * Base for serialized SDK requests: the constructor fills the shared uid, os_ver and app_ver
 * fields that Gson writes under those names.
 */
package app.core;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import fenreria.sdk.SdkCore;
import fenreria.sdk.SdkState;
import fenreria.sdk.UserIdStore;

public abstract class BaseRequest extends BaseModel {
    @SerializedName("uid")
    private String uid;

    @SerializedName("os_ver")
    private String osVersion;

    @SerializedName("app_ver")
    private String appVersion;

    public BaseRequest() {
        Context context = SdkCore.getInstance().getAppContext();
        // Without an app context from SdkCore, uid stays null.
        if (context != null) {
            this.uid = UserIdStore.getUserId(context);
        }
        this.osVersion = SdkState.platform;
        this.appVersion = SdkState.sdkVersion;
    }
}
