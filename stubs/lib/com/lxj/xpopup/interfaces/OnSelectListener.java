// Stand-in for XPopup (OnSelectListener): not the library; written from this app's calls.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
