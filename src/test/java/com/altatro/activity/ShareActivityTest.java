package com.altatro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.altatro.dict.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import app.env.EuApplication;

/** The share screen (ShareActivity) in card mode: the card page fills the screen's share card and draws it, then stops at its preview's border colour (a hidden, empty string); the full image box takes the full image's width. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareActivityTest {

    @Test
    public void theCardPageFillsTheShareCard() {
        // Set before the screen is built, because the test runs under a plain Application rather
        // than EuApplication, so nothing else fills these preferences.
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // the extras' keys are hidden strings, which read as ""
        Bundle card = new Bundle();
        card.putBoolean("", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("", card);
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, intent);
        try {
            controller.setup();
            // the card page binds the card, then draws it into its preview after 350 ms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            // Reached only if setup and the delayed draw both finish without throwing.
            fail("the preview's border colour is a hidden, empty string");
        } catch (StringIndexOutOfBoundsException expected) {
            // Color.parseColor(""), after the card was drawn
        }
        // The controller still holds the screen after the exception, so the views bound before it
        // can be checked.
        ShareActivity screen = controller.get();
        assertEquals(screen.getString(R.string.share_extra_text),
                ((TextView) screen.findViewById(R.id.share_extra)).getText().toString());
        assertEquals(1125, screen.findViewById(R.id.share_full_layout).getLayoutParams().width);
        // Tears the screen down so its posted work doesn't run into later tests.
        controller.pause().stop().destroy();
    }
}
