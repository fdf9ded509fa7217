/*
 * Checks that DictBottomSheetDialog's list adapter sets each row's left padding from its category,
 * even when a row view is reused for another category. The second item is built with the first
 * item's number, 1, and the checks expect it one indent step deep while the first item gets none.
 */
package com.altatro.dict.ui.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

/** The category picker sheet: each row is indented by its category's depth in the tree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DictBottomSheetDialogTest {

    @Test
    public void aRecycledRowTakesTheIndentOfItsNewCategory() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EuUtil.initialize(activity);
        ArrayList<CategoryItem> items = new ArrayList<>(Arrays.asList(
                new CategoryItem(1, -1, "Words"), new CategoryItem(2, 1, "Verbs")));
        new DictBottomSheetDialog(activity, items).showDialog();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listViewId);
        ListAdapter adapter = list.getAdapter();

        // Row 1, "Verbs", is built fresh and must be 50 px in. Row 0 then reuses that same view as
        // convertView and must drop back to 0. So the adapter has to set the padding on every
        // bind, not only when it inflates a row.
        View row = adapter.getView(1, null, list);
        assertEquals(50, row.findViewById(R.id.itemLayoutId).getPaddingLeft());
        View recycled = adapter.getView(0, row, list);
        assertEquals(0, recycled.findViewById(R.id.itemLayoutId).getPaddingLeft());
    }
}
