/*
 * Shows the family screen: the invite code, a row of member avatars and an exit action, all driven
 * by LiveData on a BillModel. initData asks the model for family info, and each emission sets the
 * invite code, records the admin id and fills the avatar row. The refresh and copy buttons act on
 * the invite code. Exit asks for confirmation in a dialog before calling quitFamily; on success it
 * posts an EventBus event and closes the host activity. Group and guide taps hand navigation to
 * the host, which must be a FamilyMemberActivity.
 */
package com.talvidex.main.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.talvidex.lib_user.dialog.CommonTipsDialog
import com.talvidex.lib_user.net.data.Member
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.databinding.FragmentMemberFamilyBinding
import com.talvidex.main.databinding.ItemMemberBinding
import com.talvidex.main.models.BillModel
import com.talvidex.main.ui.FamilyMemberActivity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus

class FamilyMemberFragment : BaseViewModelFragment2<BillModel, FragmentMemberFamilyBinding>() {


    /**
     * Holds the id of the last member with is_admin == 1 in the latest info. It stays 0 if no
     * member is an admin or the info never arrived, and this value is what exitFamily sends.
     */
    var memberId = 0

    override fun createViewModel(): BillModel {
        return BillModel()
    }

    override fun createViewBinding(): FragmentMemberFamilyBinding {
        return FragmentMemberFamilyBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {

        binding.commonTitle.tvCommonTitle.text = "成员信息"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            activity?.onBackPressed()
        }

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        binding.rlGroup.setOnClickListener {
            (activity as FamilyMemberActivity).openList()
        }
        binding.rvGuide.setOnClickListener {
            (activity as FamilyMemberActivity).openGuide()
        }

        binding.ivFresh.setOnClickListener {
            model.freshInviteCode()
        }

        binding.ivCopy.setOnClickListener {
            // Copies whatever the view shows now, which is empty text until a code has arrived.
            val text =  binding.tvInviteCode.text.toString()
            val cmb = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("label", text))
            ToastUtils.showShort("复制成功")
        }

        binding.tvExit.setOnClickListener {
           exitFamily()
        }

        model.inviteCode.observe(this) {
           // A null code means the refresh failed, and the previous code stays on screen.
           if (it != null) {
               binding.tvInviteCode.text = it
           } else {
               ToastUtils.showShort("刷新失败")
           }
        }

        model.familyMemberInfo.observe(this) {
            if (it != null) {
                val list = ArrayList<Member>()
                it.members.forEach {
                    if (it.is_admin == 1) {
                        memberId = it.id
                    }
                    list.add(Member(it.avatar, it.is_admin, it.is_current_user, it.id, it.nickname))
                }
                binding.tvInviteCode.text = it.invite_code
                setMemberData(list)
            }
        }
        model.quitSuccess.observe(this) {
            // Only a true value acts; a false emission does nothing here.
            if (it) {
                ToastUtils.showShort("退出成功")
                EventBus.getDefault().post("quit_family_success")
                activity?.finish()
            }
        }
    }

    private fun exitFamily() {
        val dialog = CommonTipsDialog(requireContext(), "确定退出吗？")
        dialog.setConfirmListener {
            model.quitFamily(memberId.toString())
        }
        dialog.show()
    }

    private fun setMemberData(list: List<Member>) {
        list.forEachIndexed { index, member ->
            val item = ItemMemberBinding.inflate(layoutInflater)
            Glide.with(requireContext()).load(member.avatar).circleCrop().into(item.ivMember)
            val param: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            if (index == 0) {
                param.setMargins(0, 0, 0, 0)
            } else {
                // Each avatar after the first gets a -40 px right margin, so the next view added
                // overlaps it by 40 px.
                param.setMargins(0, 0, -40, 0)
            }
            item.root.layoutParams = param
            binding.llMember.addView(item.root)
        }
    }

    override fun initData() {
        model.loadFamilyMemberInfo()
    }
}
