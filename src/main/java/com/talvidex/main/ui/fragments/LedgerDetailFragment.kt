/*
 * Shows one ledger's monthly income, payout and entry list, plus a row of member avatars, inside
 * LedgerDetailActivity, whose ledgerId, isShare, name and ledgerItem it reads during setup.
 * initView wires clicks and observers on LedgerModel's LiveData, and initData then requests the
 * current month and the member row. Each result comes back through an observer into setHistoryData
 * or setMemberData. selectedDate holds the month as the year plus a two-digit month, and it is
 * reused whenever an edit, a deletion or an EventBus message forces a reload. The fragment
 * registers with EventBus in initView and unregisters in onDestroy, so events reach it only
 * between those two calls.
 */
package com.talvidex.main.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.net.data.LedgerHistory
import com.talvidex.lib_user.net.data.LedgerHistoryItem
import com.talvidex.lib_user.net.data.Member
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.R
import com.talvidex.main.adapter.LedgerDetailAdapter
import com.talvidex.main.databinding.FragmentLedgerDetailBinding
import com.talvidex.main.databinding.ItemMemberBinding
import com.talvidex.main.models.LedgerModel
import com.talvidex.main.popup.PopBookAdd
import com.talvidex.main.popup.PopInvite
import com.talvidex.main.popup.PopMonthPicker
import com.talvidex.main.popup.PopupPlanOperate
import com.talvidex.main.ui.BookAddActivity
import com.talvidex.main.ui.LedgerDetailActivity
import com.talvidex.main.ui.MemberDetailActivity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import java.time.LocalDate
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LedgerDetailFragment : BaseViewModelFragment2<LedgerModel, FragmentLedgerDetailBinding>() {
    /**
     * Copied from the host activity in initView and passed to every model request and to
     * BookAddActivity.
     */
    var ledgerId = 0
    /**
     * True when the host's isShare flag equals 1; it chooses between model branches and between
     * the two sources for the member row.
     */
    var isShare = false

    /**
     * Year followed by a two-digit month, set by initData and selectMonth and resent on each
     * reload, so refreshes stay on the month that is shown.
     */
    private var selectedDate = ""


    override fun createViewModel() = LedgerModel()

    override fun createViewBinding() = FragmentLedgerDetailBinding.inflate(layoutInflater)

    override fun initView(containerView: View) {
        // The cast requires the host to be LedgerDetailActivity; any other host throws here.
        ledgerId = (activity as LedgerDetailActivity).ledgerId
        isShare = (activity as LedgerDetailActivity).isShare == 1


        binding.commonTitle.tvCommonTitle.text = (activity as LedgerDetailActivity).name.toString()

        binding.commonTitle.ivCommonBack.setOnClickListener {
            (activity as LedgerDetailActivity).onBackPressed()
        }

        //注册eventBus
        EventBus.getDefault().register(this)

        //设置日期
        val now = LocalDate.now()
        // The month is not zero-padded here but selectMonth pads it, so March first shows as 3 and
        // shows as 03 after it is picked.
        binding.tvYear.text = "${now.year}年"
        binding.tvMonth.text = "${now.monthValue}月"
        //编辑日期
        binding.rlDate.setOnClickListener {
            selectMonth()
        }

        //编辑账单
        binding.ivAdd.setOnClickListener {
            val intent = Intent(requireContext(), BookAddActivity::class.java)
            intent.putExtra("ledgerId", ledgerId)
            intent.putExtra("isAdmin", !isShare)//是我的账本就是管理者
            startActivity(intent)
        }

        binding.ivArrow.setOnClickListener {
            // Passes the host's ledgerItem under the key data to the member detail screen.
            startActivity(Intent(requireContext(), MemberDetailActivity::class.java).also {
                it.putExtra("data", (activity as LedgerDetailActivity).ledgerItem)
            })
        }

        binding.llMember.setOnClickListener {
            // Owners start sharing, while on a shared ledger only an admin (is_admin 1) requests a
            // new invite code; taps from other members do nothing.
            if (isShare.not()) {
                //我的账本
                model.startShare(ledgerId)
            } else {
                if ((activity as LedgerDetailActivity).ledgerItem.is_admin == 1) {
                    model.freshInviteCode(ledgerId)
                }
            }
        }

        // A null value counts as a failed request; otherwise both totals get two decimals, so 12.5
        // shows as 12.50, and the list is rebuilt.
        model.ledgerDetail.observe(this) {
            if (it != null) {
                binding.tvIncomeValue.text = String.format("%.2f", it.income)
                binding.tvOutcomeValue.text = String.format("%.2f", it.payout)
                setHistoryData(it.list)
            } else {
                ToastUtils.showShort("请求失败，请重试")
            }
        }

        model.memberInfo.observe(this) {
            if (it != null) {
                // Copied into a mutable list so that an extra entry can be appended without
                // touching the model's list.
                val members = mutableListOf(*it.members.toTypedArray())
                if ((activity as LedgerDetailActivity).ledgerItem.is_admin == 1) {
                    // Admins get one extra Member built with -1, and setMemberData draws any
                    // member whose member_id is -1 with the add icon.
                    members.add(Member("", 1, 0, -1, ""))
                }
                setMemberData(members)
            }
        }

        // A true value reloads the selected month so the list reflects the change; false only
        // shows a failure toast.
        model.operateBookSuccess.observe(this) {
            if (it) {
                ToastUtils.showShort("操作成功")
                model.getLedgerDetailInfo(selectedDate, ledgerId, isShare)
            } else {
                ToastUtils.showShort("操作失败，请重试")
            }
        }

        model.inviteCode.observe(this) {
            if (it != null) {
                //弹出邀请码popup
                val popIvi = PopInvite(requireContext(), it).apply {
                    onCopy = {
                        val cmb = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cmb.setPrimaryClip(ClipData.newPlainText("label", it))
                        ToastUtils.showShort("复制成功")
                    }
                    // Dismisses this popup and asks for a new code; any later value on inviteCode
                    // opens a new popup.
                    onRefresh = {
                        this.dismiss()
                        ToastUtils.showShort("旧邀请码已失效")
                        model.freshInviteCode(ledgerId)
                    }
                }
                XPopup.Builder(requireContext()).asCustom(popIvi).show()
            } else {
                ToastUtils.showShort("请求失败，请重试")
            }
        }

    }

    /**
     * Inflates one avatar view per member and appends it after the children llMember already
     * holds; nothing is removed first.
     */
    private fun setMemberData(list: List<Member>) {
        list.forEachIndexed { index, member ->
            val item = ItemMemberBinding.inflate(layoutInflater)
            if (member.member_id == -1) {
                //添加
                item.ivMember.setImageResource(R.drawable.icon_add)
            } else {
                Glide.with(requireContext())
                    .load(member.avatar)
                    .circleCrop()
                    .into(item.ivMember)
            }
            // 设置 LayoutParams
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // A negative right margin pulls the next view left, so index 0 keeps zero margins and
            // the second avatar sits fully beside the first; from then on each avatar overlaps the
            // one before it by 40 pixels.
            if (index == 0) {
                layoutParams.setMargins(0, 0, 0, 0)
            } else {
                // 负的右边距，使头像相互重叠
                layoutParams.setMargins(0, 0, -40, 0)
            }
            item.root.layoutParams = layoutParams
            binding.llMember.addView(item.root)
        }
    }

    private fun selectMonth() {
        val popMonth = PopMonthPicker(requireContext()).apply {
            // Pads single-digit months, so month 3 becomes 03, then updates the header and
            // requests that month.
            onOk = { year, month ->
                val monthStr = if (month < 10) "0$month" else month.toString()
                binding.tvYear.text = "${year}年"
                binding.tvMonth.text = "${monthStr}月"

                selectedDate = "${year}${monthStr}"
                model.getLedgerDetailInfo(selectedDate, ledgerId, isShare)
            }
        }
        XPopup.Builder(requireContext()).asCustom(popMonth).show()
    }


    /**
     * Toggles the empty layout, and on every call installs a new layout manager and adapter that
     * replace the previous ones.
     */
    private fun setHistoryData(list: List<LedgerHistory>) {
        if (list.isEmpty()) {
            //显示空布局
            binding.empty.root.show()
        } else {
            binding.empty.root.hide()
        }
        val manager = LinearLayoutManager(requireContext())
        manager.orientation = LinearLayoutManager.VERTICAL
        binding.rvHistory.layoutManager = manager


        val ledgerDetailAdapter = LedgerDetailAdapter(requireContext(), list).apply {
            // A long press passes the entry and its view to onOperateMenu, which anchors the menu
            // to that view.
            onItemLongClick = { item, view ->
                onOperateMenu(item, view)
            }
        }
        binding.rvHistory.adapter = ledgerDetailAdapter
    }


    /**
     * 长按账单操作
     */
    private fun onOperateMenu(item: LedgerHistoryItem, view: View) {
        val operate = PopupPlanOperate(requireContext()).apply {
            onAction = {
                when (it) {
                    1 -> {
                        //是修改
                        showModifyPop(item)
                    }

                    2 -> {
                        //是删除操作
                        model.removeBook(item.id, isShare)
                    }
                }
            }
        }
        XPopup.Builder(context).atView(view).asCustom(operate).show()
    }

    /**
     * 修改账单
     */
    private fun showModifyPop(item: LedgerHistoryItem) {
        // Prefills the popup with the entry's money and remark; the date the popup returns is not
        // passed to updateBook.
        val addBook = PopBookAdd(requireContext(), 1, item.money.toString(), item.remark).apply {
            onOk = { price, remark, date ->
                model.updateBook(item.id, price, remark, isShare)
            }
        }
        XPopup.Builder(context).asCustom(addBook).show()
    }

    /**
     * Receives every String posted on the default EventBus, on the main thread; only the two
     * listed messages reload the selected month.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLedgerAdd(msg: String) {
        if (msg == "book_add_success" || msg == "category_update") {
            model.getLedgerDetailInfo(selectedDate, ledgerId, isShare)
        }
    }

    override fun initData() {

        // Starts on the current month and pads it the same way selectMonth does, so the first
        // request uses the same format.
        val now = LocalDate.now()
        val year = now.year
        var month = now.monthValue
        val monthStr = if (month < 10) "0$month" else month.toString()


        selectedDate = "${year}${monthStr}"
        model.getLedgerDetailInfo(selectedDate, ledgerId, isShare)

        // Own ledgers build the member row locally, while shared ledgers fetch it and fill it
        // through the memberInfo observer.
        if (isShare.not()) {
            initMemberList()
        } else {
            model.getMemberInfoList(ledgerId)
        }

    }

    /**
     * Builds the row from the logged-in user's avatar and nickname, followed by an entry built
     * with -1 that is drawn as the add icon.
     */
    private fun initMemberList() {
        val list = mutableListOf<Member>()
        list.add(Member(AppInfo.userInfo.user.avatar, 1, 1, 0, AppInfo.userInfo.user.nickname))
        list.add(Member("", 1, 1, -1, ""))
        setMemberData(list)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView; without it the bus would keep a reference to
        // this fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this)
    }
}
