/*
 * Shows DailyTask entries in a RecyclerView via BaseSingleRVAdapter. getViewBinding inflates each
 * row, and bindView fills the icon, title with a progress count, subtitle and button label, then
 * sends button taps to onItemClick.
 */
package com.talvidex.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.talvidex.lib_user.databinding.ItemDailyTaskBinding
import com.talvidex.lib_user.user.data.DailyTask
import com.bumptech.glide.Glide

class TaskAdapter(context: Context, data: List<DailyTask>) :
    BaseSingleRVAdapter<DailyTask, ItemDailyTaskBinding>(context, data) {

    var onItemClick: ((data: DailyTask) -> Unit)? = null

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemDailyTaskBinding {
        return ItemDailyTaskBinding.inflate(from, parent, false)
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(binding: ItemDailyTaskBinding, entity: DailyTask, position: Int) {
        Glide.with(context).load(entity.icon).into(binding.ivPlayAd)
        // Done count is max_limit minus day_remain, so max_limit 5 with day_remain 2 gives
        // "title(3/5)".
        binding.tvWatchAd.text =
            entity.title + "(" + (entity.max_limit - entity.day_remain) + "/" + entity.max_limit + ")"
        // Other aliases leave the label as the layout or a reused row set it.
        if (entity.alias == "view_ad") {
            binding.tvPlayAd.text = "观看"
        }
        if (entity.alias == "mark_book") {
            binding.tvPlayAd.text = "记一笔"
        }
        binding.tvResultDes.text = entity.subtitle.toString()
        // Only the button fires onItemClick, and nothing happens while it is null.
        binding.tvPlayAd.setOnClickListener {
            onItemClick?.invoke(entity)
        }
    }
}
