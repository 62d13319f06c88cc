// Stand-in for MagicIndicator (MagicIndicator): not the library; written from this app's calls.
// A plain view that keeps the selected page; it draws nothing.
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {
    private int selectedPage;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageSelected(int position) {
        selectedPage = position;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
