// Stand-in for MPAndroidChart (Description): not the library; written from this app's calls.
package com.github.mikephil.charting.components;

public class Description {
    private String text = "";
    private boolean enabled = true;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
