// Stand-in for MagicIndicator (ClipPagerTitleView): not the library; written from this app's calls.
// Shows its text in the text colour; the clip colour is kept but not drawn.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClipPagerTitleView extends TextView implements IPagerTitleView {
    private int clipColor;

    public ClipPagerTitleView(Context context) {
        super(context);
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
    }
}
