// stand-in: MPAndroidChart (a renderer, not served) - the legend settings, kept as given.
package com.github.mikephil.charting.utils;

public class Legend {
    private LegendForm form = LegendForm.SQUARE;
    private int textColor;

    public void setForm(LegendForm form) {
        this.form = form;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public enum LegendForm {
        SQUARE, CIRCLE, LINE
    }
}
