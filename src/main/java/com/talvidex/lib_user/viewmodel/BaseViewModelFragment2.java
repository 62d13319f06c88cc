/*
 * Base fragment that builds a ViewBinding and a BaseViewModel2 model for each view, observes the
 * model on the view's lifecycle and runs initData either at once or lazily. onCreateView creates
 * binding and model, attaches observers and calls initView, then calls initData directly only when
 * isUseLazyLoad is false. Otherwise onResume calls it the first time the fragment resumes after
 * each view is built. onDestroyView drops the binding and resets the lazy flag.
 */
package com.talvidex.lib_user.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.talvidex.lib_user.fragment.BaseFragment;
import com.talvidex.lib_user.viewmodel.data.LoadingData;

public abstract class BaseViewModelFragment2<T extends BaseViewModel2, B extends ViewBinding> extends BaseFragment {
    public B binding;
    public T model;
    /**
     * True until the lazy initData has run for the current view; onDestroyView sets it back, so a
     * rebuilt view loads its data again.
     */
    private boolean isFirstLoad = true;

    public BaseViewModelFragment2() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isFirstLoad = true;
        binding = null;
        // Each view builds its own model, not through a ViewModelProvider, so it is cleared here.
        model.onCleared();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createViewBinding();
        if (binding == null) {
            throw new NullPointerException("binding is must not be null");
        }
        model = createViewModel();
        if (model == null) {
            throw new NullPointerException("ViewModel is must not be null");
        }
        // getViewLifecycleOwner ties these observers to this view, so they detach when the view is
        // destroyed and a recreated view registers its own.
        model.loadingViewData.observe(getViewLifecycleOwner(), new Observer<LoadingData>() {
            @Override
            public void onChanged(LoadingData loadingData) {
                loadingData.getStatus();
            }
        });
        model.finishActivityData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The fragment may be detached when the value arrives, so the host activity is
                // finished only if present.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        initView(binding.getRoot());
        if (!isUseLazyLoad()) {
            initData();
        }

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lazy loading is on by default; overriding isUseLazyLoad to false moves initData into
        // onCreateView and makes this check never pass.
        if (this.isFirstLoad && this.isUseLazyLoad()) {
            this.initData();
            this.isFirstLoad = false;
        }

    }

    protected boolean isUseLazyLoad() {
        return true;
    }

    /**
     * 创建 binding
     */
    protected abstract B createViewBinding();

    /**
     * 创建 ViewModel
     */
    protected abstract T createViewModel();

    /**
     * 如果懒加载，会在onResume（）后执行，执行一次
     */
    protected abstract void initData();

    protected abstract void initView(View rootView);
}
