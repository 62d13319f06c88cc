/*
 * Turns the empty-state layout into a ViewBinding. Each inflate overload ends in bind, which wraps
 * the root view so that getRoot can hand it back; callers pass a parent only when it should
 * receive the view.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvidex.lib_user.R;

/**
 * The empty-state layout has no looked-up children, so the root is the only view held.
 */
public final class ViewEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ViewEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root itself; when
        // attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.view_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptyBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null root fails here with a
        // named exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails if the layout's root is not a LinearLayout.
        return new ViewEmptyBinding((LinearLayout) rootView);
    }
}
