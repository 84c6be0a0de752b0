package com.torbelor.app;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.torbelor.app.databinding.ActStartBinding;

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
}
