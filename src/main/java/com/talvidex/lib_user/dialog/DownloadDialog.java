/*
 * Shows the download-progress layout in a dialog with the StyleBaseDialog theme. It only sets the
 * content view, so cancelling keeps Dialog's default behaviour.
 */
package com.talvidex.lib_user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.talvidex.lib_user.R;

/**
 * 下载进度弹窗
 */
public class DownloadDialog extends Dialog {

    public DownloadDialog(Context context) {
        super(context, R.style.StyleBaseDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download);
    }
}
