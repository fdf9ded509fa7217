// stand-in: MPAndroidChart (a renderer, not served) - the y-axis label settings, taken and not drawn.
package com.github.mikephil.charting.utils;

public class YLabels {
    public void setTextColor(int textColor) {
    }

    public void setLabelCount(int labelCount) {
    }
}
