/*
 * Shows ScoreItem entries through the shared single-type adapter base. Each row gets a
 * Glide-loaded image, a title and a score, and row taps are forwarded to onListClickListener.
 */
package com.talvidex.lib_user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.talvidex.adapter.BaseSingleRVAdapter
import com.talvidex.lib_user.databinding.ItemScoreBinding
import com.talvidex.lib_user.user.data.ScoreItem
import com.bumptech.glide.Glide

class ScoreListAdapter(context: Context, data: List<ScoreItem>) :
    BaseSingleRVAdapter<ScoreItem, ItemScoreBinding>(context, data) {
    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ItemScoreBinding = ItemScoreBinding.inflate(from, parent, false)


    override fun bindView(binding: ItemScoreBinding, entity: ScoreItem, position: Int) {
        Glide.with(binding.ivCard).load(entity.img).into(binding.ivCard)
        binding.tvCardName.text = entity.title
        // A score of 50 is shown as 50 followed by a fixed label.
        binding.tvScoreValue.text = "${entity.score}积分"
        binding.root.setOnClickListener {
            // Because of the safe call, taps are ignored while no listener is set.
            onListClickListener?.itemClick(position, entity)
        }
    }
}
