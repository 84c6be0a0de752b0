/*
 * Stand-in for the Tapjoy SDK's connect listener (com.tapjoy), which no registry here serves.
 */
package com.tapjoy;

public interface TJConnectListener {
    void onConnectSuccess();

    void onConnectFailure();
}
