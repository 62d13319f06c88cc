/*
 * Lists the family's members in a RecyclerView and lets each one be removed after a confirmation
 * dialog. initData loads the family info, and each emission builds a new layout manager and
 * FamilyMemberAdapter over its members. A removal result, whether success or failure, triggers
 * another load, so the list is redrawn from the server's answer.
 */
package com.talvidex.main.ui.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.lib_user.dialog.CommonTipsDialog
import com.talvidex.lib_user.net.data.MemberItem
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.adapter.FamilyMemberAdapter
import com.talvidex.main.databinding.FragmentMemberListBinding
import com.talvidex.main.models.BillModel
import com.blankj.utilcode.util.ToastUtils

class FamilyMemberSetFragment : BaseViewModelFragment2<BillModel, FragmentMemberListBinding>() {

    override fun createViewModel(): BillModel {
        return BillModel()
    }

    override fun createViewBinding(): FragmentMemberListBinding {
        return FragmentMemberListBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {

        binding.commonTitle.tvCommonTitle.text = "家庭成员设置"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            activity?.onBackPressed()
        }

        model.familyMemberInfo.observe(this) {
            if (it != null) {
                setMemberData(it.members)
            }
        }

        // Any emission, true or false, shows its toast and fetches again. The fresh info then
        // rebuilds the adapter.
        model.removeSuccess.observe(this) {
            ToastUtils.showShort(if (it) "操作成功" else "操作失败，请重试")
            initData()
        }
    }

    private fun setMemberData(list: List<MemberItem>) {
        // Replaced on every emission, so the list never keeps the old adapter or its scroll
        // position.
        binding.rvMemberList.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        val adapter = FamilyMemberAdapter(requireContext(), list)
        binding.rvMemberList.adapter = adapter
        // The adapter calls onExit with a member, and removeMember runs only if the dialog is
        // confirmed.
        adapter.onExit = { member ->
            val dialog = CommonTipsDialog(requireContext(), "确定移除该成员吗？")
            dialog.setConfirmListener {
                model.removeMember(member.id)
            }
            dialog.show()
        }
    }

    override fun initData() {
        model.loadFamilyMemberInfo()
    }
}
