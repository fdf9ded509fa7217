package com.altatro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.altatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.env.EuApplication;

/** Job: the profile intro editor (BelreLorActivity): counter, submit only within 200 characters, at most three line breaks, the tip at the limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BelreLorActivityTest {

    @Test
    public void typingUpdatesCounterSubmitAndLineLimit() {
        // The application's start opens the shared settings the signed-in user's intro is kept in.
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        BelreLorActivity screen = Robolectric.buildActivity(BelreLorActivity.class).setup().get();
        EditText edit = screen.findViewById(R.id.intro_edit);
        TextView counter = screen.findViewById(R.id.count_text);
        TextView submit = screen.findViewById(R.id.submit_button);

        edit.setText("one\ntwo\nthree\nfour");
        // 18 characters: the words give 3 + 3 + 5 + 4 = 15, plus three line breaks.
        assertEquals("18/200", counter.getText().toString());
        assertTrue(submit.isClickable());
        // Full alpha marks the submit button as usable.
        assertEquals(1.0f, submit.getAlpha(), 0f);

        // Three line breaks reached: a fourth is dropped, other text still goes in.
        edit.getText().append("\n");
        edit.getText().append("!");
        assertEquals("one\ntwo\nthree\nfour!", edit.getText().toString());

        StringBuilder tooLong = new StringBuilder();
        for (int i = 0; i < 201; i++) tooLong.append('a');
        // 201 characters, one over the limit, still enter the field. The counter shows them and
        // submit is blocked.
        edit.setText(tooLong);
        assertEquals("201/200", counter.getText().toString());
        assertFalse(submit.isClickable());
        // 0.3 alpha marks the submit button as dimmed.
        assertEquals(0.3f, submit.getAlpha(), 0f);
        // The limit's tip names the limit.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("200"));

        // Below the limit the filter is lifted again.
        edit.setText("a");
        edit.getText().append("\n");
        assertEquals("a\n", edit.getText().toString());
        assertTrue(submit.isClickable());

        screen.findViewById(R.id.back_button).performClick();
        assertTrue(screen.isFinishing());
    }
}
