/*
 * Selection handler for an EuSpinner in a StudyCategoryListActivity. The native onItemSelected
 * receives a position and three strings, and it also has a RecyclerView, an EditText and a
 * CategoryItem captured at construction.
 */
package app.dict.listeners;

import android.widget.EditText;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.activity.dict.StudyCategoryListActivity;
import com.altatro.dict.ui.widget.EuSpinner;

public final class StudyCategorySpinnerListener implements EuSpinner.OnItemSelectedListener {
    @Override
    public final native void onItemSelected(int position, String value1, String value2, String extra);

    static {
        NativeUtil.classes2Ini0(1723);
    }

    public final StudyCategoryListActivity activity;
    public final RecyclerView recyclerView;
    public final EditText editText;
    public final CategoryItem categoryItem;

    /**
     * Stores references only and reads nothing from the views, so their contents are taken at
     * selection time, not here.
     */
    public StudyCategorySpinnerListener(StudyCategoryListActivity activity, RecyclerView recyclerView, EditText editText, CategoryItem categoryItem) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.categoryItem = categoryItem;
    }
}
