/*
 * Shows member details for the ledger passed as a serialized LedgerItem in the "data" extra, with
 * a member list that can be opened on top. initView reads the item, copies its id, share flag and
 * title into public fields and shows the detail fragment. openList pushes the list fragment, and
 * step counts those pushes so Back pops them before closing the activity.
 */
package com.talvidex.main.ui

import android.os.Build
import com.talvidex.lib_user.net.data.LedgerItem
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.R
import com.talvidex.main.databinding.ActAssetAddBinding
import com.talvidex.main.models.LedgerModel
import com.talvidex.main.ui.fragments.MemberDetailFragment
import com.talvidex.main.ui.fragments.MemberListFragment

class MemberDetailActivity : BaseViewModelActivity2<LedgerModel, ActAssetAddBinding>() {

    var isShare = 0
    var ledgerId = 0
    var name = ""
    lateinit var ledgerItem: LedgerItem
    var step = 0
    private val memberFragment = MemberDetailFragment()
    private val listFragment = MemberListFragment()

    override fun createViewModel(): LedgerModel {
        return LedgerModel()
    }

    override fun createViewBinding(): ActAssetAddBinding {
        return ActAssetAddBinding.inflate(layoutInflater)
    }


    override fun initView() {
        // Uses the typed overload on API 33 and later and an untyped cast below it; a missing or
        // wrongly typed extra throws either way.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ledgerItem = intent.getSerializableExtra("data", LedgerItem::class.java)!!
        } else {
            ledgerItem = intent.getSerializableExtra("data") as LedgerItem
        }
        ledgerId = ledgerItem.id
        isShare = ledgerItem.is_share
        name = ledgerItem.title

        // This first entry goes on the back stack, but step stays 0, so Back from the detail
        // screen finishes the activity instead of popping it.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, memberFragment, "member")
            .addToBackStack("member")
            .commit()

    }

    fun openList() {
        step += 1
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_content, listFragment, "list")
            .addToBackStack("list")
            .commit()
    }

    override fun onBackPressed() {
        // Example: calling openList twice gives step 2; two Back presses pop back to the detail
        // fragment, and a third finishes the activity.
        if (step > 0) {
            supportFragmentManager.popBackStack()
            step -= 1
        } else {
            finish()
        }
    }


}
