/*
 * Form for creating a plan, or editing one when it is launched through start with a PlanItem
 * extra. Edit mode prefills the fields and dataMap. The icon picker and the cycle radio group
 * write into dataMap as the user changes them, and submit adds the text fields. Whether dataMap
 * contains "id" decides between createPlan and updatePlan. When operateSuccess is true, the screen
 * posts an EventBus string and finishes.
 */
package com.talvidex.main.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RadioButton
import androidx.core.view.get
import androidx.lifecycle.Observer
import com.talvidex.lib_user.net.data.PlanItem
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.R
import com.talvidex.main.databinding.ActPlanAddBinding
import com.talvidex.main.models.PlanModel
import com.talvidex.main.ui.fragments.PlanIconFragment
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus

class PlanAddActivity : BaseViewModelActivity2<PlanModel, ActPlanAddBinding>() {
    companion object {
        const val KEY_DATA = "data"
        /**
         * The item is passed as a Serializable extra, which initView reads back with
         * getSerializableExtra.
         */
        fun start(context: Context, plan: PlanItem) {
            val intent = Intent(context, PlanAddActivity::class.java)
            intent.putExtra(KEY_DATA, plan)
            context.startActivity(intent)
        }
    }

    var planData: PlanItem? = null

    override fun createViewModel(): PlanModel {
        return PlanModel()
    }

    override fun createViewBinding(): ActPlanAddBinding {
        return ActPlanAddBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // API 33 and later use the typed overload; older versions cast instead. A missing extra
        // gives null, which means add mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            planData = intent.getSerializableExtra(KEY_DATA, PlanItem::class.java)
        } else {
            planData = intent.getSerializableExtra(KEY_DATA) as PlanItem?
        }

        if (planData == null) {
            binding.commonTitle.tvCommonTitle.text = "添加计划"
        } else {
            binding.commonTitle.tvCommonTitle.text = "修改计划"
        }

        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }

        // A single fragment instance is reused for every tap. Choosing an icon shows its
        // active_link image and stores icon_id under "icon", which submit requires.
        var fragment = PlanIconFragment().apply {
            onSelectAction = {
                Glide.with(this@PlanAddActivity).load(it.active_link).into(this@PlanAddActivity.binding.ivPlanIcon)
                dataMap["icon"] = it.icon_id
            }
        }
        binding.ivPlanIcon.setOnClickListener {
            showBottomPopFragment(fragment)
        }

        // Maps the radio ids to cycle codes 1–4.
        binding.rgCircle.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rbDaily) {
                dataMap["save_cycle"] = 1
            } else if (checkedId == R.id.rbWeek) {
                dataMap["save_cycle"] = 2
            } else if (checkedId == R.id.rbMonth) {
                dataMap["save_cycle"] = 3
            } else if (checkedId == R.id.rbAny) {
                dataMap["save_cycle"] = 4
            }
        }

        binding.tvAddPlan.setOnClickListener {
            submit()
        }

        // This runs after the radio listener is attached, so checking the saved cycle button in
        // edit mode also goes through that listener.
        initData()


        model.operateSuccess.observe(this, Observer {
            if (it == true) {
                ToastUtils.showShort("操作成功")
                EventBus.getDefault().post("plan_add_success")
                finish()
            } else {
                ToastUtils.showShort("操作失败，请重试")
            }
        })
    }


    /**
     * Keys stay in this map across failed submits. Prefilled values keep their numeric types,
     * while submit overwrites title, target_save and each_save with the form strings.
     */
    val dataMap = HashMap<String, Any>()
    /**
     * Checks run in this order: target, each amount, icon, name. Each check stops at the first
     * missing value with a toast, and values already written into dataMap stay there.
     */
    private fun submit() {
        var targetMoney = binding.etPlanMoney.text.toString()
        if (targetMoney.isEmpty()) {
            ToastUtils.showShort("请输入目标金额")
            return
        }
        dataMap.put("target_save", targetMoney)

        var everyMoney = binding.etEveryMoney.text.toString()
        if (everyMoney.isEmpty()) {
            ToastUtils.showShort("请输入每次存入金额")
            return
        }
        dataMap.put("each_save", everyMoney)

        if (dataMap["icon"] == null) {
            ToastUtils.showShort("请选择图标")
            return
        }

        var name = binding.etPlanName.text.toString()
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入计划名称")
            return
        }
        dataMap.put("title", name)

        // Only initData sets "id", from the passed plan, so edit mode always calls updatePlan.
        if (dataMap["id"] == null) {
            model.createPlan(dataMap)
        } else {
            model.updatePlan(dataMap)
        }

    }

    /**
     * Cycle 1 is the default for a new plan; edit mode overwrites it.
     */
    private fun initData() {
        dataMap["save_cycle"] = 1
        planData?.let {
            Glide.with(this).load(it.icon_src).into(this@PlanAddActivity.binding.ivPlanIcon)
            binding.etPlanName.setText(it.title)
            dataMap.put("title", it.title)

            binding.etPlanMoney.setText(it.target_save.toString())
            dataMap.put("target_save", it.target_save)

            binding.etEveryMoney.setText(it.each_save.toString())
            dataMap.put("each_save", it.each_save)

            dataMap.put("save_cycle", it.save_cycle)

            dataMap.put("icon", it.icon)
            dataMap.put("id", it.id)

            (binding.rgCircle[it.save_cycle - 1] as RadioButton).isChecked = true
        }
    }

    /**
     * 显示底部弹出Fragment
     */
    private fun showBottomPopFragment(fragment: BottomSheetDialogFragment) {
        // Showing a fragment that is already added would throw, so repeated taps while the sheet
        // is open are ignored.
        if (fragment.isAdded) {
            return
        }
        fragment.show(supportFragmentManager, fragment.tag)
    }
}
