package com.talvidex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * Adapter for a list with one row type. Subclasses inflate the row binding and fill it per entity.
 * The list is kept by reference, so a caller that changes it must call notifyDataSetChanged.
 */
public abstract class BaseSingleRVAdapter<T, VB extends ViewBinding>
        extends RecyclerView.Adapter<BaseSingleRVAdapter.BindingViewHolder<VB>> {
    protected Context context;
    protected OnListClickListener<T> onListClickListener;
    private List<T> data;

    public BaseSingleRVAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public void setOnListClickListener(OnListClickListener<T> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    public abstract VB getViewBinding(int viewType, LayoutInflater from, ViewGroup parent);

    public abstract void bindView(VB binding, T entity, int position);

    @NonNull
    @Override
    public BindingViewHolder<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(getViewBinding(viewType, LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<VB> holder, int position) {
        bindView(holder.binding, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can hand it back to bindView.
     */
    public static class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        final VB binding;

        BindingViewHolder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
