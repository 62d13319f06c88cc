/*
 * Shows a read-only message with cancel and confirm buttons on the StyleBaseDialog theme. The
 * constructors and setters store the message and button labels, and initView applies them to the
 * dialog_tips views when onCreate runs. Unlike the input dialogs, confirm does no validation and
 * forwards the raw click View to its listener, just as cancel does.
 */
package com.talvidex.lib_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.talvidex.lib_user.R;

public class CommonTipsDialog extends Dialog {
    private TextView tvContent;
    private TextView tvCancel, tvConfirm;
    private String cancelName = "取消"; //取消按钮的文字
    private String confirmName = "确定"; //确定按钮的文字
    private String content; //消息内容
    private View.OnClickListener cancelListener, confirmListener; //点击事件的监听器
    /**
     * Both button handlers check this at click time, so either button closes the dialog unless it
     * is set to false.
     */
    private boolean isAutoDismiss = true; //点击确定按钮后是否自动关闭对话框

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        isAutoDismiss = autoDismiss;
    }

    /**
     * Works before or after showing: tvContent stays null until initView, and in that case the
     * stored value is applied there.
     */
    public void setContent(String content) {
        this.content = content;
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    /**
     * The -1 default fails the positive check in initView, so the layout's own background stays.
     * The value is read only once, during onCreate.
     */
    private int confirmBgId = -1;

    public void setConfirmBg(int resId) {
        confirmBgId = resId;
    }

    public CommonTipsDialog(Context context, String content) {
        super(context, R.style.StyleBaseDialog);
        this.content = content;
    }

    public CommonTipsDialog(Context context, String content, String leftBtnText, String rightBtnText) {
        super(context, R.style.StyleBaseDialog);
        this.content = content;
        this.cancelName = leftBtnText;
        this.confirmName = rightBtnText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.tvContent);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvCancel.setText(cancelName);
        tvConfirm.setText(confirmName);
        tvContent.setText(content);
        // A resource id of 0 is skipped here as well, along with the -1 default.
        if (confirmBgId > 0) {
            tvConfirm.setBackground(getContext().getDrawable(confirmBgId));
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAutoDismiss) {
                    dismiss();
                }
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss happens before the listener runs; with auto-dismiss off, the listener is
                // responsible for closing the dialog.
                if (isAutoDismiss) {
                    dismiss();
                }
                if (confirmListener != null) {
                    confirmListener.onClick(v);
                }
            }
        });
    }
}
