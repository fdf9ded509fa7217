/*
 * Drives the image browser through Robolectric with three, or two, file URLs. It checks that the
 * pager has one page per URL and opens at the "image_index" extra, or at 0 without it. It checks
 * that the indicator shows the 1-based position and the total, and follows page changes. It also
 * checks that recreating the activity restores the page from saved state. The image loader
 * singleton must be initialised before any activity is built, which the @Before method ensures.
 */
package com.kf5.sdk.system.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import com.kf5.sdk.R;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** Job: the support chat's image browser (ImageActivity), a pager over the "image_urls" extra with a page indicator. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageActivityTest {

    /**
     * Runs before each test. The isInited guard keeps the shared singleton from being initialised
     * again when an earlier test already set it up.
     */
    @Before
    public void initImageLoader() {
        // The application's start sets the image loader up; each page shows its image through it.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        }
    }

    /**
     * Reads the indicator's current text so it can be compared with the format string filled with
     * the expected position and total.
     */
    private static String indicator(ImageActivity a) {
        return ((TextView) a.findViewById(R.id.image_page_indicator)).getText().toString();
    }

    @Test
    public void opensAtTheGivenImageFollowsPagesAndKeepsThePageOnRecreate() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putStringArrayListExtra("image_urls", new ArrayList<>(Arrays.asList("file:///a.png", "file:///b.png", "file:///c.png")))
                .putExtra("image_index", 2);
        // setup() carries the activity through create, start and resume, so the pager and its
        // adapter exist before the checks.
        ActivityController<ImageActivity> controller = Robolectric.buildActivity(ImageActivity.class, intent).setup();
        ImageActivity screen = controller.get();
        ViewPager pager = screen.findViewById(R.id.image_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(2, pager.getCurrentItem());
        // Index 2 of three URLs shows as 3 of 3: the indicator adds one to the zero-based pager
        // item.
        assertEquals(screen.getString(R.string.image_page_indicator_format, 3, 3), indicator(screen));

        // Moving the pager updates the indicator at once, without idling any looper, here to 2 of
        // 3.
        pager.setCurrentItem(1);
        assertEquals(screen.getString(R.string.image_page_indicator_format, 2, 3), indicator(screen));

        // The saved position wins over the launch extra (2).
        controller.recreate();
        // recreate() produces a new activity instance, so the pager and the indicator are looked
        // up again instead of reusing the old views.
        ImageActivity again = controller.get();
        ViewPager pagerAgain = again.findViewById(R.id.image_view_pager);
        assertEquals(1, pagerAgain.getCurrentItem());
        assertEquals(again.getString(R.string.image_page_indicator_format, 2, 3), indicator(again));
    }

    @Test
    public void withoutAnIndexItOpensAtTheFirstImage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putStringArrayListExtra("image_urls", new ArrayList<>(Arrays.asList("file:///a.png", "file:///b.png")));
        ImageActivity screen = Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
        // With no "image_index" extra the pager starts at item 0, shown as 1 of 2.
        assertEquals(0, ((ViewPager) screen.findViewById(R.id.image_view_pager)).getCurrentItem());
        assertEquals(screen.getString(R.string.image_page_indicator_format, 1, 2), indicator(screen));
    }
}
