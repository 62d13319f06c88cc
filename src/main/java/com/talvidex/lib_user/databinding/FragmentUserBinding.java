/*
 * Holds typed references to the views of the fragment_user layout, so callers reach them as fields
 * instead of repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds eighteen required descendant views by ID and passes them, with the root cast to
 * FrameLayout, to the private constructor. A missing view stops the search at its ID and raises an
 * exception naming it. After construction every field is final, so the binding keeps pointing at
 * the same view objects for as long as it is held.
 */
package com.talvidex.lib_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talvidex.lib_user.R;

public final class FragmentUserBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to FrameLayout so
     * callers need no cast.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivUserHeader;

    @NonNull
    public final ImageView ivVipBanner;

    @NonNull
    public final RelativeLayout rlCountBook;

    @NonNull
    public final RelativeLayout rlCountDate;

    @NonNull
    public final RelativeLayout rlScore;

    @NonNull
    public final RelativeLayout rlUserInfo;

    @NonNull
    public final RecyclerView rvTask;

    @NonNull
    public final TextView tvCountBook;

    @NonNull
    public final TextView tvCountDate;

    @NonNull
    public final TextView tvExport;

    @NonNull
    public final TextView tvFamily;

    @NonNull
    public final TextView tvFriendList;

    @NonNull
    public final TextView tvPlan;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreStore;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvVipTime;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found; the constructor stores them without further checks.
     */
    private FragmentUserBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivUserHeader,
            @NonNull ImageView ivVipBanner, @NonNull RelativeLayout rlCountBook,
            @NonNull RelativeLayout rlCountDate, @NonNull RelativeLayout rlScore,
            @NonNull RelativeLayout rlUserInfo, @NonNull RecyclerView rvTask, @NonNull TextView tvCountBook,
            @NonNull TextView tvCountDate, @NonNull TextView tvExport, @NonNull TextView tvFamily,
            @NonNull TextView tvFriendList, @NonNull TextView tvPlan, @NonNull TextView tvScore,
            @NonNull TextView tvScoreStore, @NonNull TextView tvSetting, @NonNull TextView tvUserName,
            @NonNull TextView tvVipTime) {
        this.rootView = rootView;
        this.ivUserHeader = ivUserHeader;
        this.ivVipBanner = ivVipBanner;
        this.rlCountBook = rlCountBook;
        this.rlCountDate = rlCountDate;
        this.rlScore = rlScore;
        this.rlUserInfo = rlUserInfo;
        this.rvTask = rvTask;
        this.tvCountBook = tvCountBook;
        this.tvCountDate = tvCountDate;
        this.tvExport = tvExport;
        this.tvFamily = tvFamily;
        this.tvFriendList = tvFriendList;
        this.tvPlan = tvPlan;
        this.tvScore = tvScore;
        this.tvScoreStore = tvScoreStore;
        this.tvSetting = tvSetting;
        this.tvUserName = tvUserName;
        this.tvVipTime = tvVipTime;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build the root's layout params from,
        // so the XML layout_ attributes on the root are dropped; use the three-argument form when
        // the eventual parent is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so the inflater returns the
        // layout's own root rather than the parent while still using parent to build its layout
        // params; the explicit addView below then performs the attach.
        View root = inflater.inflate(R.layout.fragment_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so that when a lookup fails and the labeled
        // block is left, the message can name exactly that view.
        int id;
        // Lookups run in a fixed order and the first null breaks out of the block. For example, if
        // ivUserHeader is found but ivVipBanner is not, id is still R.id.ivVipBanner, the message
        // names it, and the remaining sixteen views are never searched.
        missingId: {
            id = R.id.ivUserHeader;
            // findChildViewById searches only the root's descendants, not the root itself, so a
            // required ID placed on the root element would not be found here.
            ImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeader == null) {
                break missingId;
            }

            id = R.id.ivVipBanner;
            ImageView ivVipBanner = ViewBindings.findChildViewById(rootView, id);
            if (ivVipBanner == null) {
                break missingId;
            }

            id = R.id.rlCountBook;
            RelativeLayout rlCountBook = ViewBindings.findChildViewById(rootView, id);
            if (rlCountBook == null) {
                break missingId;
            }

            id = R.id.rlCountDate;
            RelativeLayout rlCountDate = ViewBindings.findChildViewById(rootView, id);
            if (rlCountDate == null) {
                break missingId;
            }

            id = R.id.rlScore;
            RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, id);
            if (rlScore == null) {
                break missingId;
            }

            id = R.id.rlUserInfo;
            RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlUserInfo == null) {
                break missingId;
            }

            id = R.id.rvTask;
            // The generic lookup casts whatever view carries this ID, so a different widget type
            // with the same ID fails with ClassCastException rather than the missing-view message.
            RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
            if (rvTask == null) {
                break missingId;
            }

            id = R.id.tvCountBook;
            TextView tvCountBook = ViewBindings.findChildViewById(rootView, id);
            if (tvCountBook == null) {
                break missingId;
            }

            id = R.id.tvCountDate;
            TextView tvCountDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCountDate == null) {
                break missingId;
            }

            id = R.id.tvExport;
            TextView tvExport = ViewBindings.findChildViewById(rootView, id);
            if (tvExport == null) {
                break missingId;
            }

            id = R.id.tvFamily;
            TextView tvFamily = ViewBindings.findChildViewById(rootView, id);
            if (tvFamily == null) {
                break missingId;
            }

            id = R.id.tvFriendList;
            TextView tvFriendList = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendList == null) {
                break missingId;
            }

            id = R.id.tvPlan;
            TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvPlan == null) {
                break missingId;
            }

            id = R.id.tvScore;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tvScoreStore;
            TextView tvScoreStore = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreStore == null) {
                break missingId;
            }

            id = R.id.tvSetting;
            TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
            if (tvSetting == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvVipTime;
            TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
            if (tvVipTime == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null; the root cast requires the
            // layout's top element to be a FrameLayout.
            return new FragmentUserBinding((FrameLayout) rootView, ivUserHeader, ivVipBanner, rlCountBook,
                    rlCountDate, rlScore, rlUserInfo, rvTask, tvCountBook, tvCountDate, tvExport, tvFamily,
                    tvFriendList, tvPlan, tvScore, tvScoreStore, tvSetting, tvUserName, tvVipTime);
        }
        // getResourceName gives the package:type/entry form of the ID, so the message shows a
        // readable name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind and both inflate overloads never return null, so callers need
        // no null check on the result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
