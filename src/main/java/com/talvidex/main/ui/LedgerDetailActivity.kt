/*
 * Shows one ledger, passed as a serialized LedgerItem under the "data" extra, with two tabs that
 * swap a detail fragment and a statistics fragment in flContent. initView registers with EventBus,
 * copies the ledger's id, share flag and title into public fields, wires the tab buttons and shows
 * the home tab. onDestroy unregisters from the bus, and an "exit_ledger" message posted on the bus
 * closes the activity.
 */
package com.talvidex.main.ui

import android.os.Build
import com.talvidex.lib_user.net.data.LedgerItem
import com.talvidex.lib_user.viewmodel.BaseViewModelActivity2
import com.talvidex.main.R
import com.talvidex.main.databinding.ActivityLedgerDetailBinding
import com.talvidex.main.models.LedgerModel
import com.talvidex.main.ui.fragments.LedgerCountFragment
import com.talvidex.main.ui.fragments.LedgerDetailFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LedgerDetailActivity : BaseViewModelActivity2<LedgerModel, ActivityLedgerDetailBinding>() {

    private var fromBackground: Boolean = false


    private val countFragment = LedgerCountFragment()
    private val homeFragment = LedgerDetailFragment()

    /**
     * Filled from ledgerItem in initView and public, so code holding this activity can read them
     * without unpacking the extra.
     */
    var isShare = 0
    var ledgerId = 0
    var name = ""

    private var tabIndex = TabIndex.HOME

    lateinit var ledgerItem: LedgerItem
    override fun createViewModel(): LedgerModel {
        return LedgerModel()
    }

    override fun createViewBinding(): ActivityLedgerDetailBinding {
        return ActivityLedgerDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        // Android 13 (API 33) added the typed getSerializableExtra overload; older versions need
        // the untyped call and a cast. Either branch throws if the extra is missing or is not a
        // LedgerItem.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ledgerItem = intent.getSerializableExtra("data", LedgerItem::class.java)!!
        } else {
            ledgerItem = intent.getSerializableExtra("data") as LedgerItem
        }
        ledgerId = ledgerItem.id
        isShare = ledgerItem.is_share
        name = ledgerItem.title
        binding.rlHome.setOnClickListener {
            tabIndex = TabIndex.HOME
            tabChanged()
        }
        binding.rlCount.setOnClickListener {
            tabIndex = TabIndex.COUNT
            tabChanged()
        }
        tabChanged()
    }

    private fun tabChanged() {
        // Both tabs are dimmed first and then the selected one is set back to full opacity, so
        // exactly one tab looks active.
        binding.rlHome.alpha = 0.5f
        binding.rlCount.alpha = 0.5f
        when (tabIndex) {
            TabIndex.HOME -> {
                binding.rlHome.alpha = 1f
                // Uses replace each time, so switching tabs removes the other fragment from the
                // container while the same fragment instances are reused.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.flContent, homeFragment).commit()
            }
            TabIndex.COUNT -> {
                binding.rlCount.alpha = 1f
                supportFragmentManager.beginTransaction()
                    .replace(R.id.flContent, countFragment).commit()
            }
        }

    }

    enum class TabIndex {
        HOME, COUNT
    }


    /**
     * Delivered on the main thread; any other String posted on the bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onExitLedger(msg: String) {
        if (msg == "exit_ledger") finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
