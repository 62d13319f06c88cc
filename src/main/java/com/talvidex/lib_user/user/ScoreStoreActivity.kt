/*
 * Shows the user's points and a two-column grid of store items, filled once the view model's
 * getScoreInfo result arrives through scoreInfoData.
 */
package com.talvidex.lib_user.user

import androidx.recyclerview.widget.GridLayoutManager
import com.talvidex.ext.dp
import com.talvidex.lib_user.adapter.ScoreListAdapter
import com.talvidex.lib_user.databinding.ActScoreStoreBinding
import com.talvidex.lib_user.user.data.ScoreInfo
import com.talvidex.lib_user.user.data.UserModel
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.luck.picture.lib.decoration.GridSpacingItemDecoration

class ScoreStoreActivity : BaseViewModelActivity2<UserModel, ActScoreStoreBinding>() {
    override fun createViewModel() = UserModel()
    override fun createViewBinding() = ActScoreStoreBinding.inflate(layoutInflater)

    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "积分商城"
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }

        // Null emissions are ignored, so the screen keeps whatever it showed before.
        model.scoreInfoData.observe(this){
            it?.let { data ->
                initData(data)
            }
        }

        // Requested after the observer is registered so the result reaches initData.
        model.getScoreInfo()

    }

    private fun initData(info: ScoreInfo){
        // For myscore 120 the label reads "120" with "我的积分" on the line below.
        binding.tvMyScore.text = "${info.myscore}\n我的积分"

        binding.rvStoreList.layoutManager = GridLayoutManager(this,2)
        // Two columns matching the layout manager, 16 dp converted to pixels between cells, with
        // edge spacing enabled.
        binding.rvStoreList.addItemDecoration(GridSpacingItemDecoration(2, 16f.dp.toInt(), true))
        val adapter = ScoreListAdapter(
            this, info.lists
        )
        adapter.setOnListClickListener { id, any ->

        }
        binding.rvStoreList.adapter = adapter
    }

}
