package com.torbelor.app;

import com.torbelor.app.base.EEApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the stand-in's address is set before the application is created (no @BeforeClass here on purpose). */
@RunWith(RobolectricTestRunner.class)
public class StandInAnswersTest {

    /** The application's own first request, /api/privacy from EEApp.onCreate, reaches the stand-in. */
    @Test
    public void applicationsFirstRequestReachesTheStandIn() {
        AppTest.request("/api/privacy", "randomUUID", EEApp.EEAppCompanion.getOrCreateUuid());
    }
}
