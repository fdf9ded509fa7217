/*
 * Checks that the essay closure shows a slow reply at once. The request is given a start time five
 * seconds in the past and the closure gets its result. Once the main looper drains, the view's
 * question must hold the essay text.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.altatro.dict.model.SpeakingQuestionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The AI helper's essay reply (SylaRioAIHelperSectionViewGetEssayClosure): a fast reply is padded to a minimum delay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SylaRioAIHelperSectionViewGetEssayClosureTest {

    @Test
    public void aSlowReplyIsShownWithoutFurtherDelay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SylaRioAIHelperSectionView view = new SylaRioAIHelperSectionView(activity);
        view.setQuestion(new SpeakingQuestionModel());
        // The start time is set five seconds back so the reply counts as slow.
        long fiveSecondsAgo = System.currentTimeMillis() - 5000;

        new SylaRioAIHelperSectionViewGetEssayClosure(activity, view, fiveSecondsAgo).onResult("essay");
        // idle() runs only the work that is due now and does not advance the clock, so a post that
        // was padded with a delay would not reach the view here.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("essay", view.questionModel.essay);
    }
}
