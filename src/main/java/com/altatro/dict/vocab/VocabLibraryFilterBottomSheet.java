/*
 * Shows a bottom-sheet dialog of filter chips for the vocabulary library and stores which chips
 * are selected in EuApplication.preferences. Each section is a bold title TextView followed by a
 * grid RecyclerView, and both are stacked in one LinearLayout. On view creation the sheet binds
 * its views, wires its buttons, then builds a two-chip catalogue section and a section of visible
 * level tags that ends with a "more" chip. Each section restores its selections from the
 * preference key held by its first item. Confirm writes every section back, runs the optional
 * callback and dismisses; reset only clears chips in memory; cancel dismisses without saving.
 */
package com.altatro.dict.vocab;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.recite.model.WordLevelTagManager;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.callback.StringDecoder;
import app.env.EuApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

import kotlin.Unit;

import o8.b_2;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import viewcache.CachedViewHost;
import viewcache.CachedViewHost2;
import viewcache.ViewCache;

public final class VocabLibraryFilterBottomSheet
        extends BottomSheetDialogFragment
        implements CachedViewHost {
    /**
     * Grid column counts for each section: 4 on phones, and on tablets 8 in landscape or 6 in
     * portrait, chosen in bindViews.
     */
    public static final int DEFAULT_SPAN_COUNT = 4;
    public static final int SPAN_COUNT_COMPACT = 6;
    public static final int SPAN_COUNT_WIDE = 8;
    /**
     * Preference key given to both catalogue chips, so restoreSelections and saveSelections read
     * and write the two chips as one entry.
     */
    public static final String SECTION_TAG_GROUP = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Id of the level chip; it is written into the catalogue entry whenever that chip is selected
     * on confirm.
     */
    private static final String SECTION_LEVEL_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Id of the type chip, stored in the same catalogue entry as the level chip.
     */
    private static final String SECTION_TYPE_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final VocabLibraryFilterBottomSheet.Companion Companion = new VocabLibraryFilterBottomSheet.Companion();
    private View cancelView;
    /**
     * Parent of every section. saveSelections and clearSelections walk its children and act only
     * on the RecyclerView ones, so the title TextViews between them are skipped.
     */
    private LinearLayout tagContainer;
    private Button confirmButton;
    private Button resetButton;
    /**
     * May stay null. It is read only in onConfirmSelected, after the selections are saved.
     */
    private Function0<Unit> onApplyCallback;
    /**
     * Must be final before populateSections runs, because createTagRecyclerView reads it once per
     * grid.
     */
    private int spanCount;
    private ViewCache cacheDelegate;

    /**
     * Starts with the phone column count; bindViews raises it on tablets.
     */
    public VocabLibraryFilterBottomSheet() {
        super();
        this.spanCount = DEFAULT_SPAN_COUNT;
        this.cacheDelegate = new ViewCache();
    }

    /**
     * Builds the two sections in order. The catalogue chips start unselected and take their saved
     * state in addSection. The tag section reads its saved state inside buildTagItems.
     */
    private final void populateSections() {
        String catalogueTitle = this.getString(R.string.vocab_filter_catalogue);
        String levelChip = this.getString(R.string.vocab_filter_level);
        // Mask 16 forces isMore to false, so this is an ordinary selectable chip.
        VocabLibraryFilterBottomSheet.TagItem levelTag =
                new VocabLibraryFilterBottomSheet.TagItem(
                levelChip,
                SECTION_LEVEL_ID,
                SECTION_TAG_GROUP,
                        false,
                        false,
                        16);
        String typeChip = this.getString(R.string.vocab_filter_type);
        VocabLibraryFilterBottomSheet.TagItem darkTypedTag =
                new VocabLibraryFilterBottomSheet.TagItem(
                typeChip,
                SECTION_TYPE_ID,
                        SECTION_TAG_GROUP,
                        false,
                        false,
                        16);
        this.addSection(catalogueTitle,
                CollectionsKt.listOf(new VocabLibraryFilterBottomSheet.TagItem[]{levelTag, darkTypedTag}));
        String userTags = this.getString(R.string.vocab_filter_tags);
        // Mask 1 ignores the null set and makes buildTagItems load the selected ids from
        // preferences.
        this.addSection(userTags, buildTagItemsWithDefaults(this, null, 1));
    }

    /**
     * Caches the container and the three buttons for later listeners. It must run before
     * setupClickListeners and populateSections, which use these fields.
     */
    private final void bindViews(View view) {
        View catalogueHeaderView = view.findViewById(R.id.tag_container);
        this.tagContainer = (LinearLayout)catalogueHeaderView;
        View sortMenuHoloButtonRef = view.findViewById(R.id.confirm_button);
        this.confirmButton = (Button)sortMenuHoloButtonRef;
        View overlayMenuHoloButtonRef = view.findViewById(R.id.reset_button);
        this.resetButton = (Button)overlayMenuHoloButtonRef;
        View spellCheckTitleHoloRef = view.findViewById(R.id.cancel_button);
        this.cancelView = spellCheckTitleHoloRef;
        // Only tablets change the column count, and the orientation is checked once, when the view
        // is created.
        if (EuApplication.isTablet) {
            this.spanCount = EuUtil.isLandscape(this.requireContext()) ? SPAN_COUNT_WIDE : SPAN_COUNT_COMPACT;
        }
    }

    /**
     * Appends a section to tagContainer: a bold 13sp title with 18dp above and 10dp below, then a
     * chip grid with a 12dp bottom margin.
     */
    private final void addSection(String title, List<VocabLibraryFilterBottomSheet.TagItem> items) {
        TextView textView = new TextView(this.requireContext());
        textView.setText((CharSequence)title);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextColor(EuUtil.getAttrColor(this.requireContext(), R.attr.sectionTitleColor));
        textView.setTextSize(13.0F);
        LinearLayout linearLayout = this.tagContainer;
        linearLayout.addView((View)textView);
        // Layout params exist only after addView, and LinearLayout supplies
        // LinearLayout.LayoutParams, so the margins are set after adding and the cast holds.
        ViewGroup.LayoutParams labelLp = textView.getLayoutParams();
        ((LinearLayout.LayoutParams)labelLp).setMargins(0,
                EuUtil.dpToPx(this.requireContext(), 18.0), 0,
                EuUtil.dpToPx(this.requireContext(), 10.0));
        // Runs before the adapter is built, so the first bind already shows the restored state.
        this.restoreSelections(items);
        RecyclerView rv = this.createTagRecyclerView(items);
        LinearLayout linearLayout1 = this.tagContainer;
        linearLayout1.addView((View)rv);
        ViewGroup.LayoutParams rvLp = rv.getLayoutParams();
        ((LinearLayout.LayoutParams)rvLp).bottomMargin = EuUtil.dpToPx(this.requireContext(), 12.0);
    }

    /**
     * Marks as selected every item whose id appears in the comma-separated list saved under the
     * first item's group key. An empty list returns at once, and saved ids with no matching item
     * are ignored. It never deselects anything.
     */
    private final void restoreSelections(List<VocabLibraryFilterBottomSheet.TagItem> items) {
        if (items.isEmpty()) {
            return;
        }

        VocabLibraryFilterBottomSheet.TagItem anchorTag = items.get(0);
        String savedRaw = EuApplication.preferences.getString(anchorTag.getGroupKey(), "");
        // A missing or null value becomes "", and splitting that gives one empty key, which the
        // length check skips. For example, "a,,b" yields "a", "", "b", and only "a" and "b" are
        // looked up.
        Iterator keyIterator = ((Iterable) StringsKt.split((CharSequence)(savedRaw != null ? savedRaw : ""), new char[]{','}, false, 0)).iterator();

        while (keyIterator.hasNext()) {
            String key = (String)keyIterator.next();
            if (key.length() > 0) {
                VocabLibraryFilterBottomSheet.TagItem match = null;
                for (VocabLibraryFilterBottomSheet.TagItem item : items) {
                    // The first item for which b_2.OooO0oO accepts its id and the key is taken,
                    // and the search stops there.
                    if (b_2.OooO0oO(item.getId(), key)) {
                        match = item;
                        break;
                    }
                }

                if (match != null) {
                    match.setSelected(true);
                }
            }
        }
    }

    /**
     * Walks every grid and stores, under the group key of its first item, the ids of its selected
     * chips as one joined string. All writes go into one editor.
     */
    private final void saveSelections() {
        SharedPreferences.Editor editor = EuApplication.preferences.edit();
        LinearLayout linearLayout = this.tagContainer;
        int tagCount = linearLayout.getChildCount();

        for (int tagIndex = 0; tagIndex < tagCount; ++tagIndex) {
            LinearLayout linearLayout1 = this.tagContainer;
            View child = linearLayout1.getChildAt(tagIndex);
            if (child instanceof RecyclerView) {
                RecyclerView.Adapter rvAdapter = ((RecyclerView)child).getAdapter();
                BaseQuickAdapter adapter = rvAdapter instanceof BaseQuickAdapter ? (BaseQuickAdapter)rvAdapter : null;
                if (adapter != null) {
                    List data = adapter.getData();
                    // A grid with no items is skipped and leaves its stored value untouched. A
                    // grid with no selected chips writes an empty joined string.
                    if (data != null && !data.isEmpty()) {
                        String groupKey = ((VocabLibraryFilterBottomSheet.TagItem)data.get(0)).getGroupKey();
                        ArrayList selectedTags = new ArrayList();

                        for (Object element : (Iterable)data) {
                            VocabLibraryFilterBottomSheet.TagItem it = (VocabLibraryFilterBottomSheet.TagItem)element;
                            // The "more" chip is never saved, even if its selected flag is set.
                            if (it.isSelected() && !it.isMore()) {
                                selectedTags.add(element);
                            }
                        }

                        Collection tagIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedTags, 10));
                        for (Object selected : selectedTags) {
                            tagIds.add(((VocabLibraryFilterBottomSheet.TagItem)selected).getId());
                        }
                        // A limit of -1 means the list is never cut short, so the "..." truncation
                        // text is not used.
                        String joinedIds = CollectionsKt.joinToString(tagIds,
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{}), "", "", -1, "...", null);
                        editor.putString(groupKey, joinedIds);
                    }
                }
            }
        }

        // One apply commits every section together. SharedPreferences updates memory at once and
        // writes to disk asynchronously.
        editor.apply();
    }

    /**
     * Confirm saves and closes, reset clears in memory, and cancel closes without saving, so any
     * unconfirmed changes are dropped.
     */
    private final void setupClickListeners() {
        Button button = this.confirmButton;
        button.setOnClickListener((view) ->
                this.onConfirmSelected());
        button = this.resetButton;
        button.setOnClickListener((v) ->
                this.onResetFilters());
        View cancel = this.cancelView;
        cancel.setOnClickListener((v) ->
                this.dismiss());
    }

    /**
     * May be set before or after the sheet is shown, since it is read only when confirm is
     * pressed.
     */
    public final void setOnApplyCallback(Function0<Unit> callback) {
        this.onApplyCallback = callback;
    }

    /**
     * Builds one section's grid. The colors are read once here, so the adapter keeps the theme
     * values that applied when the grid was created.
     */
    private final RecyclerView createTagRecyclerView(List<VocabLibraryFilterBottomSheet.TagItem> items) {
        RecyclerView rv = new RecyclerView(this.requireContext());
        int tagColor = ContextCompat.getColor(this.requireContext(),
                EuUtil.isDarkTheme() ? R.color.vocab_tag_color_dark : R.color.vocab_tag_color_light);
        int tagTextColor = EuUtil.getAttrColor(this.requireContext(), R.attr.tagTextColor);
        int accentColor = EuUtil.getAccentColor(this.requireContext());
        int titleColor = EuUtil.getAttrColor(this.requireContext(), R.attr.sectionTitleColor);

        rv.setLayoutManager(new GridLayoutManager(this.requireContext(),
                this.spanCount));
        // Adds 10dp to the right of and below every chip, giving the same gaps inside each grid.
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.right = EuUtil.dpToPx(VocabLibraryFilterBottomSheet.this.requireContext(), 10.0);
                outRect.bottom = EuUtil.dpToPx(VocabLibraryFilterBottomSheet.this.requireContext(), 10.0);
            }
        });
        VocabLibraryFilterBottomSheetCreateTagRecyclerViewClosure2 adapter =
                new VocabLibraryFilterBottomSheetCreateTagRecyclerViewClosure2(items, tagColor, tagTextColor,
                        accentColor, titleColor, R.layout.item_vocab_filter_tag);
        // The lambda captures this adapter, so onTagClick reads the clicked item from the grid
        // that was actually tapped.
        adapter.setOnItemClickListener((quickAdapter, view, index) ->
                this.onTagClick(adapter, index));
        rv.setAdapter(adapter);
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        return rv;
    }

    /**
     * The "more" chip opens the tag editor instead of toggling. Any other chip flips its selected
     * flag, and only that position is redrawn.
     */
    private final void onTagClick(VocabLibraryFilterBottomSheetCreateTagRecyclerViewClosure2 adapter, int position) {
        if (((VocabLibraryFilterBottomSheet.TagItem) adapter.getData().get(position)).isMore()) {
            this.openTagEditor(adapter);
        } else {
            VocabLibraryFilterBottomSheet.TagItem clicked = (VocabLibraryFilterBottomSheet.TagItem) adapter.getData().get(position);
            clicked.setSelected(!clicked.isSelected());
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Makes one item for each visible level tag, in the order getVisibleTags returns them, then
     * appends a "more" chip. Every item carries storeKey as its group key.
     */
    private final List<VocabLibraryFilterBottomSheet.TagItem> buildTagItems(Set<String> selectedIds) {
        // This is the preference key for the tag section; restoreSelections and saveSelections use
        // it through each item's group key.
        String storeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // With a null set, the saved ids come from preferences and empty pieces are dropped. For
        // example, "x,,y" becomes {x, y}.
        if (selectedIds == null) {
            String rawTags = EuApplication.preferences.getString(storeKey, "");
            Iterable allStoredKeys = (Iterable) StringsKt.split((CharSequence)(rawTags != null ? rawTags : ""), new char[]{','}, false, 0);
            Collection selected = new ArrayList();

            for (Object element : allStoredKeys) {
                if (((String)element).length() > 0) {
                    selected.add(element);
                }
            }

            selectedIds = CollectionsKt.toSet(selected);
        }

        List<WordLevelTagManager.Tag> currentTags = WordLevelTagManager.getVisibleTags();
        Collection tagItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentTags, 10));

        for (WordLevelTagManager.Tag tag : currentTags) {
            String label = tag.title;
            String tagId = tag.id;
            // A tag is checked only if its id is in the chosen set; ids for tags that are not
            // visible are simply unused.
            boolean checked = selectedIds.contains(tag.id);
            tagItems.add(new VocabLibraryFilterBottomSheet.TagItem(label, tagId, storeKey,
                    checked, false, 16));
        }
        List tags = CollectionsKt.toMutableList(tagItems);
        String placeholderTag = this.getString(R.string.vocab_filter_more_tags);
        String moreTagId = WordLevelTagManager.MORE_TAG_ID;
        // The 5-argument constructor keeps isMore true, so this chip is always last and is never
        // saved.
        tags.add(new VocabLibraryFilterBottomSheet.TagItem(placeholderTag, moreTagId, storeKey,
                false, true));
        return tags;
    }

    // Bit 0 of mask means the caller left the selection out, so it is read from preferences.
    static List buildTagItemsWithDefaults(VocabLibraryFilterBottomSheet sheet, Set set, int mask) {
        return sheet.buildTagItems((mask & 1) != 0 ? null : set);
    }

    /**
     * Saving comes before the callback, so a callback that reads preferences sees the new values.
     */
    private final void onConfirmSelected() {
        this.saveSelections();
        Function0<Unit> callback = this.onApplyCallback;
        if (callback != null) {
            callback.invoke();
        }

        this.dismiss();
    }

    /**
     * Nothing is written here; the cleared state is kept only if confirm is pressed afterwards.
     */
    private final void onResetFilters() {
        this.clearSelections();
    }

    /**
     * Records which real tags are currently selected, then opens the tag configuration sheet. The
     * rebuild happens when that sheet is dismissed.
     */
    private final void openTagEditor(final BaseQuickAdapter<VocabLibraryFilterBottomSheet.TagItem, BaseViewHolder> adapter) {
        List<VocabLibraryFilterBottomSheet.TagItem> data = adapter.getData();
        ArrayList checkedItems = new ArrayList();

        for (VocabLibraryFilterBottomSheet.TagItem it : data) {
            if (it.isSelected() && !it.isMore()) {
                checkedItems.add(it);
            }
        }

        Collection result = new ArrayList(CollectionsKt.collectionSizeOrDefault(checkedItems, 10));
        for (Object item : checkedItems) {
            result.add(((VocabLibraryFilterBottomSheet.TagItem)item).getId());
        }

        // Captured now, so the later rebuild uses the selection from before editing, including
        // changes not yet confirmed.
        Set previousIds = CollectionsKt.toSet(result);
        WordLevelTagConfigBottomSheet fragment = new WordLevelTagConfigBottomSheet();
        fragment.setDismissCallback(() ->
                this.applyEditedTags(adapter, previousIds));
        String decode = StringDecoder.decode(new byte[]{},
                new byte[]{});
        fragment.show(this.getParentFragmentManager(), decode);
    }

    /**
     * Replaces the grid's items after editing, keeping only earlier selections that are still
     * visible. For example, previous {a, b} and visible {b, c} leave b selected, show c unselected
     * and drop a.
     */
    private final void applyEditedTags(BaseQuickAdapter<VocabLibraryFilterBottomSheet.TagItem, BaseViewHolder> adapter, Set<String> previousIds) {
        Set visibleTagIds = WordLevelTagManager.getVisibleTagIds();
        adapter.setNewData(this.buildTagItems(CollectionsKt.intersect(previousIds, visibleTagIds)));
        // The number of chips may have changed, so the sheet is sized again.
        VocabCollectionSettingsFragment.BOTTOM_SHEET_SIZER.applySheetSizing(this);
    }

    /**
     * Deselects every chip in every grid. A grid is redrawn only if at least one of its chips was
     * selected.
     */
    private final void clearSelections() {
        LinearLayout container = this.tagContainer;
        int childCount = container.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            LinearLayout container1 = this.tagContainer;
            View child = container1.getChildAt(index);
            if (child instanceof RecyclerView) {
                RecyclerView.Adapter rvAdapter = ((RecyclerView)child).getAdapter();
                BaseQuickAdapter adapter = rvAdapter instanceof BaseQuickAdapter ? (BaseQuickAdapter)rvAdapter : null;
                if (adapter != null) {
                    List data = adapter.getData();
                    if (data != null) {
                        boolean changed = false;

                        for (VocabLibraryFilterBottomSheet.TagItem it : (List<VocabLibraryFilterBottomSheet.TagItem>) data) {
                            if (it.isSelected()) {
                                it.setSelected(false);
                                changed = true;
                            }
                        }

                        if (changed) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the lookup to the ViewCache created in the constructor.
     */
    @Override
    public final <T extends View> T findViewByIdCached(CachedViewHost2 host, int id, Class<T> viewType) {
        return this.cacheDelegate.findViewByIdCached(host, id, viewType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(this.requireActivity(),
                EuUtil.getThemeRes()));
        return themedInflater.inflate(R.layout.dialog_vocab_library_filter, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart so the dialog is already shown, and runs again on every start.
        VocabCollectionSettingsFragment.BOTTOM_SHEET_SIZER.applySheetSizing(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.bindViews(view);
        this.setupClickListeners();
        this.populateSections();
    }

    /**
     * Has no members apart from a private constructor.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * One chip. The title, id and group key are fixed; the selected flag is the only mutable
     * state, and the "more" flag marks the editor chip.
     */
    public static final class TagItem {
        private final String title;
        private final String id;
        private final String groupKey;
        private boolean selected;
        private final boolean more;

        public TagItem(String title, String id, String groupKey, boolean isSelected, boolean isMore) {
            this.title = title;
            this.id = id;
            this.groupKey = groupKey;
            this.selected = isSelected;
            this.more = isMore;
        }

        // Bits 8 and 16 of mask reset the matching flags to false.
        public TagItem(String title, String id, String groupKey, boolean isSelected, boolean isMore,
                       int mask) {
            this(title, id, groupKey, (mask & 8) != 0 ? false : isSelected, (mask & 16) != 0 ? false : isMore);
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getId() {
            return this.id;
        }

        public final String getGroupKey() {
            return this.groupKey;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        public final boolean isMore() {
            return this.more;
        }

        // Each set bit of mask keeps the matching value of obj.
        public static TagItem copyWithDefaults(final TagItem obj, String title, String id, String groupKey, boolean selected, boolean more, int mask) {
            // Each bit picks obj's value over the argument: 1 title, 2 id, 4 groupKey, 8 selected,
            // 16 more. For example, mask 3 keeps obj's title and id and takes the other three
            // values from the arguments.
            if ((mask & 1) != 0) {
                title = obj.title;
            }

            if ((mask & 2) != 0) {
                id = obj.id;
            }

            if ((mask & 4) != 0) {
                groupKey = obj.groupKey;
            }

            if ((mask & 8) != 0) {
                selected = obj.selected;
            }

            if ((mask & 16) != 0) {
                more = obj.more;
            }

            return obj.copy(title, id, groupKey, selected, more);
        }

        /**
         * These accessors return the fields in constructor order, title through more.
         */
        public final String component1() {
            return this.title;
        }

        public final String component2() {
            return this.id;
        }

        public final String component3() {
            return this.groupKey;
        }

        public final boolean component4() {
            return this.selected;
        }

        public final boolean component5() {
            return this.more;
        }

        /**
         * Builds a new item from the given values.
         */
        public final VocabLibraryFilterBottomSheet.TagItem copy(String title, String id, String groupKey, boolean isSelected, boolean isMore) {
            return new VocabLibraryFilterBottomSheet.TagItem(title, id, groupKey, isSelected, isMore);
        }

        /**
         * Two items are equal only if all five fields match, including the mutable selected flag.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof VocabLibraryFilterBottomSheet.TagItem)) {
                return false;
            } else {
                VocabLibraryFilterBottomSheet.TagItem item = (VocabLibraryFilterBottomSheet.TagItem)other;
                if (!b_2.OooO0oO(this.title, item.title)) {
                    return false;
                } else if (!b_2.OooO0oO(this.id, item.id)) {
                    return false;
                } else if (!b_2.OooO0oO(this.groupKey, item.groupKey)) {
                    return false;
                } else if (this.selected != item.selected) {
                    return false;
                } else {
                    return this.more == item.more;
                }
            }
        }

        @Override
        public int hashCode() {
            // Combines the same five fields as equals with a multiplier of 31, so items that are
            // equal hash the same.
            return (((this.title.hashCode()*31 + this.id.hashCode())*31 + this.groupKey.hashCode())*31 + Boolean.hashCode(this.selected))*31 + Boolean.hashCode(this.more);
        }

        @Override
        public String toString() {
            // Joins each field with a StringDecoder label in front of it, in constructor order,
            // and closes with ")".
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + this.id + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + this.groupKey + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + this.selected + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.more + ")";
        }
    }
}
