/*
 * Manages study categories as a tree: CategoryListAdapter shows the stored categories, an add or
 * edit dialog ends in onEditDialogConfirm, and the parent for a new or moved category is picked
 * through the spinner and a second tree list. selectedCategory is the shared state linking these
 * steps; CategoryTreeAdapter.onCategoryClick and onParentSpinnerSelected write it and
 * onEditDialogConfirm reads it, so the parent must be chosen before the dialog is confirmed.
 * Storage goes through JniApi calls on the ptr_Customize handle, and the static access$ methods
 * let other classes read or set private fields.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.callback.CategoryNode;
import app.codec.Decryptor;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.TreeNodeAdapter;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashSet;

public class StudyCategoryListActivity extends BaseActivity {

    public RecyclerView recyclerView;

    private CategoryListAdapter adapter;
    private ArrayList<CategoryItem> categoryItems;
    /**
     * Read from other classes only through access$3200.
     */
    private boolean isDirty;
    public static final int MODE_NONE = 0;
    public static final int MODE_ADD = 1;
    public static final int MODE_EDIT = 2;
    /**
     * Assigned in the static block, after the class setup call.
     */
    public static final String TAG;
    private static final int REQUEST_ADD = 100;
    private static final int REQUEST_EDIT = 101;
    private static final int REQUEST_DELETE = 102;
    private static final int REQUEST_SELECT = 103;
    private static final int REQUEST_IMPORT = 105;
    /**
     * Parent chosen for the category being added or moved; null stands for the top level.
     */
    CategoryNode selectedCategory = null;
    /**
     * Rebuilt with two titles each time: position 0 is the top-level label, position 1 the chosen
     * parent's name or a generic parent label.
     */
    EuSpinner spinner = null;
    androidx.recyclerview.widget.ItemTouchHelper touchHelper;
    /**
     * Kept in a set, so adding the same id twice leaves one entry.
     */
    HashSet<Long> selectedIds = new HashSet<>();
    private int pendingAction = 0;
    private CustomizeListItem selectedCustomizeItem;

    static {
        NativeUtil.classes2Ini0(219);
        TAG = Decryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    // Saves a new or edited category entered in the dialog and updates the tree.
    public static void onEditDialogConfirm(StudyCategoryListActivity activity, CategoryItem item, EditText text,
            CheckBox box, DialogInterface dialog, int which) {
        // A null item means the dialog was adding a category; otherwise the existing item is
        // edited in place.
        CategoryItem target;
        if (item == null) {
            target = new CategoryItem();
        } else {
            target = item;
        }
        // Only an empty string takes the default name; text made of spaces is not empty and is
        // saved as typed.
        if ((target.name = text.getText().toString()).isEmpty()) {
            target.name = activity.getString(R.string.category_default_name);
        }
        // The id returned by the store is written back for both new and edited items, and the
        // default calls below use it.
        target.id = JniApi.addStudyCategoryItem(JniApi.ptr_Customize(), target);
        if (item == null) {
            CategoryNode node = new CategoryNode(target);
            if (box.isChecked()) {
                JniApi.makeStudyCategoryItemDefault(JniApi.ptr_Customize(), target.id);
                node.isDefault = true;
            }
            // The new node goes under selectedCategory, which is null when the top level was
            // chosen.
            activity.adapter.insertNode(node, activity.selectedCategory);
        } else {
            try {
                // An edited item is expected to be a CategoryNode; a failed cast lands in the
                // catch below, after the store has already been written, and skips the tree
                // update.
                CategoryNode node = (CategoryNode) item;
                // Parent unchanged: the node stays in place and only its row is redrawn, or the
                // default marker moves to it.
                if (activity.selectedCategory == node.getParent()) {
                    if (box.isChecked()) {
                        JniApi.makeStudyCategoryItemDefault(JniApi.ptr_Customize(), target.id);
                        CategoryListAdapter adapter = activity.adapter;
                        adapter.setDefaultPosition(adapter.getData().indexOf(node));
                    } else {
                        CategoryListAdapter adapter = activity.adapter;
                        adapter.notifyItemChanged(adapter.getData().indexOf(node));
                    }
                } else {
                    if (box.isChecked()) {
                        JniApi.makeStudyCategoryItemDefault(JniApi.ptr_Customize(), target.id);
                        node.isDefault = true;
                        activity.adapter.clearDefaultPosition();
                    }
                    // Parent changed: the node is detached, attached to the new parent when one is
                    // chosen, and the flattened list is rebuilt so positions match the tree.
                    node.removeFromParent();
                    CategoryNode selectedCategory = activity.selectedCategory;
                    if (selectedCategory != null) {
                        selectedCategory.addChild(node);
                        node.setParent(activity.selectedCategory);
                    }
                    activity.adapter.refreshFlattenedData();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Asks the system to rebuild the options menu so it reflects the new tree.
        activity.invalidateOptionsMenu();
        EuUtil.hideKeyboard(activity, text);
    }

    // Handles a choice in the parent spinner: position 0 places the category at the top level.
    public static void onParentSpinnerSelected(StudyCategoryListActivity activity, RecyclerView view, EditText text,
            CategoryItem item, int position, String title, String value, String tag) {
        // Position 0 hides the tree view (8 is View.GONE), clears the parent and resets both
        // titles, so a later confirm puts the category at the top level.
        if (position == 0) {
            view.setVisibility(8);
            activity.selectedCategory = null;
            activity.spinner.titleList(new String[]{activity.getString(R.string.category_top_level),
                    activity.getString(R.string.category_parent)}).defaultValuePos(0).build();
            return;
        }
        // Any other position drops focus and the keyboard from the name field, shows the tree view
        // (0 is View.VISIBLE) and passes it and the item to o000ooo0.
        text.clearFocus();
        EuUtil.hideKeyboard(activity, text);
        view.setVisibility(0);
        activity.o000ooo0(view, item);
        EuSpinner spinner = activity.spinner;
        String topLevelTitle = activity.getString(R.string.category_top_level);
        CategoryItem selectedCategory = activity.selectedCategory;
        // Position 1 shows the chosen parent's name, or the generic parent label when none has
        // been chosen yet.
        spinner.titleList(new String[]{topLevelTitle,
                selectedCategory == null ? activity.getString(R.string.category_parent) : selectedCategory.name})
                .defaultValuePos(1).build();
    }

    /**
     * The access$ methods give other classes in the package reach to private members; access$2500
     * returns the value it stores so callers can assign and use it in one expression.
     */
    static CustomizeListItem access$2000(StudyCategoryListActivity activity) {
        return activity.selectedCustomizeItem;
    }

    static void access$2400(StudyCategoryListActivity activity) {
        activity.o000ooO0();
    }

    static CustomizeListItem access$2500(StudyCategoryListActivity activity, CustomizeListItem item) {
        activity.selectedCustomizeItem = item;
        return item;
    }

    static CategoryListAdapter access$2600(StudyCategoryListActivity activity) {
        return activity.adapter;
    }

    static void access$3100(StudyCategoryListActivity activity, boolean makeDefault, CategoryItem item) {
        activity.o000ooO(makeDefault, item);
    }

    static boolean access$3200(StudyCategoryListActivity activity) {
        return activity.isDirty;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    /**
     * Inner adapter for the main list; it passes ignoreRoot true to TreeNodeAdapter, and outer()
     * returns the enclosing activity for the click handler.
     */
    class CategoryListAdapter extends TreeNodeAdapter {

        static {
            NativeUtil.classes2Ini0(1243);
        }

        CategoryListAdapter(ArrayList<CategoryNode> data, Activity context, RecyclerView parentView) {
            super(data, context, parentView, true);
        }

        /**
         * Flips the row's category_check box when the row has one; a row without it is left
         * unchanged.
         */
        public static void toggleCheck(View view) {
            CompoundButton button = (CompoundButton) view.findViewById(R.id.category_check);
            if (button != null) {
                button.setChecked(!button.isChecked());
            }
        }

        public static void handleCheckedChange(CategoryListAdapter adapter, CategoryNode node, CompoundButton button,
                boolean isChecked) {
            adapter.o00000O(node, button, isChecked);
        }

        public static void handleItemClick(CategoryListAdapter adapter, CategoryNode node, View view) {
            adapter.outer().o000ooOO(node);
        }

        @Override
        protected native void convert(BaseViewHolder helper, CategoryNode item);

        private native void o00000O(CategoryItem item, CompoundButton buttonView, boolean isChecked);

        private StudyCategoryListActivity outer() {
            return StudyCategoryListActivity.this;
        }
    }

    private native void o000ooO0();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    @Override
    public native void finish();

    /**
     * AsyncTask with CategoryItem inputs and a Boolean result: onPreExecute and onPostExecute run
     * on the main thread around doInBackground, which runs on a worker thread.
     */
    private class SaveCategoryTask extends AsyncTask<CategoryItem, Integer, Boolean> {
        CategoryNode category;

        static {
            NativeUtil.classes2Ini0(1073);
        }

        @Override
        protected native void onPreExecute();

        @Override
        protected native Boolean doInBackground(CategoryItem... params);

        @Override
        protected native void onPostExecute(Boolean aBoolean);
    }

    private native void o000ooo0(RecyclerView categoryDetailsView, CategoryItem item);

    private native void o000ooO(boolean b, CategoryItem item);

    private native void o000ooOO(CategoryItem data);

    @Override
    public native void onBackPressed();

    @Override
    public native boolean onContextItemSelected(MenuItem item);

    @Override
    public native void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo);


}
