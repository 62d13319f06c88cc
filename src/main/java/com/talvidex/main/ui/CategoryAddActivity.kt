/*
 * Lets the user name a new category and pick its icon from a grid that the model loads for the
 * icon type passed in the intent. initView reads the extras first, registers both observers, then
 * calls initData, so the icon request uses the received type. Tapping an icon records its id and
 * previews it. When the model reports success, the screen posts a category_update string on the
 * default EventBus and closes.
 */
package com.talvidex.main.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.talvidex.lib_user.net.data.IconItem
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.adapter.IconAdapter
import com.talvidex.main.databinding.ActCategoryAddBinding
import com.talvidex.main.models.IconModel
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus

/**
 * 添加分类
 */
class CategoryAddActivity : BaseViewModelActivity2<IconModel, ActCategoryAddBinding>() {
    override fun createViewModel(): IconModel {
        return IconModel()
    }

    override fun createViewBinding(): ActCategoryAddBinding {
        return ActCategoryAddBinding.inflate(layoutInflater)
    }

    /**
     * These fall back to 1 and 0 when the intent lacks the "data" or "ledgerId" extras.
     */
    var iconType = 1
    var ledgerId=0
    //选择的图标id
    var iconId=-1
    override fun initView() {
        iconType = intent.getIntExtra("data", 1)
        ledgerId=intent.getIntExtra("ledgerId",0)
        binding.commonTitle.tvCommonTitle.text = "添加分类"
        binding.commonTitle.tvRight.text = "完成"
        binding.commonTitle.tvRight.setOnClickListener {
            addCategory()
        }
        //返回
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }

        model.addCategorySuccess.observe(this) {
            if (it) {
                ToastUtils.showShort("添加成功")
                // Subscribers receive a plain String, so they must compare against this exact
                // text.
                EventBus.getDefault().post("category_update")
                finish()
            } else {
                ToastUtils.showShort("添加失败，请重试")
            }
        }

        model.catPureIcons.observe(this) {
            // A null list means loading failed; the grid is left without an adapter.
            if (it == null) {
                ToastUtils.showShort("数据加载失败，请重试")
            } else {
                val newList = arrayListOf<IconItem>()
                for (item in it) {
                    // active_link is overwritten with link, so the preview loaded on tap shows the
                    // plain link image.
                    item.active_link = item.link
                    newList.add(item)
                }
                val manager = GridLayoutManager(this, 4)
                binding.rvCategory.layoutManager = manager
                val adapter = IconAdapter(this, newList)
                adapter.onItemClick = {
                    iconId=it.icon_id
                    Glide.with(this).load(it.active_link).into(binding.ivIcon)
                }
                binding.rvCategory.adapter = adapter
            }
        }
        initData()
    }

    private fun addCategory() {
        val text = binding.etCategory.text.toString()
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入分类名称")
            return
        }
        // length counts UTF-16 units, so "food" passes while "foods" is rejected.
        if (text.length > 4) {
            ToastUtils.showShort("分类名称不能超过4个字")
            return
        }
        if (iconId==-1){
            ToastUtils.showShort("请选择分类图标")
            return
        }
        model.addCategory(text,iconId,iconType,ledgerId)
    }

    private fun initData() {
        model.getCatIcons(iconType)
    }
}
