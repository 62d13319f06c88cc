// Stand-in for XPopup (PopupInfo): not the library; written from this app's calls.
// Holds the XPopup.Builder options a popup was configured with.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public View atView;
}
