/*
 * Shows a paged ranking list of TopItem entries for one ledger and time range, with type choosing
 * between the two ranking titles. initView reads the extras that start writes, observes the
 * model's topListInfo, requests page 1, then installs a scroll listener that requests later pages.
 * Each response is appended to topList by setTopList. The page and totalPage fields are shared
 * between the listener and the observer, and they decide whether another request is made.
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
import com.talvidex.main.models.TopModel

class TopListActivity : BaseViewModelActivity2<TopModel, ActTopBinding>() {
    /**
     * Value 1 gives one title and any other value gives the other; it is also sent unchanged with
     * every getTopInfo request.
     */
    var type: Int = 1
    var outcome: Float = 0f
    /**
     * Last page requested, starting at 1; only the scroll listener raises it.
     */
    var page: Int = 1
    /**
     * Overwritten by each response; until the first response arrives it stays 1, so scrolling
     * cannot request page 2 early.
     */
    var totalPage: Int = 1
    var time: String = "year"
    var ledgerId = -1
    var isShare: Boolean = false
    /**
     * The same list instance is handed to TopInfoAdapter, so appending here and then notifying is
     * enough to update the view.
     */
    val topList = ArrayList<TopItem>()


    override fun createViewModel(): TopModel {
        return TopModel()
    }

    override fun createViewBinding(): ActTopBinding {
        return ActTopBinding.inflate(layoutInflater)

    }

    override fun initView() {
        type = intent.getIntExtra("type", 1)
        outcome = intent.getFloatExtra("outcome", 0f)
        // Throws if the launching intent lacks a time extra; start always supplies one.
        time = intent.getStringExtra("time")!!
        // Falls back to -1 when absent, while start itself defaults ledgerId to 0.
        ledgerId = intent.getIntExtra("ledgerid", -1)
        isShare = intent.getBooleanExtra("is_share", false)
        binding.commonTitle.tvCommonTitle.text = if (type == 1) "支出排行榜" else "收入排行榜"
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }
        // totalPage is set after the list is appended, so it reflects the latest response before
        // the next scroll can be handled.
        model.topListInfo.observe(this) {
            it?.let {
                setTopList(it.list)
                totalPage = it.total_page
            }
        }
        initData()
        setLoadMore()
    }

    // Loads the next page once the list is scrolled to its last item and comes to rest
    private fun setLoadMore() {
        binding.rvTopList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager

                val lastVisibleItem: Int =
                    (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()


                // Both checks are needed so that a fling does not fire requests repeatedly. The
                // last visible position must equal the last index, for example 19 when 20 items
                // are loaded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem == topList.size - 1) {
                    // With totalPage 3, requests go to pages 2 and 3 and then stop, since 3 < 3 is
                    // false.
                    if (page < totalPage) {
                        page++
                        model.getTopInfo(type, time, page, ledgerId, isShare)
                    }
                }
            }
        })
    }

    private fun initData() {
        model.getTopInfo(type, time, page, ledgerId, isShare)
    }

    private fun setTopList(list: List<TopItem>) {
        // Pages accumulate here; the first page builds the adapter, and later pages are added to
        // it, so the list keeps its place.
        val start = topList.size
        topList.addAll(list)
        // An existing adapter means this is a later page, so only the new range is inserted and
        // the scroll position is kept.
        if (binding.rvTopList.adapter != null) {
            binding.rvTopList.adapter?.notifyItemRangeInserted(start, list.size)
            return
        }
        binding.rvTopList.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val topInfoAdapter = TopInfoAdapter(this, topList)
        topInfoAdapter.outcome = outcome
        binding.rvTopList.adapter = topInfoAdapter

        // Checked only when the adapter is first built, so only the first page's result decides
        // whether the empty view is shown.
        if (topList.isEmpty()) {
            binding.emptyView.root.show()
        } else {
            binding.emptyView.root.hide()
        }
    }

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_TIME = "time"
        const val KEY_OUTCOME = "outcome"
        const val KEY_LEDGERID = "ledgerid"
        const val KEY_SHARE = "is_share"
        fun start(
            context: Context,
            type: Int,
            time: String,
            outcome: Float,
            ledgerId: Int = 0,
            isShare: Boolean
        ) {
            val intent = Intent(context, TopListActivity::class.java)
            intent.putExtra(KEY_TYPE, type)
            intent.putExtra(KEY_TIME, time)
            intent.putExtra(KEY_OUTCOME, outcome)
            intent.putExtra(KEY_LEDGERID, ledgerId)
            intent.putExtra(KEY_SHARE, isShare)
            context.startActivity(intent)
        }
    }
}
