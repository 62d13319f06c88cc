/*
 * Shows a ranked list of items for one month, given as a yyyyMM string in the intent. initView
 * reads that string, builds the title from it, observes topListInfo and then requests data with
 * getTopInfo. Each non-null result is appended to topList and displayed through a newly created
 * TopInfoAdapter, and the empty view is shown when topList holds nothing.
 */
package com.talvidex.main.ui

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.net.data.TopItem
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.adapter.TopInfoAdapter
import com.talvidex.main.databinding.ActTopBinding
import com.talvidex.main.models.BillModel

class BillTopListActivity : BaseViewModelActivity2<BillModel, ActTopBinding>() {
    override fun createViewModel(): BillModel {
        return BillModel()
    }

    override fun createViewBinding(): ActTopBinding {
        return ActTopBinding.inflate(layoutInflater)
    }

    companion object {
        const val KEY_TIME = "time"

        fun start(context: Context, time: String) {
            val intent = Intent(context, BillTopListActivity::class.java)
            intent.putExtra(KEY_TIME, time)
            context.startActivity(intent)
        }
    }

    var time: String = "" // 格式为yyyyMM
    val topList = ArrayList<TopItem>()

    override fun initView() {
        // 传来的时间, 用于设置title和请求数据
        time = intent.getStringExtra(KEY_TIME)!!
        binding.commonTitle.tvCommonTitle.text = "${time.subSequence(0, 4)}年${time.subSequence(4, 6)}月支出排行"

        // region 各种操作
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }
        // endregion

        // region observe
        model.topListInfo.observe(this) {
            if (it != null) {
                setTopList(it.list)
            }
        }
        // endregion
        initData()

    }

    // 获取数据
    private fun initData() {
        model.getTopInfo(time)
    }

    private fun setTopList(list: List<TopItem>) {
        // Each result is added to what topList already holds, since nothing clears it first.
        topList.addAll(list)
        val manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        val adapter = TopInfoAdapter(this, topList)
        adapter.isBillTop = true

        binding.rvTopList.layoutManager = manager
        binding.rvTopList.adapter = adapter

        // The empty check uses topList after the append, so it reflects all items gathered so far
        // rather than only this result.
        if (topList.isEmpty()) {
            binding.emptyView.root.show()
        } else {
            binding.emptyView.root.hide()
        }
    }
}
