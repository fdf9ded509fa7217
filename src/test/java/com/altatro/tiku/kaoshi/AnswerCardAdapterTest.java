/*
 * Builds an AnswerCardAdapter over seven answers split into two titled sections, then calls
 * getView with no recycled view to read each built row. The rows are checked for their item count
 * and view types, for question numbers and hidden empty cells, and for text colours taken from the
 * answer state. After setResults hands over marked results, the same rows are built again to check
 * that the colours now follow the marks.
 */
package com.altatro.tiku.kaoshi;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.model.AnswersCardResultModel;
import com.altatro.dict.model.UploadAnswerResultModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job: the exam's answer card (AnswerCardAdapter): a header a section, then its questions four to a row,
 * each cell coloured by its answer, or by its mark once the answers are sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnswerCardAdapterTest {

    /**
     * The four cell ids are the columns of a row, so i picks the column from 0 to 3.
     */
    private static TextView cell(View row, int i) {
        int[] ids = {R.id.answer_card_cell_0, R.id.answer_card_cell_1, R.id.answer_card_cell_2, R.id.answer_card_cell_3};
        return row.findViewById(ids[i]);
    }

    private static AnswersCardResultModel answer(String text, int type) {
        AnswersCardResultModel m = new AnswersCardResultModel();
        m.answer = text;
        m.type = type;
        return m;
    }

    @Test
    public void sectionsSplitIntoRowsOfFourAndCellsShowTheAnswerState() {
        // The activity is only built, not created, because it serves only as the context for
        // inflating rows.
        ExamActivity activity = Robolectric.buildActivity(ExamActivity.class).get();
        FrameLayout parent = new FrameLayout(activity);
        AnswersCardResultModel[] results = new AnswersCardResultModel[7];
        // Every question starts unanswered (empty text, type 1), then question 1 gets an answer
        // and question 3 gets written text with type 0.
        for (int i = 0; i < results.length; i++) results[i] = answer("", 1);
        results[0] = answer("A", 1);
        results[2] = answer("my essay", 0);
        // Two sections: questions 0-4 and 5-6.
        AnswerCardAdapter adapter = new AnswerCardAdapter(activity, results, new String[]{"Listening", "Reading"}, new int[]{5, 7});

        // Five items: the Listening header, a row for questions 1 to 4, a row for question 5, the
        // Reading header, and one row for questions 6 and 7.
        assertEquals(5, adapter.getCount());
        // View type 0 is a header and type 1 is a row of questions.
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(2));
        assertEquals(0, adapter.getItemViewType(3));
        assertEquals("Reading", ((TextView) adapter.getView(3, null, parent).findViewById(R.id.answer_card_header_text)).getText().toString());

        View second = adapter.getView(2, null, parent);
        // Cells show 1-based question numbers, so the sixth answer (index 5) is labelled "6"? No:
        // this row starts with question 5, the fifth answer.
        assertEquals("5", cell(second, 0).getText().toString());
        // Question 5 is alone in its row, so the unused cells are hidden but still take their
        // space.
        assertEquals(View.INVISIBLE, cell(second, 1).getVisibility());
        View last = adapter.getView(4, null, parent);
        assertEquals("6", cell(last, 0).getText().toString());
        assertEquals("7", cell(last, 1).getText().toString());
        // Questions 6 and 7 fill the first two cells of Reading's only row, and the third cell is
        // hidden.
        assertEquals(View.INVISIBLE, cell(last, 2).getVisibility());

        int textDefault = activity.getResources().getColor(R.color.answer_card_text_default);
        int textSubjective = activity.getResources().getColor(R.color.answer_card_text_subjective);
        View first = adapter.getView(1, null, parent);
        assertEquals("1", cell(first, 0).getText().toString());
        assertEquals(0xffffffff, cell(first, 0).getCurrentTextColor());      // answered
        assertEquals(textDefault, cell(first, 1).getCurrentTextColor());     // not answered
        assertEquals(textSubjective, cell(first, 2).getCurrentTextColor());  // written answer

        // Once marked, a cell is white on its mark, except "not marked" (3).
        UploadAnswerResultModel[] marked = new UploadAnswerResultModel[7];
        for (int i = 0; i < marked.length; i++) {
            marked[i] = new UploadAnswerResultModel();
            // Question 1 gets mark 1, question 2 gets mark 3, and the rest get mark 0.
            marked[i].result_type = i == 1 ? 3 : (i == 0 ? 1 : 0);
        }
        adapter.setResults(marked);
        View markedRow = adapter.getView(1, null, parent);
        assertEquals(0xffffffff, cell(markedRow, 0).getCurrentTextColor());
        assertEquals(textDefault, cell(markedRow, 1).getCurrentTextColor());
        // Question 3 was shown in the written-answer colour before the marks came in; now it turns
        // white like any marked question.
        assertEquals(0xffffffff, cell(markedRow, 2).getCurrentTextColor());
    }
}
