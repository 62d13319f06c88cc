// Stand-in for PickerView (WheelView): not the library; written from this app's calls.
// Shows the current item as text. There is no scrolling wheel: a tap moves to the next item (after
// the last it starts again at the first) and reports it, like a user pick. setCurrentItem() from
// code does not report.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends TextView {
    private WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic = true;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adapter != null && adapter.getItemsCount() > 0) {
                    pickItem((currentItem + 1) % adapter.getItemsCount());
                }
            }
        });
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    /** The current item stays, moved back onto the last item if the new list is shorter. */
    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        int count = adapter.getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(count - 1, 0);
        }
        showCurrentItem();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        showCurrentItem();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** A user pick: selects the item and reports it to the listener. */
    public void pickItem(int index) {
        setCurrentItem(index);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }

    private void showCurrentItem() {
        if (adapter != null && currentItem >= 0 && currentItem < adapter.getItemsCount()) {
            setText(String.valueOf(adapter.getItem(currentItem)));
        } else {
            setText("");
        }
    }
}
