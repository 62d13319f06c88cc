/*
 * Shows the user's ledgers in a two-column grid and refetches them through
 * LedgerModel.loadLedgerList in several cases: on every onResume, after each successful join,
 * delete or rename, and when the create page posts its String event on EventBus. Item taps go
 * through permission checks before opening LedgerDetailActivity or a VIP popup. Renaming uses
 * MoneyInputDialog and joining uses PopJoinLedger, and both feed what the user typed back into the
 * model.
 */
package com.talvidex.main.ui.fragments

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.talvidex.lib_user.dialog.MoneyInputDialog
import com.talvidex.lib_user.router.RouterPath
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.adapter.LedgerAdapter
import com.talvidex.main.databinding.FragmentLedgerListBinding
import com.talvidex.main.models.LedgerModel
import com.talvidex.main.popup.PopJoinLedger
import com.talvidex.main.popup.PopToVip
import com.talvidex.main.ui.LedgerActivity
import com.talvidex.main.ui.LedgerDetailActivity
import com.talvidex.lib_user.net.data.LedgerItem
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.recyclerview.widget.GridLayoutManager

class LedgerListFragment : BaseViewModelFragment2<LedgerModel, FragmentLedgerListBinding>() {
    override fun createViewModel(): LedgerModel {
        return LedgerModel()
    }

    override fun createViewBinding(): FragmentLedgerListBinding {
        return FragmentLedgerListBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        // This registration is paired with unregister in onDestroy, so the fragment keeps getting
        // events for its whole view and resume cycle.
        EventBus.getDefault().register(this)
        binding.commonTitle.tvCommonTitle.text = "账本"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.tvLedgerCreate.setOnClickListener {
            (activity as LedgerActivity).openCreateFragment()
        }
        binding.tvLedgerJoin.setOnClickListener {
            joinLedger()
        }
        // A null list is treated as a load failure, and the grid keeps whatever it showed before.
        model.ledgerList.observe(this) {
            if (it != null) {
                setData(it)
            } else {
                ToastUtils.showShort("加载数据失败")
            }
        }
        model.joinSuccess.observe(this) {
            if (it) {
                model.loadLedgerList()
                ToastUtils.showShort("加入成功")
            } else {
                ToastUtils.showShort("加入失败")
            }
        }
        model.deleteLedgerSuccess.observe(this) {
            if (it) {
                model.loadLedgerList()
            } else {
                ToastUtils.showShort("删除失败")
            }
        }
        model.updateLedgerSuccess.observe(this) {
            if (it) {
                model.loadLedgerList()
            } else {
                ToastUtils.showShort("修改失败")
            }
        }
    }

    /**
     * The confirm callback is set after show(), and the popup reads it only when the user
     * confirms. Whatever was entered goes to model.joinLedger unchecked.
     */
    private fun joinLedger() {
        val popupView = PopJoinLedger(requireContext())
        XPopup.Builder(requireContext()).asCustom(popupView).show()
        popupView.confirm = {
            model.joinLedger(it)
        }
    }

    /**
     * Each load builds a new adapter and layout manager, so the item callbacks are rebound on
     * every refresh.
     */
    private fun setData(list: List<LedgerItem>) {
        val adapter = LedgerAdapter(requireContext(), list)
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvLedger.layoutManager = gridLayoutManager
        binding.rvLedger.adapter = adapter
        adapter.onItemClick = {
            openDetail(it)
        }
        adapter.onItemModify = {
            modify(it)
        }
        adapter.onItemDelete = {
            model.deleteLedger(it.id)
        }
    }

    /**
     * The checks run in order, and the detail page opens only when is_admin_vip is 1. With all
     * three flags 0, the VIP popup shows. With is_share=1 but both admin flags 0, the user gets
     * "no permission". With is_admin=1 and is_admin_vip=0, the user is told to recharge.
     */
    private fun openDetail(item: LedgerItem) {
        if (item.is_admin != 1 && item.is_admin_vip != 1 && item.is_share != 1) {
            showBuyVip()
            return
        }
        if (item.is_admin != 1 && item.is_admin_vip != 1) {
            ToastUtils.showShort("无权限查看")
            return
        }
        if (item.is_admin == 1 && item.is_admin_vip != 1) {
            ToastUtils.showShort("管理员非会员，请充值！")
            return
        }
        val intent = Intent(requireContext(), LedgerDetailActivity::class.java)
        // The whole item is passed under the key "data" for LedgerDetailActivity to read.
        intent.putExtra("data", item)
        startActivity(intent)
    }

    private fun showBuyVip() {
        val popUpVip = PopToVip(requireContext())
        popUpVip.confirm = {
            ARouter.getInstance().build(RouterPath.VIP).navigation()
        }
        XPopup.Builder(requireContext()).asCustom(popUpVip).show()
    }

    /**
     * Both is_admin and is_admin_vip must be 1 for renaming, and the first failing check decides
     * which toast appears.
     */
    private fun modify(item: LedgerItem) {
        if (item.is_admin != 1) {
            ToastUtils.showShort("只有管理员可以修改账本名称")
            return
        }
        if (item.is_admin_vip != 1) {
            ToastUtils.showShort("请升级VIP才能修改账本名称")
            return
        }
        // 修改标题弹框
        val modifyDialog=MoneyInputDialog(requireContext(),item.title)
        modifyDialog.setConfirmListener {
            // Only a truly empty entry is stopped here; text made only of spaces still goes to
            // updateLedger.
            if (TextUtils.isEmpty(it)){
                ToastUtils.showShort("请输入账本名称")
                return@setConfirmListener
            }
            model.updateLedger(item.id, it)
        }
        modifyDialog.show()
    }

    override fun initData() {
    }

    /**
     * Reloading here refreshes the list whenever this fragment comes back to the foreground, for
     * example when returning from the detail page.
     */
    override fun onResume() {
        super.onResume()
        model.loadLedgerList()
    }

    /**
     * The default bus delivers every String posted on it here on the main thread. Only the exact
     * create-success text triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {
        if (msg == "leger_add_success") {
            model.loadLedgerList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
