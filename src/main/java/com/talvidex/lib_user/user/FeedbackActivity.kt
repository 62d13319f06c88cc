/*
 * Collects free-text feedback, caps it at 300 characters while typing, and sends it through
 * UserModel.submitFeedback. feedbackSuccess then either closes the screen with a thank-you toast
 * or asks the user to retry.
 */
package com.talvidex.lib_user.user

import android.text.Editable
import android.text.TextWatcher
import com.talvidex.lib_user.databinding.ActFeedbackBinding
import com.talvidex.lib_user.user.data.UserModel
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.hjq.toast.ToastUtils

class FeedbackActivity : BaseViewModelActivity2<UserModel, ActFeedbackBinding>() {
    override fun createViewModel(): UserModel {
        return UserModel()
    }

    override fun createViewBinding(): ActFeedbackBinding {
        return ActFeedbackBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.commonTitle.tvCommonTitle.text = "意见反馈"
        binding.commonTitle.ivCommonBack.setOnClickListener {
            finish()
        }
        binding.tvSubmit.setOnClickListener {
            submit()
        }
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Past 300 characters the text is cut back to its first 300; that setText fires
                // this callback again with 300 characters, which takes the else branch and updates
                // the counter.
                if (s.toString().length > 300) {
                    ToastUtils.show("最多输入300个字")
                    binding.etContent.setText(s.toString().substring(0, 300))
                } else {
                    binding.tvCount.text = "${s.toString().length}/300"
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }
        })
        model.feedbackSuccess.observe(this) { it ->
            if (it) {
                ToastUtils.show("提交成功，感谢您的反馈")
                finish()
            } else {
                ToastUtils.show("提交失败，请重试")
            }
        }

    }

    private fun submit() {
        val content = binding.etContent.text.toString()
        // Only empty input is rejected here; whitespace-only text still reaches the model.
        if (content.isEmpty()) {
            ToastUtils.show("请输入内容")
            return
        }
        if (content.length > 300) {
            ToastUtils.show("最多输入100个字")
            return
        }
        model.submitFeedback(content)
    }
}
