/*
 * Checks that restoreUIState judges visibility by the question passed to it. The view has no
 * question of its own, and restoring it with a question whose enableBtnHelper flag is on must
 * leave the whole section GONE.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.altatro.dict.model.SpeakingQuestionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The speaking card's AI helper section (SylaRioAIHelperSectionView). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SylaRioAIHelperSectionViewTest {

    @Test
    public void restoreUIStateDecidesVisibilityFromThePassedQuestion() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SylaRioAIHelperSectionView view = new SylaRioAIHelperSectionView(activity);
        SpeakingQuestionModel question = new SpeakingQuestionModel();
        // Only this flag is set, and the rest of the question keeps its defaults.
        question.enableBtnHelper = true;

        view.restoreUIState(question);

        assertEquals(View.GONE, view.getVisibility());
    }
}
