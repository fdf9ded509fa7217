/*
 * Shows the user's saved word lists (study list, history, annotations, word cards, memory and the
 * user's own categories) in an expandable list with search filtering, an alphabet seek bar and
 * ordering chosen from a bottom-sheet menu. The chosen list type, subcategory and order live in
 * shared preferences: refreshWordList reads them back and hands them, with the search text, to the
 * adapter's switchList, and buildNavMenuItems rebuilds the menu from the same values. Multi-select
 * mode and AI-article mode both put the adapter into pick mode and differ in which bottom toolbar
 * is shown. Bulk delete, move/copy and select-all run in BulkOperationTask behind a progress
 * dialog whose back key stops the loop, and rating runs on AppExecutor. Most methods use views and
 * receivers bound in onViewCreated, and the receivers are released in onDestroy.
 */
package com.altatro.dict.activity.dict;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altatro.R;
import com.altatro.activity.BaseActivity;
import com.altatro.admin.AdminChecker;
import com.altatro.admin.AppSettings;
import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.AppConstants;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.DBIndex;
import app.callback.DictLookup;
import com.altatro.dict.UserAccount;
import com.altatro.dict.WordCardItem;
import app.dailystart.CategoryListAdapter;
import com.altatro.dict.activity.ActivityResultListener;
import com.altatro.dict.activity.BaseFragment;
import com.altatro.dict.activity.dict.Adapter.BottomMenuAdapter;
import com.altatro.dict.activity.dict.Adapter.CategoryPickerAdapter;
import com.altatro.dict.activity.dict.Adapter.RatingAdapter;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.adapter.SelectableListAdapter;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter;
import com.altatro.dict.ui.widget.CustomizeExpandableListAdapter;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;
import com.altatro.dict.ui.widget.SeekView;
import com.altatro.dict.ui.widget.dialog.WordListExplainConfigDialog;
import com.altatro.dict.util.CommonUtils;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.io.http.HttpCallback;
import app.util.AppExecutor;
import com.altatro.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import annotation.NonNull;
import annotation.Nullable;

public class CustomizedListFragment extends BaseFragment implements OnTextChangedListener, ExpandableListView.OnChildClickListener, AdapterView.OnItemSelectedListener, DictionaryCallback, ActivityResultListener, SelectableListAdapter.OnReloadListener, SelectableListAdapter.OnItemSelectListener {
    /**
     * Static, so its contents outlive this fragment instance; collectSelectedWords clears and
     * refills it from the adapter's selection before playback or sharing.
     */
    public static ArrayList<String> selectedWords = new ArrayList<>();
    /**
     * Maps word to translation, filled only for selected items that are WordCardItem; if the same
     * word is selected twice, the later entry overwrites the earlier one.
     */
    public static HashMap<String, String> selectedTranslations = new HashMap<>();

    /**
     * Same value that onItemChecked stores in PREF_CustomizeOrderType for rating order;
     * finishRating reloads the list only in this order, because only then can new ratings change
     * the sort.
     */
    private static final int ORDER_TYPE_RATE = 1;
    /**
     * Equals the id given to the annotation category and the case 2 handled in
     * getPlayableWordCount.
     */
    private static final int CATEGORY_TYPE_ANNOTATION = 2;

    /**
     * Read from "tool_general_showcount" in onViewCreated and by preferenceReceiver; when true,
     * onResume redraws the wrapper adapter so the counts are current.
     */
    public static boolean showItemCount = false;
    private View rootView;
    /**
     * Created in onViewCreated; holds the list data and the pick-mode selection that every bulk
     * action reads.
     */
    CustomizeExpandableListAdapter wordAdapter;
    /**
     * Cached menu model; null means the next getNavMenuItems call builds it again, which is how
     * onReload forces a rebuild.
     */
    ArrayList<SelectableListAdapter.MenuItem2> navMenuItems;
    protected SelectableListAdapter navMenuAdapter;
    private FloatingGroupExpandableListView wordListView;
    private ImageView emptyImage;
    private ViewGroup bottomToolbar;
    private TextView selectAllButton;
    private TextView pickFinishButton;
    private TextView actionButton;
    /**
     * True while the select-all/action bottom toolbar is in use; aiArticleMode is the parallel
     * flag for the AI toolbar, and pickingStarted tracks the adapter's own pick mode.
     */
    private boolean multiSelectMode;
    /**
     * Cursor for getNextWord/getPreviousWord, set from the last child click and moved by
     * advanceToNextWord and retreatToPreviousWord.
     */
    private int groupPosition;
    private int childPosition;
    private View aiArticleToolbar;
    private boolean aiArticleMode;
    private AppButton aiArticleButton;
    private ImageView clearSearchButton;
    private SeekView letterSeekView;
    private SwipeRefreshLayout swipeRefresh;
    private WrapperExpandableListAdapter wrapperAdapter;
    private TextView titleView;
    private boolean showExplain;
    /**
     * Set when a child click opens a word, so that the next onResume skips its reload; onResume
     * clears it.
     */
    private boolean reloadPending;
    private BottomSheetDialog menuDialog;
    /**
     * Set after a bottom-menu action so the onPause that follows does not end multi-select mode;
     * onPause clears it again.
     */
    private boolean skipNextPause;

    @Nullable
    private boolean collectSelectedWords() {
        if (wordAdapter == null || wordAdapter.getSelectedSize() == 0) {
            return false;
        }
        ArrayList<CustomizeListItem> selectedWordArr = wordAdapter.getSelectedArrayList();
        if (!selectedWords.isEmpty()) {
            selectedWords.clear();
        }
        if (!selectedTranslations.isEmpty()) {
            selectedTranslations.clear();
        }
        for (CustomizeListItem selectedItem : selectedWordArr) {
            selectedWords.add(selectedItem.idx.word);
            if (selectedItem instanceof WordCardItem) {
                final WordCardItem item = (WordCardItem) selectedItem;
                selectedTranslations.put(item.idx.word, item.translation);
            }
        }
        return true;
    }

    /**
     * Builds one WordModel from each selected item's word and explanation and passes createGroup
     * through: the bottom menu's action 3 passes true, the AI toolbar button passes false.
     * wordActionHandler is not null-checked here.
     */
    private void sendWordsToAiWriter(boolean createGroup) {
        ArrayList<AiWriterBuilder.WordModel> sendWords = new ArrayList<>();
        final ArrayList<CustomizeListItem> selectedWordArr = wordAdapter.getSelectedArrayList();
        for (CustomizeListItem selectedItem : selectedWordArr) {
            sendWords.add(new AiWriterBuilder.WordModel(selectedItem.idx.word, selectedItem.idx.getExp()));
        }
        wordActionHandler.generateAiArticle(sendWords, createGroup);
    }

    /**
     * Single click handler for the four bottom-toolbar buttons, dispatched by view id.
     */
    class ButtonClickListener implements View.OnClickListener {
        final CustomizedListFragment fragment = CustomizedListFragment.this;

        @Override
        public void onClick(View v) {
            // The button's tag stores the select-all state set by updateSelectAllButton: a null or
            // FALSE tag means the next tap selects everything, and any other tag means it clears
            // the selection.
            if (v.getId() == R.id.cus_view_bottom_toolbar_select_all_btn) {
                final TextView button = (TextView) v;
                boolean selectAll = false;
                if (button.getTag() != null && !button.getTag().equals(Boolean.FALSE)) {
                    button.getTag().equals(Boolean.TRUE);
                } else {
                    selectAll = true;
                }
                applySelectAll(selectAll, new SelectAllResultCallback(this, button));
            } else if (v.getId() == R.id.btn_pick_finish) {
                // The finish button leaves whichever pick mode is active, through
                // toggleMultiSelect.
                toggleMultiSelect();
            } else if (v.getId() == R.id.cus_view_bottom_toolbar_action_btn) {
                showSelectionActionMenu();
            } else if (v.getId() == R.id.btn_ai_article) {
                sendWordsToAiWriter(false);
            }
        }
    }

    /**
     * Receives play, export, AI-article and word-open requests. startPlayback and playFromStart
     * check it for null; the other callers do not.
     */
    public static ReciteListener wordActionHandler;
    /**
     * Re-reads both display flags when KEY_DICT_UPDATE_SHOW_EXP is broadcast and redraws the list;
     * any exception thrown here is only printed.
     */
    private BroadcastReceiver preferenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                showExplain = AppSettings.sharedPrefs.getBoolean("tool_general_showexp_cuslist", true);
                showItemCount = AppSettings.sharedPrefs.getBoolean("tool_general_showcount", false);
                wordAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * On "sync_complete" or "customize_changed" it reloads the list and announces a
     * navigation-menu change.
     */
    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                refreshAndNotifyNavMenu();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private BroadcastReceiver navMenuReceiver = new BroadcastReceiver() {
        // Drops the cached menu through onReload, so getNavMenuItems builds a fresh list for the
        // adapter instead of returning the stale one.
        private void handleNavMenuChange(Intent intent) {
            if (intent.getAction().equals("com.altatro.navigation_menu_change")) {
                onReload();
                if (navMenuAdapter != null) {
                    navMenuAdapter.setItems(getNavMenuItems());
                }
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // handled after the current message so the menu is rebuilt on the main loop
            new Handler().post(() -> handleNavMenuChange(intent));
        }
    };
    /**
     * The built-in categories are created once by ensureCategoriesInitialized; each count()
     * queries the native store on every call, so menu titles show current sizes.
     */
    private CategoryItem studyCategory;
    private CategoryItem wordCardCategory;
    private CategoryItem historyCategory;
    private CategoryItem annotationCategory;
    private CategoryItem memoryCategory;
    /**
     * Rebuilt by buildNavMenuItems in the order: study, the user's categories, then word card,
     * history, annotation and memory.
     */
    private ArrayList<CategoryItem> allCategories;
    /**
     * Same values as MenuItem's SHOW_AS_ACTION_NEVER (0), SHOW_AS_ACTION_IF_ROOM (1) and
     * SHOW_AS_ACTION_ALWAYS constants.
     */
    private static final int SHOW_AS_ACTION_NEVER = 0;
    private static final int SHOW_AS_ACTION_IF_ROOM = 1;
    private static final int SHOW_AS_ACTION_ALWAYS = MenuItem.SHOW_AS_ACTION_ALWAYS;
    public boolean multiPickEnabled;

    /**
     * When logged in, syncs with a progress UI and stops the pull-to-refresh spinner in the
     * callback, whatever the result. Otherwise it reloads locally, announces the menu change,
     * stops the spinner and opens login only while the fragment is attached, because startActivity
     * on a detached fragment throws.
     */
    private void syncOrLogin() {
        if (UserAccount.isLoggedIn()) {
            CustomizeStore.syncWithProgress(getActivity(), new BooleanCallback() {
                @Override
                public void onResult(boolean success, String response) {
                    swipeRefresh.setRefreshing(false);
                }
            });
        } else {
            refreshWordList(false);
            BaseActivity.NotifyNavigationMenuChanged(CustomizedDictActivity.TAG);
            swipeRefresh.setRefreshing(false);
            if (isAdded()) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }
    }

    @Override
    public boolean consumesBackPress() {
        return false;
    }

    /**
     * One task class for three jobs chosen by actionType: 0 selects all or none, 1 deletes, and 2
     * moves or copies. Each constructor captures on the calling thread what its job needs, and
     * doInBackground reads only those captures. cancelRequested is set by the back key in the
     * progress dialog and checked once per item.
     */
    private class BulkOperationTask extends AsyncTask<Void, Void, Integer> {
        private int actionType;
        private Object[] selectedPositions;
        private CategoryItem targetCategory;
        private Pair<Integer, Long> categoryPair;
        private boolean moveMode;
        private boolean selectAllMode;
        private ProgressDialog progressDialog;
        private ArrayList<CustomizeListItem> selectedItems;
        private boolean cancelRequested;
        private HttpCallback resultCallback;

        /**
         * Delete job: snapshots the selected positions, whose toString is JSON with groupPosition
         * and childPosition, plus the current category pair.
         */
        public BulkOperationTask(int actionType) {
            this.actionType = actionType;
            selectedPositions = wordAdapter.getSelectedPositions();
            categoryPair = getSelectedCategory();
        }

        /**
         * Move/copy job: snapshots the selected items and the source category, whose id is removed
         * in move mode.
         */
        public BulkOperationTask(int actionType, CategoryItem category, boolean moveMode) {
            this.actionType = actionType;
            targetCategory = category;
            this.moveMode = moveMode;
            selectedItems = wordAdapter.getSelectedArrayList();
            categoryPair = getSelectedCategory();
        }

        /**
         * Select job: needs no snapshot; its outcome goes to callback in onPostExecute.
         */
        public BulkOperationTask(int actionType, boolean selectAll, HttpCallback callback) {
            this.actionType = actionType;
            selectAllMode = selectAll;
            resultCallback = callback;
        }

        @Override
        protected Integer doInBackground(Void... nothing) {
            int result = 0;
            try {
                int[] groupPositions;
                int[] childPositions;
                if (actionType == 2) { // move or copy
                    // For each item it prefers the stored record when that has a rating above 0
                    // and otherwise gives the item rating 1. It adds the target id to the item's
                    // tags if absent and, in move mode, removes the source subcategory id. Only
                    // successful setStudyCategory calls are counted, so cancelling after the first
                    // of three items reports 1.
                    for (CustomizeListItem item : selectedItems) {
                        if (cancelRequested) {
                            cancelRequested = false;
                            break;
                        }
                        CustomizeListItem orig = CustomizeStore.getStudyRatingByIndex(item.idx);
                        if (orig != null && orig.rating > 0) {
                            item = orig;
                        } else {
                            item.rating = 1;
                        }
                        if (!item.getCategoryTag().contains(targetCategory.id)) {
                            item.getCategoryTag().add(Long.valueOf(targetCategory.id));
                        }
                        if (moveMode && item.getCategoryTag().contains(categoryPair.second)) {
                            item.getCategoryTag().remove(categoryPair.second);
                        }
                        CustomizeStore.addToStudyListSimple(item.idx, item.rating);
                        if (JniApi.setStudyCategory(JniApi.ptr_Customize(), item)) {
                            result += 1;
                        }
                    }
                } else if (actionType == 1) { // delete
                    // groupPositions starts filled with -1 so entries whose JSON fails to decode
                    // can be told apart later; a group is stored only after both fields decode.
                    // Cancelling returns 0 before anything is erased, because the erase happens
                    // after this loop.
                    groupPositions = new int[selectedPositions.length];
                    childPositions = new int[selectedPositions.length];
                    Arrays.fill(groupPositions, -1);
                    for (int j = selectedPositions.length - 1; j >= 0; j--) {
                        if (cancelRequested) {
                            cancelRequested = false;
                            return 0;
                        }
                        String s = selectedPositions[j].toString();
                        final JSONObject obj;
                        try {
                            obj = new JSONObject(s);
                            int decodedGroup = obj.getInt("groupPosition");
                            childPositions[j] = obj.getInt("childPosition");
                            groupPositions[j] = decodedGroup;
                            ++result;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Compacts the arrays when some entries failed, keeping order. For example,
                    // three entries with the middle one bad give [g0, -1, g2], which compacts to
                    // [g0, g2] with the matching children.
                    if (result < selectedPositions.length) {
                        int[] keptGroups = new int[result];
                        int[] keptChildren = new int[result];
                        int k = 0;
                        for (int j = 0; j < groupPositions.length; j++) {
                            if (groupPositions[j] >= 0) {
                                keptGroups[k] = groupPositions[j];
                                keptChildren[k] = childPositions[j];
                                k++;
                            }
                        }
                        groupPositions = keptGroups;
                        childPositions = keptChildren;
                    }
                    // All remaining positions are erased in one native call, together with the
                    // list type and the subcategory stored in preferences.
                    long currentSubCategory = AppSettings.sharedPrefs.getLong("PREF_CustomizeSelectedSubcategory", -1L);
                    JniApi.eraseItemsInList(JniApi.ptr_Customize(),
                            CustomizeStore.getSectionsPointer(), groupPositions, childPositions, categoryPair.first, currentSubCategory);
                } else if (actionType == 0) { // select all or none
                    // Clearing first makes "select none" a plain clear. Select-all walks every
                    // group and child; a cancel clears again, so no partial selection is left
                    // behind. Only a completed select-all sets result to 1, so a clear reports to
                    // the callback the same way as a cancel.
                    wordAdapter.clearSelectedWordIds();
                    if (selectAllMode) {
                        for (int g = 0; g < wordAdapter.getGroupCount(); g++) {
                            int size = wordAdapter.getChildrenCount(g);
                            for (int c = 0; c < size; c++) {
                                if (cancelRequested) {
                                    cancelRequested = false;
                                    wordAdapter.clearSelectedWordIds();
                                    return 0;
                                }
                                wordAdapter.selectAllWords(g, c);
                            }
                        }
                        result = 1;
                    }
                }
            } catch (Exception e) {
                // the count reached so far is reported
            }
            return result;
        }

        @Override
        protected void onPostExecute(final Integer ret) {
            if (getActivity() == null) {
                return;
            }
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();
                    if (actionType == 0) {
                        wordAdapter.notifyDataSetChanged();
                        resultCallback.onResult(ret > 0, ret > 0 ? "success" : "cancel");
                        return;
                    }
                    refreshAndNotifyNavMenu();
                    toggleMultiSelect();
                    String toastText = getString(R.string.do_action_fail);
                    if (ret == 0) {
                        toastText = getString(R.string.do_action_fail);
                    } else {
                        if (actionType == 2) {
                            toastText = getString(moveMode ? R.string.cus_list_bottom_dialog_move_success : R.string.cus_list_bottom_dialog_copy_success, ret, targetCategory.name);
                        } else if (actionType == 1) {
                            toastText = getString(R.string.cus_list_bottom_dialog_delete_success, ret);
                        }
                    }
                    UiUtils.showToast(getContext(), toastText);
                }
            });
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = UiUtils.showProgressDialog(getActivity(), "", getContext().getString(R.string.common_processing));
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                        cancelRequested = true;
                    }
                    return false;
                }
            });
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    /**
     * 标准方式初始化分类数据
     */
    private void ensureCategoriesInitialized() {
        // Study category
        if (studyCategory == null) {
            // The ids 0, 4, 1, 2 and 7 are the list types stored in PREF_CustomizeSelectedType and
            // switched on in getPlayableWordCount. The study count passes -1, the default
            // subcategory value, which is also what getPlayableWordCount passes when no
            // subcategory is chosen.
            studyCategory = new CategoryItem() {
                @Override
                public int count() {
                    return JniApi.getStudyListItemCount(JniApi.ptr_Customize(), -1L);
                }
            };
            studyCategory.name = getString(R.string.cus_list_study);
            studyCategory.id = 0L;
        }
        // Word card category
        if (wordCardCategory == null) {
            wordCardCategory = new CategoryItem() {
                @Override
                public int count() {
                    return JniApi.getWordCardCount(JniApi.ptr_Customize());
                }
            };
            wordCardCategory.name = getString(R.string.cus_list_wordcard);
            wordCardCategory.id = 4L;
        }
        // History category
        if (historyCategory == null) {
            historyCategory = new CategoryItem() {
                @Override
                public int count() {
                    return JniApi.getHistoryCount(JniApi.ptr_Customize());
                }
            };
            historyCategory.name = getString(R.string.cus_list_history);
            historyCategory.id = 1L;
        }
        //annotation category
        if (annotationCategory == null) {
            annotationCategory = new CategoryItem() {
                @Override
                public int count() {
                    return JniApi.getAnnoListCount(JniApi.ptr_Customize());
                }
            };
            annotationCategory.name = getString(R.string.cus_list_annotation);
            annotationCategory.id = 2L;
        }
        if (memoryCategory == null) {
            memoryCategory = new CategoryItem() {
                @Override
                public int count() {
                    return JniApi.getUserMemoryCount(JniApi.ptr_Customize());
                }
            };
            memoryCategory.name = getString(R.string.cus_list_memory);
            memoryCategory.id = 7L;
        }
    }

    /**
     * all toolbar menu options will be hidden while in multiselect mode
     */
    private void showPickToolbar() {
        updateToolbarMenuItems(true);
    }

    /**
     * Same effect as showPickToolbar; toggleAiArticleMode posts one or the other 200 ms after
     * changing mode.
     */
    private void showPickToolbarDelayed() {
        updateToolbarMenuItems(true);
    }

    /** The key of the group of the user's own categories (the category picker's tree has it as its root). */
    public static final long CUSTOM_CATEGORY_GROUP_ID = 0x2b67;

    /** A user category as the category picker's tree shows it. */
    public static class CategoryEntry extends CategoryListAdapter.CategoryNode {
        CategoryItem item;

        public CategoryEntry(int iconRes, String name) {
            super(iconRes, name);
        }

        /**
         * Returns this so the call chains onto the constructor.
         */
        public CategoryEntry setItem(CategoryItem item) {
            this.item = item;
            return this;
        }
    }

    /**
     * Menu entry whose title is computed from its category on every getTitle call, so counts are
     * current each time the menu draws.
     */
    private static class CategoryNavItem extends SelectableListAdapter.MenuItem2 {
        CategoryItem category;

        public CategoryNavItem(int iconId, String title) {
            super(iconId, title);
        }

        public SelectableListAdapter.MenuItem2 setCategory(CategoryItem category) {
            this.category = category;
            return this;
        }

        @Override
        public String getTitle() {
            // Ids from 0 to 999 get a plain label, and any other id is indented with " - ". For
            // example, history (id 1) holding 12 entries shows "name(12)", while a category with
            // id 1500 holding 3 entries shows " - name(3)".
            String label = category == null ? title : category.name + "(" + category.count() + ")";
            return (category.id >= 0L && category.id < 1000L) ? label : " - " + label;
        }
    }

    private void showMenuDialog() {
        // Below API 23 the sheet gets a custom style, bottom gravity, popup animation, full
        // expansion on show, and a peek of 80% of display height (1600 px on a 2000 px display);
        // newer versions use the default sheet with a 640 dp peek.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            menuDialog = new BottomSheetDialog(getActivity(), R.style.BottomDialog);
            menuDialog.getWindow().setGravity(Gravity.BOTTOM);
            menuDialog.getWindow().setWindowAnimations(R.style.popupAnimation);
            menuDialog.setCanceledOnTouchOutside(true);
            menuDialog.setOnShowListener(dialog -> expandMenuDialog(dialog));
            menuDialog.getBehavior().setPeekHeight((int) (UiUtils.getDisplayHeight(getActivity()) * 0.8));
        } else {
            menuDialog = new BottomSheetDialog(getActivity());
            menuDialog.getBehavior().setPeekHeight(UiUtils.dpToPx(getContext(), 640.0));
        }

        View content = getLayoutInflater().inflate(R.layout.nav_menu_content_customize, null);
        ListView menuList = (ListView) content.findViewById(R.id.left_menu_list);

        // Without a menu adapter the dialog is created but never shown.
        if (navMenuAdapter != null) {
            menuList.setAdapter(navMenuAdapter);
            menuDialog.setContentView(content);
            menuDialog.show();
        }
    }

    private void expandMenuDialog(DialogInterface dialogInterface) {
        // 3: expanded state
        menuDialog.getBehavior().setState(3);
    }

    private void setTitleRes(int resID) {
        setTitleText(getString(resID));
    }

    private void setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Maps BottomMenuAdapter action codes 0 to 6 to the selection actions; skipNextPause is set
     * after any code, unknown ones included.
     */
    private class BottomMenuItemClickListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<BottomMenuAdapter.ActionItem> {
        @Override
        public void onItemClick(BottomMenuAdapter.ActionItem item) {
            switch (item.action) {
                case 0:
                    playFromStart();
                    break;
                case 1:
                    shareSelectedWords();
                    break;
                case 2:
                    showRatingDialog();
                    break;
                case 3:
                    sendWordsToAiWriter(true);
                    break;
                case 4:
                    moveOrCopySelected(true);
                    break;
                case 5:
                    moveOrCopySelected(false);
                    break;
                case 6:
                    showDeleteDialog();
                    break;
                default:
                    break;
            }
            skipNextPause = true;
        }

        @Override
        public void onCancel() {

        }
    }

    public void showDeleteDialog() {
        // Does nothing without a selection; confirming runs the delete job (type 1). The button
        // colour takes the muted red variant when UiUtils asks for it.
        if (wordAdapter == null || wordAdapter.getSelectedSize() <= 0) return;

        final CommonBottomSheetDialog dialog = new CommonBottomSheetDialog(getActivity());
        dialog.setDialogButtonMode(CommonBottomSheetDialog.CONTENT_TYPE_BUTTON, getString(R.string.cus_list_bottom_dialog_delete_title),
                getString(R.string.MENU_delete), ContextCompat.getColor(getActivity(),
                        UiUtils.useMutedRedColor() ? R.color.evaluation_score_40_n : R.color.holo_red_dark));
        dialog.setContentButtonClickListener(new CommonBottomSheetDialog.OnContentButtonClickListener() {
            @Override
            public void onButtonClick() {
                dialog.dialogDismiss();
                new BulkOperationTask(1).execute();
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.showDialog();
    }

    public void moveOrCopySelected(final boolean isMove) {
        // The picked row is read back from the picker adapter as a CategoryItem and handed to the
        // move/copy job (type 2) with the move flag.
        if (wordAdapter == null || wordAdapter.getSelectedSize() <= 0) {
            return;
        }
        final CategoryPickerAdapter categoryAdapter = new CategoryPickerAdapter(
                getContext(), isMove);
        final String title = getString(isMove ? R.string.cus_list_bottom_dialog_move_title : R.string.cus_list_bottom_dialog_copy_title);
        final CommonBottomSheetDialog dialog = new CommonBottomSheetDialog(getActivity());
        dialog.setDialogListMode(CommonBottomSheetDialog.CONTENT_TYPE_LIST, title, categoryAdapter);
        dialog.setListItemClickListener(new CommonBottomSheetDialog.OnContentListItemClickListener() {
            @Override
            public void onItemClick(int position) {
                dialog.dialogDismiss();
                CategoryItem selectedCategory = (CategoryItem) categoryAdapter.getItem(position);
                // Do bulk work here
                new BulkOperationTask(2, selectedCategory, isMove).execute();
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.showDialog();
    }

    public boolean enterMultiPick() {
        // With no adapter it returns the current flag unchanged. An empty list refuses to start
        // pick mode and returns false; for example, with 0 groups toggleMultiSelect leaves
        // multiSelectMode false and the toolbar hidden.
        if (wordListView.getAdapter() == null) return pickingStarted;
        if (wordAdapter == null) return pickingStarted;
        if (wordAdapter.getGroupCount() == 0) {
            pickingStarted = false;
        } else {
            pickingStarted = true;
            wordAdapter.startMultiplePick();
        }
        return pickingStarted;
    }

    public boolean exitMultiSelect() {
        // Clears both mode flags, ends the adapter's pick mode and resets the action buttons to
        // their disabled look (size 0); it always returns true.
        multiSelectMode = false;
        pickingStarted = false;
        if (wordListView.getAdapter() != null && wordAdapter != null) {
            wordAdapter.finishMultiplePick();
            updateActionButton(0);
        }
        return true;
    }

    public void toggleMultiSelect() {
        // From AI mode it switches to the multi-select toolbar without leaving the adapter's pick
        // mode, so the selection survives. Otherwise it enters or leaves pick mode, and the
        // toolbar follows the resulting flag.
        if (aiArticleMode) {
            animateBottomToolbar(true);
            aiArticleToolbar.setVisibility(View.GONE);
            aiArticleMode = false;
            multiSelectMode = true;
            return;
        } else if (multiSelectMode == false) {
            multiSelectMode = enterMultiPick();
        } else {
            exitMultiSelect();
        }
        animateBottomToolbar(multiSelectMode);
    }

    private void updateSelectAllButton(boolean show) {
        // Resets the label and stores !show as the tag; showing the toolbar stores FALSE, so the
        // first tap on the button selects everything.
        selectAllButton.setText(getString(R.string.common_select_all));
        selectAllButton.setTag(Boolean.valueOf(!show));
    }

    /**
     * Animates only on a real visibility change. Showing sets VISIBLE right away with popup_in,
     * while hiding waits for popup_out to end before setting GONE, so the exit animation stays
     * visible.
     */
    private void animateBottomToolbar(boolean show) {
        updateSelectAllButton(show);
        if (show && bottomToolbar.getVisibility() == View.GONE) {
            Animation anim = AnimationUtils.loadAnimation(getActivity(), R.anim.popup_in);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            bottomToolbar.startAnimation(anim);
            bottomToolbar.setVisibility(View.VISIBLE);
        } else if (!show && bottomToolbar.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.popup_out);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    bottomToolbar.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            bottomToolbar.startAnimation(anim);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
        // fragment.
        setHasOptionsMenu(true);
        return inflater.inflate(R.layout.dict_customize_view, container, false);
    }

    public void startPlayback() {
        // For the word-card list (type 4) it opens card play, and for other lists it starts item
        // action 0; -1, -1 means no particular position, unlike the real positions that
        // onChildClick passes.
        if (wordActionHandler == null) return;
        if ((Integer) getSelectedCategory().first == 4) {
            wordActionHandler.openWordCardPlay(0, -1, -1);
        } else {
            wordActionHandler.onItemAction(0, -1, -1);
        }
    }

    public void playFromStart() {
        if (wordActionHandler == null) return;
        // Needs a non-empty selection, since the presenter action reads the static lists that
        // collectSelectedWords just filled.
        if (!collectSelectedWords()) {
            return;
        }
        wordActionHandler.onPresenterAction(0);
    }

    public void shareSelectedWords() {
        // Its false result is ignored, and the export dialog receives the current title, the
        // selection size and whether the word-card list is shown.
        collectSelectedWords();
        String title = titleView == null ? "" : titleView.getText().toString();
        wordActionHandler.showExportDialog(title, wordAdapter.getSelectedSize(), 4 == (Integer) getSelectedCategory().first);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the three receivers registered in onViewCreated.
        if (preferenceReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(preferenceReceiver);
        }
        if (syncReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(syncReceiver);
        }
        if (navMenuReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(navMenuReceiver);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing leaves multi-select unless a bottom-menu action just ran or the AI toolbar is
        // visible; the flag is cleared on every pause.
        if (!skipNextPause && multiSelectMode && aiArticleToolbar.getVisibility() != View.VISIBLE) {
            exitMultiSelect();
            animateBottomToolbar(false);
        }
        skipNextPause = false;
    }

    /**
     * Item id of the category group in the menu; onItemChecked recognises a category row by its
     * parent having this id.
     */
    private long selectedCategoryTag = CUSTOM_CATEGORY_GROUP_ID;

    public Pair<Integer, Long> getSelectedCategory() {
        // Read on every call; defaults are type 0 (study) and subcategory -1. A user category
        // stored with tintFlag 42 reads back as (0, 42), because those rows carry item id 0.
        int type = AppSettings.sharedPrefs.getInt("PREF_CustomizeSelectedType", 0);
        long id = AppSettings.sharedPrefs.getLong("PREF_CustomizeSelectedSubcategory", -1L);
        return new Pair<>(type, id);
    }

    private void setEmptyImageResource(final int resID) {
        emptyImage.setImageResource(resID);
    }

    @Override
    public void onTextChanged(final String newText) {
        try {
            final int resID = UiUtils.getThemeResourceId(getContext(), TextUtils.isEmpty(newText) ? R.attr.icon_placeholder_normal : R.attr.icon_placeholder_search);
            clearSearchButton.setVisibility(TextUtils.isEmpty(newText) ? View.GONE : View.VISIBLE);

            if (emptyImage != null) {
                if (TextUtils.isEmpty(newText)) {
                    clearSearchButton.postDelayed(() ->
                            setEmptyImageResource(resID), 200);
                } else {
                    emptyImage.setImageResource(resID);
                }
            }

            // Debounce: each keystroke cancels the pending refresh and reposts it 200 ms later, so
            // quickly typing three letters causes one reload.
            AdminChecker.mainHandler.removeCallbacks(refreshRunnable);
            AdminChecker.mainHandler.postDelayed(refreshRunnable, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshWordList(true);
        }
    };

    /**
     * The seek bar is visible only in alphabetical order (2). The list is switched using the
     * stored type, order and subcategory plus the search text, and then the menu is rebuilt, which
     * also resets the title. Exceptions are only printed.
     */
    public void refreshWordList(final boolean expandFirstGroup) {
        try {
            letterSeekView.reset();
            Pair<Integer, Long> selectedType = getSelectedCategory();
            final int orderType = getOrderType();
            if (orderType == 2) {
                letterSeekView.setVisibility(View.VISIBLE);
            } else {
                letterSeekView.setVisibility(View.GONE);
            }
            String filterText = ((SearchEditText) rootView.findViewById(R.id.text_search)).getText().toString();
            wordAdapter.switchList(selectedType.first, orderType, selectedType.second, filterText);
            if (expandFirstGroup) {
                scheduleExpandFirstGroup();
            }
            if (navMenuAdapter != null) {
                navMenuAdapter.setItems(buildNavMenuItems());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshAndNotifyNavMenu() {
        refreshWordList(false);
        BaseActivity.NotifyNavigationMenuChanged(this.getClass().getName());
    }

    /**
     * 0 time, 1 rating, 2 alphabetical, 3 random, as written by onItemChecked.
     */
    int getOrderType() {
        return AppSettings.sharedPrefs.getInt("PREF_CustomizeOrderType", 0);
    }

    /**
     * Moves the cursor one child forward. At a group's last child it scans forward for the next
     * group with children and returns null if none exists. For example, with groups of 3, 0 and 2
     * children, (0, 2) advances to (2, 0).
     */
    public DBIndex advanceToNextWord() {
        boolean result = true;
        if (childPosition == wordAdapter.getChildrenCount(groupPosition) - 1) {
            result = false;
            for (; groupPosition < (wordAdapter.getGroupCount() - 1); ) {
                groupPosition++;
                if (wordAdapter.getChildrenCount(groupPosition) > 0) {
                    result = true;
                    childPosition = 0;
                    break;
                }
            }
        } else {
            childPosition++;
        }
        if (result) {
            CustomizeListItem item = (CustomizeListItem) wordAdapter.getChild(groupPosition, childPosition);
            if (item != null) {
                return item.idx;
            }
        }
        return null;
    }

    public DBIndex retreatToPreviousWord() {
        boolean result = true;
        // At the first child, the cursor moves to the last child of the nearest earlier group with
        // children. If there is none it returns null and the cursor stays put.
        if (childPosition == 0) {
            result = false;
            for (int g = groupPosition - 1; g >= 0; g--) {
                if (wordAdapter.getChildrenCount(g) > 0) {
                    groupPosition = g;
                    childPosition = wordAdapter.getChildrenCount(g) - 1;
                    result = true;
                    break;
                }
            }
        } else {
            childPosition--;
        }
        if (result) {
            CustomizeListItem item = (CustomizeListItem) wordAdapter.getChild(groupPosition, childPosition);
            if (item != null) {
                return item.idx;
            }
        }
        return null;
    }

    /**
     * Counts the whole stored list for the selected type; only the study list uses the
     * subcategory. Any type other than 0, 1, 2, 4 or 7 gives 0.
     */
    public int getPlayableWordCount() {
        Pair<Integer, Long> selectedType = getSelectedCategory();
        switch (selectedType.first) {
            case 0:
                return JniApi.getStudyListItemCount(JniApi.ptr_Customize(), selectedType.second);
            case 1:
                return JniApi.getHistoryCount(JniApi.ptr_Customize());
            case 2:
                return JniApi.getAnnoListCount(JniApi.ptr_Customize());
            case 4:
                return JniApi.getWordCardCount(JniApi.ptr_Customize());
            case 7:
                return JniApi.getUserMemoryCount(JniApi.get_ptr_Customize());
            default:
                break;
        }
        return 0;
    }

    /**
     * Runs the select job with the wanted state; nothing happens before the adapter exists.
     */
    public void applySelectAll(boolean selectAll, HttpCallback callback) {
        if (wordAdapter == null) {
            return;
        }
        new BulkOperationTask(0, selectAll, callback).execute();
    }

    /**
     * True while the adapter is in pick mode; onChildClick then toggles a checkbox instead of
     * opening the word.
     */
    private boolean pickingStarted;

    @Override
    public void onBackButtonClicked() {
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                int childPosition, long id) {
        try {
            UiUtils.hideSoftInputForView(getActivity(), rootView.findViewById(R.id.text_search));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ++DictLookup.lookupCount;
            this.childPosition = childPosition;
            this.groupPosition = groupPosition;
            CustomizeListItem item = (CustomizeListItem) wordAdapter.getChild(groupPosition, childPosition);
            if (pickingStarted) {
                wordAdapter.updateItemStatus(item, groupPosition, childPosition, ((CustomizeExpandableListAdapter.ViewHolder) v.getTag()).checkbox);
            } else if ((Integer) getSelectedCategory().first == 4) {
                wordActionHandler.openWordCardPlay(0, groupPosition, childPosition);
                return false;
            } else {
                if ((Integer) getSelectedCategory().first == 1) {
                    item.idx.skipHistory = true;
                }
                wordActionHandler.onIndexSelected(item.idx);
                reloadPending = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        try {
            ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) item.getMenuInfo();
            int type = ExpandableListView.getPackedPositionType(info.packedPosition);
            if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                int groupPos = ExpandableListView.getPackedPositionGroup(info.packedPosition);
                int childPos = ExpandableListView.getPackedPositionChild(info.packedPosition);

                if (item.getItemId() == 1) {
                    Pair<Integer, Long> selectedType = getSelectedCategory();
                    long currentSubCategory = AppSettings.sharedPrefs.getLong("PREF_CustomizeSelectedSubcategory", -1L);
                    JniApi.eraseItemInList(JniApi.ptr_Customize(), CustomizeStore.getSectionsPointer(), groupPos, childPos, selectedType.first, currentSubCategory);

                    wordAdapter.notifyDataSetChanged();
                    BaseActivity.NotifyNavigationMenuChanged(CustomizedDictActivity.TAG);
                } else if (item.getItemId() == 2) {
                    wordActionHandler.onItemAction(1, groupPos, childPos);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v,
                                    ContextMenu.ContextMenuInfo menuInfo) {
        // No context menu during multi-select, and none on group headers.
        if (multiSelectMode) {
            return;
        }
        ExpandableListView.ExpandableListContextMenuInfo info = (ExpandableListView.ExpandableListContextMenuInfo) menuInfo;
        if (info != null) {
            int type = ExpandableListView.getPackedPositionType(info.packedPosition);
            if (type == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                menu.add(0, 2, 0, R.string.MENU_play);
                menu.add(0, 1, 0, R.string.MENU_delete);
            }
        }
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_fragment_customize_list, menu);
        // The title names the opposite of the current state, so it offers to hide explanations
        // while they are shown.
        String showExpTitle = getString(showExplain ? R.string.cus_list_hide_explain : R.string.cus_list_show_explain);
        menu.findItem(R.id.switch_show_explain).setTitle(showExpTitle);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any selection from an attached AdapterView reloads the list and expands the first group.
        refreshWordList(true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        // Forwards results delivered through ActivityResultListener to the standard fragment
        // handler.
        onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.play) {
            // Playback starts only when the stored list has words; otherwise a toast is shown.
            if (getPlayableWordCount() > 0) {
                startPlayback();
            } else {
                Toast.makeText(getContext(), getContext().getString(R.string.flash_card_no_word), Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (item.getItemId() == R.id.sync) {
            syncOrLogin();
            return true;
        } else if (item.getItemId() == R.id.multiply_select) {
            // Ignored while already in multi-select, so the toolbar is not toggled off from the
            // menu.
            if (multiSelectMode) {
                return true;
            }
            toggleMultiSelect();
            return true;
        } else if (item.getItemId() == R.id.switch_show_explain) {
            // The title is set before the flip, so it names the next action. For example, with
            // explanations shown it becomes "show", the preference is stored as false, the adapter
            // hides explanations and a toast is shown.
            item.setTitle(showExplain ? R.string.cus_list_show_explain : R.string.cus_list_hide_explain);
            AppSettings.sharedPrefs.edit().putBoolean("tool_general_showexp_cuslist", !showExplain).apply();
            showExplain = !showExplain;
            if (wordListView.getAdapter() != null && wordAdapter != null) {
                wordAdapter.changeExpMode(showExplain);
            }
            if (!showExplain) {
                Toast.makeText(getContext(), R.string.cus_list_show_explain_toast, Toast.LENGTH_SHORT).show();
            }
            return true;
        } else if (item.getItemId() == R.id.switch_explain_config) {
            // Each of the four callbacks forwards one setting to the adapter, and only while the
            // list has an adapter.
            WordListExplainConfigDialog dialog = new WordListExplainConfigDialog(getActivity(), 1);
            dialog.setMOnExplainChangeCallback(new WordListExplainConfigDialog.OnExplainChangeCallback() {

                @Override
                public void onQuestionChange(boolean isChant) {
                    if (wordListView.getAdapter() != null && wordAdapter != null) {
                        wordAdapter.changeExplainShowQuestionMode(isChant);
                    }
                }

                @Override
                public void onOrderChange(boolean isExpFirst) {
                    if (wordListView.getAdapter() != null && wordAdapter != null) {
                        wordAdapter.changeExplainShowOrderMode(isExpFirst);
                    }
                }

                @Override
                public void onPhonicChange(boolean isPhonicEnable) {
                    if (wordListView.getAdapter() != null && wordAdapter != null) {
                        wordAdapter.changeExplainShowPhonicMode(isPhonicEnable);
                    }
                }

                @Override
                public void onFullExplainChange(boolean isFullExplain) {
                    if (wordListView.getAdapter() != null && wordAdapter != null) {
                        wordAdapter.changeExplainFullMode(isFullExplain);
                    }
                }
            });
            dialog.show();
            return true;
        } else if (item.getItemId() == R.id.ai_article) {
            toggleAiArticleMode();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 显示或隐藏底部的的“添加单词到句子”按钮 注意：toolbar上的其他按钮也不能点击
     */
    public void toggleAiArticleMode() {
        // Refreshes the AI button's count first. From multi-select it swaps toolbars and keeps the
        // selection; from off it tries to enter pick mode, which fails on an empty list; from on
        // it leaves pick mode and restores the toolbar menu. The final block makes the AI
        // toolbar's visibility match the resulting flag.
        if (wordAdapter != null) {
            updateAiArticleButton(wordAdapter.getSelectedSize());
        }
        if (multiSelectMode) {
            bottomToolbar.setVisibility(View.GONE);
            aiArticleMode = true;
            multiSelectMode = false;
            aiArticleToolbar.setVisibility(View.VISIBLE);
            AdminChecker.mainHandler.postDelayed(() -> showPickToolbar(), 200);
            return;
        } else if (aiArticleMode == false) {
            aiArticleMode = enterMultiPick();
            AdminChecker.mainHandler.postDelayed(() -> showPickToolbarDelayed(), 200);
        } else {
            // aiArticleMode = true
            exitMultiSelect();
            updateToolbarMenuItems(false);
            aiArticleMode = false;
        }
        if (aiArticleMode) {
            aiArticleMode = true;
            aiArticleToolbar.setVisibility(View.VISIBLE);
        } else {
            aiArticleMode = false;
            aiArticleToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * multiSelectMode 变更时，需要隐藏或显示toolbar 配套的此函数做toolbar上所有按钮的显示更新
     */
    private void updateToolbarMenuItems(boolean isMultiselectType) {
        // In pick mode the AI item becomes an always-shown "complete" button, and sync, the
        // explanation items and multi-select are hidden; otherwise the AI item returns to the
        // overflow. It returns early without a view or toolbar.
        if (rootView == null) {
            return;
        }
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        MenuItem aiArticleItem = toolbar.getMenu().findItem(R.id.ai_article);
        if (isMultiselectType) {
            aiArticleItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            aiArticleItem.setTitle(getString(R.string.common_complete) + " ");
        } else {
            aiArticleItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
            aiArticleItem.setTitle(getString(R.string.cus_list_ai_article));
        }
        MenuItem syncItem = toolbar.getMenu().findItem(R.id.sync);
        MenuItem showExplainItem = toolbar.getMenu().findItem(R.id.switch_show_explain);
        MenuItem showExplainConfigItem = toolbar.getMenu().findItem(R.id.switch_explain_config);
        MenuItem multiSelectItem = toolbar.getMenu().findItem(R.id.multiply_select);
        syncItem.setVisible(!isMultiselectType);
        showExplainItem.setVisible(!isMultiselectType);
        showExplainConfigItem.setVisible(!isMultiselectType);
        multiSelectItem.setVisible(!isMultiselectType);
    }

    public void updateActionButton(int selectedSize) {
        // With a selection the action button is enabled at full opacity in the primary colour;
        // with none it is disabled at 0.4 alpha in the secondary text colour. The AI button is
        // updated to the same count.
        if (selectedSize > 0) {
            actionButton.setAlpha(1.0f);
            actionButton.setEnabled(true);
            actionButton.setTextColor(UiUtils.getThemeColor(getContext(), R.attr.colorPrimary));
        } else {
            actionButton.setAlpha(0.4f);
            actionButton.setEnabled(false);
            actionButton.setTextColor(UiUtils.getThemeColor(getContext(), R.attr.dict_text_color2));
        }
        updateAiArticleButton(selectedSize);
    }

    public void updateAiArticleButton(int selectedSize) {
        final String aiText = getString(R.string.recite_review_today_word_to_article_btn_tips);
        // The count fills the resource string's format placeholder, and the button is enabled only
        // for counts above 0.
        aiArticleButton.setText(String.format(aiText, selectedSize));
        if (selectedSize > 0) {
            aiArticleButton.setEnabled(true);
            aiArticleButton.setAlpha(1.0f);
        } else {
            aiArticleButton.setEnabled(false);
            aiArticleButton.setAlpha(0.4f);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads unless returning from a word opened here, but still reloads when the stored list
        // has words while the adapter shows no groups. For example, reloadPending true with 5
        // words and 0 groups still reloads.
        if (!reloadPending || getPlayableWordCount() > 0 && wordAdapter.getGroupCount() == 0) {
            refreshWordList(false);
        }
        if (showItemCount && wrapperAdapter != null) {
            wrapperAdapter.notifyDataSetChanged();
        }
        reloadPending = false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        rootView = view;
        setupToolbar();

        showExplain = AppSettings.sharedPrefs.getBoolean("tool_general_showexp_cuslist", true);
        // This check forces explanations on without writing the preference.
        if (AdminChecker.isExplainAlwaysShown(getContext())) {
            showExplain = true;
        }
        showItemCount = AppSettings.sharedPrefs.getBoolean("tool_general_showcount", false);

        // These three registrations are undone in onDestroy.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(preferenceReceiver,
                new IntentFilter(AppConstants.KEY_DICT_UPDATE_SHOW_EXP));

        IntentFilter syncFilter = new IntentFilter();
        syncFilter.addAction("com.altatro.sync_complete");
        syncFilter.addAction("com.altatro.customize_changed");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(syncReceiver, syncFilter);

        IntentFilter navMenuFilter = new IntentFilter("com.altatro.navigation_menu_change");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(navMenuReceiver, navMenuFilter);

        final SearchEditText searchEdit = (SearchEditText) rootView.findViewById(R.id.text_search);
        searchEdit.setTextChangedListener(this);
        if (UiUtils.isInkTheme()) {
            searchEdit.setBackgroundResource(R.drawable.bg_study_list_search_ink);
        }
        if ((AdminChecker.isTintedSearchFlavor(getContext()) || AdminChecker.isTintedSearchDevice(getContext())) && !UiUtils.isDarkTheme()) {
            searchEdit.setBackground(UiUtils.tintDrawable(searchEdit.getBackground(), ContextCompat.getColor(getContext(), R.color.base_view_background)));
        }
        clearSearchButton = (ImageView) rootView.findViewById(R.id.cus_btn_clean_input);
        clearSearchButton.setVisibility(View.GONE);
        clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText(null);
            }
        });

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe);
        swipeRefresh.setColorSchemeColors(UiUtils.getThemeColor(getContext(), R.attr.colorPrimary));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                syncOrLogin();
            }
        });

        wordListView = (FloatingGroupExpandableListView) rootView.findViewById(R.id.cus_list_word);
        View emptyView = rootView.findViewById(R.id.emptyRoot);
        if (emptyView != null) {
            emptyView.setBackgroundColor(UiUtils.getThemeColor(getContext(), R.attr.base_background));
            emptyImage = (ImageView) emptyView.findViewById(R.id.img);
            wordListView.setEmptyView(emptyView);
        }

        wordListView.setOnScrollFloatingGroupListener((headerView, scrollYOffset) -> onFloatingGroupScrolled(headerView, scrollYOffset));

        wordListView.setOnCreateContextMenuListener(CustomizedListFragment.this);

        // Scrolling hides the keyboard. In alphabetical order the first visible row's title
        // letter, upper-cased, goes to the seek bar only when it differs from currentLetter.
        wordListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                UiUtils.hideSoftInputForView(CustomizedListFragment.this.getContext(), wordListView);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                if (letterSeekView.getVisibility() == View.VISIBLE) {
                    int position = firstVisibleItem;
                    CustomizeListItem item = (CustomizeListItem) wordAdapter
                            .getChild(0, position);
                    if (item != null && item.idx != null
                            && item.idx.getTitle() != null) {
                        String y = item.idx.getTitle();
                        if (y.length() >= 1) {
                            y = y.substring(0, 1).toUpperCase();
                            if (y.equals(currentLetter)) {
                                return;
                            }
                            currentLetter = y;
                            letterSeekView.onLetterChanged(currentLetter);
                        }
                    }
                }
            }
        });
        wordListView.setOnChildClickListener(this);
        // The list view holds the wrapper rather than wordAdapter, so the getAdapter() null checks
        // elsewhere test the wrapper.
        wordAdapter = new CustomizeExpandableListAdapter(getActivity(), getContext());
        wrapperAdapter = new WrapperExpandableListAdapter(wordAdapter);
        wordListView.setAdapter(wrapperAdapter);
        scheduleExpandFirstGroup();

        letterSeekView = (SeekView) rootView.findViewById(R.id.cus_list_seek);
        letterSeekView.setOnLetterChangedListener(letterChangedListener);

        bottomToolbar = (ViewGroup) rootView.findViewById(R.id.cus_view_bottom_toolbar);
        selectAllButton = (TextView) rootView.findViewById(R.id.cus_view_bottom_toolbar_select_all_btn);
        pickFinishButton = (TextView) rootView.findViewById(R.id.btn_pick_finish);
        actionButton = (TextView) rootView.findViewById(R.id.cus_view_bottom_toolbar_action_btn);

        aiArticleToolbar = rootView.findViewById(R.id.ai_article_bottom_toolbar);
        aiArticleButton = (AppButton) rootView.findViewById(R.id.btn_ai_article);

        ButtonClickListener listener = new ButtonClickListener();
        selectAllButton.setOnClickListener(listener);
        pickFinishButton.setOnClickListener(listener);
        actionButton.setOnClickListener(listener);
        aiArticleButton.setOnClickListener(listener);

        // A tap on a group title toggles that group based on its current state.
        wordAdapter.setmGroupTitleClickListener((expand, groupPosition) -> toggleGroupExpanded(expand, groupPosition));

        // Every selection change refreshes the action and AI buttons.
        wordAdapter.setmWordSelectedChangeListener(selectedSize -> onWordSelectionCountChanged(selectedSize));

        if (AdminChecker.useReaderSearchStyle(getContext())) {
            if (UiUtils.isDarkTheme()) {
                searchEdit.setBackgroundResource(R.drawable.bg_shape_reader_search_background_b);
            } else {
                searchEdit.setBackgroundResource(R.drawable.bg_shape_reader_search_background);
            }
            searchEdit.setTextSize(14.0F);
        }
        if (UiUtils.getCustomThemeColor() > 0) {
            aiArticleButton.setTextColor(UiUtils.getThemeTextColor(getContext()));
        }
        // First build of the menu model; the adapter's list is capped at 350 dp high.
        navMenuAdapter = new SelectableListAdapter(getActivity(), getNavMenuItems());
        navMenuAdapter.maxHeight = UiUtils.dpToPx(getContext(), 350.0);

        navMenuAdapter.setSelectListener(this);
    }

    private void onWordSelectionCountChanged(int selectedSize) {
        updateActionButton(selectedSize);
    }

    private void toggleGroupExpanded(boolean expand, int groupPosition) {
        // The expand argument is not consulted; the current state decides.
        if (wordListView.isGroupExpanded(groupPosition)) {
            wordListView.collapseGroup(groupPosition);
        } else {
            wordListView.expandGroup(groupPosition);
        }
    }

    /**
     * Shared by the scroll listener and the seek bar so the same letter is not handled twice in a
     * row.
     */
    private String currentLetter = "";

    SeekView.OnLetterChangedListener letterChangedListener = new SeekView.OnLetterChangedListener() {

        @Override
        public void onTouchingLetterChanged(String s) {
            // Jumps to the first group the adapter finds for the lower-cased letter and remembers
            // the letter only when such a group exists (position >= 0).
            s = s.toLowerCase();
            if (currentLetter.equals(s)) {
                return;
            }
            int position = wordAdapter.prefixSectionPosition(s);
            if (position >= 0) {
                wordListView.setSelectedGroup(position);
                currentLetter = s;
            }
        }

    };

    private static void onFloatingGroupScrolled(View headerView, final int scrollYOffset) {
    }

    private void setupToolbar() {
        // Clears the background of the search frame's first child. When a toolbar exists, it
        // inflates the menu into it, makes it the support action bar with title and home hidden,
        // and adds a left-aligned title view whose tap opens the menu sheet; without a toolbar,
        // titleView stays null and setTitleText does nothing.
        Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        ViewGroup searchBackgroundContainer = (ViewGroup) rootView.findViewById(R.id.search_edit_frame);
        if (searchBackgroundContainer != null
                && searchBackgroundContainer.getChildCount() > 0
                && searchBackgroundContainer.getChildAt(0) != null) {
            searchBackgroundContainer.getChildAt(0).setBackground(null);
        }

        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.menu_fragment_customize_list);
            ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(null);

            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            actionBar.setTitle("");
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);

            View view = LayoutInflater.from(getContext()).inflate(R.layout.include_customized_studylist_title_layout, null);
            titleView = (TextView) view.findViewById(R.id.customized_title);

            Toolbar.LayoutParams params = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.LEFT);
            view.setOnClickListener(view1 -> onTitleClicked(view1));
            toolbar.addView(view, params);
        }
    }

    private void onTitleClicked(View view) {
        showMenuDialog();
    }

    private void scheduleExpandFirstGroup() {
        // Expands group 0 half a second later; expandGroupSafely skips it when the list has no
        // groups and prints any exception.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                expandGroupSafely(0); // first category
            }
        }, 500L);
    }

    private void expandGroupSafely(int groupIndex) {
        try {
            if (wrapperAdapter.getGroupCount() > groupIndex) {
                wordListView.expandGroup(groupIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public DBIndex getNextWord() {
        return advanceToNextWord();
    }

    @Override
    public DBIndex getPreviousWord() {
        return retreatToPreviousWord();
    }

    @Override
    public void onReload() {
        navMenuItems = null;
    }

    @Override
    public boolean onItemChecked(SelectableListAdapter.MenuItem2 item, boolean checked) {
        if (menuDialog != null) {
            menuDialog.dismiss();
        }
        SharedPreferences.Editor editor = AppSettings.sharedPrefs.edit();
        if (!checked && item.itemId != R.string.cus_list_order_reverse) {
            if (item.itemId == R.string.study_category_edit) {
                startActivity(new Intent(getContext(), StudyCategoryListActivity.class).putExtra("type", 1).putExtra("isMng", true));
            } else if (item.itemId == R.string.main_menu_sync) {
                syncOrLogin();
            }
            return true;
        }
        if (item.itemId == R.string.cus_list_order_time) {
            editor.putInt("PREF_CustomizeOrderType", 0);
        } else if (item.itemId == R.string.cus_list_order_rate) {
            editor.putInt("PREF_CustomizeOrderType", 1);
        } else if (item.itemId == R.string.cus_list_order_alpha) {
            editor.putInt("PREF_CustomizeOrderType", 2);
        } else if (item.itemId == R.string.cus_list_order_random) {
            editor.putInt("PREF_CustomizeOrderType", 3);
        } else if (item.itemId == R.string.cus_list_order_reverse) {
            editor.putBoolean("PREF_CustomizeOrderTypeReverse", !AppSettings.sharedPrefs.getBoolean("PREF_CustomizeOrderTypeReverse", false));
        } else if (item.parent != null && item.parent.itemId == selectedCategoryTag) {
            editor.putInt("PREF_CustomizeSelectedType", (int) item.itemId);
            editor.putLong("PREF_CustomizeSelectedSubcategory", item.tintFlag);
            setTitleText(item.title);
        }
        if (multiSelectMode) {
            toggleMultiSelect();
        }
        editor.apply();
        refreshWordList(true);
        return true;
    }

    public ArrayList<SelectableListAdapter.MenuItem2> getNavMenuItems() {
        // Returns the cached list, or builds a new one when onReload has cleared it.
        return navMenuItems == null ? buildNavMenuItems() : navMenuItems;
    }

    public void showRatingDialog() {
        final CommonBottomSheetDialog dialog = new CommonBottomSheetDialog(getActivity());
        final RatingAdapter listAdapter = new RatingAdapter(getContext());
        dialog.setDialogListMode(CommonBottomSheetDialog.CONTENT_TYPE_LIST, listAdapter.getTitle(), listAdapter);
        dialog.setContentListItemClickListenerV2(new CommonBottomSheetDialog.OnContentListItemClickListenerV2<RatingAdapter.RatingItem>() {
            // Number of ratings actually written, shown in the final toast; applyRatings resets it
            // at its start.
            int selectedCount = 0;
            ProgressDialog progressDialog = null;

            private void updateProgress(int estimateLeftTime) {
                progressDialog.setMessage(String.format(getString(R.string.common_loading_rest_duration), estimateLeftTime));
            }

            // Items already at the chosen rating are skipped but counted as finished. The item
            // reached when finishedCount equals size - 1 is written with addToStudyListSimple, and
            // all others with addToStudyListWithTime(-1, true, true). Every 1000 finished items
            // the elapsed time is measured, and the result is posted through AppExecutor.
            private void applyRatings(ArrayList<CustomizeListItem> selectedWordArr, RatingAdapter.RatingItem ratingItem) {
                int finishedCount = 0;
                this.selectedCount = 0;
                long lastTime = System.currentTimeMillis();
                for (CustomizeListItem selectedItem : selectedWordArr) {
                    if (selectedItem.rating == ratingItem.rating) {
                        ++finishedCount;
                        continue;
                    }
                    selectedItem.rating = ratingItem.rating;
                    boolean partialResult;
                    if (finishedCount == selectedWordArr.size() - 1) {
                        partialResult = CustomizeStore.addToStudyListSimple(selectedItem.idx, selectedItem.rating);
                    } else {
                        partialResult = CustomizeStore.addToStudyListWithTime(selectedItem.idx, selectedItem.rating, -1L, true, true);
                    }
                    if (finishedCount > 0 && finishedCount % 1000 == 0) {
                        long currentTime = System.currentTimeMillis();
                        // time cost for 1,000 updates
                        int interval = (int) (currentTime - lastTime);
                        lastTime = System.currentTimeMillis();
                        // remaining word count
                        int remainedCount = selectedWordArr.size() - selectedCount;
                        // only large batches show an estimate
                        if (selectedWordArr.size() > 3000 && remainedCount > 1000) {
                            // [remaining count / 1,000] * [time cost for 1,000 updates] / 1,000
                            final int estimate = remainedCount / 1000 * interval / 1000;
                            AppExecutor.instance.post(() -> updateProgress(estimate));
                        }
                    }
                    if (partialResult) {
                        ++selectedCount;
                    }
                    ++finishedCount;
                }
                AppExecutor.instance.post(() -> finishRating());
            }

            // Does nothing if the activity is gone. Otherwise it dismisses the progress dialog and
            // toasts the written count, and in rating order it also reloads the list.
            private void finishRating() {
                if (!CommonUtils.isActivityAlive(getActivity())) {
                    return;
                }
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (selectedCount > 0) {
                    UiUtils.showToast(getContext(), String.format(getString(R.string.cus_list_bottom_dialog_words_rating_success), selectedCount));
                    if (getOrderType() == ORDER_TYPE_RATE) {
                        refreshWordList(false);
                    }
                }
            }

            @Override
            public void onItemClick(final RatingAdapter.RatingItem ratingItem) {
                // Snapshots the selection before toggleMultiSelect leaves pick mode, then runs the
                // writes on AppExecutor behind a progress dialog.
                if (!CommonUtils.isActivityAlive(getActivity())) {
                    return;
                }
                final ArrayList<CustomizeListItem> selectedWordArr = wordAdapter.getSelectedArrayList();
                toggleMultiSelect();
                progressDialog = UiUtils.showProgressDialog(getActivity(), "", getString(R.string.common_loading));
                AppExecutor.instance.execute(() -> applyRatings(selectedWordArr, ratingItem));
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.showDialog(false);
    }

    public void showSelectionActionMenu() {
        // Returns without an adapter, with an empty list or when detached; the menu is built for
        // the current selection size.
        if (wordAdapter == null || wordAdapter.isEmpty() || getContext() == null) return;
        final CommonBottomSheetDialog dialog = new CommonBottomSheetDialog(getActivity());
        final BottomMenuAdapter listAdapter = new BottomMenuAdapter(getContext(), wordAdapter.getSelectedSize());
        dialog.setDialogListMode(CommonBottomSheetDialog.CONTENT_TYPE_LIST, listAdapter.getTitle(), listAdapter);
        dialog.setContentListItemClickListenerV2(new BottomMenuItemClickListener());
        dialog.showDialog(false);
    }

    public ArrayList<SelectableListAdapter.MenuItem2> buildNavMenuItems() {
        // Reuses the same list objects across rebuilds, so holders of navMenuItems see the new
        // contents.
        if (navMenuItems == null) {
            navMenuItems = new ArrayList<>();
            allCategories = new ArrayList<>();
        }
        navMenuItems.clear();
        allCategories.clear();
        Pair<Integer, Long> selectedType = getSelectedCategory();
        SelectableListAdapter.MenuItem2 root = new SelectableListAdapter.MenuItem2(getString(R.string.study_category_root)).withItemId(R.string.study_category_root);
        root.setSubtitle(getString(R.string.study_category_edit), R.string.study_category_edit);
        navMenuItems.add(root);
        // Built-ins get tintFlag -1, so picking them stores subcategory -1. They sit under
        // categoryRoot (id selectedCategoryTag) and are check-grouped with study.
        ensureCategoriesInitialized();

        SelectableListAdapter.MenuItem2 study = new CategoryNavItem(R.drawable.nav_menu_icon_dict, studyCategory.name).setCategory(studyCategory).withItemId(studyCategory.id);
        SelectableListAdapter.MenuItem2 wordCard = new CategoryNavItem(R.drawable.icon_list_wordcard, wordCardCategory.name).setCategory(wordCardCategory).withItemId(wordCardCategory.id);
        SelectableListAdapter.MenuItem2 history = new CategoryNavItem(R.drawable.icon_list_history, historyCategory.name).setCategory(historyCategory).withItemId(historyCategory.id);
        SelectableListAdapter.MenuItem2 annotation = new CategoryNavItem(R.drawable.icon_list_mark, annotationCategory.name).setCategory(annotationCategory).withItemId(annotationCategory.id);
        SelectableListAdapter.MenuItem2 memory = new CategoryNavItem(R.drawable.icon_list_memory, memoryCategory.name).setCategory(memoryCategory).withItemId(memoryCategory.id);

        SelectableListAdapter.MenuItem2 categoryRoot = new SelectableListAdapter.MenuItem2().withItemId(selectedCategoryTag);
        study.tintFlag = -1L;
        wordCard.tintFlag = -1L;
        history.tintFlag = -1L;
        annotation.tintFlag = -1L;
        memory.tintFlag = -1L;
        categoryRoot.addSubItem(history);
        study.setCheckGroup(history);
        categoryRoot.addSubItem(annotation);
        study.setCheckGroup(annotation);
        categoryRoot.addSubItem(wordCard);
        study.setCheckGroup(wordCard);
        categoryRoot.addSubItem(memory);
        study.setCheckGroup(memory);

        navMenuItems.add(categoryRoot);
        study.setChecked(selectedType.first == study.itemId);
        categoryRoot.addSubItem(study);

        allCategories.add(studyCategory);
        // The title starts as the study list and is overwritten below by a matching user category
        // or built-in list.
        setTitleRes(R.string.cus_list_study);

        List<CategoryItem> list = CustomizeStore.getCategoryList();
        if (list.size() > 0) {
            for (CategoryItem categoryItem : list) {
                // User categories share item id 0 with the study list and carry their own id in
                // tintFlag; a row is checked only when both the stored type and subcategory match.
                // For example, the stored pair (0, 42) checks the category with id 42 and takes
                // its name as the title.
                SelectableListAdapter.MenuItem2 subItem = new CategoryNavItem(R.drawable.icon_circle, categoryItem.name).setCategory(categoryItem).withItemId(0L);
                subItem.tintFlag = categoryItem.id;
                categoryRoot.addSubItem(subItem);
                categoryRoot.setCheckGroup(subItem);
                allCategories.add(categoryItem);
                boolean checked = selectedType.first == subItem.itemId && selectedType.second == subItem.tintFlag;
                subItem.setChecked(checked);
                if (checked) {
                    setTitleText(subItem.title);
                }
            }
        }
        wordCard.setChecked(selectedType.first == wordCard.itemId);
        if (selectedType.first == wordCard.itemId) {
            setTitleRes(R.string.cus_list_wordcard);
        }
        history.setChecked(selectedType.first == history.itemId);
        if (selectedType.first == history.itemId) {
            setTitleRes(R.string.cus_list_history);
        }
        annotation.setChecked(selectedType.first == annotation.itemId);
        if (selectedType.first == annotation.itemId) {
            setTitleRes(R.string.cus_list_annotation);
        }
        memory.setChecked(selectedType.first == memory.itemId);
        if (selectedType.first == memory.itemId) {
            setTitleRes(R.string.cus_list_memory);
        }
        allCategories.add(wordCardCategory);
        allCategories.add(historyCategory);
        allCategories.add(annotationCategory);
        allCategories.add(memoryCategory);
        navMenuItems.add(new SelectableListAdapter.MenuItem2(getString(R.string.cus_list_order_type)).withItemId(R.string.cus_list_order_type));
        SelectableListAdapter.MenuItem2 time = new SelectableListAdapter.MenuItem2(R.drawable.icon_list_time, getString(R.string.cus_list_order_time)).withItemId(R.string.cus_list_order_time);
        SelectableListAdapter.MenuItem2 level = new SelectableListAdapter.MenuItem2(R.drawable.icon_list_level, getString(R.string.cus_list_order_rate)).withItemId(R.string.cus_list_order_rate);
        SelectableListAdapter.MenuItem2 letter = new SelectableListAdapter.MenuItem2(R.drawable.icon_list_letter, getString(R.string.cus_list_order_alpha)).withItemId(R.string.cus_list_order_alpha);
        SelectableListAdapter.MenuItem2 random = new SelectableListAdapter.MenuItem2(R.drawable.icon_list_random, getString(R.string.cus_list_order_random)).withItemId(R.string.cus_list_order_random);
        SelectableListAdapter.MenuItem2 reverse = new SelectableListAdapter.MenuItem2(R.drawable.icon_list_reverse, getString(R.string.cus_list_order_reverse)).withItemId(R.string.cus_list_order_reverse);
        time.setCheckGroup(level);
        time.setCheckGroup(letter);
        time.setCheckGroup(random);
        // Any stored order other than 0, 1 or 2 checks the random row.
        int orderType = AppSettings.sharedPrefs.getInt("PREF_CustomizeOrderType", 0);
        if (orderType == 0) {
            time.setChecked(true);
        } else if (orderType == 1) {
            level.setChecked(true);
        } else if (orderType == 2) {
            letter.setChecked(true);
        } else {
            random.setChecked(true);
        }
        // Reverse is a separate checkable toggle, not part of the order check group.
        reverse.checkable = true;
        reverse.setChecked(AppSettings.sharedPrefs.getBoolean("PREF_CustomizeOrderTypeReverse", false));

        navMenuItems.add(time);
        navMenuItems.add(level);
        navMenuItems.add(letter);
        navMenuItems.add(random);
        navMenuItems.add(reverse);

        return navMenuItems;
    }

    // Owners that this screen's listeners and tasks hold; their work runs in the native bodies.
    public interface LoadTask {
    }

    public interface TabClickListener {
    }

    public interface LoadCallback {
    }
}
