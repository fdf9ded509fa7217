/*
 * Wires the exam footer by hand. A controller subclass records next and previous calls, the root
 * view is inflated from fragment_exam_pager, and setupLayoutViews binds the buttons. Clicks on
 * previous and then next must reach the controller in that order.
 */
package com.altatro.tiku.kaoshi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.LayoutInflater;

import com.altatro.dict.R;
import com.altatro.dict.model.ExamState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The exam page's footer (ExamNavFragment): the previous button goes back a question, the next button forward. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExamNavFragmentTest {

    @Test
    public void previousGoesBackAndNextGoesForward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> moves = new ArrayList<>();
        ExamNavFragment page = new ExamNavFragment();
        // Only the two overridden moves are recorded. The state is built from an empty Intent and
        // the other three arguments are null.
        page.examObserver = new ExamController2(new ExamState(new Intent()), null, null, null) {
            @Override
            public void nextQuestion() {
                moves.add("next");
            }

            @Override
            public void previousQuestion() {
                moves.add("previous");
            }
        };
        page.rootView = LayoutInflater.from(activity).inflate(R.layout.fragment_exam_pager, null);
        // The fragment is never added to a host, so rootView and the observer are assigned
        // directly before setupLayoutViews binds the buttons.
        page.setupLayoutViews();

        page.previousButton.performClick();
        page.nextButton.performClick();
        assertEquals(List.of("previous", "next"), moves);
        activity.finish();
    }
}
