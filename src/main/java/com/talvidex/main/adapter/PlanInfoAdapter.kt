/*
 * Lists saving plans with icon, title, amount saved, target and progress, and exposes per-plan
 * actions through onOperate. A tap on the data area opens an inline bar of add-custom and add-100
 * buttons, but only while modify is true. A long press opens a PopupPlanOperate popup, gated by
 * isShowPlan, whose choices become MODIFY or DELETE. Both flags are read when the gesture happens,
 * so changing them takes effect without rebinding.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.net.data.PlanItem
import com.talvidex.main.databinding.ItemPlanDiscoverBinding
import com.talvidex.main.popup.PopupPlanOperate
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup

class PlanInfoAdapter (
    context: Context,
    data: List<PlanItem>
): BaseSingleRVAdapter<PlanItem, ItemPlanDiscoverBinding>(context, data) {

    /**
     * Tells the onOperate callback which action was chosen for the plan; the adapter itself
     * carries out none of them.
     */
    enum class OperateType {
        ADD_CUSTOM,
        ADD_100,
        DELETE,
        MODIFY
    }

    var modify = false
    var isShowPlan = true

    var onOperate: ((data: PlanItem, type: OperateType) -> Unit)? = null

    override fun getViewBinding(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemPlanDiscoverBinding {
        return ItemPlanDiscoverBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ItemPlanDiscoverBinding,
        entity: PlanItem,
        position: Int
    ) {
        Glide.with(context).load(entity.icon_src).into(binding.ivPlanIcon)
        binding.tvPlanName.text = entity.title
        binding.tvSaved.text = "已存入：￥${String.format("%.2f", entity.saved)}"
        binding.tvMoney.text = entity.target_save.toString()
        // percentage is treated as a fraction: 0.375 becomes 37.5, shown as 37.5% while the bar
        // gets the truncated 37.
        val progress = entity.percentage.toFloat() * 100
        binding.tvProgress.text = "$progress%"
        binding.pbProgress.progress = progress.toInt()
        // A reused row starts with its bar closed, whatever plan it showed before.
        binding.llOperation.hide()
        binding.rlData.setOnClickListener {
            if (!modify) return@setOnClickListener
            binding.llOperation.show()
        }
        // Cancel only hides the bar; nothing is reported to onOperate.
        binding.tvCancel.setOnClickListener {
            binding.llOperation.hide()
        }
        binding.tvCustom.setOnClickListener {
            onOperate?.invoke(entity, OperateType.ADD_CUSTOM)
        }
        binding.tvAdd100.setOnClickListener {
            onOperate?.invoke(entity, OperateType.ADD_100)
        }
        binding.rlData.setOnLongClickListener {
            showPop(entity, binding.rlData)
            true
        }
    }

    private fun showPop(item: PlanItem, view: View) {
        if (!isShowPlan) return
        XPopup.Builder(context).atView(view)
            .asCustom(PopupPlanOperate(context).also {
                it.onAction = {
                    when(it) {
                        1 -> onOperate?.invoke(item, OperateType.MODIFY)
                        2 -> onOperate?.invoke(item, OperateType.DELETE)
                    }
                }
            }).show()
    }
}
