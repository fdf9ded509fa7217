// stand-in: MPAndroidChart (a renderer, not served) - the x labels and the data set of a line chart, kept as given.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class LineData {
    private final ArrayList<String> xVals;
    private final LineDataSet dataSet;

    public LineData(ArrayList<String> xVals, LineDataSet dataSet) {
        this.xVals = xVals;
        this.dataSet = dataSet;
    }
}
