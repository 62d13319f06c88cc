/*
 * Wraps a footer view binding's root as a RecyclerView view holder.
 */
package com.talvidex.lib_user.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class FooterViewHolder(footerView: ViewBinding): RecyclerView.ViewHolder(footerView.root)
