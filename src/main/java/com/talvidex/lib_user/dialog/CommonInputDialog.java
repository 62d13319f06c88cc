/*
 * Shows a modal prompt with an editable text field and two buttons on the StyleBaseDialog theme.
 * The constructors and setters only store values. onCreate inflates dialog_input, and initView
 * then copies those values onto the views and wires the clicks. Confirm rejects empty text with a
 * short toast; otherwise it passes the typed text to OnConfirmListener. Cancel forwards the raw
 * click View. With auto-dismiss on, each button dismisses first and then calls its listener.
 */
package com.talvidex.lib_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talvidex.lib_user.R;
import com.blankj.utilcode.util.ToastUtils;

public class CommonInputDialog extends Dialog {
    private EditText tvContent;
    private TextView tvCancel, tvConfirm;
    private String cancelName = "取消"; //取消按钮的文字
    private String confirmName = "确定"; //确定按钮的文字
    private String content; //消息内容
    private View.OnClickListener cancelListener;
    private OnConfirmListener confirmListener; //点击事件的监听器
    /**
     * Both button handlers read this at click time, not only confirm, so changing it after the
     * dialog is shown still takes effect.
     */
    private boolean isAutoDismiss = true; //点击确定按钮后是否自动关闭对话框

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        isAutoDismiss = autoDismiss;
    }

    /**
     * Before onCreate the views are null, so only the field is kept and initView applies it later;
     * after that, the edit text is updated directly as well.
     */
    public void setContent(String content) {
        this.content = content;
        if (tvContent != null) {
            tvContent.setText(content);
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }

    /**
     * A value of -1 means no custom background. initView reads it only once, so setConfirmBg must
     * be called before the dialog is first shown.
     */
    private int confirmBgId = -1;

    public void setConfirmBg(int resId) {
        confirmBgId = resId;
    }

    public CommonInputDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
        this.content = "";
    }

    public CommonInputDialog(Context context, String content, String leftBtnText, String rightBtnText) {
        super(context, R.style.StyleBaseDialog);
        this.content = content;
        this.cancelName = leftBtnText;
        this.confirmName = rightBtnText;
    }

    public CommonInputDialog(Context context, String content) {
        super(context, R.style.StyleBaseDialog);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.tvContent);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvCancel.setText(cancelName);
        tvConfirm.setText(confirmName);
        tvContent.setText(content);
        // Only positive ids are applied, which skips both the -1 default and 0.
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
                // This local shadows the content field and is never written back, so the field
                // keeps the initial text while the listener receives what was typed.
                String content = tvContent.getText().toString();
                // Only null or zero-length text is rejected; input of a single space passes and
                // reaches the listener.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                // Dismiss runs before the callback, so the dialog is already closing when the
                // listener runs; with auto-dismiss off, the caller must close it.
                if (isAutoDismiss) {
                    dismiss();
                }
                if (confirmListener != null) {
                    confirmListener.onConfirm(content);
                }
            }
        });
    }
}
