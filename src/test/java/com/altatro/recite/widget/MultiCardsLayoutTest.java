package com.altatro.recite.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.altatro.dict.R;
import com.altatro.io.http.HttpCallback;
import com.altatro.recite.model.ReciteCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The recite card stack (MultiCardsLayout): the cards below the top one sit a step higher and smaller and only the
 * top one takes touches; a drag of a third of the width throws the top card out, left or right unless it runs within
 * 20° of vertical, a short slow drag springs back, and a drag that starts off the top card moves nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MultiCardsLayoutTest {
    private final List<Integer> directions = new ArrayList<>();
    /**
     * The clock only moves forward, so each gesture's events come after the last one's. Drag speed
     * depends on these timestamps.
     */
    private long time = SystemClock.uptimeMillis();

    private MultiCardsLayout stack() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        MultiCardsLayout stack = new MultiCardsLayout(context);
        for (int i = 0; i < 3; i++) {
            CardView card = new CardView(context);
            card.setId(R.id.root_card_view);
            stack.addView(card, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        stack.setOnCardMovedListener(new MultiCardsLayout.CardMoveListener() {
            public void onCardSwiped(ReciteCard card, int direction, HttpCallback callback) {
            }

            public void onCardReady() {
            }

            public void onDirectionChanged(int direction) {
                directions.add(direction);
            }

            public void onHorizontalOffset(float progress) {
            }

            public void onVerticalOffset(float progress) {
            }
        });
        FrameLayout window = new FrameLayout(context);
        // A 900-wide stack sets the throw distance at a third of that, 300. Drags of 400 pass it
        // and a drag of 60 does not.
        window.addView(stack, new FrameLayout.LayoutParams(900, 1200));
        context.setContentView(window);
        lay(stack);
        return stack;
    }

    /** Lays the stack out again, as the card that replaces a thrown one does. */
    private static void lay(MultiCardsLayout stack) {
        stack.requestLayout();
        // The layout pass runs on the main looper, so the requested layout only happens once the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A drag from (450, y) by dx, dy in two moves 100 ms apart, then the release; the throw is left to finish. */
    private void drag(MultiCardsLayout stack, float y, float dx, float dy) {
        long down = time;
        stack.dispatchTouchEvent(MotionEvent.obtain(down, time, MotionEvent.ACTION_DOWN, 450, y, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(down, time += 100, MotionEvent.ACTION_MOVE, 450 + dx / 2, y + dy / 2, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(down, time += 100, MotionEvent.ACTION_MOVE, 450 + dx, y + dy, 0));
        stack.dispatchTouchEvent(MotionEvent.obtain(down, time += 100, MotionEvent.ACTION_UP, 450 + dx, y + dy, 0));
        // 600 ms lets a throw or a spring-back finish. The clock moves by the same amount, so the
        // next drag starts after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        time += 600;
    }

    @Test
    public void theCardsStackWithOnlyTheTopOneLive() {
        MultiCardsLayout stack = stack();
        // stackOffset is 5 dp: the top card keeps the top margin of 10, each one below sits 5 higher
        assertEquals(0, stack.getChildAt(0).getTop());
        // The last child added is the top card, so child 2 is the top card here.
        assertEquals(5, stack.getChildAt(1).getTop());
        assertEquals(10, stack.getChildAt(2).getTop());
        // Each card further down the stack is 0.12 smaller than the one above it.
        assertEquals(0.76f, stack.getChildAt(0).getScaleX(), 0.001f);
        assertEquals(0.88f, stack.getChildAt(1).getScaleX(), 0.001f);
        assertEquals(1f, stack.getChildAt(2).getScaleX(), 0.001f);
        assertFalse(stack.getChildAt(0).isEnabled());
        assertFalse(stack.getChildAt(1).isEnabled());
        assertTrue(stack.getChildAt(2).isEnabled());
    }

    @Test
    public void aLongDragThrowsTheCardByItsAngleAndAShortOneSpringsBack() {
        MultiCardsLayout stack = stack();
        // 30 over 400 is about 4° from horizontal, and dx is negative, so the card is thrown left.
        drag(stack, 600, -400, 30);
        lay(stack);
        // 50 over 400 is about 7° from vertical, inside 20°, so the card is thrown to the bottom.
        drag(stack, 600, 50, 400);
        lay(stack);
        // 100 over 400 is about 14° from horizontal, far outside 20° of vertical, so the card is
        // thrown right.
        drag(stack, 600, 400, -100);
        lay(stack);
        assertEquals(List.of(MultiCardsLayout.DIRECTION_LEFT, MultiCardsLayout.DIRECTION_BOTTOM,
                MultiCardsLayout.DIRECTION_RIGHT), directions);

        // 60 is short of the 300 needed. The card springs back to left 0 and no direction is
        // reported.
        drag(stack, 600, -60, 0);
        assertEquals(3, directions.size());
        assertEquals(0, stack.getChildAt(2).getLeft());
        // y = 5 is above the top card's top edge of 10, so this drag starts off the top card.
        drag(stack, 5, -400, 0);
        assertEquals(3, directions.size());
        assertEquals(0, stack.getChildAt(2).getLeft());
    }
}
