package com.torbelor.app;

import android.media.MediaDrm;

import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host has no DRM module: Robolectric's MediaDrm answers every property with null, where a
 * device's Widevine gives its unique id. This stands in for that module with one fixed id for the
 * host, so the device id the app derives from it (DeviceIdUtils.getDrmId) is stable.
 */
@Implements(MediaDrm.class)
public class ShadowMediaDrm {

    @Implementation
    protected byte[] getPropertyByteArray(String propertyName) {
        return ("host-" + propertyName).getBytes(StandardCharsets.UTF_8);
    }
}
