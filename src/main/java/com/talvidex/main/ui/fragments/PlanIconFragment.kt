/*
 * Shows a bottom sheet with a four-column grid of plan icons that IconModel loads, and hands the
 * icon the user picked to the caller. setupDialog inflates the binding, hooks the sheet's behavior
 * and then calls initData, which needs the binding to exist. Tapping a grid item only records it
 * in selectedIcon. Pressing OK sends that icon to onSelectAction and closes the sheet.
 */
package com.talvidex.main.ui.fragments

import android.app.Dialog
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.talvidex.lib_user.net.data.IconItem
import com.talvidex.main.adapter.IconAdapter
import com.talvidex.main.databinding.FragmentIconBinding
import com.talvidex.main.models.IconModel
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PlanIconFragment : BottomSheetDialogFragment() {
    /**
     * Assigned in setupDialog, so any access before the dialog is set up throws.
     */
    lateinit var binding: FragmentIconBinding

    val model = IconModel()

    /**
     * When the user drags the sheet fully down, the fragment is dismissed so the dialog closes
     * with it.
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        binding = FragmentIconBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        // The content view's parent is the sheet container, and its CoordinatorLayout params carry
        // the BottomSheetBehavior the callback is attached to.
        val parent = binding.root.parent as View
        val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior: CoordinatorLayout.Behavior<*>? = layoutParams.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
        (binding.root.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))

        // OK calls the callback only when both an icon and a callback are set, and dismisses the
        // sheet in every case.
        binding.tvOk.setOnClickListener {
            selectedIcon?.let { icon ->
                onSelectAction?.invoke(icon)
            }
            dismiss()
        }
        // Runs after inflation because the observer writes to binding.recyclerView.
        initData()
    }
    /**
     * Last tapped icon. It stays null until a tap, so pressing OK without a choice sends nothing.
     */
    var selectedIcon : IconItem? = null

    private fun initData() {
        // Each emission rebuilds the layout manager and adapter. A null emission shows a
        // load-failure toast and leaves the grid as it was.
        model.planIcons.observe(this) {
            if (it == null) {
                ToastUtils.showShort("数据加载失败，请重试")
                return@observe
            }
            val iconList = arrayListOf<IconItem>()
            iconList.addAll(it)
            // Four icons per row.
            val layoutManager = GridLayoutManager(requireContext(), 4)
            binding.recyclerView.layoutManager = layoutManager
            val adapter = IconAdapter(requireContext(), iconList)
            adapter.onItemClick = {entity ->
                selectedIcon = entity
            }
            binding.recyclerView.adapter = adapter
        }
        // Called after the observer is registered so the result is received.
        model.getIconList()
    }
    /**
     * Set by the caller before the user presses OK.
     */
    var onSelectAction: ((IconItem) -> Unit)? =  null

}
