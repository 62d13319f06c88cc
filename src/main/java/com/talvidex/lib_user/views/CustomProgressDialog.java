/*
 * Builds a modal loading card entirely in code. onCreate stacks a ProgressBar and a TextView in a
 * vertical LinearLayout, with padding and corner radius converted from dp, on a translucent
 * rounded background. The message lives in a field. setMessage pushes it to the TextView only once
 * tvMessage exists, and onCreate applies it right after building the view, so a message set before
 * the first show still appears.
 */
package com.talvidex.lib_user.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvidex.lib_user.R;

/**
 * 加载框: a spinner with an optional message on a dark rounded card. There is no layout for it,
 * so the views are built here.
 */
public class CustomProgressDialog extends Dialog {
    /**
     * Null until onCreate runs, and setMessage uses that to tell whether the views exist yet.
     */
    private TextView tvMessage;
    private String message;

    public CustomProgressDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
    }

    /**
     * May be called before or after show(); an empty message hides the text.
     */
    public void setMessage(String message) {
        this.message = message;
        if (tvMessage != null) {
            showMessage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = dp(20);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(padding, padding, padding, padding);
        root.setMinimumWidth(dp(100));
        GradientDrawable background = new GradientDrawable();
        // ARGB with alpha 0xCC (204 of 255), which is black at about 80% opacity.
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(dp(10));
        root.setBackground(background);

        root.addView(new ProgressBar(getContext()));
        tvMessage = new TextView(getContext());
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMessage.setPadding(0, dp(10), 0, 0);
        root.addView(tvMessage);
        showMessage();
        setContentView(root);
    }

    private void showMessage() {
        tvMessage.setText(message);
        // Null or empty uses GONE rather than INVISIBLE, so the text's top padding is dropped too
        // and the card shrinks to the spinner alone.
        tvMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    private int dp(float value) {
        // Scales by the display density and truncates. For example, dp(20) at density 2.75 is 55
        // px, and dp(10) at 1.5 is 15 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
