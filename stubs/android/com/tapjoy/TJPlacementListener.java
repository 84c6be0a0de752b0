/*
 * Stand-in for the Tapjoy SDK's placement listener (com.tapjoy), which no registry here serves.
 */
package com.tapjoy;

public interface TJPlacementListener {
    void onRequestSuccess(TJPlacement placement);

    void onRequestFailure(TJPlacement placement, String error);
}
