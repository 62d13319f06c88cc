package com.talvidex.adapter;

/**
 * Click callback for a list row: the row's position and the entity bound there.
 */
public interface OnListClickListener<T> {
    void itemClick(int position, T entity);
}
