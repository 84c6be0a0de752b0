package com.torbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourcesTest {

    /** com/galvedex/R.java gives its resources as numbers: each must name that resource in the built app. */
    @Test
    public void galvedexNumbersResolveToTheirNames() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> lines = Files.readAllLines(Paths.get("build/stable-ids.txt"));
        Pattern p = Pattern.compile("(\\S+) = 0x([0-9a-f]+)");
        int n = 0;
        for (String line : lines) {
            Matcher m = p.matcher(line.trim());
            if (!m.matches()) continue;
            assertEquals(m.group(1), res.getResourceName((int) Long.parseLong(m.group(2), 16)));
            n++;
        }
        assertTrue(n > 0);
    }

    /** The task screen underlines the feedback word inside the bottom hint; it must be found there. */
    @Test
    public void taskBottomHintHoldsTheFeedbackWord() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertTrue(res.getString(R.string.taskBottomHint).contains(res.getString(R.string.feedbackLowCase)));
    }
}
