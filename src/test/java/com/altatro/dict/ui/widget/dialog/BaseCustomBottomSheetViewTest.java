/*
 * Checks the height the custom bottom sheet gives its content. A frame whose coordinator layout
 * params carry a CustomBottomSheetBehavior is added to the sheet and passed to initBottomSheet.
 * Its height must then equal the screen height less the sheet's expanded top gap.
 */
package com.altatro.dict.ui.widget.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.altatro.dict.ui.widget.CustomBottomSheetBehavior;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The custom bottom sheet (BaseCustomBottomSheetView): the sheet is as tall as the screen less the top gap, so expanding shows more than the collapsed peek. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseCustomBottomSheetViewTest {

    @Test
    public void theSheetIsTallerThanItsPeekSoExpandingShowsMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout content = new FrameLayout(activity);
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(
                CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT);
        lp.setBehavior(new CustomBottomSheetBehavior<FrameLayout>(activity));
        content.setLayoutParams(lp);
        // The instance initialiser runs after the superclass constructor, so the content is added
        // and initialised on a fully constructed base sheet.
        BaseCustomBottomSheetView sheet = new BaseCustomBottomSheetView(activity) {
            {
                addView(content);
                initBottomSheet(content, null, null, null);
            }
        };
        int screenHeight = EuUtil.getScreenHeight(activity);
        // On a 1920-pixel screen with a 200-pixel gap, for example, the content must be exactly
        // 1720 pixels tall, which replaces the WRAP_CONTENT height it was given.
        assertEquals(screenHeight - sheet.getExpandedTopGap(), content.getLayoutParams().height);
    }
}
