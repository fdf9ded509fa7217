// stand-in: MPAndroidChart (a renderer, not served) - the legend settings, taken and not drawn.
package com.github.mikephil.charting.utils;

public class Legend {
    public void setForm(LegendForm form) {
    }

    public void setTextColor(int textColor) {
    }

    public enum LegendForm {
        SQUARE, CIRCLE, LINE
    }
}
