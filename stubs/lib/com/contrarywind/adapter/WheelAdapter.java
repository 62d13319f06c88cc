// Stand-in for PickerView (WheelAdapter): not the library; written from this app's calls.
package com.contrarywind.adapter;

public interface WheelAdapter {
    int getItemsCount();

    Object getItem(int index);
}
