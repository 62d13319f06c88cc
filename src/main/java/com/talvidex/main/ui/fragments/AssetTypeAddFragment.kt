/*
 * Collects an amount, an optional name and a remark, then adds an asset for the entry chosen in
 * the host AssetsTypeAddActivity. initData reads the host's selectedSub and selectedType. Tapping
 * save validates the input and calls model.addAssets. The assetsAddSuccess observer then shows a
 * toast. On success it also posts "asset_add_success" on EventBus and finishes the host.
 */
package com.talvidex.main.ui.fragments

import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.databinding.FragmentAssetAddBinding
import com.talvidex.main.models.AssetModel
import com.talvidex.main.ui.AssetsTypeAddActivity
import com.blankj.utilcode.util.ToastUtils
import android.view.View
import org.greenrobot.eventbus.EventBus

class AssetTypeAddFragment : BaseViewModelFragment2<AssetModel, FragmentAssetAddBinding>() {
    /**
     * 0 means the chosen entry has no existing asset id, so a name must be typed and the name row
     * is shown.
     */
    var assetId = 0
    var pid = 0
    override fun createViewModel(): AssetModel {
        return AssetModel()
    }

    override fun createViewBinding(): FragmentAssetAddBinding {
        return FragmentAssetAddBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        binding.commonTitle.ivCommonBack.setOnClickListener { activity?.onBackPressed() }
        binding.tvSave.setOnClickListener {
            addAssets()
        }
        model.assetsAddSuccess.observe(this) {
            if (it) {
                ToastUtils.showShort("添加成功")
                EventBus.getDefault().post("asset_add_success")
                activity?.finish()
            } else {
                ToastUtils.showShort("操作失败，请重试")
            }
        }
    }

    override fun initData() {
        // Requires the host to be AssetsTypeAddActivity. If nothing is selected, assetId and pid
        // stay 0 and the title is left unchanged.
        val selectedSub = (activity!! as AssetsTypeAddActivity).selectedSub
        if (selectedSub != null) {
            assetId = selectedSub.asset_id
            pid = (activity!! as AssetsTypeAddActivity).selectedType?.id ?: 0
            binding.commonTitle.tvCommonTitle.text = "添加${selectedSub.name}"
            if (assetId == 0) {
                binding.rlAssetName.show()
            } else {
                binding.rlAssetName.hide()
            }
        }
    }

    private fun addAssets() {
        val money = binding.etMoney.text.toString()
        if (money.isEmpty()) {
            ToastUtils.showShort("请输入金额")
            return
        }
        val name = binding.etName.text.toString()
        if (assetId == 0 && name.isEmpty()) {
            ToastUtils.showShort("请输入名称")
            return
        }
        val remark = binding.etRemark.text.toString()
        // toFloat throws on text such as "1.2.3". That exception, and any exception thrown by
        // addAssets itself, ends up in this one toast.
        try {
            model.addAssets(assetId, pid, money.toFloat(), name, remark)
        } catch (e: Exception) {
            ToastUtils.showShort("请输入正确的金额")
        }
    }

}
