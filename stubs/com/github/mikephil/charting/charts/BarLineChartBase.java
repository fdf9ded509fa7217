// stand-in: MPAndroidChart (a renderer, not served) - a plain View that takes the settings and the data it is
// given and draws nothing more than a View does.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Legend;
import com.github.mikephil.charting.utils.MarkerView;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;

public abstract class BarLineChartBase extends View {
    /**
     * Callers are handed these label and legend objects to configure, but no drawing in this stub
     * ever reads them.
     */
    private final XLabels xLabels = new XLabels();
    private final YLabels yLabels = new YLabels();
    private final Legend legend = new Legend();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XLabels getXLabels() {
        return xLabels;
    }

    public YLabels getYLabels() {
        return yLabels;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Empty in this stub: the data is dropped and the view stays blank, where MPAndroidChart keeps
     * the data and renders it. The other setters below likewise change nothing.
     */
    public void setData(LineData data) {
    }

    public void setMarkerView(MarkerView markerView) {
    }

    public void setBorderPositions(BorderPosition[] borderPositions) {
    }

    public void setDescription(String description) {
    }

    public void setNoDataTextDescription(String noDataTextDescription) {
    }

    public void setStartAtZero(boolean startAtZero) {
    }

    public void setDrawYValues(boolean drawYValues) {
    }

    public void setDrawBorder(boolean drawBorder) {
    }

    public void setDrawGridBackground(boolean drawGridBackground) {
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
    }

    public void setHighlightIndicatorEnabled(boolean highlightIndicatorEnabled) {
    }

    public void setTouchEnabled(boolean touchEnabled) {
    }

    public void setDragEnabled(boolean dragEnabled) {
    }

    public void setScaleEnabled(boolean scaleEnabled) {
    }

    public void setPinchZoom(boolean pinchZoom) {
    }

    public enum BorderPosition {
        LEFT, RIGHT, TOP, BOTTOM
    }
}
