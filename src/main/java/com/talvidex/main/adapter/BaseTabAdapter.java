/*
 * Supplies tab titles and an optional indicator to a MagicIndicator common navigator. getCount
 * sizes the tab row from the title array, getTitleView builds one clip-colored title per index,
 * and getIndicator returns whatever indicator was set. A tap on a title moves the bound
 * MagicIndicator to that tab and then notifies the optional click listener. Colors and the
 * indicator are read only when the views are built, so their setters must run before the navigator
 * asks for views.
 */
package com.talvidex.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.talvidex.adapter.OnListClickListener;
import com.blankj.utilcode.util.ConvertUtils;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

public class BaseTabAdapter extends CommonNavigatorAdapter {
    /**
     * Kept by reference, not copied; its length fixes the tab count, and each entry is the title
     * for the tab at the same index.
     */
    private String[] tabTitleList;
    private MagicIndicator magicIndicator;
    private int unselectColor = Color.parseColor("#999999");
    private int selectColor = Color.WHITE;
    private OnListClickListener<Integer> onListClickListener;
    private IPagerIndicator iPagerIndicator;

    public BaseTabAdapter(MagicIndicator magicIndicator, String[] tabTitleList) {
        this.tabTitleList = tabTitleList;
        this.magicIndicator = magicIndicator;
    }

    public void setOnListClickListener(OnListClickListener<Integer> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    @Override
    public int getCount() {
        return tabTitleList.length;
    }

    public void setUnselectColor(int unselectColor) {
        this.unselectColor = unselectColor;
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public void setiPagerIndicator(IPagerIndicator iPagerIndicator) {
        this.iPagerIndicator = iPagerIndicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
        clipPagerTitleView.setText(tabTitleList[index]);
        // Base text is drawn in unselectColor and the clipped part in selectColor; both are read
        // here, so a later setter call only affects titles built after it.
        clipPagerTitleView.setTextColor(unselectColor);
        clipPagerTitleView.setClipColor(selectColor);
        clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting and then scrolling with zero offset puts the indicator exactly on the
                // tapped tab before the listener runs.
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index, 0, 0);
                // The listener is optional; when it is set, the tapped index is passed as both
                // arguments.
                if (onListClickListener != null)
                    onListClickListener.itemClick(index, index);
            }
        });
        // 30 dp on each side, converted to pixels, so at density 3.0 each side gets 90 px.
        clipPagerTitleView.setPadding(ConvertUtils.dp2px(30), 0, ConvertUtils.dp2px(30), 0);
        return clipPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Null when setiPagerIndicator was never called.
        return iPagerIndicator;
    }
}
