/*
 * Fills the view's menu container with two fixed-size buttons, lays the whole view out at W by H,
 * then calls show with a target point and reads the container's x and y. Expected positions are
 * worked out from the container's measured size and the view's MARGIN and MENU_OFFSET constants,
 * so the checks follow those constants if they change. hide and setClickListener are checked on
 * the same laid-out view.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job: the floating menu that shows beside a tapped point (FloatingMenuView), kept inside its container. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FloatingMenuViewTest {

    /**
     * Container size for the layout; the edge cases place targets at 0 and at W.
     */
    private static final int W = 1000;
    private static final int H = 2000;

    /**
     * Measuring and laying out before show gives the container a real width and height, and show's
     * placement works from those.
     */
    private static FloatingMenuView laidOut(Activity activity) {
        FloatingMenuView view = new FloatingMenuView(activity);
        ViewGroup menu = view.findViewById(R.id.menu_container);
        menu.addView(new Button(activity), new LinearLayout.LayoutParams(100, 40));
        menu.addView(new Button(activity), new LinearLayout.LayoutParams(100, 40));
        view.measure(View.MeasureSpec.makeMeasureSpec(W, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, W, H);
        return view;
    }

    @Test
    public void showPlacesMenuAboveTargetCentredAndHideHidesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FloatingMenuView view = laidOut(activity);
        assertFalse(view.isShowing());
        View menu = view.findViewById(R.id.menu_container);
        int mw = menu.getWidth();
        int mh = menu.getHeight();

        // For the target (500, 1000), x = 500 - mw/2 centres the menu on the point, and y = 1000 -
        // mh - MARGIN sets its bottom MARGIN above it.
        view.show(500, 1000);
        assertTrue(view.isShowing());
        assertEquals(500 - mw / 2, (int) menu.getX());
        assertEquals(1000 - mh - FloatingMenuView.MARGIN, (int) menu.getY());

        view.hide();
        assertFalse(view.isShowing());
        assertEquals(View.INVISIBLE, menu.getVisibility());
    }

    @Test
    public void menuStaysInsideTheEdgesAndGoesBelowWhenNoRoomAbove() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FloatingMenuView view = laidOut(activity);
        View menu = view.findViewById(R.id.menu_container);
        int mw = menu.getWidth();

        // near the top-left corner: kept off the left edge, and put under the target
        view.show(0, 10);
        // Centring on x = 0 would give a negative x, so x is held at MARGIN. A target at y = 10
        // leaves no room above, so y = 10 + MENU_OFFSET.
        assertEquals(FloatingMenuView.MARGIN, (int) menu.getX());
        assertEquals(10 + FloatingMenuView.MENU_OFFSET, (int) menu.getY());

        // at the right edge: kept off it
        view.show(W, 1000);
        // Centring on x = W would run past the edge, so x is held at W - mw - MARGIN.
        assertEquals(W - mw - FloatingMenuView.MARGIN, (int) menu.getX());

        // a new layout while showing keeps the menu where show put it
        view.layout(0, 0, W, H);
        assertEquals(W - mw - FloatingMenuView.MARGIN, (int) menu.getX());
    }

    @Test
    public void clickListenerReachesEachMenuItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FloatingMenuView view = laidOut(activity);
        ViewGroup menu = view.findViewById(R.id.menu_container);
        List<View> clicked = new ArrayList<>();
        // The listener receives the clicked View itself, so clicked fills in click order with the
        // container's own children.
        view.setClickListener(clicked::add);
        menu.getChildAt(0).performClick();
        menu.getChildAt(1).performClick();
        assertEquals(2, clicked.size());
        assertEquals(menu.getChildAt(0), clicked.get(0));
        assertEquals(menu.getChildAt(1), clicked.get(1));
    }
}
