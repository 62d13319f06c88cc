/*
 * Shows one asset received through the launching Intent, loads its full detail from AssetModel by
 * asset_id, and lets the user change the amount, open the edit screen or delete the asset. Each
 * button only triggers a model call. Results come back through three LiveData observers set up in
 * initView, which fill the screen, request the detail again after an update, or post
 * "asset_deleted" on EventBus and close. The data field must be read from the Intent before any
 * handler or initData runs, because they all use its asset_id.
 */
package com.talvidex.main.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.lib_user.dialog.CommonTipsDialog
import com.talvidex.lib_user.dialog.MoneyInputDialog
import com.talvidex.lib_user.net.data.AssetLog
import com.talvidex.lib_user.net.data.AssetsItemSub
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.adapter.AssetsDetailAdapter
import com.talvidex.main.databinding.ActAssetDetailBinding
import com.talvidex.main.models.AssetModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus

class AssetsDetailActivity:
    BaseViewModelActivity2<AssetModel, ActAssetDetailBinding>() {

    /**
     * Set at the start of initView from the Intent extra, and read by every action below.
     */
    lateinit var data: AssetsItemSub

    override fun createViewModel(): AssetModel {
        return AssetModel()
    }

    override fun createViewBinding(): ActAssetDetailBinding {
        return ActAssetDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // On API 33 and above the typed getSerializableExtra overload is used; older versions use
        // the untyped call with a cast. Both expect start() to have stored an AssetsItemSub under
        // KEY_DATA.
        data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(KEY_DATA, AssetsItemSub::class.java)!!
        } else {
            intent.getSerializableExtra(KEY_DATA) as AssetsItemSub
        }
        binding.commonTitle.tvCommonTitle.text = "资产详情"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }
        Glide.with(this)
            .load(data.icon_link)
            .into(binding.ivIcon)
        binding.tvUpdateMoney.setOnClickListener {
            modify()
        }
        binding.tvDelete.setOnClickListener {
            delete()
        }
        binding.tvEdit.setOnClickListener {
            edit()
        }

        model.assetsUpdateSuccess.observe(this) {
            if (it) {
                ToastUtils.showShort("修改成功")
                // After a successful update the detail is fetched again rather than patched
                // locally, so the money, remark and log list all come from the new getAssetsDetail
                // result.
                initData()
            } else {
                ToastUtils.showShort("操作失败，请重试")
            }
        }

        model.assetsDeleteSuccess.observe(this) {
            if (it) {
                ToastUtils.showShort("删除成功")
                // Posts a plain string event that other EventBus subscribers can receive before
                // this screen closes.
                EventBus.getDefault().post("asset_deleted")
                finish()
            } else {
                ToastUtils.showShort("操作失败，请重试")
            }
        }

        model.assetsDetailInfo.observe(this) {
            if (it != null) {
                binding.tvMoney.text = it.money
                binding.tvName.text = it.name
                binding.tvRemark.text = it.remark
                setLogs(it.logs)
            } else {
                ToastUtils.showShort("加载数据失败")
            }
        }

        // Runs after the observers are attached, so the first detail result is delivered to them.
        initData()
    }

    private fun edit() {
        AssetsEditActivity.start(this, data)
    }

    private fun modify() {
        // The dialog starts with the amount currently shown. The remark sent is the one on screen,
        // so only the amount changes. Input such as "12a" makes toFloat throw, and the user sees
        // an error toast instead of a model call.
        MoneyInputDialog(this, binding.tvMoney.text.toString()).apply {
            setConfirmListener {
                try {
                    val money = it.toFloat()
                    model.updateAssets(data.asset_id, money, binding.tvRemark.text.toString())
                } catch (e: Exception) {
                    ToastUtils.showShort("请输入正确的金额")
                }
            }
        }.show()
    }

    private fun delete() {
        CommonTipsDialog(this, "确定删除当前资产？").apply {
            setConfirmListener {
                model.deleteAsset(data.asset_id)
            }
        }.show()
    }

    companion object {
        const val KEY_DATA = "data"

        fun start(context: Context, data: AssetsItemSub) {
            val intent = Intent(context, AssetsDetailActivity::class.java)
            intent.putExtra(KEY_DATA, data)
            context.startActivity(intent)
        }
    }

    private fun setLogs(list: List<AssetLog>) {
        // A new layout manager and adapter are built for every detail result, and they replace the
        // previous ones rather than updating them.
        val manager = LinearLayoutManager(this@AssetsDetailActivity)
        manager.orientation = RecyclerView.VERTICAL
        binding.rvAssetsLog.layoutManager = manager
        val adapter = AssetsDetailAdapter(this@AssetsDetailActivity, list)
        binding.rvAssetsLog.adapter = adapter
    }

    private fun initData() {
        model.getAssetsDetail(data.asset_id)
    }
}
