/*
 * Plain holder for an app id and key, filled through a fluent Builder whose build copies both
 * fields into a fresh AdConfig.
 */
package fenreria.sdk;

public class AdConfig {
    public String appId;
    public String appKey;

    public AdConfig() {
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * The key that signs requests: appKey, as InitManager hands it to the init request.
     */
    public String getAppSecret() {
        return appKey;
    }

    /**
     * Each setter returns the builder so calls chain, and any field left unset stays null in the
     * built config.
     */
    public static class Builder {
        public String appId;
        public String appKey;

        public Builder() {
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        /**
         * Each call yields a new instance, so setter calls made afterwards don't change configs
         * already built.
         */
        public AdConfig build() {
            AdConfig config = new AdConfig();
            config.appId = this.appId;
            config.appKey = this.appKey;
            return config;
        }
    }
}
