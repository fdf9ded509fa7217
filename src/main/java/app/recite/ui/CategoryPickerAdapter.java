/*
 * Shows a checkable list of categories filled by JniApi, preselects those whose ids appear in a
 * delimited id string, and reports the chosen ids back. The constructor resolves two theme
 * attributes and fills the list natively, then loadSelection drops entries with id 99 and maps
 * each parsed id to a list position. Selection is held as positions into categories, so the list
 * must stay unchanged after construction. getView reflects the selection as check state, and
 * onClick edits it because the adapter is the click listener of every row.
 */
package app.recite.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.altatro.dict.R;
import com.altatro.dict.model.CgCategory;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.Iterator;

import app.callback.StringDecoder;

public class CategoryPickerAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private ArrayList<CgCategory> categories = new ArrayList<>();
    /**
     * Indices into categories, not category ids, kept in the order they were added; a duplicate id
     * in the input string adds the same position twice.
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<>();
    private int padding;
    /**
     * Index 0 is the multiple-choice check indicator and index 1 the selectable background,
     * matching the order requested in the constructor.
     */
    private int[] selectorAttrs;

    public CategoryPickerAdapter(Context context, String selectedIds) {
        super();
        selectorAttrs = EuUtil.getAttrResourceIds(context, new int[]{android.R.attr.listChoiceIndicatorMultiple,
                android.R.attr.selectableItemBackground});
        this.context = context;
        this.padding = EuUtil.dpToPx(context, 16);
        // Must run before loadSelection, which resolves ids against this list.
        JniApi.getCgCategoryList(categories);
        loadSelection(selectedIds);
    }

    /**
     * Linear search for the first list index whose whichCg matches, or -1; with ids [3, 7, 12],
     * whichCg 7 gives 1.
     */
    private int indexOfCategory(int whichCg) {
        int i = 0;
        for (CgCategory category : categories) {
            if (category.whichCg == whichCg) {
                return i;
            }
            i++;
        }
        return -1;
    }

    private void loadSelection(String selectedIds) {
        // Filtering first means the positions recorded below index the filtered list, and an input
        // id of 99 finds no match and is skipped.
        Iterator<CgCategory> iterator = categories.iterator();
        while (iterator.hasNext()) {
            CgCategory category = iterator.next();
            if (category.whichCg == 99) {
                iterator.remove();
            }
        }
        // Trimming keeps outer whitespace from sticking to the first or last token, where
        // Integer.valueOf would reject it; an empty string still yields one empty token, which
        // fails and leaves no selection.
        selectedIds = selectedIds.trim();
        String[] ids = selectedIds.split(StringDecoder.decode(new byte[]{116}, new byte[]{}));
        for (String id : ids) {
            try {
                // A non-numeric token throws, is caught and printed, and skips only itself; an id
                // not in the list returns -1 and is skipped too.
                int pos = indexOfCategory(Integer.valueOf(id));
                if (pos == -1) {
                    continue;
                }
                selectedPositions.add(pos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ids follow selection order: positions [2, 0] over ids [3, 7, 12] give [12, 3].
     */
    public int[] getSelectedCgIds() {
        int[] ids = new int[selectedPositions.size()];
        for (int i = 0; i < selectedPositions.size(); i++) {
            ids[i] = categories.get(selectedPositions.get(i)).whichCg;
        }
        return ids;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppCompatCheckedTextView view;
        if (convertView == null) {
            view = new AppCompatCheckedTextView(context);
            view.setPadding(padding, padding, padding, padding);
            view.setCheckMarkDrawable(selectorAttrs[0]);
            view.setBackgroundResource(selectorAttrs[1]);
            view.setBackgroundColor(EuUtil.getAttrColor(context, R.attr.itemBackgroundColor));
            view.setOnClickListener(this);
            view.setGravity(Gravity.CENTER_VERTICAL);
        } else {
            view = (AppCompatCheckedTextView) convertView;
        }
        view.setText(categories.get(position).name);
        view.setTextColor(EuUtil.getAttrColor(context, R.attr.itemTextColor));
        view.setChecked(selectedPositions.contains(position));
        // The tag carries the position to onClick and must be reset on each bind, since a recycled
        // row can move to another position.
        view.setTag(position);
        return view;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        CheckedTextView view = (AppCompatCheckedTextView) v;
        // The last remaining selection cannot be cleared
        if (selectedPositions.size() != 1 || selectedPositions.get(0) != position) {
            // The view is toggled first and the list updated to match its new state, so the guard
            // above only blocks a tap on the sole selected row.
            view.toggle();
            if (view.isChecked()) {
                selectedPositions.add(position);
            } else {
                selectedPositions.remove(Integer.valueOf(position));
            }
        }
    }
}
