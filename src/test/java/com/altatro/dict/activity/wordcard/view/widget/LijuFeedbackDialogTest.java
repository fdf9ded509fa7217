/*
 * A real activity hosts the LijuFeedbackDialog. Each call to showLijuFeedback is checked through
 * the dialog that ShadowDialog saw last, by the visibility of the sheet's action views and by what
 * its clicks start. The first test reuses one LijuFeedbackDialog for three calls, so the second
 * sheet's state carries into the ignored third call and into the recording intent that follows.
 */
package com.altatro.dict.activity.wordcard.view.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.altatro.daily.widget.RecordingActivity;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The example-sentence feedback sheet (LijuFeedbackDialog.showLijuFeedback, as the recite sentence cards open it):
 * without an id only cancel is offered; listening sentences add follow-reading, which opens the recording screen; a
 * second call while the sheet shows is ignored; "wrong" asks for a correction.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LijuFeedbackDialogTest {

    /**
     * Reads a view's visibility from the shown sheet. An id missing from the sheet would end in a
     * NullPointerException.
     */
    private static int visibility(Dialog sheet, int id) {
        return sheet.findViewById(id).getVisibility();
    }

    @Test
    public void sheetOffersTheActionsThatTheSentenceAllows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both tests call this with the activity before the feedback object is built.
        EuUtil.initialize(activity);
        LijuFeedbackDialog feedback = new LijuFeedbackDialog(activity);

        // The empty first argument is the id. With it, every action is hidden and only cancel is
        // left.
        feedback.showLijuFeedback("", "Title|uid", "dict", "A line", "s", "t", "sid", "x");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        for (int id : new int[] {R.id.tv_make_card, R.id.tv_good_reputation, R.id.tv_bad_reputation,
                R.id.tv_feedback, R.id.tv_follow_reading, R.id.tv_source_article}) {
            assertEquals(View.GONE, visibility(sheet, id));
        }
        assertEquals(View.VISIBLE, visibility(sheet, R.id.tv_cancel));
        // Cancel dismisses the sheet, so the next call opens a new one.
        sheet.findViewById(R.id.tv_cancel).performClick();
        assertFalse(sheet.isShowing());

        // With the id present and type ting, follow-reading, source-article and the
        // good-reputation action all show.
        feedback.showLijuFeedback("id1", "Title|uid", "ting", "A line to read", "s", "t", "sid", "x");
        Dialog ting = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, visibility(ting, R.id.tv_follow_reading));
        assertEquals(View.VISIBLE, visibility(ting, R.id.tv_source_article));
        assertEquals(View.VISIBLE, visibility(ting, R.id.tv_good_reputation));
        feedback.showLijuFeedback("id2", "Title|uid", "ting", "Another line", "s", "t", "sid", "x");
        // The same dialog object is still the latest, so the call with id2 opened nothing new
        // while the sheet was showing.
        assertSame(ting, ShadowDialog.getLatestDialog());

        ting.findViewById(R.id.tv_follow_reading).performClick();
        Intent recording = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecordingActivity.class.getName(), recording.getComponent().getClassName());
        // The extras carry id1 and ting, the first call's values, which confirms the ignored call
        // left them unchanged.
        assertEquals("id1", recording.getStringExtra("source"));
        assertEquals("ting", recording.getStringExtra("type"));
        // Starting the recording screen also dismisses the sheet.
        assertFalse(ting.isShowing());
    }

    @Test
    public void wrongAsksForACorrection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EuUtil.initialize(activity);
        LijuFeedbackDialog feedback = new LijuFeedbackDialog(activity);
        // Type dict with an id, so the feedback action is available to click.
        feedback.showLijuFeedback("id1", "Title|uid", "dict", "A line", "s", "t", "sid", "x");
        Dialog sheet = ShadowDialog.getLatestDialog();

        sheet.findViewById(R.id.tv_feedback).performClick();
        // Choosing feedback closes the sheet before the correction dialog opens.
        assertFalse(sheet.isShowing());
        Dialog correction = ShadowDialog.getLatestDialog();
        // The correction is an appcompat AlertDialog, showing once the sheet has closed.
        assertTrue(correction instanceof AlertDialog);
        assertTrue(correction.isShowing());
    }
}
