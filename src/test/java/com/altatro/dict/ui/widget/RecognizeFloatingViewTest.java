package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.Application;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The recording's floating window (RecognizeFloatingView). show() looks its window service up by a hidden (here empty)
 *  name, so the test adds the view to the activity's window manager as show() does. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecognizeFloatingViewTest {

    @Test
    public void hideBeforeTheFirstFrameStillRemovesTheViewFromTheWindow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecognizeFloatingView view = new RecognizeFloatingView(activity);
        WindowManager wm = activity.getWindowManager();
        ReflectionHelpers.setField(view, "wm", wm);
        wm.addView(view, new WindowManager.LayoutParams());
        view.setShow(true);
        assertFalse(view.isAttachedToWindow());

        view.hide();

        assertFalse(view.isShow());
        assertNull(view.getParent());
    }
}
