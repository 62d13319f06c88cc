/*
 * Shows the user's friends in a vertical list. initView sets up the title bar, observes the
 * model's friend data and asks the model to load it. Each non-null result goes to initData, which
 * builds the adapter and toggles the empty view.
 */
package com.talvidex.main.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.ext.show
import com.talvidex.ext.hide
import com.talvidex.lib_user.user.data.FriendsInfo
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.adapter.FriendListAdapter
import com.talvidex.main.databinding.ActFriendListBinding
import com.talvidex.main.models.FriendsModel

class FriendListActivity : BaseViewModelActivity2<FriendsModel, ActFriendListBinding>() {
    override fun createViewModel(): FriendsModel {
        return FriendsModel()
    }

    override fun createViewBinding(): ActFriendListBinding {
        return ActFriendListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "好友列表"
        binding.commonTitle.ivCommonBack.setOnClickListener { finish() }
        model.friendInfoData.observe(this) {
            // Null results are ignored, so whatever list was shown before stays on screen.
            if (it != null)
                initData(it)
        }
        model.getFriendList()
    }

    /**
     * Runs on every emission, so the layout manager and adapter are replaced each time rather than
     * updated.
     */
    private fun initData(info: FriendsInfo) {
        binding.rvFriendList.layoutManager = LinearLayoutManager(this).also {
            it.orientation = LinearLayoutManager.VERTICAL
        }

        binding.rvFriendList.adapter = FriendListAdapter(this, info.lists)
        // The empty view is shown only when lists has no entries; otherwise it is hidden.
        if (info.lists.isEmpty())
            binding.emptyView.root.show()
        else
            binding.emptyView.root.hide()
    }
}
