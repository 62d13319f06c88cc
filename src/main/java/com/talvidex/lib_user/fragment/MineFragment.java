/*
 * Shows the user's "mine" screen: onCreateView inflates a view binding, and initView wires each
 * row to a login, profile, VIP, service, feedback, about, web page, app market or deletion screen.
 * onResume then refreshes the login-dependent labels on every return to the screen. Two different
 * login checks are in use: isLogined() from BaseFragment for resume and feedback, and the stored
 * "SHARE_PREFERENCE_USER_ID" preference for the avatar and nickname. The inner VipTipsCenterPopup
 * fills two VIP price cards from a product list, and both cards lead to VipActivity.
 */
package com.talvidex.lib_user.fragment;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvidex.lib_user.R;
import com.talvidex.lib_user.activity.AboutActivity;
import com.talvidex.lib_user.activity.FeedbackActivity;
import com.talvidex.lib_user.activity.LoginActivity;
import com.talvidex.lib_user.activity.ServiceActivity;
import com.talvidex.lib_user.activity.UserInfoActivity;
import com.talvidex.lib_user.activity.VipActivity;
import com.talvidex.lib_user.activity.WebActivity;
import com.talvidex.lib_user.databinding.FragmentMineBinding;
import com.talvidex.lib_user.model.ProductModel;
import com.talvidex.lib_user.router.RouterPath;
import com.talvidex.lib_user.utils.AppUtils;
import com.talvidex.lib_user.utils.CommonUtils;
import com.talvidex.lib_user.utils.SpUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * description：我的
 */
public class MineFragment extends BaseFragment {
    /**
     * Assigned in onCreateView; initView and onResume both dereference it, so they depend on the
     * view having been created first.
     */
    private FragmentMineBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        binding = FragmentMineBinding.inflate(inflater, container, false);
        // Must run after inflate, since every listener is attached to a view held by the binding.
        initView();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With no network nothing here changes, so the labels keep their previous state, or the
        // layout defaults on the first resume.
        if (CommonUtils.getNetWorkState() != CommonUtils.NETWORK_NONE) {
            // Logged in: fetch user info, hide the "not logged in" tip and show the VIP status
            // line in its place.
            if (isLogined()) {
                requestUserInfo();
                binding.tvNoLoginTips.setVisibility(View.GONE);
                binding.tvVipStatus.setVisibility(View.VISIBLE);
            } else {
                // Logged out: the nickname slot shows a placeholder and the tip replaces the VIP
                // status, which keeps the two views mutually exclusive.
                binding.tvNickName.setText("您未登录");
                binding.tvNoLoginTips.setVisibility(View.VISIBLE);
                binding.tvVipStatus.setVisibility(View.GONE);
            }
        }
    }

    private void initView() {
        binding.llDeleted.setOnClickListener(v -> {
            // Opens the deletion screen by router path rather than by activity class.
            ARouter.getInstance().build(RouterPath.DELETE_ACTIVITY).navigation();
        });
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for both null and "", so a missing user id and an
                // empty one both send the user to login; any other value opens the profile.
                if (TextUtils.isEmpty(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"))){
                    goAct(LoginActivity.class);
                }else {
                    goAct(UserInfoActivity.class);
                }
            }
        });
        // The nickname gets the same login-or-profile choice as the avatar, so both are tappable
        // targets for the same action.
        binding.tvNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"))){
                    goAct(LoginActivity.class);
                }else {
                    goAct(UserInfoActivity.class);
                }
            }
        });
        binding.tvNoLoginTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(LoginActivity.class);
            }
        });
        binding.llVideoIntro.setOnClickListener(view -> {
            WebActivity.startWebPage(getContext(), WebActivity.OPERATE);
        });
        // This row and llToVip both open the same VIP purchase screen.
        binding.llVipYear.setOnClickListener(view -> {
            goAct(VipActivity.class);
        });
        binding.llToVip.setOnClickListener(view -> {
            goAct(VipActivity.class);
        });
        binding.llService.setOnClickListener(view -> {
            goAct(ServiceActivity.class);
        });
        binding.llUserPro.setOnClickListener(view -> {
            WebActivity.startWebPage(requireContext(), WebActivity.USER_PROTOCOL);
        });
        binding.llProtocol.setOnClickListener(view -> {
            WebActivity.startWebPage(requireContext(), WebActivity.PRIVATE_PROTOCOL);
        });
        binding.llFeedback.setOnClickListener(view -> {
            // Feedback requires login: the toast explains the redirect and the login screen opens
            // instead of FeedbackActivity.
            if(!isLogined()){
                ToastUtils.show("请先登录");
                goAct(LoginActivity.class);
            }else {
                goAct(FeedbackActivity.class);
            }
        });
        binding.llComment.setOnClickListener(view -> {
            // Sends the user to an app market page through AppUtils.
            AppUtils.goToMarket(getContext());
        });
        binding.llAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(AboutActivity.class);
            }
        });
    }

    /**
     * Called from onResume each time the screen resumes while online and logged in.
     */
    private void requestUserInfo() {
    }

    /**
     * A non-static inner class, so its click handlers can call the enclosing fragment's goAct. It
     * is a centered popup offering a lifetime and a yearly VIP plan.
     */
    class VipTipsCenterPopup extends CenterPopupView {
        /**
         * Held by reference and read once in initPopupContent; later changes to the list do not
         * update the shown prices.
         */
        private final List<ProductModel> list;

        public VipTipsCenterPopup(Context context, List<ProductModel> list) {
            super(context);
            this.list = list;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_vip_tips;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            findViewById(R.id.iv_close).setOnClickListener(v -> {
                dismiss();
            });
            TextView tvLeftDiscountPrice = findViewById(R.id.tv_left_discount_price);
            TextView tvLeftPrice = findViewById(R.id.tv_left_price);
            // 中划线
            tvLeftPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            TextView tvRightDiscountPrice = findViewById(R.id.tv_right_discount_price);
            // Each product is matched by type: "FOREVER" fills the left card's discount price and
            // struck-through original price, and "YEAR" fills the right card. If a type appears
            // twice, the later entry wins; if it is absent, that card keeps its layout text.
            // Example: a YEAR entry with discount 98 gives " 年度VIP ¥98" on the right.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getType().equals("FOREVER")) {
                    tvLeftDiscountPrice.setText("终身VIP ¥" + list.get(i).getDiscountPrice());
                    tvLeftPrice.setText(list.get(i).getPrice());
                }
                if (list.get(i).getType().equals("YEAR")) {
                    tvRightDiscountPrice.setText(" 年度VIP ¥" + list.get(i).getDiscountPrice());
                }
            }
            // 终身VIP
            findViewById(R.id.ll_left).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both cards open the same VipActivity without passing which plan was tapped,
                    // then close the popup.
                    goAct(VipActivity.class);
                    dismiss();
                }
            });
            // 年度VIP
            findViewById(R.id.ll_right).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    goAct(VipActivity.class);
                    dismiss();
                }
            });
            // 《会员特权协议》
            findViewById(R.id.tv_vip_agreement).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the VIP agreement page but leaves the popup open, so the user returns
                    // to it.
                    WebActivity.startWebPage(getContext(), WebActivity.VIP_PROTOCOL);
                }
            });
        }
    }
}
