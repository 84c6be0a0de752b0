/*
 * Stand-in for Pangle's PAGConfig (com.bytedance.sdk.openadsdk.api.init), which no registry here
 * serves: the settings the app passes to PAGSdk.init.
 */
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {

    public final String appId;
    public final int appIcon;
    public final boolean debugLog;
    public final int doNotSell;
    public final boolean supportMultiProcess;

    private PAGConfig(Builder builder) {
        appId = builder.appId;
        appIcon = builder.appIcon;
        debugLog = builder.debugLog;
        doNotSell = builder.doNotSell;
        supportMultiProcess = builder.supportMultiProcess;
    }

    public static class Builder {

        private String appId;
        private int appIcon;
        private boolean debugLog;
        private int doNotSell;
        private boolean supportMultiProcess;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder appIcon(int appIcon) {
            this.appIcon = appIcon;
            return this;
        }

        public Builder debugLog(boolean debugLog) {
            this.debugLog = debugLog;
            return this;
        }

        public Builder setDoNotSell(int doNotSell) {
            this.doNotSell = doNotSell;
            return this;
        }

        public Builder supportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(this);
        }
    }
}
