/*
 * Builds a ProgressStateView with an empty attribute set and adds one content view. Checks that
 * showProgress switches between the view's own progress child and that content. The error child
 * stays gone throughout.
 */
package com.altatro.recite.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The explain screen's loading pane (ProgressStateView): showing progress hides the content and the error, and back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressStateViewTest {

    @Test
    public void progressAndContentTakeTurnsAndTheErrorStaysHidden() {
        ProgressStateView state = new ProgressStateView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        View content = new View(state.getContext());
        state.addView(content);
        // The view makes two children of its own before anything is added, so the added content is
        // the third.
        assertEquals(3, state.getChildCount());
        View progress = state.getChildAt(0);
        View error = state.getChildAt(1);
        // Called once all three children are in place, before the first showProgress.
        state.findChildViews();

        // true shows the progress pane and hides both of the others.
        state.showProgress(true);
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.GONE, error.getVisibility());

        // false brings the content back; neither call shows the error pane.
        state.showProgress(false);
        assertEquals(View.GONE, progress.getVisibility());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
    }
}
