/*
 * A user profile screen that shows account details, counters and a daily task list, and routes
 * taps to other screens through ARouter, mostly behind a login or VIP check. onResume and certain
 * EventBus string events call initUserInfo, which fills the header from a user-info request and
 * then asks the model for daily tasks. The taskList LiveData rebuilds the task RecyclerView. Ad
 * tasks play a reward ad and report completion to the model, whose taskFinish result shows a popup
 * and reloads the tasks. The EventBus registration made in initView is released in onDestroy.
 */
package com.talvidex.lib_user.user.fgt

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.talvidex.adapter.TaskAdapter
import com.talvidex.ext.checkLogin
import com.talvidex.ext.checkVip
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.lib_ad.AdManager
import com.talvidex.lib_ad.ad.csj.callback.SimpleAwardAdCallback
import com.talvidex.lib_user.R
import com.talvidex.lib_user.common.AppInfo
import com.talvidex.lib_user.databinding.FragmentUserBinding
import com.talvidex.lib_user.net.data.UserInfoLi
import com.talvidex.lib_user.pop.PopScoreTip
import com.talvidex.lib_user.router.RouterPath
import com.talvidex.lib_user.user.data.UserModel
import com.talvidex.lib_user.viewmodel.BaseViewModelFragment2
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserFragment : BaseViewModelFragment2<UserModel, FragmentUserBinding>() {
    override fun createViewModel(): UserModel {
        return UserModel()
    }

    override fun createViewBinding(): FragmentUserBinding {
        return FragmentUserBinding.inflate(layoutInflater)
    }

    override fun initView(containerView: View) {
        // Registration lasts until onDestroy, so onUserUpdate receives events for the whole life
        // of the fragment, not just while its view exists.
        EventBus.getDefault().register(this)

        binding.rlUserInfo.setOnClickListener {
            checkLogin {
                ARouter.getInstance().build(RouterPath.USER_INFO).navigation()
            }
        }

        binding.tvFriendList.setOnClickListener {
            checkLogin {
                ARouter.getInstance().build(RouterPath.FRIENDS_LIST).navigation()
            }
        }
        binding.ivVipBanner.setOnClickListener {
            checkLogin {
                ARouter.getInstance().build(RouterPath.VIP).navigation()
            }
        }
        binding.tvScoreStore.setOnClickListener {
            checkLogin {
                ARouter.getInstance().build(RouterPath.SCORE_STORE).navigation()
            }
        }
        // Export is gated by checkVip instead of checkLogin.
        binding.tvExport.setOnClickListener {
            checkVip {
                ARouter.getInstance().build(RouterPath.EXPORT_ACTIVITY).navigation()
            }
        }
        // Among these entries, only Settings opens without any login check.
        binding.tvSetting.setOnClickListener {
            ARouter.getInstance().build(RouterPath.SETTING).navigation()
        }
        binding.tvFamily.setOnClickListener {
            checkLogin {
                // The family tap does not navigate directly: it requests the family status, and
                // the familyCheckStatus observer picks the destination.
                model.getFamilyCheck()
            }
        }

        binding.tvPlan.setOnClickListener {
            checkLogin {
                ARouter.getInstance().build(RouterPath.PLAN).navigation()
            }
        }


        model.familyCheckStatus.observe(this, Observer {
            if (it == null) return@Observer
            // A join_status of 0 opens the member screen; any other value opens the bill screen.
            if (it.join_status == 0) {
                ARouter.getInstance().build(RouterPath.FAMILY_MEMBER).navigation()
            } else {
                ARouter.getInstance().build(RouterPath.FAMILY_BILL).navigation()
            }
        })

        model.taskList.observe(this, Observer {
            // A null list clears the adapter so stale tasks are not left on screen.
            if (it == null) {
                binding.rvTask.adapter = null
            } else {
                // Each emission creates a new layout manager and a new adapter built around that
                // list.
                val layoutManager = LinearLayoutManager(requireContext())
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                binding.rvTask.layoutManager = layoutManager
                val adapter = TaskAdapter(requireContext(), it)
                adapter.onItemClick = { task ->
                    if (task.alias == "view_ad" || task.alias == "view_jl_ad") {
                        checkLogin {
                            showAwardAd(task.alias)
                        }
                    } else {
                        checkLogin {
                            ARouter.getInstance().build(RouterPath.BOOK_ADD)
                                .withBoolean("isTask", true).withString("taskName", task.alias)
                                .navigation()
                        }
                    }

                }
                binding.rvTask.adapter = adapter
            }
        })

        model.taskFinish.observe(this, Observer {
            // A null result is treated as a failed request.
            if (it == null) {
                ToastUtils.showShort("请求失败")
                return@Observer
            }
            // For view_jl_ad, a vip_day of 0 means the reward was not yet granted, so the tasks
            // are reloaded to show their current state.
            if (it.alias == "view_jl_ad" && it.vip_day == 0) {
                ToastUtils.showShort("还需继续观看视频才能完成任务")
                initTaskData()
                return@Observer
            }
            // For example, alias view_ad with value 10 yields "恭喜你完成任务\n获得积分10". Any alias other
            // than the two ad aliases yields an empty message.
            val str = when (it.alias) {
                "view_ad" -> {
                    "恭喜你完成任务\n获得积分" + it.value
                }
                "view_jl_ad" -> {
                    "恭喜你完成任务\n获得" + it.vip_day + "天VIP"
                }
                else -> {
                    ""
                }
            }
            val popScoreTip = PopScoreTip(requireContext(), str)
            XPopup.Builder(requireContext())
                .asCustom(popScoreTip)
                .show()
            // Reloading after every successful completion keeps the list in step with the server.
            initTaskData()
        })
    }

    fun showAwardAd(alias: String) {
        // This local flag is captured by the callback. If onRewardArrived never fires, the flag
        // stays false and the task is not completed.
        var isRewardArrived = false
        AdManager.showAwardAd(requireContext(), object : SimpleAwardAdCallback() {
            override fun onRewardArrived(isRewardValid: Boolean) {
                isRewardArrived = isRewardValid
            }

            override fun onAdClose() {
                super.onAdClose()
                if (isRewardArrived) {
                    // The server's answer comes back through the taskFinish observer, not here.
                    model.completeTask(alias)
                } else {
                    ToastUtils.showShort("任务未完成~")
                }
            }
        })
    }

    private fun initTaskData() {
        model.getDailyTask()
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The fragment refreshes on every resume, for example after returning from the user info
        // or VIP screens.
        initUserInfo()
    }

    private fun initUserInfo() {
        if (AppInfo.isLogin()) {
            // The failed callback is empty, so on an error the views keep whatever they showed
            // before.
            AppInfo.requestUserInfo(object : AppInfo.LoginCallback {
                override fun success(model: UserInfoLi) {
                    Glide.with(this@UserFragment).load(model.user.avatar)
                        .circleCrop().into(binding.ivUserHeader)
                    binding.tvUserName.text = model.user.nickname.toString()
                    // The text is set even for non-VIP users; only visibility depends on isvip.
                    binding.tvVipTime.text = "会员至${timeToDate(model.user.vip_end)}"
                    if (model.user.isvip) {
                        binding.tvVipTime.show()
                    } else {
                        binding.tvVipTime.hide()
                    }
                    binding.tvCountDate.text = model.book.day.toString()
                    binding.tvCountBook.text = model.book.total.toString()
                    binding.tvScore.text = model.book.score.toString()
                    // Tasks load only after user info succeeds, so the logged-out branch never
                    // requests them.
                    initTaskData()
                }

                override fun failed(s: String) {

                }
            })
        } else {
            // When logged out, every field resets to its placeholder and the default avatar.
            binding.tvUserName.text = "点击登录/注册"
            binding.tvVipTime.text = ""
            binding.tvCountDate.text = "0"
            binding.tvCountBook.text = "0"
            binding.tvScore.text = "0"
            binding.ivUserHeader.setImageResource(R.drawable.user_head)
            binding.tvVipTime.hide()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserUpdate(event: String) {
        // Events are plain strings, and all other values are ignored. MAIN delivery lets
        // initUserInfo touch views directly.
        if (event == "update_account" || event == "task_finish") {
            initUserInfo()
        }
    }

    private fun timeToDate(time: Long): String {
        // The input is treated as epoch seconds. For example, 86400 formats as 1970-01-02 in UTC,
        // but the output uses the device's zone, which can shift the date by a day.
        val instant = Instant.ofEpochSecond(time)
        val formatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd").withZone(ZoneId.systemDefault())
        return formatter.format(instant)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the register call in initView.
        EventBus.getDefault().unregister(this)
    }
}
