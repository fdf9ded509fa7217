/*
 * Opens the chat picture preview twice on an address with no file behind it, once with landscape
 * disallowed and once allowed, and checks the requested orientation each time. It also checks that
 * the image view already holds a drawable right after setup. AppSettings.allowLandscape is a
 * static flag read while the screen is set up, so each value is set before open() and reset after
 * every test.
 */
package com.altatro.custom.kf5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.ImageView;

import com.altatro.R;
import com.altatro.admin.AppSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job: the support chat's picture preview: it opens on the picture's address with the placeholder showing while
 * the picture loads, held upright unless the app allows landscape.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomKFImgPreviewActivityTest {

    @After
    public void restore() {
        // Resets the static flag so a failed assertion cannot leave landscape allowed for later
        // tests in the same process.
        AppSettings.allowLandscape = false;
    }

    private static ActivityController<CustomKFImgPreviewActivity> open() {
        // The picture's address is passed under the "img_url" extra.
        Intent intent = new Intent().putExtra("img_url", "file:///nonexistent/picture.png");
        return Robolectric.buildActivity(CustomKFImgPreviewActivity.class, intent).setup();
    }

    @Test
    public void previewShowsUprightUnlessLandscapeIsAllowed() {
        AppSettings.allowLandscape = false;
        ActivityController<CustomKFImgPreviewActivity> upright = open();
        CustomKFImgPreviewActivity screen = upright.get();
        // Checked straight after setup, so the drawable seen here is there before any picture
        // could load from the address.
        assertNotNull(((ImageView) screen.findViewById(R.id.iv_pic)).getDrawable());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screen.getRequestedOrientation());

        // The first screen has already read the flag; only the second one, built after the change,
        // sees true.
        AppSettings.allowLandscape = true;
        ActivityController<CustomKFImgPreviewActivity> turning = open();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, turning.get().getRequestedOrientation());
        upright.pause().stop().destroy();
        turning.pause().stop().destroy();
    }
}
