package com.altatro.teltano.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager that turns a book's chapters; its listeners are ViewPager page change listeners.
 */
public class DirectionalViewpager extends ViewPager {

    /** A listener of page changes, under the name that the reader's code uses. */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    /**
     * This constructor is for pagers built in code; the one below is the one layout inflation
     * calls.
     */
    public DirectionalViewpager(Context context) {
        super(context);
    }

    public DirectionalViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
