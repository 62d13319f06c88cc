/*
 * Displays a static usage guide under a titled header whose back arrow defers to the host
 * activity.
 */
package com.talvidex.main.ui.fragments

import android.view.View
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.databinding.FragmentUseGuideBinding
import com.talvidex.main.models.BillModel

class FamilyUseGuideFragment : BaseViewModelFragment2<BillModel, FragmentUseGuideBinding>() {

    /**
     * The base class asks for a model, but this screen never calls into it.
     */
    override fun createViewModel(): BillModel {
        return BillModel()
    }

    override fun createViewBinding(): FragmentUseGuideBinding {
        return FragmentUseGuideBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {

        binding.commonTitle.tvCommonTitle.text = "使用说明"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            activity?.onBackPressed()
        }
    }

    /**
     * Nothing is loaded, so the screen shows only the inflated layout.
     */
    override fun initData() {

    }
}
