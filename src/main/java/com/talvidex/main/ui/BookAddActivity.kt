/*
 * Lets the user pick a spending or income category and record an amount against a ledger. initView
 * reads the ledger and role flags from the Intent, registers with EventBus, wires the tabs and
 * both model observers, then asks for the category list. Each list result rebuilds the grid with a
 * custom entry at the end. Tapping a category opens an amount popup, whose result goes to addBook
 * or addShareBook depending on isAdmin. A successful save posts events and closes the screen,
 * sometimes after a score popup, and a "category_update" event reloads the list until onDestroy
 * unregisters.
 */
package com.talvidex.main.ui

import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.talvidex.lib_user.net.data.BudgetCat
import com.talvidex.lib_user.pop.PopScoreTip
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.adapter.CategoryIconAdapter
import com.talvidex.main.databinding.FragmentCategoryBinding
import com.talvidex.main.models.IconModel
import com.talvidex.main.popup.PopBookAdd
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BookAddActivity : BaseViewModelActivity2<IconModel, FragmentCategoryBinding>() {

    /**
     * Defaults to 0 when the Intent has no ledgerId, and is sent with every list request, save and
     * category setup.
     */
    var ledgerId: Int = 0

    var selectedIcon: BudgetCat? = null
    //1支出 2收入
    var iconType = 1
    /**
     * Chooses whether a save goes to addBook or addShareBook.
     */
    var isAdmin = true
    var isTask = false
    var taskName = ""

    override fun createViewModel() = IconModel()

    override fun createViewBinding() = FragmentCategoryBinding.inflate(layoutInflater)

    override fun initView() {
        ledgerId = intent.getIntExtra("ledgerId", 0)
        isAdmin = intent.getBooleanExtra("isAdmin", true)
        isTask = intent.getBooleanExtra("isTask", false)
        // The extra must be present whenever isTask is true, or the !! throws here.
        if (isTask) taskName = intent.getStringExtra("taskName")!!
        // Without this registration onCategoryUpdate never fires; onDestroy undoes it.
        EventBus.getDefault().register(this)
        binding.run {
            tvCancel.setOnClickListener { finish() }
            tabLayout.addTab(tabLayout.newTab().setText("支出"))
            tabLayout.addTab(tabLayout.newTab().setText("收入"))
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val tabName = tab.text
                    // The text is compared with the labels added just above, so changing one label
                    // but not the other leaves iconType unchanged on that tab.
                    if (tabName == "支出") {
                        iconType = 1
                    } else if (tabName == "收入") {
                        iconType = 2
                    }
                    // Refetches so the grid shows the categories of the newly selected type.
                    initData()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
        }

        model.apply {
            addBookSuccess.observe(this@BookAddActivity) {
                // A null result counts as a failed save; on success both events are posted before
                // the screen closes.
                if (it != null) {
                    EventBus.getDefault().post("book_add_success")
                    EventBus.getDefault().post("task_finish")
                    // For example, a reward_score of 5 shows the popup and closes only on confirm,
                    // while 0 closes at once.
                    if (it.reward_score > 0) {
                        val confirmPop =
                            PopScoreTip(this@BookAddActivity, "恭喜你完成记账\n获得积分${it.reward_score}")
                        confirmPop.confirm = { finish() }
                        val builder = XPopup.Builder(this@BookAddActivity)
                        builder.asCustom(confirmPop).show()
                    } else {
                        finish()
                    }
                } else {
                    ToastUtils.showShort("添加失败，请重试")
                }
            }
            categoryIcons.observe(this@BookAddActivity) { icons ->
                if (icons == null) {
                    ToastUtils.showShort("数据加载失败，请重试")
                } else {
                    // The results are copied into a new list so the custom entry always sits last:
                    // 7 categories give 8 cells.
                    val list = ArrayList<BudgetCat>()
                    list.addAll(icons)
                    list.add(getCustomItem())
                    // A new layout manager and adapter are built on every result, so a reload
                    // replaces the whole grid.
                    val layoutManager = GridLayoutManager(this@BookAddActivity, 4)
                    binding.rvCategory.layoutManager = layoutManager
                    val adapter = CategoryIconAdapter(this@BookAddActivity, list)
                    adapter.onItemClick = {
                        selectedIcon = it
                        // id -1 is the custom entry, which opens the category setup
                        if (it.id == -1) {
                            val intent = Intent(this@BookAddActivity, CategorySetActivity::class.java)
                            intent.putExtra("data", ledgerId)
                            // Passing iconType opens the setup on the same kind as the current
                            // tab.
                            intent.putExtra("type", iconType)
                            startActivity(intent)
                        } else {
                            writeNote(it)
                        }
                    }
                    binding.rvCategory.adapter = adapter
                }
            }
        }

        initData()
    }

    private fun writeNote(category: BudgetCat) {
        val pop = PopBookAdd(this)
        pop.onOk = { money, remark, date, ->
            var remarkStr = remark
            if (TextUtils.isEmpty(remark)) {
                remarkStr = category.name
            }
            if (isAdmin) {
                category.run {
                    // Inside run, the bare id is the category's id.
                    model.addBook(
                        money,
                        iconType,
                        id,
                        remarkStr,
                        date,
                        ledgerId
                    )
                }
            } else {
                category.run {
                    model.addShareBook(
                        money,
                        iconType,
                        id,
                        remarkStr,
                        date,
                        ledgerId
                    )
                }
            }
        }
        val builder = XPopup.Builder(this)
        builder.asCustom(pop).show()
    }

    private fun initData() {
        // Uses the current iconType and ledgerId; the result arrives through the categoryIcons
        // observer.
        model.getCategoryIconList(iconType, ledgerId)
    }


    /**
     * Runs on the main thread because the reload it triggers leads to UI work, and any other
     * string posted on the bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoryUpdate(msg: String) {
        if (msg == "category_update") {
            initData()
        }
    }

    /**
     * The id -1 is what onItemClick checks to send the user to the category setup.
     */
    private fun getCustomItem() = BudgetCat("", "", -1, "自定义")

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
