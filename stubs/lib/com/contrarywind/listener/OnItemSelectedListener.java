// Stand-in for PickerView (OnItemSelectedListener): not the library; written from this app's calls.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
