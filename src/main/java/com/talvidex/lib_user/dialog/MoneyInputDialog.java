/*
 * Collects a typed value through the dialog_input_money layout, with cancel and confirm buttons on
 * the StyleBaseDialog theme. Values from the constructors and setters are held in fields until
 * onCreate, when initView pushes them onto the views and attaches the click handlers. Confirm
 * refuses empty text with a short toast; otherwise it delivers the text as a string to
 * OnConfirmListener. Cancel passes the clicked View to a plain click listener. When auto-dismiss
 * is on, each button closes the dialog before notifying.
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

public class MoneyInputDialog extends Dialog {
    private EditText tvContent;
    private TextView tvCancel, tvConfirm;
    private String cancelName = "取消"; //取消按钮的文字
    private String confirmName = "确定"; //确定按钮的文字
    private String content; //消息内容
    private View.OnClickListener cancelListener;
    private OnConfirmListener confirmListener; //点击事件的监听器
    /**
     * This flag governs the cancel button too, and it is checked on every click rather than once.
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
     * If the views are not built yet, only the field changes and initView shows it later; once
     * built, the edit text is replaced immediately.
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
     * The -1 sentinel means keep the layout's background. It must be set before the first show,
     * because initView is the only reader.
     */
    private int confirmBgId = -1;

    public void setConfirmBg(int resId) {
        confirmBgId = resId;
    }

    public MoneyInputDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
        this.content = "";
    }

    public MoneyInputDialog(Context context, String content, String leftBtnText, String rightBtnText) {
        super(context, R.style.StyleBaseDialog);
        this.content = content;
        this.cancelName = leftBtnText;
        this.confirmName = rightBtnText;
    }

    public MoneyInputDialog(Context context, String content) {
        super(context, R.style.StyleBaseDialog);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_money);
        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.tvContent);
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvCancel.setText(cancelName);
        tvConfirm.setText(confirmName);
        tvContent.setText(content);
        // The positive check filters out both the -1 default and a 0 id.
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
                // The local hides the content field, and the field is not updated, so setContent's
                // value and the typed text can differ.
                String content = tvContent.getText().toString();
                // The check is on emptiness only: "0" or " " is accepted and forwarded unchanged,
                // with no numeric parsing.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                // Closing before the callback means the listener runs on a dismissing dialog; with
                // auto-dismiss off, the listener must close it.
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
