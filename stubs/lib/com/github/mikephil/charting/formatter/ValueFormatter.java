// Stand-in for MPAndroidChart (ValueFormatter): not the library; written from this app's calls.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
