/*
 * Binds the item_daily_task layout, whose root is a ConstraintLayout. inflate inflates it and
 * passes the root to bind, which looks up five required descendant views and wraps them with the
 * root in one object whose fields never change. A view missing from the layout stops the lookup
 * chain at its ID and raises an exception that names it, so a binding is only returned when every
 * field can be filled.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ItemDailyTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPlayAd;

    @NonNull
    public final RelativeLayout rlWatchAd;

    @NonNull
    public final TextView tvPlayAd;

    @NonNull
    public final TextView tvResultDes;

    @NonNull
    public final TextView tvWatchAd;

    /**
     * Private; only bind creates instances, after every argument has passed its null check.
     */
    private ItemDailyTaskBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlayAd,
            @NonNull RelativeLayout rlWatchAd, @NonNull TextView tvPlayAd, @NonNull TextView tvResultDes,
            @NonNull TextView tvWatchAd) {
        this.rootView = rootView;
        this.ivPlayAd = ivPlayAd;
        this.rlWatchAd = rlWatchAd;
        this.tvPlayAd = tvPlayAd;
        this.tvResultDes = tvResultDes;
        this.tvWatchAd = tvWatchAd;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the item's root, not the parent; parent
        // only supplies layout params, and attaching happens through addView below.
        View root = inflater.inflate(R.layout.item_daily_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDailyTaskBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go in the order ivPlayAd, rlWatchAd, tvPlayAd, tvResultDes, tvWatchAd. A null
        // for tvResultDes, for example, leaves id at that ID and skips the tvWatchAd search
        // entirely.
        missingId: {
            id = R.id.ivPlayAd;
            ImageView ivPlayAd = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayAd == null) {
                break missingId;
            }

            id = R.id.rlWatchAd;
            RelativeLayout rlWatchAd = ViewBindings.findChildViewById(rootView, id);
            if (rlWatchAd == null) {
                break missingId;
            }

            id = R.id.tvPlayAd;
            TextView tvPlayAd = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayAd == null) {
                break missingId;
            }

            id = R.id.tvResultDes;
            TextView tvResultDes = ViewBindings.findChildViewById(rootView, id);
            if (tvResultDes == null) {
                break missingId;
            }

            id = R.id.tvWatchAd;
            TextView tvWatchAd = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchAd == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // type throws ClassCastException.
            return new ItemDailyTaskBinding((ConstraintLayout) rootView, ivPlayAd, rlWatchAd, tvPlayAd,
                    tvResultDes, tvWatchAd);
        }
        // id still holds the ID that returned null, so the message names the first missing view in
        // lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
