package com.torbelor.app;

import android.media.MediaDrm;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the phone's Widevine DRM, which the Robolectric host lacks (its MediaDrm answers
 * null): the device's unique id is a fixed one, as a real phone gives its own. The app reads it
 * into the device ids it sends with the user info (DeviceIdUtils.getDrmId).
 */
@Implements(MediaDrm.class)
public class DeviceDrmShadow {
    private static final byte[] DEVICE_ID = {12, -34, 56, -78, 90, 11, 22, 33};

    @Implementation
    protected byte[] getPropertyByteArray(String propertyName) {
        return MediaDrm.PROPERTY_DEVICE_UNIQUE_ID.equals(propertyName) ? DEVICE_ID.clone() : new byte[0];
    }
}
