package com.altatro.teltano.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager laid over a chapter's web view that turns its pages.
 */
public class WebViewPager extends ViewPager {

    /**
     * This constructor is for views built in code; layout inflation calls the two-argument one
     * below.
     */
    public WebViewPager(Context context) {
        super(context);
    }

    public WebViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
