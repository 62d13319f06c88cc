/*
 * Shows each FeedbackTypeModel as a tag in the row layout. BaseQuickAdapter calls convert for each
 * row, and convert sets the tag's text and selected state from the model.
 */
package com.talvidex.lib_user.adapter;

import com.talvidex.lib_user.R;
import com.talvidex.lib_user.model.FeedbackTypeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 反馈类型: one tag per type. The selected type shows through the tag's selected state.
 */
public class FeedbackAdapter extends BaseQuickAdapter<FeedbackTypeModel, BaseViewHolder> {

    public FeedbackAdapter(int layoutResId, List<FeedbackTypeModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackTypeModel item) {
        holder.setText(R.id.tv_tag, item.getName());
        // Set on every bind, so a recycled row never keeps the previous item's selection.
        holder.getView(R.id.tv_tag).setSelected(item.isSelected());
    }
}
