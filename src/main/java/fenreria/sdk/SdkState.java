/*
 * Process-wide static fields that the SDK classes read and write to share the session token, ids,
 * version, platform and publisher flag; none are synchronized.
 */
package fenreria.sdk;

import com.google.gson.JsonElement;

public class SdkState {
    public static String sessionToken = "";

    public static JsonElement publisherConfig;

    public static String configPayload;

    public static String advertiserId;

    public static String sdkVersion;

    public static String platform;


}
