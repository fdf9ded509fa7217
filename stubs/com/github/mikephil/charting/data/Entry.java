// stand-in: MPAndroidChart (a renderer, not served) - one value at one x index.
package com.github.mikephil.charting.data;

public class Entry {
    public Entry(float val, int xIndex) {
    }
}
