/*
 * Lists VipInfo products as selectable rows and highlights the row whose position equals index. A
 * tap moves index to that row, reports the product through onItemClick and redraws the whole list,
 * so only one row stays highlighted.
 */
package com.talvidex.lib_user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ItemVipBinding
import com.talvidex.lib_user.user.data.VipInfo

class ProductAdapter(
    private val context: Context,
    private val list: List<VipInfo>
) :
    RecyclerView.Adapter<ProductAdapter.MyViewHolder>() {
    /**
     * Position of the highlighted row; 0 means the first product starts selected.
     */
    var index = 0
    var onItemClick: ((VipInfo) -> Unit)? = null
    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding: ItemVipBinding = ItemVipBinding.inflate(inflater, parent, false)
        
        return MyViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val view = holder.itemView
        // Rebinds the already inflated row view to reach its child views.
        val binding = ItemVipBinding.bind(view)
        val item = list[position]
        binding.tvProduct.text = item.title
        if (index == position) {
            binding.llProduct.setBackgroundResource(R.drawable.shape_golden_eight_deep_edge)
        } else {
            binding.llProduct.setBackgroundResource(R.drawable.shape_hollow_gray_eight)
        }
        // The listener keeps the position from bind time. For example, tapping row 2 sets index to
        // 2, and the full refresh gives the previously selected row the gray background again.
        binding.root.setOnClickListener {
            index = position
            onItemClick?.invoke(item)
            notifyDataSetChanged()
        }
    }
}
