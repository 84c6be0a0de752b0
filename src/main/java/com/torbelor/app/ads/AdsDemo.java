/*
 * Shows the ads demo screen: onCreate inflates the generated ActAdsDemoBinding with the activity's
 * layout inflater, sets its root as the content view and keeps the binding in a public field.
 */
package com.torbelor.app.ads;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.torbelor.app.databinding.ActAdsDemoBinding;

public class AdsDemo extends Activity {

    public ActAdsDemoBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActAdsDemoBinding.inflate(this.getLayoutInflater());
        this.setContentView(binding.getRoot());

    }

}
