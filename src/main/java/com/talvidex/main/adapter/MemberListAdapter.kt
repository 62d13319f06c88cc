/*
 * Lists group members with avatar and nickname, and decides per row which label appears. An admin
 * row shows the admin label and never the exit button, while a non-admin row shows exit only when
 * is_current_user is 1. Pressing exit reports that row's member through onExit.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.net.data.Member
import com.talvidex.main.databinding.ItemMemberListBinding
import com.bumptech.glide.Glide

class MemberListAdapter (
    context: Context,
    data: MutableList<Member>
): BaseSingleRVAdapter<Member, ItemMemberListBinding>(context, data) {

    var onExit: ((data: Member) -> Unit)? = null

    override fun getViewBinding(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemMemberListBinding {
        return ItemMemberListBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemMemberListBinding, itemData: Member, position: Int) {
        Glide.with(context).load(itemData.avatar).circleCrop().into(binding.ivMember)
        binding.tvMember.text = itemData.nickname
        // Both views are set on every branch because rows are recycled and would otherwise keep
        // the previous member's visibility.
        if (itemData.is_admin == 1) {
            binding.tvAdmin.show()
            binding.tvExit.hide()
        } else {
            binding.tvAdmin.hide()
            if (itemData.is_current_user == 1) {
                binding.tvExit.show()
            } else {
                binding.tvExit.hide()
            }
        }
        // The listener is attached on every row, whatever the button's visibility.
        binding.tvExit.setOnClickListener {
            onExit?.invoke(itemData)
        }
    }
}
