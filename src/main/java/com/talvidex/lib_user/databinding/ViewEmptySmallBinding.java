/*
 * Wraps the view_empty_small layout, whose whole content is a single TextView root. bind does no
 * child lookups: it only checks the root for null and casts it, so the binding exposes nothing
 * beyond getRoot.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvidex.lib_user.R;

public final class ViewEmptySmallBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private ViewEmptySmallBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmptySmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmptySmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_empty_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmptySmallBinding bind(@NonNull View rootView) {
        // Gives a named exception for a null root, since the @NonNull annotation on the parameter
        // is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Fails with ClassCastException if the layout root is anything other than a TextView.
        return new ViewEmptySmallBinding((TextView) rootView);
    }
}
