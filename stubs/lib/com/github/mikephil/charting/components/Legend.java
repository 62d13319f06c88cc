// Stand-in for MPAndroidChart (Legend): not the library; written from this app's calls.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend {

    public enum LegendForm { LINE, CIRCLE }

    public enum LegendVerticalAlignment { TOP, CENTER }

    public enum LegendHorizontalAlignment { LEFT, RIGHT }

    public enum LegendOrientation { VERTICAL }

    private boolean enabled = true;
    /**
     * Null until set here; the library's form starts as SQUARE and its alignments as BOTTOM, LEFT
     * and HORIZONTAL.
     */
    private LegendForm form;
    private LegendVerticalAlignment verticalAlignment;
    private LegendHorizontalAlignment horizontalAlignment;
    private LegendOrientation orientation;
    private float yEntrySpace;
    private float xOffset;
    private List<LegendEntry> entries = new ArrayList<>();
    private boolean drawInside;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public LegendForm getForm() {
        return form;
    }

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
        this.verticalAlignment = alignment;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
        this.horizontalAlignment = alignment;
    }

    public LegendOrientation getOrientation() {
        return orientation;
    }

    public void setOrientation(LegendOrientation orientation) {
        this.orientation = orientation;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public void setYEntrySpace(float space) {
        this.yEntrySpace = space;
    }

    public float getXOffset() {
        return xOffset;
    }

    /**
     * Stored raw and starting at 0 here; the library converts the dp value to pixels and starts at
     * 5 dp.
     */
    public void setXOffset(float offset) {
        this.xOffset = offset;
    }

    /** The custom entries set with setCustom. */
    public List<LegendEntry> getEntries() {
        return entries;
    }

    public void setCustom(List<LegendEntry> entries) {
        this.entries = entries;
    }

    public void setDrawInside(boolean value) {
        this.drawInside = value;
    }
}
