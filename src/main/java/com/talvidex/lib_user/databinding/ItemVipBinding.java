/*
 * Binds the item_vip layout, exposing its root LinearLayoutCompat both as the root and as
 * llProduct, plus one TextView found by ID. bind performs a single lookup and throws right away if
 * it fails, so it needs no labeled block.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class ItemVipBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Refers to the same object as rootView; a change made through either field affects the one
     * view.
     */
    @NonNull
    public final LinearLayoutCompat llProduct;

    @NonNull
    public final TextView tvProduct;

    private ItemVipBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llProduct,
            @NonNull TextView tvProduct) {
        this.rootView = rootView;
        this.llProduct = llProduct;
        this.tvProduct = tvProduct;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipBinding bind(@NonNull View rootView) {
        // The root view itself is the product container
        LinearLayoutCompat llProduct = (LinearLayoutCompat) rootView;

        // findChildViewById searches only descendants, so the root cannot be found this way; it is
        // taken straight from the argument instead.
        int id = R.id.tvProduct;
        TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
        if (tvProduct == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // If the root were not a LinearLayoutCompat, the earlier cast to llProduct would already
        // have thrown ClassCastException before this point.
        return new ItemVipBinding((LinearLayoutCompat) rootView, llProduct, tvProduct);
    }
}
