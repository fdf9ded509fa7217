// stand-in: MPAndroidChart (a renderer, not served) - the view shown over a touched point: it inflates the layout it
// is given; its offsets are taken, and nothing draws it.
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

public class MarkerView extends RelativeLayout {
    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setOffsets(int xOffset, int yOffset) {
    }
}
