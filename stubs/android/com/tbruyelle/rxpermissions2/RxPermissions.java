/*
 * Stand-in for RxPermissions (com.tbruyelle.rxpermissions2), which no registry here serves. The
 * app only makes one for its activity and keeps it.
 */
package com.tbruyelle.rxpermissions2;

import androidx.fragment.app.FragmentActivity;

public class RxPermissions {

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }
}
