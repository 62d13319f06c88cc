/*
 * Activity base for BaseViewModel2 models, with the same binding, model and initView order in
 * onCreate as BaseViewModelActivity plus an observer on the model's noAuth data. A value posted
 * there logs the user out through AppInfo and opens the login route with ARouter, and a
 * finishActivityData value closes the activity.
 */
package com.talvidex.lib_user.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvidex.lib_user.activity.BaseActivity;
import com.talvidex.lib_user.common.AppInfo;
import com.talvidex.lib_user.router.RouterPath;
import com.talvidex.lib_user.viewmodel.data.LoadingData;

public abstract class BaseViewModelActivity2<T extends BaseViewModel2, B extends ViewBinding> extends BaseActivity {

    protected B binding;
    public T model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createViewBinding();
        if (binding == null) {
            throw new NullPointerException("binding is must not be null");
        }
        setContentView(binding.getRoot());
        model = createViewModel();
        if (model == null) {
            throw new NullPointerException("ViewModel is must not be null");
        }
        model.loadingViewData.observe(this, new Observer<LoadingData>() {
            @Override
            public void onChanged(LoadingData loadingData) {
                loadingData.getStatus();
            }
        });
        model.finishActivityData.observe(this, integer -> finish());
        // The posted Boolean is not checked, so false triggers the logout just as true does.
        model.noAuth.observe(this, aBoolean -> {
            AppInfo.logout();
            ARouter.getInstance().build(RouterPath.LOGIN).navigation();
        });

        initView();
    }

    @Override
    protected void onDestroy() {
        // onDestroy also runs on configuration changes, and the next onCreate then calls
        // createViewModel again.
        super.onDestroy();
        // The model is built here, not by a ViewModelProvider, so it is cleared here too.
        model.onCleared();
    }

    protected abstract B createViewBinding();

    protected abstract T createViewModel();

    protected abstract void initView();

}
