package com.altatro.reader.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The PDF reader's page thumbnail bar (ThumbnailBar): its width follows the shown pages, its height stays the seek bar's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ThumbnailBarTest {

    @Test
    public void shownPagesKeepTheMeasuredHeight() {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
        // the border colour is a hidden string, which reads as ""
        ThumbnailBar bar = new ThumbnailBar(themed) {
            @Override
            void initPaint(Context context) {
            }
        };
        int width = View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        bar.measure(width, height);
        int own = bar.getMeasuredHeightAndState();

        bar.displayPages.add(0);
        bar.forceLayout();
        bar.measure(width, height);

        assertEquals(own, bar.getMeasuredHeightAndState());
    }
}
