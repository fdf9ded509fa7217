// stand-in: MPAndroidChart (a renderer, not served) - the x-axis label settings, kept as given.
package com.github.mikephil.charting.utils;

public class XLabels {
    private XLabelPosition position = XLabelPosition.TOP;
    private int textColor;

    public void setPosition(XLabelPosition position) {
        this.position = position;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public enum XLabelPosition {
        TOP, BOTTOM
    }
}
