// Stand-in for XPopup (AttachPopupView): not the library; written from this app's calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    void placeContent(FrameLayout.LayoutParams lp, ViewGroup root) {
        placeBelowAnchor(lp, root);
    }
}
