package com.altatro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.altatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job: the privacy page screen (opened from the privacy gate): it shows its title, loads its page with scripts on,
 * and Back steps back through the page's history before it closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyWebActivityTest {

    @Test
    public void showsThePageAndBackWalksItsHistoryFirst() {
        // The title's and the address's extra names are hidden strings: both decode to "".
        Intent intent = new Intent().putExtra("", "Privacy");
        ActivityController<PrivacyWebActivity> controller = Robolectric.buildActivity(PrivacyWebActivity.class, intent).setup();
        PrivacyWebActivity screen = controller.get();
        // The shadow records loaded pages and goBack calls, so Back's handling can be checked.
        ShadowWebView web = shadowOf(screen.getWebView());

        assertEquals("Privacy", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        assertTrue(web.getLastLoadedUrl() != null && !web.getLastLoadedUrl().isEmpty());
        assertTrue(screen.getWebView().getSettings().getJavaScriptEnabled());

        // With history left, Back calls goBack once and keeps the screen open.
        web.setCanGoBack(true);
        screen.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(screen.isFinishing());

        web.setCanGoBack(false);
        // With no history, Back leaves goBack alone (the count stays 1) and finishes the screen.
        screen.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(screen.isFinishing());
        // Runs the rest of the lifecycle so the WebView is torn down.
        controller.pause().stop().destroy();
    }
}
