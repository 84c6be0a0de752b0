/*
 * Stand-in for Android-PickerView's options picker (com.bigkoo.pickerview), which no registry
 * here serves: the picker and its Builder (context and select listener). It shows the items in a
 * wheel in a dialog at the bottom of the screen; Confirm reports the chosen index, Cancel only
 * closes it.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one column as a NumberPicker in a Dialog at the screen bottom, whereas the library by
 * default adds its own wheel view to the activity's decor view and uses a dialog only when asked.
 * The library's second and third linked columns are missing here, so the select callback always
 * gets 0 for them.
 */
public class OptionsPickerView {

    private final Context context;

    private final OnOptionsSelectListener selectListener;

    private OnDismissListener dismissListener;

    private List<?> items = new ArrayList<>();

    private Dialog dialog;

    private OptionsPickerView(Builder builder) {
        context = builder.context;
        selectListener = builder.selectListener;
    }

    /** Sets the dismiss listener. */
    public OptionsPickerView setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
        return this;
    }

    /** Sets the items of the single column; each shows as its text. */
    public void setPicker(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    /** Shows the picker. */
    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        float dp = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * dp);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = button("Cancel", Color.GRAY, pad);
        TextView confirm = button("Confirm", Color.rgb(0x1E, 0x88, 0xE5), pad);
        View space = new View(context);
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        if (!items.isEmpty()) {
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.valueOf(items.get(i));
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setWrapSelectorWheel(false);
        }
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog shown = new Dialog(context);
        shown.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shown.setContentView(root);
        shown.setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
        });
        cancel.setOnClickListener(v -> shown.dismiss());
        confirm.setOnClickListener(v -> {
            if (!items.isEmpty() && selectListener != null) {
                selectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
            }
            shown.dismiss();
        });
        Window window = shown.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog = shown;
        shown.show();
    }

    private TextView button(String text, int color, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** The options picker builder. */
    public static class Builder {

        private final Context context;

        private final OnOptionsSelectListener selectListener;

        /**
         * Takes only the context and listener; the library builder's title, colour and
         * default-selection settings have no counterpart here.
         */
        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            selectListener = listener;
        }

        /** Builds the picker. */
        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
