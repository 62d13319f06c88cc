// Stand-in for XPopup (BottomPopupView): not the library; written from this app's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {

    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    void placeContent(FrameLayout.LayoutParams lp, ViewGroup root) {
        lp.gravity = Gravity.BOTTOM;
    }
}
