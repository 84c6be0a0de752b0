/*
 * Checks that SPUtils stores and reads ints, strings, booleans and longs under their keys in the
 * application's preferences, and returns the caller's default when a key is absent, removed or set
 * to null.
 */
package com.torbelor.app.kit;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SPUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachTypeComesBackUnderItsKeyAndAbsentKeysGiveTheDefault() {
        // Read before any put, so these show defaults for keys not yet stored; Robolectric resets
        // the application's preferences between tests.
        assertEquals(1, SPUtils.get(context, "auditing", 1));
        assertEquals("", SPUtils.get(context, "token", ""));

        SPUtils.put(context, "token", "abc");
        SPUtils.put(context, "auditing", 0);
        SPUtils.put(context, "guide", true);
        // Longs go through their own putLong and getLong pair rather than the generic put and get.
        SPUtils.putLong(context, "TASKEXITTIME", 1234567890123L);

        assertEquals("abc", SPUtils.get(context, "token", ""));
        assertEquals(0, SPUtils.get(context, "auditing", 1));
        assertEquals(true, SPUtils.get(context, "guide", false));
        assertEquals(1234567890123L, SPUtils.getLong(context, "TASKEXITTIME", 0L));
        // A key never written gives back the default passed in, false here.
        assertEquals(false, SPUtils.get(context, "MASK_HOME_TAB", false));
    }

    @Test
    public void removingOrPuttingNullBringsTheDefaultBack() {
        SPUtils.put(context, "need_robot_verify", 1);
        SPUtils.remove(context, "need_robot_verify");
        assertEquals(0, SPUtils.get(context, "need_robot_verify", 0));

        SPUtils.put(context, "user_info", "{}");
        // Putting null leaves no value, so the read returns the empty default instead of "{}".
        SPUtils.put(context, "user_info", null);
        assertEquals("", SPUtils.get(context, "user_info", ""));
    }
}
