/*
 * Base activity that inflates a ViewBinding, builds its ViewModel and connects the model's
 * LiveData to the screen before the subclass sets up its views. onCreate fixes the order (binding,
 * content view, model, observers, then initView), so initView can rely on binding and model both
 * being non-null. Loading status drives the dialog, and any finishActivityData value closes the
 * activity.
 */
package com.talvidex.lib_user.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.talvidex.lib_user.activity.BaseActivity;
import com.talvidex.lib_user.viewmodel.data.LoadingData;

/**
 * ViewBinding +ViewModel 基类
 */
public abstract class BaseViewModelActivity<T extends BaseViewModel, B extends ViewBinding> extends BaseActivity {

    protected B binding;
    protected T model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each factory method is called once per onCreate; a null from either aborts creation with
        // NullPointerException.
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
                // START shows the dialog with the current tip text and STOP hides it; any other
                // status code is ignored.
                switch (loadingData.getStatus()) {
                    case LoadingData.LOADING_START:
                        showLoadingDialog(loadingData.getLoadingTips());
                        break;
                    case LoadingData.LOADING_STOP:
                        hideLoadingDialog();
                        break;
                }
            }
        });
        model.finishActivityData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                finish();
            }
        });

        initView();
    }

    /**
     * 创建 binding
     */
    protected abstract B createViewBinding();

    /**
     * 创建 ViewModel
     */
    protected abstract T createViewModel();

    protected abstract void initView();

}
