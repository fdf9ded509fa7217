/*
 * Shows ExamTypeDialog in a FragmentActivity and idles the main looper after each fragment change
 * so the transaction has run and the views exist before anything is checked. The first test lists
 * two types, reads the second row's title, clicks that row and expects its id reported and the
 * dialog gone from the fragment manager under its class name tag. The second test shows that
 * calling newInstance alone removes a dialog already showing.
 */
package app.widget3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.R;
import com.altatro.dict.model.ExamTypeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The exam type picker that the recite home opens when no offered type is chosen yet (ExamTypeDialog). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExamTypeDialogTest {

    /**
     * Only id and title are filled: the title is what the row shows and the id is what the
     * listener records.
     */
    private static ExamTypeModel type(String id, String title) {
        ExamTypeModel model = new ExamTypeModel();
        model.id = id;
        model.title = title;
        return model;
    }

    @Test
    public void theTypesAreListedAndAPickIsReportedThenTheDialogCloses() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> picked = new ArrayList<>();
        ExamTypeDialog dialog = ExamTypeDialog.newInstance()
                .setExamTypes(new ExamTypeModel[]{type("cet4", "CET-4"), type("cet6", "CET-6")})
                .setListener(model -> picked.add(model.id));
        // showIn commits a fragment transaction; the idle that follows lets it run so that getView
        // is not null.
        dialog.showIn(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = dialog.getView().findViewById(R.id.exam_type_list);
        assertEquals(2, list.getAdapter().getCount());
        // getView with a null convertView builds a fresh row for position 1, so the title check
        // does not depend on which rows the list has laid out.
        TextView second = (TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.exam_type_title);
        assertEquals("CET-6", second.getText().toString());

        // Position and id are both 1; the listener receives the second model, cet6, and the dialog
        // is gone after the next idle.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cet6"), picked);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ExamTypeDialog.class.getName()));
        activity.finish();
    }

    @Test
    public void aNewPickerClosesTheOneShowing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExamTypeDialog first = ExamTypeDialog.newInstance().setExamTypes(new ExamTypeModel[]{type("a", "A")});
        first.showIn(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isAdded());

        // The new instance is dropped unused; creating it is enough to remove the first dialog, as
        // isAdded turns false.
        ExamTypeDialog.newInstance();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isAdded());
        activity.finish();
    }
}
