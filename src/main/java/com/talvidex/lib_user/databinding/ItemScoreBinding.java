/*
 * Binds the item_score layout: a LinearLayoutCompat root with one image and two text views.
 * inflate inflates the layout and hands the root to bind, which finds the three children by ID in
 * turn, stopping at the first missing one and throwing with its name. Otherwise it returns a
 * binding whose final fields point at those views.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ItemScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final TextView tvCardName;

    @NonNull
    public final TextView tvScoreValue;

    /**
     * Private; bind is the only caller, after all three children have been found.
     */
    private ItemScoreBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivCard,
            @NonNull TextView tvCardName, @NonNull TextView tvScoreValue) {
        this.rootView = rootView;
        this.ivCard = ivCard;
        this.tvCardName = tvCardName;
        this.tvScoreValue = tvScoreValue;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the root itself is returned and the optional addView
        // decides attachment.
        View root = inflater.inflate(R.layout.item_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemScoreBinding bind(@NonNull View rootView) {
        int id;
        // Three lookups in order; if tvCardName is missing, id stays R.id.tvCardName and
        // tvScoreValue is never searched.
        missingId: {
            id = R.id.ivCard;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.tvCardName;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }

            id = R.id.tvScoreValue;
            TextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreValue == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat.
            return new ItemScoreBinding((LinearLayoutCompat) rootView, ivCard, tvCardName, tvScoreValue);
        }
        // Turns the failing integer ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
