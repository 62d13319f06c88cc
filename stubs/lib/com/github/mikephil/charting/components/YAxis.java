// Stand-in for MPAndroidChart (YAxis): not the library; written from this app's calls.
package com.github.mikephil.charting.components;

public class YAxis {
    private float axisMinimum;

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float min) {
        this.axisMinimum = min;
    }
}
