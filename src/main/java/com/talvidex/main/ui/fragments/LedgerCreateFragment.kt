/*
 * Collects a ledger name, checks it on the device, and asks LedgerModel to create the ledger. The
 * model's createLedgerSuccess result drives the outcome: on true it shows a toast, posts a plain
 * String event on the default EventBus and goes back; on false it shows a retry toast.
 */
package com.talvidex.main.ui.fragments

import android.view.View
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.databinding.FragmentLedgerCreateBinding
import com.talvidex.main.models.LedgerModel
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class LedgerCreateFragment : BaseViewModelFragment2<LedgerModel, FragmentLedgerCreateBinding>() {
    override fun createViewModel(): LedgerModel {
        return LedgerModel()
    }

    override fun createViewBinding(): FragmentLedgerCreateBinding {
        return FragmentLedgerCreateBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        binding.commonTitle.tvCommonTitle.text = "创建账本"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.tvLedgerCreate.setOnClickListener {
            createLedger()
        }
        // The posted text "leger_add_success" must match LedgerListFragment.onEvent exactly,
        // spelling included, or the list page will not reload after a create.
        model.createLedgerSuccess.observe(this) {
            if (it) {
                ToastUtils.showShort("创建成功")
                EventBus.getDefault().post("leger_add_success")
                activity?.onBackPressed()
            } else {
                ToastUtils.showShort("操作失败，请重试")
            }
        }
    }

    /**
     * Nothing is sent to the model unless both checks pass, so an empty or overlong name never
     * reaches createLedger.
     */
    private fun createLedger() {
        val name = binding.etLedgerName.text.toString()
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入账本名称")
            return
        }
        // The length is counted in UTF-16 chars, so ten Chinese characters pass and an
        // 11-character name such as "12345678901" is rejected.
        if (name.length > 10) {
            ToastUtils.showShort("账本名称不能超过10个字符")
            return
        }
        model.createLedger(name)
    }

    override fun initData() {
    }

}
