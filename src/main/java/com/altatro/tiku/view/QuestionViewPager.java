package com.altatro.tiku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.altatro.tiku.kaoshi.ExamController2;

/**
 * The exam's pager of tiku items: a swipe towards the next page goes on only while the observer's
 * canAdvance allows it (the next item is open, or the exam is not at its last question).
 */
public class QuestionViewPager extends ViewPager {
    private ExamController2 observer;
    private float downX;

    public QuestionViewPager(Context context) {
        super(context);
    }

    public QuestionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setObserver(ExamController2 observer) {
        this.observer = observer;
    }

    /** Whether a forward swipe at this pager's position is to be asked of the observer. */
    protected boolean asksObserver() {
        return true;
    }

    /**
     * Both touch paths run this. A DOWN always passes and sets the start x that later moves are
     * measured from.
     */
    private boolean allowsSwipe(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return true;
        }
        // Positive when the finger moved left, towards the next page: down at 500 and now at 380
        // gives 120.
        int offset = (int) (downX - ev.getX());
        // Backward moves, no observer, or a position that doesn't ask are let through. Only a
        // forward drag asks canAdvance, which gets the distance in pixels.
        return observer == null || offset <= 0 || !asksObserver() || observer.canAdvance(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Checked first, so a refused move never reaches the pager and no drag starts from it.
        return allowsSwipe(ev) && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return allowsSwipe(ev) && super.onTouchEvent(ev);
    }
}
