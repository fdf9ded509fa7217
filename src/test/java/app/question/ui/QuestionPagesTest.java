/*
 * Hosts a QuestionFragment in a bare FragmentActivity with a RecordingExam listener that logs each
 * exam call it receives, then inspects the page's views and that log. A type 0 question is given
 * three options, and its list is measured and laid out by hand so rows exist; a type 2 question
 * shows an edit field whose text reaches setUserAnswer. Every model carries index 7, so a logged
 * "@7" shows the page passed the question's index along.
 */
package app.question.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersModel;
import com.altatro.dict.model.QuestionModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import exam.ui.ExamQuestionAdapter;
import exam.ui.QuestionFragment;
import app.question.holder.QuestionHolder;

/**
 * The exam's question pages as the exam pager builds them: a choice question lists its options and
 * hands a tapped row to the exam, a fill-in question hands each typed answer to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuestionPagesTest {
    /**
     * Ordered log of RecordingExam calls, filled by the listener that show installs and read by
     * the assertions; JUnit builds a new instance per test, so it starts empty.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Set by show and used by tearDown, so every test must call show first or tearDown fails on
     * null.
     */
    private ActivityController<FragmentActivity> controller;

    @After
    public void tearDown() {
        // Runs pending main-looper work, delayed refreshes included, before the activity is
        // paused, stopped and destroyed.
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().destroy();
    }

    @Test
    public void aChoiceQuestionListsItsOptionsAndHandsATappedRowToTheExam() {
        QuestionModel question = question(0);
        question.answers = new AnswersModel[]{option("a1", "north"), option("a2", "south"), option("a3", "east")};
        View root = show(question);

        ListView list = root.findViewById(R.id.answer_list);
        // Without a measure and layout pass the ListView creates no child views, and getChildAt
        // would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Row 0 is the question's header; the options follow.
        assertEquals(4, list.getCount());
        assertEquals("south", ((TextView) list.getChildAt(2).findViewById(R.id.answer_title)).getText().toString());
        // Options may be rendered more than once as rows bind; the LinkedHashSet keeps first
        // occurrences in order, so this checks which options rendered and in what order, not how
        // often.
        assertEquals(Arrays.asList("render a1 @7", "render a2 @7", "render a3 @7"), new ArrayList<>(new LinkedHashSet<>(calls)));

        calls.clear();
        // The header tap at row 0 must log nothing, since the first entry after clearing has to
        // come from row 2.
        list.performItemClick(list.getChildAt(0), 0, 0);
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals("answer row 2 @7", calls.get(0));
    }

    @Test
    public void aFillInQuestionHandsEachTypedAnswerToTheExam() {
        View root = show(question(2));
        ((EditText) root.findViewById(R.id.answer_edit)).setText("went");
        // Only the last entry is checked, because the page's own refresh may log calls before the
        // typed text arrives.
        assertEquals("typed went @7", calls.get(calls.size() - 1));
    }

    private View show(QuestionModel question) {
        // setup drives the activity to resumed, so the fragment added with commitNow is attached
        // and started at once.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        QuestionFragment page = new QuestionFragment();
        page.bindQuestion(question);
        page.setListener(new RecordingExam());
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // A resumed page refreshes itself a moment later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return page.getView();
    }

    private static QuestionModel question(int type) {
        QuestionModel question = new QuestionModel();
        question.question_type = type;
        question.qid = "q7";
        question._index = 7;
        return question;
    }

    private static AnswersModel option(String id, String title) {
        AnswersModel option = new AnswersModel();
        option.id = id;
        option.title = title;
        return option;
    }

    /**
     * Inner class so it can append to the test's log; the members the tests don't check return
     * fixed values: choices enabled, one question, current index 0.
     */
    private class RecordingExam implements ExamQuestionAdapter {
        @Override
        public String getAnswerText(int position, int questionIndex) {
            calls.add("answer row " + position + " @" + questionIndex);
            return "";
        }

        @Override
        public void renderAnswer(QuestionHolder holder, String answerValue, int questionIndex) {
            calls.add("render " + answerValue + " @" + questionIndex);
        }

        @Override
        public void setUserAnswer(int questionIndex, String newAnswer) {
            calls.add("typed " + newAnswer + " @" + questionIndex);
        }

        @Override
        public boolean isChoiceEnabled(int questionIndex, boolean isCorrect) {
            return true;
        }

        @Override
        public int getQuestionCount() {
            return 1;
        }

        @Override
        public void onAnswerSubmitted(int questionIndex, String previousAnswer, long timeLeft) {
        }

        @Override
        public void onQuestionSelected(int questionIndex) {
        }

        @Override
        public int getCurrentIndex() {
            return 0;
        }

        @Override
        public void onPageChanged(int questionIndex) {
        }
    }
}
