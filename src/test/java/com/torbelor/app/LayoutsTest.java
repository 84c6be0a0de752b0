package com.torbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.torbelor.app.databinding.ActStartBinding;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsTest {
    @Test
    public void splashBindingFindsItsViews() {
        ActStartBinding binding = ActStartBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertEquals(View.VISIBLE, binding.skip.getVisibility());
        assertEquals(binding.getRoot(), binding.skip.getRootView());
    }

    /**
     * No layout carries a text or hint of its own: a text that the code sets starts empty, and a
     * label comes from a string resource (so no screen shows a word made from a view's id).
     */
    @Test
    public void layoutTextsComeFromTheCodeOrStringResources() throws Exception {
        List<String> found = new ArrayList<>();
        java.util.regex.Pattern literal = java.util.regex.Pattern.compile("android:(text|hint)=\"([^\"@?][^\"]*)\"");
        for (java.io.File file : new java.io.File("src/main/res/layout").listFiles()) {
            java.util.regex.Matcher m = literal.matcher(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"));
            while (m.find()) found.add(file.getName() + ": " + m.group(2));
        }
        assertTrue(String.join("\n", found), found.isEmpty());
    }
}
