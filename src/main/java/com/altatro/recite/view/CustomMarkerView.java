package com.altatro.recite.view;

import android.content.Context;

import com.github.mikephil.charting.utils.MarkerView;

/**
 * The marker that the book detail chart shows over a touched point, inflated from the layout it is given.
 */
public class CustomMarkerView extends MarkerView {

    /**
     * The layout resource is inflated by MarkerView itself; nothing else is set up here.
     */
    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
    }
}
