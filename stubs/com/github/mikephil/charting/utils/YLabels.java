// stand-in: MPAndroidChart (a renderer, not served) - the y-axis label settings, kept as given.
package com.github.mikephil.charting.utils;

public class YLabels {
    private int textColor;
    private int labelCount;

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }
}
