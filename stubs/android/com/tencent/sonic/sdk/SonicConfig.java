/*
 * Stand-in for Tencent VasSonic's SonicConfig (com.tencent.sonic.sdk), which no registry here
 * serves. The callers only build the default engine configuration, so it holds no settings.
 */
package com.tencent.sonic.sdk;

public class SonicConfig {

    private SonicConfig() {
    }

    public static class Builder {

        public SonicConfig build() {
            return new SonicConfig();
        }
    }
}
