/*
 * Asks for an amount under a title, using the dialog_title_input layout on the StyleBaseDialog
 * theme. initView writes the constructor's title to the views during onCreate. The single confirm
 * button rejects empty input with a short toast; otherwise it dismisses and hands the typed text
 * to OnConfirmListener.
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

public class InputBudgetDialog extends Dialog {
    private EditText tvContent;
    private TextView tvConfirm, tvTitle;
    private String confirmName = "完成";
    private String title;
    private View.OnClickListener cancelListener;
    private OnConfirmListener confirmListener;
    private boolean isAutoDismiss = true;

    public void setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String content);
    }

    private int confirmBgId = -1;

    public InputBudgetDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
        // An empty title keeps the title view blank but still present.
        this.title = "";
    }

    public InputBudgetDialog(Context context, String title) {
        super(context, R.style.StyleBaseDialog);
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_title_input);
        initView();
    }

    private void initView() {
        tvContent = findViewById(R.id.tvContent);
        tvTitle = findViewById(R.id.tvTitle);
        tvConfirm = findViewById(R.id.tvConfirm);
        tvConfirm.setText(confirmName);
        tvTitle.setText(title);
        if (confirmBgId > 0) {
            tvConfirm.setBackground(getContext().getDrawable(confirmBgId));
        }
        tvConfirm.setOnClickListener(v -> {
            // The text is passed on as a raw string with no numeric parsing here, so "12.5"
            // arrives unchanged and the listener must convert and check it.
            String content = tvContent.getText().toString();
            // Only null or zero-length input triggers the toast; a lone space is accepted.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("请输入金额");
                return;
            }
            // Dismiss precedes the callback, so the dialog is already closing when the listener
            // runs.
            if (isAutoDismiss) {
                dismiss();
            }
            if (confirmListener != null) {
                confirmListener.onConfirm(content);
            }
        });
    }
}
