/*
 * Centered XPopup dialog showing the privacy-consent text with three tappable document titles and
 * agree and cancel buttons. initPopupContent wires the buttons, builds the text and attaches one
 * ClickableSpan per title, each opening WebActivity with its own page code. Agreeing stores a flag
 * through SpUtils. Each button dismisses the popup first and then calls the optional callback set
 * by setAgreeClick or setCancelClick.
 */
package com.talvidex.lib_user.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.activity.WebActivity;
import com.talvidex.lib_user.utils.SpUtils;
import com.lxj.xpopup.core.CenterPopupView;

public class ProtocolPopup extends CenterPopupView {

    /**
     * Used for resources, colors and starting WebActivity from span clicks.
     */
    private Context mContext;
    private boolean isConfirm;
    private AgreeClick agreeClick;
    private CancelClick cancelClick;
    private TextView tvAgreement;

    /**
     * Callbacks may be set any time before a button is tapped; a null callback just skips the
     * notification.
     */
    public void setAgreeClick(AgreeClick agreeClick) {
        this.agreeClick = agreeClick;
    }

    public void setCancelClick(CancelClick cancelClick) {
        this.cancelClick = cancelClick;
    }

    public interface AgreeClick {
        void onClick();
    }

    public interface CancelClick {
        void onClick();
    }

    public ProtocolPopup(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_center_agreement_tips;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tvAgreement = findViewById(R.id.tv_agreement);
        // Saves the agreement flag, then dismisses, then notifies, so the listener runs after the
        // flag is already stored.
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isConfirm = true;
                SpUtils.getInstance().putSP("SHARE_AGREEMENT", "SHARE_AGREEMENT");
                dismiss();
                if (agreeClick != null) {
                    agreeClick.onClick();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (cancelClick != null) {
                    cancelClick.onClick();
                }
            }
        });

        // The app name is inserted twice into the text, so the span offsets below are searched for
        // instead of fixed.
        String appName = mContext.getResources().getString(R.string.app_name);

        String tipsText = "感谢您使用" + appName + "APP，在您使用本软件过程中，我们可能会对您的部分个人信息进行收集、使用和共享。请您仔细阅读《用户协议》、《隐私政策》和《第三方SDK类服务商说明》，并确定完全了解我们对您个人信息的处理规则。如您同意上述协议，请点击 “同意” 开始使用" + appName + "，我们会尽全力保护您的个人信息安全。";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tipsText);
        // Each span runs from the start of its title to the start of the text after it: here from
        // 《用户协议》 up to the following 、, so only 《用户协议》 is clickable. If a searched phrase no
        // longer appears in tipsText, indexOf gives -1 and setSpan throws.
        int userStart = tipsText.indexOf("《用户协议》、《隐私政策》和《第三方SDK类");
        int userEnd = tipsText.indexOf("、《隐私政策》和《第三方SDK类服务商说明》，并确定完全");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.startWebPage(mContext, WebActivity.USER_PROTOCOL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the app's main color without the default underline.
                ds.setColor(mContext.getColor(R.color.color_main));
                ds.setUnderlineText(false);
            }
        }, userStart, userEnd, 0);

        // Same scheme: from 《隐私政策》 up to the 和 that follows it.
        int yinsiStart = tipsText.indexOf("《隐私政策》和《第三方SDK类服务商说明》，并确定完全了解我");
        int yinsiEnd = tipsText.indexOf("和《第三方SDK类服务商说明》，并确定完全了解我们对您个人信息的处理规则。如");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.startWebPage(mContext, WebActivity.PRIVATE_PROTOCOL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getColor(R.color.color_main));
                ds.setUnderlineText(false);
            }
        }, yinsiStart, yinsiEnd, 0);

        // Ends at the full-width comma after 《第三方SDK类服务商说明》.
        int thirdUseStart = tipsText.indexOf("《第三方SDK类服务商说明》，并确定完全了解我们对您个人信息");
        int thirdUseEnd = tipsText.indexOf("，并确定完全了解我们对您个人信息");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebActivity.startWebPage(mContext, WebActivity.THIRD_PROTOCOL);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getColor(R.color.color_main));
                ds.setUnderlineText(false);
            }
        }, thirdUseStart, thirdUseEnd, 0);

        // LinkMovementMethod delivers taps to the ClickableSpans; without it the titles would only
        // be colored text.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        tvAgreement.setText(spannableString, TextView.BufferType.SPANNABLE);

    }

}
