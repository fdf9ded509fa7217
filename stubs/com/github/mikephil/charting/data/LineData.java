// stand-in: MPAndroidChart (a renderer, not served) - the x labels and the data set of a line chart, taken and not drawn.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class LineData {
    public LineData(ArrayList<String> xVals, LineDataSet dataSet) {
    }
}
