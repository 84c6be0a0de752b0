/*
 * Checks that TaskKit records completed steps separately for each task id, and that clearing one
 * task resets all its steps.
 */
package com.torbelor.app.kit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TaskKitTest {

    @Test
    public void stepsAreKeptPerTaskUntilCleared() {
        TaskKit.INSTANCE.set_1_Done("T1");
        TaskKit.INSTANCE.set_3_Done("T1");

        assertTrue(TaskKit.INSTANCE.is_1_Done("T1"));
        assertFalse(TaskKit.INSTANCE.is_2_Done("T1"));
        assertTrue(TaskKit.INSTANCE.is_3_Done("T1"));
        // Steps marked for T1 do not show for T2.
        assertFalse(TaskKit.INSTANCE.is_1_Done("T2"));

        TaskKit.INSTANCE.clearTaskStatus("T1");
        assertFalse(TaskKit.INSTANCE.is_1_Done("T1"));
        assertFalse(TaskKit.INSTANCE.is_3_Done("T1"));
    }
}
