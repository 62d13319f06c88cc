/*
 * Shows a ledger's members as a row of overlapping circular avatars in llMember, with a title, a
 * back button, an export entry, and taps on the row or arrow that ask MemberDetailActivity to open
 * the list. It reads ledgerId, isShare and ledgerItem from that hosting activity, so it only works
 * when attached to MemberDetailActivity. When isShare is 0 the row is built at once from the
 * current user alone; otherwise LedgerModel is asked for the member list and the row is drawn when
 * memberInfo emits.
 */
package com.talvidex.main.ui.fragments

import android.view.View
import android.widget.LinearLayout
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.net.data.Member
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.databinding.FragmentMemberDetailBinding
import com.talvidex.main.databinding.ItemMemberBinding
import com.talvidex.main.models.LedgerModel
import com.talvidex.main.ui.ExportActivity
import com.talvidex.main.ui.MemberDetailActivity
import com.bumptech.glide.Glide

class MemberDetailFragment: BaseViewModelFragment2<LedgerModel, FragmentMemberDetailBinding>() {

    var ledgerId:Int = 0

    override fun createViewModel(): LedgerModel  = LedgerModel()

    override fun createViewBinding(): FragmentMemberDetailBinding = FragmentMemberDetailBinding.inflate(layoutInflater)

    override fun initView(containerView: View) {
        // The id is copied once here; the export click and getMemberInfoList both use this copy.
        ledgerId = (activity as MemberDetailActivity).ledgerId
        binding.commonTitle.tvCommonTitle.text = "账本-家庭成员信息"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            activity?.finish()
        }
        binding.ivArrow.setOnClickListener {
            (activity as MemberDetailActivity).openList()
        }
        binding.llMember.setOnClickListener {
            (activity as MemberDetailActivity).openList()
        }
        binding.rlExport.setOnClickListener {
            ExportActivity.start(requireContext(), ledgerId)
        }
        // Null emissions are skipped; members are copied into a fresh list before rendering.
        this.model.memberInfo.observe(this) {
            it?.let {
                val list: MutableList<Member> = ArrayList()
                list.addAll(it.members)
                setMemberData(list)
            }
        }
    }

    /**
     * Each member gets its own inflated item view, with the avatar loaded by Glide and
     * circle-cropped, added to llMember in list order. Example: three members get right margins of
     * 0, -40 and -40 pixels. Views are appended without clearing the layout first.
     */
    private fun setMemberData(list: MutableList<Member>) {
        var index = 0
        for(item in list) {
            val bind = ItemMemberBinding.inflate(layoutInflater)
            Glide.with(requireContext())
                .load(item.avatar)
                .circleCrop()
                .into(bind.ivMember)
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Avatars after the first one get a negative margin so they overlap
            if(index == 0) {
                layoutParams.setMargins(0, 0, 0, 0)
            } else {
                layoutParams.setMargins(0, 0, -40, 0)
            }
            index++
            bind.root.layoutParams = layoutParams
            binding.llMember.addView(bind.root)
        }
    }

    override fun initData() {
        // isShare equal to 0 takes the local path with no model request; any other value,
        // including negative ones, loads from the model.
        if((activity as MemberDetailActivity).isShare == 0) {
            initMemberList()
        } else {
            this.model.getMemberInfoList(ledgerId)
        }
    }

    /**
     * Builds a one-entry list from the logged-in user's avatar and nickname and the ledger item's
     * is_admin, then renders it the same way as model data.
     */
    private fun initMemberList() {
        val list:MutableList<Member> = ArrayList()
        list.add(
            Member(AppInfo.userInfo.user.avatar,
                (activity as MemberDetailActivity).ledgerItem.is_admin,1,
                0, AppInfo.userInfo.user.nickname
            ))
        setMemberData(list)
    }
}
