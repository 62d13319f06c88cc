// Stand-in for XPopup (CenterPopupView): not the library; written from this app's calls.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }
}
