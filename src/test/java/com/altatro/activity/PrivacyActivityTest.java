package com.altatro.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.env.EuApplication;

/**
 * Job: the privacy consent gate (PrivacyActivity.checkPrivacy and its screen): the host is told the user's answer,
 * and once agreed the gate answers at once. The acceptance flag lives in a static, so the whole flow is one test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyActivityTest {

    @Test
    public void declineExitAndBackRefuseAgreeAcceptsAndIsRemembered() {
        EuApplication.preferences = PreferenceManager.getDefaultSharedPreferences(
                org.robolectric.RuntimeEnvironment.getApplication());
        // Each answer is kept as {ok, screen}, so both the verdict and the screen handed back can
        // be checked.
        List<Object[]> answers = new ArrayList<>();

        // Back on the screen: the host hears "no" and the screen closes.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyActivity.checkPrivacy(host, (ok, screen) -> answers.add(new Object[]{ok, screen}));
        // Without consent, the gate starts PrivacyActivity from the host instead of answering.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), started.getComponent().getClassName());
        PrivacyActivity screen = Robolectric.buildActivity(PrivacyActivity.class, started).setup().get();
        screen.onBackPressed();
        // Back gives exactly one answer, and that answer is false.
        assertEquals(1, answers.size());
        assertFalse((Boolean) answers.get(0)[0]);
        assertTrue(screen.isFinishing());

        // Decline, then "exit" in its dialog: the screen and the host both close.
        Activity host2 = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyActivity.checkPrivacy(host2, (ok, s) -> answers.add(new Object[]{ok, s}));
        PrivacyActivity screen2 = Robolectric.buildActivity(PrivacyActivity.class,
                shadowOf(host2).getNextStartedActivity()).setup().get();
        screen2.findViewById(R.id.btn_decline).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button is the exit choice, which closes the host as well.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen2.isFinishing());
        assertTrue(host2.isFinishing());
        // Exiting after a decline records no consent.
        assertFalse(PrivacyActivity.isPrivacyAccepted(host2));

        // Agree: the host hears "yes" with the screen, the button locks, and the next check answers at once.
        Activity host3 = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyActivity.checkPrivacy(host3, (ok, s) -> answers.add(new Object[]{ok, s}));
        PrivacyActivity screen3 = Robolectric.buildActivity(PrivacyActivity.class,
                shadowOf(host3).getNextStartedActivity()).setup().get();
        View agree = screen3.findViewById(R.id.btn_agree);
        agree.performClick();
        // Two answers, not three: the decline and exit told the host nothing, so this is the first
        // answer since Back.
        assertEquals(2, answers.size());
        assertTrue((Boolean) answers.get(1)[0]);
        // The answer carries the very screen instance that was agreed on.
        assertSame(screen3, answers.get(1)[1]);
        // After agreeing, the button no longer takes clicks.
        assertFalse(agree.isClickable());
        assertTrue(PrivacyActivity.isPrivacyAccepted(host3));

        Activity host4 = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyActivity.checkPrivacy(host4, (ok, s) -> answers.add(new Object[]{ok, s}));
        // Once consent is given, no screen is started. The answer comes at once, with null for the
        // screen.
        assertNull(shadowOf(host4).getNextStartedActivity());
        assertEquals(3, answers.size());
        assertTrue((Boolean) answers.get(2)[0]);
        assertNull(answers.get(2)[1]);
    }
}
