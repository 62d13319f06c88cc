/*
 * Hosts the ledger list and the ledger creation screen in one container. Each fragment is added
 * once and shown again on later calls. step tracks the depth: 1 is the list, and each
 * openCreateFragment call raises it. onBackPressed uses step to choose between removing the create
 * screen and the default Back handling.
 */
package com.talvidex.main.ui

import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.R
import com.talvidex.main.databinding.ActLedgerBinding
import com.talvidex.main.models.LedgerModel
import com.talvidex.main.ui.fragments.LedgerCreateFragment
import com.talvidex.main.ui.fragments.LedgerListFragment

class LedgerActivity : BaseViewModelActivity2<LedgerModel, ActLedgerBinding>() {

    /**
     * Starts at 1 for the list screen; any value above 1 means the create screen was opened.
     */
    var step = 1
    val ledgerListFragment = LedgerListFragment()
    val ledgerCreateFragment = LedgerCreateFragment()

    override fun createViewModel(): LedgerModel {
        return LedgerModel()
    }

    override fun createViewBinding(): ActLedgerBinding {
        return ActLedgerBinding.inflate(layoutInflater)
    }

    override fun initView() {
        openListFragment()
    }

    private fun openListFragment() {
        step = 1
        if (ledgerListFragment.isAdded) {
            supportFragmentManager.beginTransaction().show(ledgerListFragment).commit()
        } else {
            // Uses add rather than replace, so the list fragment stays in the container beneath
            // anything added later.
            supportFragmentManager.beginTransaction().add(R.id.fl_content, ledgerListFragment)
                .commit()
        }
    }

    fun openCreateFragment() {
        step += 1
        if (ledgerCreateFragment.isAdded) {
            supportFragmentManager.beginTransaction().show(ledgerCreateFragment).commit()
        } else {
            supportFragmentManager.beginTransaction().add(R.id.fl_content, ledgerCreateFragment)
                .commit()
        }
    }

    override fun onBackPressed() {
        // Example: one openCreateFragment call gives step 2. Back then removes the create fragment
        // and sets step to 1, and the next Back goes to super.onBackPressed.
        if (step > 1) {
            step -= 1
            supportFragmentManager.beginTransaction().remove(ledgerCreateFragment).commit()
        } else {
            super.onBackPressed()
        }
    }
}
