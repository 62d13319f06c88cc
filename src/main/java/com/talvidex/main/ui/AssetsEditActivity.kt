/*
 * Edit form for one asset received through the Intent. The Save button checks the typed amount and
 * sends it, with the typed remark, to AssetModel.updateAssets. The assetsUpdateSuccess observer
 * closes the screen on success, or keeps it open with an error toast on failure. The passed asset
 * only supplies the title and the asset_id.
 */
package com.talvidex.main.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import com.talvidex.lib_user.net.data.AssetsItemSub
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.databinding.ActAssetEditBinding
import com.talvidex.main.models.AssetModel
import com.blankj.utilcode.util.ToastUtils

class AssetsEditActivity:
    BaseViewModelActivity2<AssetModel, ActAssetEditBinding>() {

    lateinit var data: AssetsItemSub

    override fun createViewModel(): AssetModel {
        return AssetModel()
    }

    override fun createViewBinding(): ActAssetEditBinding {
        return ActAssetEditBinding.inflate(layoutInflater)
    }

    override fun initView() {
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("data", AssetsItemSub::class.java)!!
        } else {
            intent.getSerializableExtra("data") as AssetsItemSub
        }
        binding.commonTitle.tvCommonTitle.text = "编辑${data.name}"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }
        binding.tvSave.setOnClickListener {
            modify()
        }

        model.assetsUpdateSuccess.observe(this) {
            if (it) {
                ToastUtils.showShort("修改成功")
                finish()
            } else {
                ToastUtils.showShort("操作失败，请重试")
            }
        }
    }

    private fun modify() {
        // Empty input is rejected before parsing. Any other input goes through toFloat, so "3.5"
        // becomes 3.5f, while "abc" throws and is reported as an invalid amount without calling
        // the model.
        val moneyStr = binding.etMoney.text.toString()
        if (moneyStr.isEmpty()) {
            ToastUtils.showShort("请输入金额")
            return
        }
        try {
            val money = moneyStr.toFloat()
            model.updateAssets(data.asset_id, money, binding.etRemark.text.toString())
        } catch (e: Exception) {
            ToastUtils.showShort("请输入正确的金额")
        }
    }

    companion object {
        const val KEY_DATA = "data"

        fun start(context: Context, data: AssetsItemSub) {
            val intent = Intent(context, AssetsEditActivity::class.java)
            // Stores the asset under the literal key "data", which equals KEY_DATA and is the key
            // initView reads back.
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }
}
