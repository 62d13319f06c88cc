/*
 * Shows the About screen: it inflates its view binding, sets the common title bar, then fills in
 * the version text and the remark number from AppInfo.
 */
package com.talvidex.lib_user.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.databinding.ActivityAboutBinding;
import com.talvidex.lib_user.utils.CommonUtils;

public class AboutActivity extends BaseActivity {
    private ActivityAboutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setCommonTitle(binding.commonTitle, "关于");

        // The version label is looked up by id rather than through the binding, and gets a fixed
        // prefix before the version name.
        TextView tv_versionName = findViewById(R.id.tv_versionName);
        tv_versionName.setText("版本："  + CommonUtils.getVersionName(this));
        binding.remarkNumber.setText(AppInfo.remarkNumber);
    }

}
