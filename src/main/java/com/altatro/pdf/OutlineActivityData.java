package com.altatro.pdf;

/**
 * The open PDF's outline, handed from the reader to the catalogue screen: its entries and the last one chosen.
 * get() makes an empty one when none is set.
 */
public class OutlineActivityData {

    public OutlineItem[] items;

    public int position;

    private static OutlineActivityData singleton;

    public static void set(OutlineActivityData data) {
        singleton = data;
    }

    public static OutlineActivityData get() {
        if (singleton == null) {
            singleton = new OutlineActivityData();
        }
        return singleton;
    }
}
