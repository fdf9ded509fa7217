package com.altatro.tiku.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager of the questions inside one tiku item: swipes between its questions are free; only a
 * forward swipe on its last question is asked of the observer.
 */
public class QuestionAreaViewPager extends QuestionViewPager {
    public QuestionAreaViewPager(Context context) {
        super(context);
    }

    public QuestionAreaViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean asksObserver() {
        // Never asks with no adapter or an empty one. With no pages the current item 0 is not
        // count - 1 = -1.
        return getAdapter() != null && getCurrentItem() == getAdapter().getCount() - 1;
    }
}
