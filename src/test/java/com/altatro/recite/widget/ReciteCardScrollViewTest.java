/*
 * Tests how a recite card's scrolling body shares vertical drags with the card stack two levels
 * above it. A recording stack logs every requestDisallowInterceptTouchEvent value that reaches it.
 * A built body is measured and laid out, then fed touch events and nested-scroll calls. The tests
 * check which drags the body asks the stack to leave alone, and how much of a nested pre-scroll
 * the body consumes.
 */
package com.altatro.recite.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A recite card's scrolling body (ReciteCardScrollView) inside the card stack: a vertical drag that the body can
 * follow keeps the stack from taking it, a drag past its top edge is left to the stack, and a body that fits takes
 * no nested scroll.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReciteCardScrollViewTest {

    /** The card stack: records what its grandchild asks of it. */
    private static final class Stack extends FrameLayout {
        /**
         * Each disallow value that reaches the stack, in arrival order, so a test can check both
         * the sequence and the latest request.
         */
        final List<Boolean> asked = new ArrayList<>();

        Stack(Context context) {
            super(context);
        }

        /**
         * Records the value and still calls the FrameLayout implementation, so the flag keeps its
         * normal effect on the stack's own interception.
         */
        @Override
        public void requestDisallowInterceptTouchEvent(boolean disallow) {
            asked.add(disallow);
            super.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /**
     * Builds a single-pointer event whose down time and event time are both now, with no meta
     * state. The events are never recycled, which a short test can afford.
     */
    private static MotionEvent touch(int action, float x, float y) {
        return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
    }

    /**
     * Nests content in the body, the body in a card and the card in the stack, so that requests
     * from the body reach the stack through the card. The body is 400 px tall. With 2000 px of
     * content it can scroll 1600 px; with 100 px the content fits and nothing scrolls.
     */
    private static ReciteCardScrollView body(Stack stack, int contentHeight) {
        FrameLayout card = new FrameLayout(stack.getContext());
        ReciteCardScrollView body = new ReciteCardScrollView(stack.getContext());
        View content = new View(stack.getContext());
        content.setMinimumHeight(contentHeight);
        body.addView(content, new FrameLayout.LayoutParams(300, contentHeight));
        card.addView(body, new FrameLayout.LayoutParams(300, 400));
        stack.addView(card, new FrameLayout.LayoutParams(300, 400));
        // Measuring and laying out are needed before any touch, because without them the body has
        // zero height and no scroll range.
        stack.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        stack.layout(0, 0, 300, 400);
        return body;
    }

    @Test
    public void theBodyKeepsDragsItCanFollowAndLeavesTheRestToTheStack() {
        Stack stack = new Stack(RuntimeEnvironment.getApplication());
        ReciteCardScrollView body = body(stack, 2000);

        // at the top: a pull down can't scroll further, so the stack may take it
        body.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 200));
        // The finger moves 5 px down (y 200 to 205), which would scroll toward the top. At scrollY
        // 0 the body can't follow, so it answers false and the stack stays free to intercept.
        body.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 101, 205));
        assertEquals(List.of(false), stack.asked);

        // a push up scrolls the body: the stack is told to keep off
        body.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 101, 195));
        // The finger moves up 10 px (205 to 195), which scrolls into the 1600 px of remaining
        // content, so the body asks the stack to keep off.
        assertEquals(List.of(false, true), stack.asked);
        body.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 101, 195));

        // a new gesture frees the stack again
        body.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 200));
        // Only the last entry is checked, because the gesture's up and down events may add more
        // than one request.
        assertFalse(stack.asked.get(stack.asked.size() - 1));

        // A vertical nested scroll is accepted while a horizontal one is refused.
        assertTrue(body.onStartNestedScroll(body, body, ViewCompat.SCROLL_AXIS_VERTICAL));
        assertFalse(body.onStartNestedScroll(body, body, ViewCompat.SCROLL_AXIS_HORIZONTAL));
        Stack other = new Stack(RuntimeEnvironment.getApplication());
        // A body on a second stack holds 100 px of content in 400 px, so it refuses even a
        // vertical start.
        assertFalse(body(other, 100).onStartNestedScroll(body, body, ViewCompat.SCROLL_AXIS_VERTICAL));
    }

    @Test
    public void aPreScrollPastTheTopIsLeftToTheNestedChild() {
        ReciteCardScrollView body = body(new Stack(RuntimeEnvironment.getApplication()), 2000);
        int[] consumed = new int[2];
        // A dy of -50 at scrollY 0 points past the top edge, so consumed[1] stays 0 and the whole
        // delta is left to the nested child.
        body.onNestedPreScroll(body, 0, -50, consumed);
        assertEquals(0, consumed[1]);
        // The same array is reused. Because consumed[1] was still 0, the check holds whether the
        // call sets or adds. A dy of 120 fits in the 1600 px range, so all of it is consumed and
        // the body scrolls to 120.
        body.onNestedPreScroll(body, 0, 120, consumed);
        assertEquals(120, consumed[1]);
        assertEquals(120, body.getScrollY());
    }
}
