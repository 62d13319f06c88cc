/*
 * Fills friend rows with avatar, nickname, status text and the invite date followed by a fixed
 * suffix. Taps go to the base class's onListClickListener with the row's position and item.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.user.data.FriendItem
import com.talvidex.main.databinding.ItemFriendBinding
import com.bumptech.glide.Glide

class FriendListAdapter(context: Context, data: List<FriendItem>) :
    BaseSingleRVAdapter<FriendItem, ItemFriendBinding>(context, data) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemFriendBinding {
        return ItemFriendBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemFriendBinding,
        entity: FriendItem,
        position: Int
    ) {
        // Passing the ImageView to Glide.with ties the image request to that view's lifecycle.
        Glide.with(binding.ivHead).load(entity.avatar).into(binding.ivHead)
        binding.tvName.text = entity.nickname
        binding.tvTime.text = entity.invitee_date+"受邀成功"
        binding.tvCount.text = entity.status_text
        // Because of the safe call, a tap does nothing when no listener is set.
        binding.root.setOnClickListener{onListClickListener?.itemClick(position,entity)}
    }
}
