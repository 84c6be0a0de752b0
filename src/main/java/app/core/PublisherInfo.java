/*
 * Gson data holder for publisher details: an id, a name, a flag kept as a raw JsonElement, and a
 * nested EasyLogInfo holding scheme, host, path, key and secret strings. Fields are filled from
 * the JSON names given in the annotations and are read only through getters.
 */
package app.core;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class PublisherInfo {
    @SerializedName("easyLogInfo")
    private EasyLogInfo easyLogInfo;
    @SerializedName("uid")
    private String uid;
    @SerializedName("publisherName")
    private String publisherName;
    /**
     * This JSON name is snake_case, unlike the others, and the raw JsonElement type lets the value
     * take any JSON shape.
     */
    @SerializedName("publisher_flag")
    private JsonElement publisherFlag;

    public EasyLogInfo getEasyLogInfo() {
        return easyLogInfo;
    }

    public JsonElement getPublisherFlag() {
        return publisherFlag;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public String getUid() {
        return uid;
    }

    public static class EasyLogInfo {
        @SerializedName("scheme")
        private String scheme;
        @SerializedName("host")
        private String host;
        @SerializedName("path")
        private String path;
        @SerializedName("key")
        private String key;
        @SerializedName("secret")
        private String secret;

        public String getHost() {
            return this.host;
        }

        public String getKey() {
            return this.key;
        }

        public String getPath() {
            return this.path;
        }

        public String getScheme() {
            return this.scheme;
        }

        public String getSecret() {
            return this.secret;
        }
    }
}
