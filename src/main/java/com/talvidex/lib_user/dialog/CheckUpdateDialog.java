package com.talvidex.lib_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.talvidex.lib_user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 版本更新提示. Both buttons close the dialog and then run their action. The actions are read at
 * click time, so they may be set after show(); Kotlin callers use them as the properties onConfirm
 * and onCancel. Back and outside touches do not close it, so a forced update can only be left
 * through a button.
 */
public class CheckUpdateDialog extends Dialog {
    private final String cancelName; //取消按钮的文字
    private final String confirmName; //确定按钮的文字
    private final String content; //更新内容
    private Function0<Unit> onConfirm, onCancel;

    public CheckUpdateDialog(Context context, String cancelName, String confirmName, String content) {
        super(context, R.style.StyleBaseDialog);
        this.cancelName = cancelName;
        this.confirmName = confirmName;
        this.content = content;
    }

    public Function0<Unit> getOnConfirm() {
        return onConfirm;
    }

    public void setOnConfirm(Function0<Unit> onConfirm) {
        this.onConfirm = onConfirm;
    }

    public Function0<Unit> getOnCancel() {
        return onCancel;
    }

    public void setOnCancel(Function0<Unit> onCancel) {
        this.onCancel = onCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_version);
        setCancelable(false);
        initView();
    }

    private void initView() {
        TextView tvContent = findViewById(R.id.tvContent);
        TextView tvCancel = findViewById(R.id.tvCancel);
        TextView tvConfirm = findViewById(R.id.tvConfirm);
        tvContent.setText(content);
        tvCancel.setText(cancelName);
        tvConfirm.setText(confirmName);
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (onCancel != null) {
                onCancel.invoke();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (onConfirm != null) {
                onConfirm.invoke();
            }
        });
    }
}
