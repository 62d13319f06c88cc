/*
 * Binds family members into rows with a circle-cropped avatar, the nickname, an admin badge and an
 * action label. The base adapter inflates each row through getViewBinding and fills it in
 * bindView. Tapping the action label passes the member to onExit, and the owner decides what
 * follows.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.net.data.MemberItem
import com.talvidex.main.databinding.ItemMemberFamilyBinding
import com.bumptech.glide.Glide

class FamilyMemberAdapter(context: Context, data: List<MemberItem>) :
    BaseSingleRVAdapter<MemberItem, ItemMemberFamilyBinding>(context, data) {

    /**
     * Receives the member whose action label was tapped; while null, taps are ignored.
     */
    var onExit:((MemberItem)->Unit)? = null
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemMemberFamilyBinding {
        return ItemMemberFamilyBinding.inflate(from, parent, false)
    }

    override fun bindView(
        binding: ItemMemberFamilyBinding,
        itemData: MemberItem,
        position: Int
    ) {
        // Inside run the receiver is the MemberItem, so is_admin and is_current_user are read from
        // it, and this in the click listener is the member, not the adapter.
        itemData.run {
                Glide.with(context).load(itemData.avatar).circleCrop().into(binding.ivMember)
                // The role badge shows only when is_admin equals 1; any other value hides it.
                if (is_admin == 1) {
                    binding.tvRole.show()
                } else {
                    binding.tvRole.hide()
                }

            // The current user's own row (is_current_user equal to 1) gets one label and every
            // other row gets the other. The label is shown in both cases.
            if(is_current_user==1){
                binding.tvExit.text = "退出"
            }else{
                binding.tvExit.text = "移除"
            }
                binding.tvExit.show()

            binding.tvMember.text = itemData.nickname

            binding.tvExit.setOnClickListener { onExit?.invoke(this) }
        }

    }
}
