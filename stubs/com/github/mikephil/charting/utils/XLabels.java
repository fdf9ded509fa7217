// stand-in: MPAndroidChart (a renderer, not served) - the x-axis label settings, taken and not drawn.
package com.github.mikephil.charting.utils;

public class XLabels {
    public void setPosition(XLabelPosition position) {
    }

    public void setTextColor(int textColor) {
    }

    public enum XLabelPosition {
        TOP, BOTTOM
    }
}
