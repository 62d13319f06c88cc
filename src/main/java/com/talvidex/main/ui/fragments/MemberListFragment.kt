/*
 * Lists a ledger's members in a vertical RecyclerView and lets the user leave the ledger. The
 * member source is chosen as in the detail view: a local one-entry list when the activity's
 * isShare is 0, otherwise LedgerModel's memberInfo. Leaving follows this chain: the adapter's
 * onExit opens a confirm dialog, its confirm listener calls exitLedger on the model, and the
 * exitSuccess observer broadcasts, toasts and finishes the activity.
 */
package com.talvidex.main.ui.fragments

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.dialog.CommonTipsDialog
import com.talvidex.lib_user.net.data.Member
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.adapter.MemberListAdapter
import com.talvidex.main.databinding.FragmentMemberListBinding
import com.talvidex.main.models.LedgerModel
import com.talvidex.main.ui.MemberDetailActivity
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class MemberListFragment: BaseViewModelFragment2<LedgerModel, FragmentMemberListBinding>() {

    var ledgerId:Int = 0

    override fun createViewModel(): LedgerModel  = LedgerModel()

    override fun createViewBinding(): FragmentMemberListBinding = FragmentMemberListBinding.inflate(layoutInflater)

    override fun initView(containerView: View) {
        ledgerId = (activity as MemberDetailActivity).ledgerId
        binding.commonTitle.tvCommonTitle.text = "成员信息"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            (activity as MemberDetailActivity).onBackPressed()
        }
        this.model.memberInfo.observe(this) {
            it?.let {
                val list: MutableList<Member> = ArrayList()
                list.addAll(it.members)
                setMemberData(list)
            }
        }
        // The emitted value is not checked, so any emission counts as a successful exit.
        this.model.exitSuccess.observe(this) {
            // Subscribers must match this exact string to react to the exit.
            EventBus.getDefault().post("exit_ledger")
            ToastUtils.showShort("退出成功")
            activity?.finish()
        }
    }

    /**
     * Each call builds a new layout manager and adapter, so the shown list is replaced rather than
     * appended to.
     */
    private fun setMemberData(list: MutableList<Member>) {
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.rvMemberList.layoutManager = layoutManager
        val adapter = MemberListAdapter(requireContext(), list)
        binding.rvMemberList.adapter = adapter
        adapter.onExit = {
            exitLedger()
        }
    }

    private fun exitLedger() {
        // The model is only called from the confirm listener; dismissing the dialog otherwise
        // sends no request.
        val dialog = CommonTipsDialog(requireContext(), "确定退出该账本吗？", "取消","退出")
        dialog.setConfirmListener {
            this.model.exitLedger(ledgerId)
        }
        dialog.show()
    }


    override fun initData() {
        if((activity as MemberDetailActivity).isShare == 0) {
            initMemberList()
        } else {
            this.model.getMemberInfoList(ledgerId)
        }
    }

    /**
     * Builds one Member from the logged-in user plus the ledger item's is_admin.
     */
    private fun initMemberList() {
        val list:MutableList<Member> = ArrayList()
        list.add(
            Member(AppInfo.userInfo.user.avatar,
                (activity as MemberDetailActivity).ledgerItem.is_admin,1,
                0,AppInfo.userInfo.user.nickname
            )
        )
        setMemberData(list)
    }
}
