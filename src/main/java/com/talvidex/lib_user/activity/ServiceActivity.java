/*
 * Contact screen whose two rows copy the shown WeChat account or email text to the clipboard when
 * tapped. Both rows share this activity's onClick, which tells them apart by view id and shows a
 * toast only when copyStr reports success.
 */
package com.talvidex.lib_user.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.databinding.ActivityServiceBinding;
import com.hjq.toast.ToastUtils;

/**
 * 联系客服
 */
public class ServiceActivity extends BaseActivity implements View.OnClickListener {
    private ActivityServiceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding =ActivityServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCommonTitle(binding.commonTitle, "联系客服");

        initTitleBar();
        binding.rlWx.setOnClickListener(this);
        binding.rlEmail.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rlWx) {
            if (copyStr(binding.tvWxAccount.getText().toString())){
                ToastUtils.show("已复制到剪切板");
            }

        } else if (view.getId() == R.id.rlEmail) {
            if (copyStr(binding.tvEmail.getText().toString())){
                ToastUtils.show("已复制到剪切板");
            }
        }
    }

    /**
     * Returns false instead of throwing when any step of the clipboard call fails, so the caller
     * skips its toast; the clip label is fixed.
     */
    private boolean copyStr(String str) {
        try {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", str);
            clipboard.setPrimaryClip(clip);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
