// stand-in: MPAndroidChart (a renderer, not served) - a labelled list of entries, taken and not drawn.
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class LineDataSet {
    public LineDataSet(ArrayList<Entry> yVals, String label) {
    }
}
