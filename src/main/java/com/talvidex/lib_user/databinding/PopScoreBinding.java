/*
 * Binds the pop_score layout, a LinearLayout root holding two text views. inflate inflates the
 * layout and passes the root to bind. bind looks up tvContent and then tvSure, and throws naming
 * the first one it cannot find. Otherwise it returns a binding whose final fields hold both views
 * and the root.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class PopScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSure;

    /**
     * Private; instances come only from bind once both views are found.
     */
    private PopScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvSure = tvSure;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the popup's own root is returned; parent, if given, only shapes
        // layout params.
        View root = inflater.inflate(R.layout.pop_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopScoreBinding bind(@NonNull View rootView) {
        int id;
        // If tvContent is missing the block is left at once, id names it, and tvSure is not
        // searched.
        missingId: {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new PopScoreBinding((LinearLayout) rootView, tvContent, tvSure);
        }
        // Uses the ID of whichever lookup returned null to build a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
