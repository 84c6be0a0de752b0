/*
 * Stand-in for Tencent VasSonic's SonicSessionConfig (com.tencent.sonic.sdk), which no registry
 * here serves. Written from the callers, which only set the local-server mode.
 */
package com.tencent.sonic.sdk;

public class SonicSessionConfig {

    public final boolean supportLocalServer;

    private SonicSessionConfig(Builder builder) {
        supportLocalServer = builder.supportLocalServer;
    }

    public static class Builder {

        private boolean supportLocalServer;

        public Builder setSupportLocalServer(boolean supportLocalServer) {
            this.supportLocalServer = supportLocalServer;
            return this;
        }

        public SonicSessionConfig build() {
            return new SonicSessionConfig(this);
        }
    }
}
