/*
 * Shows members as round avatars. A member whose member_id is -1 stands for an add entry and is
 * drawn with the add icon instead of an image. Every row, the add entry included, reports its
 * Member through onItemClick, so the caller tells the two apart by member_id.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.Member
import com.talvidex.main.R
import com.talvidex.main.databinding.ItemMemberBinding
import com.bumptech.glide.Glide

class MemberAdapter (
    context: Context,
    data: MutableList<Member>
): BaseSingleRVAdapter<Member, ItemMemberBinding>(context, data) {
    /**
     * Left null, taps on rows have no effect.
     */
    var onItemClick: ((data: Member) -> Unit)? = null

    override fun getViewBinding(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMemberBinding {
        return ItemMemberBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemMemberBinding, itemData: Member, position: Int) {
        if (itemData.member_id == -1) {
            // A reused row may still be loading an avatar, which would cover the add icon.
            Glide.with(context).clear(binding.ivMember)
            binding.ivMember.setImageResource(R.drawable.icon_add)
        } else {
            Glide.with(context).load(itemData.avatar).circleCrop().into(binding.ivMember)
        }
        binding.root.setOnClickListener {
            onItemClick?.invoke(itemData)
        }
    }
}
