/*
 * Animates tab switches in a TabHost and lets horizontal flings move between tabs. A
 * GestureDetector sees every touch on the host and sends flings to SwipeGestureListener, which
 * calls setCurrentTab with the neighbouring index. onTabChanged then slides the old and new
 * content views in the direction of the move and records the new index in lastTabIndex, where the
 * next fling starts from. The constructor registers only the touch listener, so onTabChanged runs
 * only if the caller also registers this object as the TabHost's tab change listener.
 */
package app.speech3;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TabHost;

public class TabSwipeController implements TabHost.OnTabChangeListener {
    private static final int ANIMATION_DURATION = 240;
    private TabHost tabHost;
    private GestureDetector gestureDetector;
    /**
     * The index the next animation compares against and the next fling steps from; it starts at 0.
     */
    private int lastTabIndex;
    private View currentView;
    /**
     * The content view shown before the latest change, which receives the outgoing animation.
     */
    private View previousView;

    public TabSwipeController(Context context, TabHost tabHost) {
        this.tabHost = tabHost;
        this.previousView = tabHost.getCurrentView();
        this.gestureDetector = new GestureDetector(context, new SwipeGestureListener());
        tabHost.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns the inverse of whether the detector consumed the event.
                return !TabSwipeController.this.gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * Each factory moves a view by one whole parent width along x only; used in pairs, they make
     * the old and new views travel in the same direction.
     */
    private Animation createSlideInFromLeft() {
        final TranslateAnimation inFromLeft =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0,
                        Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        return configureAnimation(inFromLeft);
    }

    private Animation createSlideOutToLeft() {
        final TranslateAnimation inFromLeft =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1.0f,
                        Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        return configureAnimation(inFromLeft);
    }

    private Animation createSlideInFromRight() {
        final TranslateAnimation inFromRight =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0,
                        Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        return configureAnimation(inFromRight);
    }

    private Animation createSlideOutToRight() {
        final TranslateAnimation inFromRight =
                new TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1f,
                        Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        return configureAnimation(inFromRight);
    }

    /**
     * All four slides share the 240 ms duration and the accelerating curve.
     */
    private Animation configureAnimation(Animation animation) {
        animation.setDuration(ANIMATION_DURATION);
        animation.setInterpolator(new AccelerateInterpolator());
        return animation;
    }

    @Override
    public void onTabChanged(String tabId) {
        currentView = tabHost.getCurrentView();
        // Moving to a higher index slides content leftwards, with the old view leaving to the left
        // and the new view entering from the right; an equal or lower index slides the other way.
        if (tabHost.getCurrentTab() > lastTabIndex) {
            previousView.setAnimation(createSlideOutToLeft());
            currentView.setAnimation(createSlideInFromRight());
        } else {
            previousView.setAnimation(createSlideOutToRight());
            currentView.setAnimation(createSlideInFromLeft());
        }
        // Saved so the next change animates this view out.
        previousView = currentView;
        lastTabIndex = tabHost.getCurrentTab();
    }

    class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int MAX_FLING_OFFSET = 250;
        private static final int MIN_FLING_DISTANCE = 120;
        private static final int MIN_FLING_VELOCITY = 200;

        /**
         * Read once when the listener is built, so tabs added to the content view afterwards are
         * outside the range flings can reach.
         */
        private int tabCount;

        public SwipeGestureListener() {
            tabCount = tabHost.getTabContentView().getChildCount();
        }

        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2,
                               float velocityX, float velocityY) {

            // Flings that drift more than 250 px vertically are ignored, so vertical movement does
            // not switch tabs.
            if (Math.abs(event1.getY() - event2.getY()) > MAX_FLING_OFFSET) {
                return false;
            }

            int tab = lastTabIndex;
            // Example: a touch moving from x 400 to x 200 at velocity -800 covers 200 > 120 at
            // speed 800 > 200, so it targets the next tab; the velocity's sign is ignored and only
            // the direction of travel decides.
            if (event1.getX() - event2.getX() > MIN_FLING_DISTANCE &&
                    Math.abs(velocityX) > MIN_FLING_VELOCITY) {
                tab = lastTabIndex + 1; // fling left
            } else if (event2.getX() - event1.getX() > MIN_FLING_DISTANCE &&
                    Math.abs(velocityX) > MIN_FLING_VELOCITY) {
                tab = lastTabIndex - 1; // fling right
            }

            // Stepping before the first tab or after the last is rejected; a fling that is too
            // short or too slow keeps tab at lastTabIndex and reselects the current tab.
            if (tab < 0 || tab > tabCount - 1)
                return false;

            // When this controller is the registered tab change listener, the resulting change
            // runs onTabChanged, which animates and updates lastTabIndex.
            tabHost.setCurrentTab(tab);
            return super.onFling(event1, event2, velocityX, velocityY);
        }
    }

}
