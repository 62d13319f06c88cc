// Stand-in for XPopup (BubbleAttachPopupView): not the library; written from this app's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BubbleAttachPopupView extends BasePopupView {

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    @Override
    void placeContent(FrameLayout.LayoutParams lp, ViewGroup root) {
        placeBelowAnchor(lp, root);
    }
}
