/*
 * Shows a bottom-sheet dialog with a four-column grid of budget categories, loaded through
 * IconModel for the current iconType, with a custom entry added at the end. setupDialog inflates
 * the binding and hooks the sheet callback, then builds the tabs and the data observer before
 * asking for the first load. Switching tabs changes iconType and reloads, and each delivered list
 * rebuilds the grid. Picking an item stores it, reports it through onSelectAction and closes the
 * dialog.
 */
package com.talvidex.main.ui.fragments

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.talvidex.lib_user.net.data.BudgetCat
import com.talvidex.main.adapter.CategoryIconAdapter
import com.talvidex.main.databinding.FragmentCategoryBinding
import com.talvidex.main.models.IconModel
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout

class CategorySelectFragment : BottomSheetDialogFragment() {

    val model = IconModel()

    lateinit var binding: FragmentCategoryBinding

    var onSelectAction: ((BudgetCat) -> Unit)? = null

    var selectedIcon: BudgetCat? = null

    // 1为支出，2为收入
    var iconType = 1

    /**
     * A new instance is built on every read, so each loaded list gets its own trailing custom
     * entry.
     */
    private val customItem: BudgetCat
        get() = BudgetCat("", "", -1, "自定义")


    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = FragmentCategoryBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        val parent = binding.root.parent as View
        val params: ViewGroup.LayoutParams = parent.layoutParams
        // The cast assumes the sheet's parent sits in a CoordinatorLayout and throws
        // ClassCastException otherwise.
        val behavior: CoordinatorLayout.Behavior<*>? = (params as CoordinatorLayout.LayoutParams).behavior

        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }

        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))

        // initView registers the observer that receives the list initData requests.
        initView()
        initData()
    }

    private fun initView() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("支出"))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("收入"))

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs are matched by their label text, so these strings must equal those given in
                // initView. An unmatched label keeps the previous iconType but still triggers a
                // reload.
                when (tab.text) {
                    "支出" -> {
                        iconType = 1
                    }
                    "收入" -> {
                        iconType = 2
                    }
                }
                initData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })


        model.categoryIcons.observe(this) { icons ->
            if (icons == null) {
                ToastUtils.showShort("数据加载失败，请重试")
                return@observe
            }
            val list = mutableListOf<BudgetCat>()
            list.addAll(icons)
            list.add(customItem)
            // A fresh adapter and layout manager are set on every emission, so switching tabs
            // replaces the whole grid.
            val adapter = CategoryIconAdapter(requireContext(), list)
            binding.rvCategory.layoutManager = GridLayoutManager(requireContext(), 4)
            adapter.onItemClick = {
                selectedIcon = it
                onSelectAction?.invoke(it)
                dismiss()
            }
            binding.rvCategory.adapter = adapter
        }
    }

    private fun BudgetCat.writeNote() {
        this.id
    }

    private fun initData() {
        // The second argument is always 0 here, and only iconType varies between calls.
        model.getCategoryIconList(iconType, 0)
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging the sheet fully away also dismisses the fragment, not just the sheet
                // view.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        }

}
