/*
 * Wraps a header view binding's root as a RecyclerView view holder.
 */
package com.talvidex.lib_user.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class HeaderViewHolder(headerView: ViewBinding): RecyclerView.ViewHolder(headerView.root)
