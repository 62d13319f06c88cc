/*
 * Shows ledgers as a list of titled rows and hands user actions back through three optional
 * callbacks that the owning screen sets. A tap reports the row's ledger through onItemClick. A
 * long press opens a PopLedger popup anchored at the row, whose modify or delete action is
 * forwarded to onItemModify or onItemDelete.
 */
package com.talvidex.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.net.data.LedgerItem
import com.talvidex.main.databinding.ItemLedgerBinding
import com.talvidex.main.popup.PopLedger
import com.lxj.xpopup.XPopup

class LedgerAdapter (
    context: Context,
    data: List<LedgerItem>
):BaseSingleRVAdapter<LedgerItem, ItemLedgerBinding>(context, data) {
    var onItemClick: ((data: LedgerItem) -> Unit)? = null
    var onItemModify: ((data: LedgerItem) -> Unit)? = null
    var onItemDelete: ((data: LedgerItem) -> Unit)? = null

    override fun getViewBinding(
        viewType: Int,
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ItemLedgerBinding {
        return ItemLedgerBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemLedgerBinding, entity: LedgerItem, position: Int) {
        binding.tvLedger.text = entity.title
        binding.root.setOnClickListener {
            onItemClick?.invoke(entity)
        }
        // A new popup is built on every long press, and any action code other than modify or
        // delete is ignored.
        binding.root.setOnLongClickListener {
            XPopup.Builder(context).atView(it).asCustom(PopLedger(context).also {
                it.onAction = { action ->
                    when (action) {
                        PopLedger.ACTION_MODIFY -> {
                            //修改
                            onItemModify?.invoke(entity)
                        }
                        PopLedger.ACTION_DELETE -> {
                            //删除
                            onItemDelete?.invoke(entity)
                        }
                    }
                }
            }).show()
            // Returning true consumes the long press, so the tap listener does not also fire when
            // the finger lifts.
            true
        }
    }
}
