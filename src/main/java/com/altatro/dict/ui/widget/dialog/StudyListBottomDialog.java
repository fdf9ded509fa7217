/*
 * Shows a bottom sheet where the user picks study categories, either to tag a saved word and set
 * its star rating, or, in group-select mode, to choose groups that are handed back through a
 * callback. onViewCreated reads the fragment arguments (the word item, the mode flag and a string
 * of preselected ids) and sets up the star selector. It then calls initStudyCategoryList, which
 * loads categories through JniApi, rebuilds them into a tree with CategoryTree, marks preselected
 * nodes and binds the selectable ones to a RecyclerView. Taps toggle a node's isSelect flag and
 * keep totalSelectedCount and the count label in step. confirm either passes the selected nodes to
 * GroupSelectCallback or writes tags and rating back through JniApi.setStudyCategory, and sheet
 * height is reapplied after the first layout following resume and on configuration changes.
 */
package com.altatro.dict.ui.widget.dialog;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altatro.dict.CategoryItem;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.R;
import com.altatro.dict.activity.dict.StudyCategoryListActivity;
import com.altatro.dict.ui.widget.AppButton;
import com.altatro.dict.ui.widget.EuWordStudyRateSelector;
import com.altatro.dict.ui.widget.StudyListDictAdapter;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import viewcache.CachedViewHost2;
import viewcache.ViewCache;
import viewcache.ViewCacheOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.text.StringsKt;

import app.callback.CategoryNode;
import app.callback.StringDecoder;

import app.speech3.CategoryTree;

/**
 * View lookups go through findViewByIdCached, which this class implements as the ViewCacheOwner by
 * delegating to its own ViewCache instance.
 */
public final class StudyListBottomDialog extends BottomSheetDialogFragment implements ViewCacheOwner {
    public static final int TYPE_STUDY_CATEGORY = 0;
    public static final int TYPE_STUDY_CATEGORY_EDIT = 1;
    /**
     * The word entry being edited, read from the arguments in onViewCreated; it can be null.
     * confirm rewrites its categoryTag list and rating in place before sending it to JniApi.
     */
    private CustomizeListItem currentCusItem;
    private GroupSelectCallback groupSelectCallback;
    private boolean isGroupSelectMode;
    public EuWordStudyRateSelector starContainer;
    private StudyFlagChangeCallback studyFlagChangeCallback;
    /**
     * Running count of selected nodes. initStudyCategoryList sets it from the preselection and
     * selectChange moves it by one per toggle. It drives the count label, and a value of zero
     * makes confirm store a rating of 0.
     */
    private int totalSelectedCount;
    /**
     * Bundle keys that onViewCreated reads for the group-select flag and for the string of
     * preselected group ids.
     */
    public static final String KEY_GROUP_SELECT_MODE = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final String KEY_GROUPS = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    public static final Companion Companion = new Companion();
    /**
     * The list passed to StudyListDictAdapter, so the positions given to the click handlers index
     * straight into it. It is cleared and refilled on each load rather than replaced.
     */
    private final ArrayList<CategoryNode> mStudyItems = new ArrayList<>();
    /**
     * Only the nodes that treeNodeHelper.filterSelectable keeps from the rebuilt tree; these are
     * the rows that get displayed.
     */
    private final ArrayList<CategoryNode> nodes = new ArrayList<>();
    /**
     * Ids held as strings and parsed with Long.parseLong during a load; a non-numeric entry would
     * throw there.
     */
    private ArrayList<String> groupIds = new ArrayList<>();
    /**
     * Shared with the adapter. flattenAll walks every node in the tree, including nodes that are
     * not displayed, and both confirm and the set-default action rely on that.
     */
    private final CategoryTree treeNodeHelper = new CategoryTree();
    private ViewCache viewCache = new ViewCache();

    public final CustomizeListItem getCurrentCusItem() {
        return this.currentCusItem;
    }

    public final void setCurrentCusItem(CustomizeListItem currentCusItem) {
        this.currentCusItem = currentCusItem;
    }

    public final ArrayList<CategoryNode> getMStudyItems() {
        return this.mStudyItems;
    }

    public final ArrayList<CategoryNode> getNodes() {
        return this.nodes;
    }

    public final boolean isGroupSelectMode() {
        return this.isGroupSelectMode;
    }

    public final void setGroupSelectMode(boolean isGroupSelectMode) {
        this.isGroupSelectMode = isGroupSelectMode;
    }

    public final ArrayList<String> getGroupIds() {
        return this.groupIds;
    }

    public final void setGroupIds(ArrayList<String> groupIds) {
        this.groupIds = groupIds;
    }

    public final GroupSelectCallback getGroupSelectCallback() {
        return this.groupSelectCallback;
    }

    public final void setGroupSelectCallback(GroupSelectCallback groupSelectCallback) {
        this.groupSelectCallback = groupSelectCallback;
    }

    public final EuWordStudyRateSelector getStarContainer() {
        return this.starContainer;
    }

    public final void setStarContainer(EuWordStudyRateSelector starContainer) {
        this.starContainer = starContainer;
    }

    public final StudyFlagChangeCallback getStudyFlagChangeCallback() {
        return this.studyFlagChangeCallback;
    }

    public final void setStudyFlagChangeCallback(StudyFlagChangeCallback studyFlagChangeCallback) {
        this.studyFlagChangeCallback = studyFlagChangeCallback;
    }

    @Override
    public int getTheme() {
        return R.style.bottom_sheet_dialog_theme;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // A rotation can switch the list between its landscape and portrait heights, so sizes are
        // recomputed here.
        resetHeight();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates through a clone bound to the activity wrapped in the app theme from EuUtil, so
        // the layout takes that theme instead of the sheet dialog's own.
        return layoutInflater.cloneInContext(new ContextThemeWrapper(getActivity(), EuUtil.getThemeResId())).inflate(R.layout.dialog_bottom_study_list, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // On tablets the spacer view is made visible (0 is View.VISIBLE).
        if (EuUtil.isTablet()) {
            View findViewById = view.findViewById(R.id.hidden_view);
            if (findViewById != null) {
                findViewById.setVisibility(0);
            }
        }
        Bundle arguments = getArguments();
        // Each argument read is null-safe, so a fragment created without arguments opens with no
        // item, normal mode and the current groupIds.
        this.currentCusItem = arguments != null ? (CustomizeListItem) arguments.getParcelable(CustomizeListItem.IntentExtraName) : null;
        Bundle arguments2 = getArguments();
        // The group-select flag must be read before configStar and the delete-button setup below,
        // because both branch on it.
        this.isGroupSelectMode = arguments2 != null ? arguments2.getBoolean(KEY_GROUP_SELECT_MODE, false) : false;
        Bundle arguments3 = getArguments();
        String string = arguments3 != null ? arguments3.getString(KEY_GROUPS) : null;
        // A null or blank string leaves groupIds as it was, either the empty default or a list set
        // through setGroupIds. Otherwise the string is split with no limit (0) and wrapped in a
        // new list.
        if (string != null && !StringsKt.isBlank(string)) {
            this.groupIds = new ArrayList<>((Collection<String>) StringsKt.split(string, new String[]{}, false, 0));
        }
        // configStar and initStudyCategoryList both depend on currentCusItem, isGroupSelectMode
        // and groupIds, so they run only after all three have been read.
        configStar(view);
        initStudyCategoryList();
        AppButton appButton = (AppButton) view.findViewById(R.id.delete_button);
        // Group-select mode has no word to erase, so the delete button is removed (8 is
        // View.GONE).
        if (this.isGroupSelectMode) {
            appButton.setVisibility(8);
        } else {
            appButton.setOnClickListener(view2 -> deleteWord());
        }
        AppButton appButton2 = (AppButton) view.findViewById(R.id.confirm_button);
        if (appButton2 != null) {
            // 20dp converted to pixels for the current display density.
            int margin = EuUtil.dpToPx(20.0d);
            // With the delete button gone in group mode, the confirm button gets 20dp start, end
            // and bottom margins. The cast requires its parent to be a ConstraintLayout.
            if (this.isGroupSelectMode) {
                ViewGroup.LayoutParams layoutParams = appButton2.getLayoutParams();
                ViewGroup.MarginLayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
                layoutParams2.setMarginStart(margin);
                layoutParams2.setMarginEnd(margin);
                layoutParams2.bottomMargin = margin;
                appButton2.setLayoutParams(layoutParams2);
            }
            appButton2.setOnClickListener(view2 -> confirm());
        }
        ImageButton closeButton = (ImageButton) view.findViewById(R.id.close_button);
        if (closeButton != null) {
            closeButton.setOnClickListener(view2 -> dismiss());
        }
        ((TextView) view.findViewById(R.id.edit_category_text)).setOnClickListener(view2 -> startActivityForResult(new Intent(getContext(), StudyCategoryListActivity.class).putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1).putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), true).putExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{})), 0));
    }

    /**
     * Registers a one-shot listener: the first layout change applies resetHeight and then
     * unregisters, so later layouts do not reset the height again.
     */
    private final void addGlobaLayoutListener(final View view) {
        view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view2, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                StudyListBottomDialog.this.resetHeight();
                view2.removeOnLayoutChangeListener(this);
            }
        });
    }

    /**
     * Peek height is 80% of the screen height; for example, a 2000px screen gives (int)(2000 *
     * 0.8) = 1600. The list itself gets a fixed 160dp in landscape or 420dp otherwise, and its
     * layout params are cast to ConstraintLayout params.
     */
    private final void resetHeight() {
        setPeekHeight((int) (EuUtil.getScreenHeight(getActivity()) * 0.8d));
        View findViewById = findViewByIdCached(this, R.id.recycler_view, RecyclerView.class);
        if (findViewById != null) {
            ViewGroup.LayoutParams layoutParams = findViewByIdCached(this, R.id.recycler_view, RecyclerView.class).getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) layoutParams;
            layoutParams2.height = EuUtil.dpToPx(EuUtil.isLandscape(getContext()) ? 160.0d : 420.0d);
            findViewById.setLayoutParams(layoutParams2);
        }
    }

    /**
     * Reads the behavior from the layout params of this view's parent, which must be
     * CoordinatorLayout params, and returns null if that behavior is not a BottomSheetBehavior.
     * requireView throws when no view exists.
     */
    private final BottomSheetBehavior<?> getBottomSheetBehaviour() {
        ViewParent parent = requireView().getParent();
        ViewGroup.LayoutParams layoutParams = ((View) parent).getLayoutParams();
        Object behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
        if (behavior == null || !(behavior instanceof BottomSheetBehavior)) {
            return null;
        }
        BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) behavior;
        // Each call installs a new callback and forces the sheet to expanded, so every
        // setPeekHeight call also expands the sheet.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View view, float f) {
            }

            @Override
            public void onStateChanged(View view, int i) {
                // 5 is the hidden state: a sheet swiped away closes the dialog
                if (i == 5) {
                    StudyListBottomDialog.this.dismiss();
                }
            }
        });
        // 3 is the expanded state
        bottomSheetBehavior.setState(3);
        return bottomSheetBehavior;
    }

    /**
     * Does nothing when the parent carries no bottom-sheet behavior.
     */
    public final void setPeekHeight(int i) {
        BottomSheetBehavior<?> bottomSheetBehaviour = getBottomSheetBehaviour();
        if (bottomSheetBehaviour == null) {
            return;
        }
        bottomSheetBehaviour.setPeekHeight(i);
    }

    /**
     * Rebuilds all list state from native data. The lists and the counter are cleared first, so a
     * repeated call such as the one from onActivityResult does not stack entries or counts.
     */
    private final void initStudyCategoryList() {
        ArrayList<CategoryItem> arrayList = new ArrayList<>();
        // The native call fills the list it is given, using the customize handle from
        // JniApi.ptr_Customize.
        JniApi.getCusCategoryList(JniApi.ptr_Customize(), arrayList);
        this.mStudyItems.clear();
        this.nodes.clear();
        this.totalSelectedCount = 0;
        ArrayList<CategoryNode> rebuild = this.treeNodeHelper.rebuild(arrayList);
        this.nodes.addAll(this.treeNodeHelper.filterSelectable(rebuild));
        // Marking runs over every rebuilt node, not only the displayed ones, so hidden nodes can
        // also count toward totalSelectedCount.
        for (CategoryNode next : rebuild) {
            CustomizeListItem currentCusItem = this.currentCusItem;
            // A node found in the item's categoryTag is marked and counted once, and the continue
            // skips the group-id check for it.
            if (currentCusItem != null) {
                ArrayList<Long> categoryTag = currentCusItem.getCategoryTag();
                if (categoryTag != null && categoryTag.contains(next.id)) {
                    next.isSelect = true;
                    this.totalSelectedCount++;
                    continue;
                }
            }
            // Blank entries are skipped. Every entry equal to the node id marks the node and adds
            // one to the count, so an id listed twice adds two.
            for (String str : this.groupIds) {
                if (!StringsKt.isBlank(str) && next.id == Long.parseLong(str)) {
                    next.isSelect = true;
                    this.totalSelectedCount++;
                }
            }
        }
        // Copies the displayed nodes into the list the adapter was given.
        for (CategoryNode node : this.nodes) {
            this.mStudyItems.add(node);
        }
        updateCountText();
        RecyclerView recyclerView = (RecyclerView) findViewByIdCached(this, R.id.recycler_view, RecyclerView.class);
        // Orientation 1 is vertical, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        RecyclerView recyclerView2 = (RecyclerView) findViewByIdCached(this, R.id.recycler_view, RecyclerView.class);
        final StudyListDictAdapter studyListDictAdapter = new StudyListDictAdapter(this.mStudyItems, this.treeNodeHelper);
        studyListDictAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> onStudyItemClick(StudyListBottomDialog.this, baseQuickAdapter, view, i));
        studyListDictAdapter.setOnItemLongClickListener((baseQuickAdapter, view, i) -> onStudyItemLongClick(StudyListBottomDialog.this, studyListDictAdapter, baseQuickAdapter, view, i));
        studyListDictAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onStudyItemChildClick(StudyListBottomDialog.this, baseQuickAdapter, view, i));
        recyclerView2.setAdapter(studyListDictAdapter);
        ((RecyclerView) findViewByIdCached(this, R.id.recycler_view, RecyclerView.class)).post(() -> scrollToFirstSelected(StudyListBottomDialog.this));
    }

    /**
     * A tap anywhere on a row toggles that row's selection.
     */
    private static final void onStudyItemClick(StudyListBottomDialog studyListBottomDialog, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        studyListBottomDialog.selectChange(i, studyListBottomDialog.mStudyItems);
    }

    /**
     * Offers a single "set as default" menu entry for the pressed row. Returning true marks the
     * long press as handled.
     */
    private static final boolean onStudyItemLongClick(StudyListBottomDialog studyListBottomDialog, final StudyListDictAdapter studyListDictAdapter, final BaseQuickAdapter baseQuickAdapter, View view, int i) {
        final CategoryNode categoryNode = studyListBottomDialog.mStudyItems.get(i);
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.getMenu().add(R.string.set_as_default);
        popupMenu.setOnMenuItemClickListener(menuItem -> onSetDefaultClick(categoryNode, studyListDictAdapter, baseQuickAdapter, menuItem));
        popupMenu.show();
        return true;
    }

    /**
     * Persists the default through JniApi, then sets isDefault on every node of the full tree so
     * that only the chosen id is flagged, and redraws the whole list.
     */
    private static final boolean onSetDefaultClick(CategoryNode categoryNode, StudyListDictAdapter studyListDictAdapter, BaseQuickAdapter baseQuickAdapter, MenuItem menuItem) {
        JniApi.makeStudyCategoryItemDefault(JniApi.ptr_Customize(), categoryNode.id);
        for (CategoryNode next : studyListDictAdapter.getTreeNodeHelper().flattenAll()) {
            next.isDefault = next.id == categoryNode.id;
        }
        baseQuickAdapter.notifyDataSetChanged();
        return true;
    }

    /**
     * Of the row's child views, only item_select toggles selection; clicks on other children are
     * ignored.
     */
    private static final void onStudyItemChildClick(StudyListBottomDialog studyListBottomDialog, BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.item_select) {
            studyListBottomDialog.selectChange(i, studyListBottomDialog.mStudyItems);
        }
    }

    // Scrolls to the first selected item when it is not laid out yet
    private static final void scrollToFirstSelected(StudyListBottomDialog studyListBottomDialog) {
        // Only the first selected item matters: the loop returns on the first match whether or not
        // it scrolls.
        if (studyListBottomDialog.mStudyItems.size() > 0) {
            int size = studyListBottomDialog.mStudyItems.size();
            for (int i = 0; i < size; i++) {
                if (studyListBottomDialog.mStudyItems.get(i).isSelect) {
                    RecyclerView findViewByIdCached = studyListBottomDialog.findViewByIdCached(studyListBottomDialog, R.id.recycler_view, RecyclerView.class);
                    if (findViewByIdCached.findViewHolderForAdapterPosition(i) == null) {
                        RecyclerView findViewByIdCached2 = studyListBottomDialog.findViewByIdCached(studyListBottomDialog, R.id.recycler_view, RecyclerView.class);
                        findViewByIdCached2.scrollToPosition(i);
                        return;
                    }
                    return;
                }
            }
        }
    }

    /**
     * Flips one node, refreshes only that row, and adjusts the counter. For example, with a count
     * of 2, tapping an unselected row makes it 3, and tapping it again brings it back to 2.
     */
    private final void selectChange(int i, List<CategoryNode> list) {
        CategoryNode categoryNode = list.get(i);
        categoryNode.isSelect = !list.get(i).isSelect;
        RecyclerView.Adapter adapter = ((RecyclerView) findViewByIdCached(this, R.id.recycler_view, RecyclerView.class)).getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(i);
        }
        if (list.get(i).isSelect) {
            this.totalSelectedCount++;
        } else {
            this.totalSelectedCount--;
        }
        updateCountText();
    }

    /**
     * Group-select mode and word mode use different format strings, but both are filled with the
     * single count argument.
     */
    private final void updateCountText() {
        TextView textView = (TextView) findViewByIdCached(this, R.id.count_text, TextView.class);
        if (this.isGroupSelectMode) {
            String string = getString(R.string.group_selected_count);
            String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(this.totalSelectedCount)}, 1));
            textView.setText(format);
            return;
        }
        String string2 = getString(R.string.category_selected_count);
        String format2 = String.format(string2, Arrays.copyOf(new Object[]{Integer.valueOf(this.totalSelectedCount)}, 1));
        textView.setText(format2);
    }

    /**
     * Keeps a reference to the rating selector in starContainer. In group mode the selector is
     * hidden; otherwise it starts at the item's rating, or 1 when there is no item.
     */
    public final void configStar(View view) {
        View findViewById = view.findViewById(R.id.star_container);
        setStarContainer((EuWordStudyRateSelector) findViewById);
        if (this.isGroupSelectMode) {
            getStarContainer().setVisibility(8);
            return;
        }
        EuWordStudyRateSelector starContainer = getStarContainer();
        CustomizeListItem currentCusItem = this.currentCusItem;
        starContainer.initRating(currentCusItem != null ? currentCusItem.rating : 1);
    }

    /**
     * In group mode, every selected node of the full tree is collected, since CategoryNode is
     * passed as a CategoryItem. The sheet is dismissed even when no callback is set.
     */
    public final void confirm() {
        if (this.isGroupSelectMode) {
            ArrayList<CategoryItem> arrayList = new ArrayList<>();
            for (CategoryNode next : this.treeNodeHelper.flattenAll()) {
                if (next.isSelect) {
                    arrayList.add(next);
                }
            }
            GroupSelectCallback groupSelectCallback = this.groupSelectCallback;
            if (groupSelectCallback != null) {
                groupSelectCallback.onConfirm(arrayList);
            }
            dismiss();
            return;
        }
        // The item's existing tags are cleared so that only the current selection is saved.
        CustomizeListItem currentCusItem = this.currentCusItem;
        if (currentCusItem != null) {
            ArrayList<Long> categoryTag = currentCusItem.getCategoryTag();
            if (categoryTag != null) {
                categoryTag.clear();
            }
        }
        CustomizeListItem currentCusItem2 = this.currentCusItem;
        if (currentCusItem2 != null) {
            currentCusItem2.rating = getStarContainer().getRating();
        }
        // When nothing is selected, the stored rating becomes 0 regardless of the stars shown.
        if (this.totalSelectedCount == 0) {
            CustomizeListItem currentCusItem3 = this.currentCusItem;
            if (currentCusItem3 != null) {
                currentCusItem3.rating = 0;
            }
        }
        // Selected nodes at depth 1 are left out of the tags. For example, if a depth-1 node and a
        // depth-2 node are both selected, only the depth-2 id is added.
        for (CategoryNode next2 : this.treeNodeHelper.flattenAll()) {
            if (next2.getDepth() != 1 && next2.isSelect) {
                CustomizeListItem currentCusItem4 = this.currentCusItem;
                ArrayList<Long> categoryTag = currentCusItem4 == null ? null : currentCusItem4.getCategoryTag();
                if (categoryTag != null) {
                    categoryTag.add(Long.valueOf(next2.id));
                }
            }
        }
        // Writes the updated item through the native layer. The callback below receives the
        // selector's rating, which differs from the stored rating when the count was zero.
        JniApi.setStudyCategory(JniApi.ptr_Customize(), this.currentCusItem);
        StudyFlagChangeCallback studyFlagChangeCallback = this.studyFlagChangeCallback;
        if (studyFlagChangeCallback != null) {
            studyFlagChangeCallback.onStarChange(getStarContainer().getRating());
        }
        dismiss();
    }

    /**
     * Reached only from the delete button, which is hidden in group mode, and it requires
     * currentCusItem to be set. It erases the native study rate for the item's idx, then shows
     * zero stars and reports 0 to the callback.
     */
    public final void deleteWord() {
        JniApi.eraseStudyRate(JniApi.ptr_Customize(), this.currentCusItem.idx, -1L);
        getStarContainer().setStarCount(0);
        StudyFlagChangeCallback studyFlagChangeCallback = this.studyFlagChangeCallback;
        if (studyFlagChangeCallback != null) {
            studyFlagChangeCallback.onStarChange(0);
        }
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            View view = requireView();
            addGlobaLayoutListener(view);
        } catch (IllegalStateException unused) {
            // no view attached yet
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // The request code is ignored. The list is reloaded only when the result is RESULT_OK (-1)
        // and the returned extra matches the expected marker.
        String stringExtra = intent == null ? null : intent.getStringExtra(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(stringExtra) && i2 == -1) {
            initStudyCategoryList();
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final <T extends View> T findViewByIdCached(CachedViewHost2 host, int i, Class<T> cls) {
        return (T) this.viewCache.findViewByIdCached(host, i, cls);
    }

    /**
     * Has no members; its single instance is exposed as the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
