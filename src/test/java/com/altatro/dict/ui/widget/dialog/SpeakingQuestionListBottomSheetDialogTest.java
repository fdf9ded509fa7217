/*
 * Feeds three generated questions to the sheet with position 1 as current and shows it. A helper
 * lays out the RecyclerView and reads a row's question text colour. Current rows are told apart
 * from others by comparing colours, not by fixed values. The test then moves the current position,
 * toggles translations twice, and taps a row to check the callback and dismissal.
 */
package com.altatro.dict.ui.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.model.SpeakingQuestionModel;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The speaking screens' question list sheet (SpeakingQuestionListBottomSheetDialog.setData / setCurPosition): the
 * current question is coloured apart, the translations toggle, and a tapped question is reported and closes the sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeakingQuestionListBottomSheetDialogTest {

    /**
     * Forces a measure and layout at 480 by 800 so RecyclerView binds the rows;
     * findViewHolderForAdapterPosition returns null before a layout pass. All three rows must fit
     * in that height.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Compares colours rather than fixed values, so the test does not depend on the theme's colour
     * choices.
     */
    private static int questionColor(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.questionText)).getCurrentTextColor();
    }

    @Test
    public void currentQuestionIsMarkedTranslationsToggleAndATapIsReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EuUtil.initialize(activity);
        List<SpeakingQuestionModel> questions = new ArrayList<>();
        // Questions 0 to 2 with matching translations, so each row's text shows its position.
        for (int i = 0; i < 3; i++) {
            SpeakingQuestionModel q = new SpeakingQuestionModel();
            q.Question = "Question " + i;
            q.Translation = "Translation " + i;
            questions.add(q);
        }
        SpeakingQuestionListBottomSheetDialog sheet = new SpeakingQuestionListBottomSheetDialog(activity);
        List<Integer> tapped = new ArrayList<>();
        sheet.setCallback(tapped::add);
        // Data and current position are set before show, so the first layout already marks row 1.
        sheet.setData(questions, 1);
        sheet.show();
        ShadowLooper.idleMainLooper();
        RecyclerView list = sheet.findViewById(R.id.wordRecycler);

        int current = questionColor(list, 1);
        assertNotEquals(current, questionColor(list, 0));
        // Rows 0 and 2 share the plain colour, so only row 1 differs.
        assertEquals(questionColor(list, 0), questionColor(list, 2));
        // Moving the current row to 2 must repaint both rows: 2 takes the marked colour and 1
        // loses it.
        sheet.setCurPosition(2);
        assertEquals(current, questionColor(list, 2));
        assertNotEquals(current, questionColor(list, 1));

        // The translation is bound but hidden until the toggle is clicked.
        TextView translation = row(list, 0).findViewById(R.id.translationText);
        assertEquals("Translation 0", translation.getText().toString());
        assertEquals(View.GONE, translation.getVisibility());
        TextView toggle = sheet.findViewById(R.id.changeExplain);
        // The first click shows translations and switches the label to the hide text; the second
        // reverses both.
        toggle.performClick();
        assertEquals(activity.getString(R.string.speaking_hide_explain), toggle.getText().toString());
        // The row is looked up again after the click, since the toggle may rebind rows with new
        // views.
        assertEquals(View.VISIBLE, ((View) row(list, 0).findViewById(R.id.translationText)).getVisibility());
        toggle.performClick();
        assertEquals(activity.getString(R.string.speaking_show_explain), toggle.getText().toString());
        assertEquals(View.GONE, ((View) row(list, 0).findViewById(R.id.translationText)).getVisibility());

        // Tapping row 0 must report index 0 once and close the sheet.
        row(list, 0).performClick();
        assertEquals(List.of(0), tapped);
        assertFalse(sheet.isShowing());
    }
}
