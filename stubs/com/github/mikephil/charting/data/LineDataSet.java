// stand-in: MPAndroidChart (a renderer, not served) - a labelled list of entries, kept as given.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class LineDataSet {
    private final ArrayList<Entry> yVals;
    private final String label;

    public LineDataSet(ArrayList<Entry> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
    }
}
