/*
 * Checks that starting the app initialises the Google Mobile Ads SDK, and that the ads demo screen
 * shows its bound layout with no children.
 */
package com.torbelor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The Google ads SDK the app starts, and the ads demo screen. */
@RunWith(RobolectricTestRunner.class)
public class AdsDemoTest {

    @Test
    public void appStartInitializesGoogleMobileAds() {
        // getInitializationStatus throws until MobileAds.initialize has run (EEApp.onCreate).
        assertTrue(MobileAds.getInitializationStatus().getAdapterStatusMap().containsKey(MobileAds.class.getName()));
    }

    @Test
    public void demoScreenShowsItsEmptyLayout() {
        AdsDemo demo = Robolectric.buildActivity(AdsDemo.class).setup().get();
        ViewGroup content = demo.findViewById(android.R.id.content);
        // The binding's root is the first child of the content frame, so the screen set its
        // content from its view binding.
        assertEquals(demo.binding.getRoot(), content.getChildAt(0));
        assertEquals(0, ((ViewGroup) demo.binding.getRoot()).getChildCount());
    }
}
