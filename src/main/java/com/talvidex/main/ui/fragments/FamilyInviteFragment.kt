/*
 * Lets a user either fetch a family invite code and copy it, or type in another user's code to
 * join that family. Button taps call BillModel, and this fragment observes the model's LiveData
 * results (familyJoinStatus, familyAddStatus, inviteCode) to update the views or close the host
 * activity. Fetching a code reads startFamilyDate from the host FamilyMemberActivity, so that
 * field has to be set before the fetch button is used, as FamilyJoinFragment does before opening
 * this step.
 */
package com.talvidex.main.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.View
import com.talvidex.ext.checkVip
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.talvidex.main.databinding.FragmentInviteFamilyBinding
import com.talvidex.main.models.BillModel
import com.talvidex.main.ui.FamilyMemberActivity
import com.blankj.utilcode.util.ToastUtils

class FamilyInviteFragment : BaseViewModelFragment2<BillModel, FragmentInviteFamilyBinding>() {
    override fun createViewModel() = BillModel()
    override fun createViewBinding() = FragmentInviteFamilyBinding.inflate(layoutInflater)

    override fun initView(containerView: View) {
        binding.commonTitle.tvCommonTitle.text = "设置共享开始时间"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            activity?.finish()
        }
        // Copies whatever the code view currently shows to the system clipboard as plain text;
        // that text comes from either familyJoinStatus or inviteCode.
        binding.tvCodeValue.setOnClickListener {
            checkVip {
                val text = binding.tvCodeValue.text.toString()
                val service = requireContext().getSystemService(CLIPBOARD_SERVICE)
                (service as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        "label",
                        text
                    )
                )
                ToastUtils.showShort("复制成功")
            }
        }
        binding.tvJoin.setOnClickListener {
            checkVip {
                val code = binding.etCode.text.toString()
                // An empty code is never sent to the model, and this return leaves only the
                // checkVip lambda, not initView.
                if (code.isEmpty()) {
                    ToastUtils.showShort("请填写邀请码")
                    return@checkVip
                }
                model.addToFamily(code)
            }
        }
        // true shows a success toast and closes the host, false only shows a failure toast; the
        // cast assumes the host is FamilyMemberActivity.
        model.familyAddStatus.observe(this) {
            checkVip {
                if (it) {
                    ToastUtils.showShort("加入成功")
                    (activity as FamilyMemberActivity).finish()
                } else ToastUtils.showShort("加入失败")
            }
        }
        binding.tvFetchCode.setOnClickListener {
            checkVip {
                model.joinFamily((activity as FamilyMemberActivity).startFamilyDate)
            }
        }
        // A null result means the request failed; otherwise the returned code is shown in place of
        // the fetch button so it can be tapped to copy.
        model.familyJoinStatus.observe(this) {
            if (it == null) {
                ToastUtils.showShort("请求失败，请重试")
            } else {
                binding.tvCodeValue.text = it.code
                binding.tvCodeValue.show()
                binding.tvFetchCode.hide()
            }
        }
        model.inviteCode.observe(this) {
            binding.tvCodeValue.text = it
        }
    }

    override fun initData() {
    }
}
