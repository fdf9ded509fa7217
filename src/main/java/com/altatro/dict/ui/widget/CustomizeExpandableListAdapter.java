/*
 * Adapts a sectioned word list, read through JniApi under a lock on CustomizeStore.class, into a
 * floating-group expandable list whose groups are section names with child counts and whose
 * children are word rows. Child objects are filled by native calls and cached in itemList under a
 * JSON key built from title, group and child position; the same key identifies entries in
 * selectedIds while multi-pick mode is on. Display flags start from preferences in the
 * constructor, and each change method calls notifyDataSetChanged to redraw rows. Binding a row
 * whose item shows its explanation but has an empty compactExp queues the word. Queued words are
 * translated in debounced batches on the main-looper handler, and the results are written back
 * into cached items.
 */
package com.altatro.dict.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.altatro.R;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.DictLanguage;
import app.util.LanguageSettings;

import app.codec.Decryptor;

import app.env.EuApplication;

import app.callback.DictLookup;
import app.callback.ResultCallback;

import app.speech3.ChatResultHolder;
import app.speech3.AppUtils;
import app.speech3.ReadAloudManager;

/**
 * Groups map to sections and children to entries of the sections held by CustomizeStore. All list
 * and selection state lives in the adapter fields, so the owning screen must call setListView
 * before it uses the expand, collapse or visible-checkbox features.
 */
public class CustomizeExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Upper bound on words sent in one batch request; extra words of the same type wait for the
     * next batch.
     */
    private static final int BATCH_TRANSLATE_SIZE = 100;
    /**
     * Debounce window: every enqueue cancels and reposts the flush, so the batch runs this long
     * after the last word queued during a scroll.
     */
    private static final long BATCH_TRANSLATE_DELAY_MS = 200L;
    /**
     * 是否支持多选批量操作，默认为单选
     */
    boolean isMultiplePickMode = false;
    /**
     * Supplies the layout inflater, resources, strings and dp conversions, and is the context
     * handed to ReadAloudManager.
     */
    private Activity context;
    /**
     * The Activity's inflater is cloned into this context, so rows are inflated with its theme and
     * resources.
     */
    private Context contextFragment;
    /**
     * Self reference, used by switchList to notify observers.
     */
    private CustomizeExpandableListAdapter customizeExpandableListAdapter;
    private FloatingGroupExpandableListView listView;
    /**
     * Format pattern from R.string.search_count_format, filled with the search count in setCount.
     */
    private String countString;
    private BooleanCallback booleanCallback;
    /**
     * Stays -1 until switchList is called; the value 2 widens the checkbox end margins in both
     * group and child rows.
     */
    private int myOrderType = -1;
    private GroupTitleClickListener mGroupTitleClickListener;
    private WordSelectedChangeListener mWordSelectedChangeListener;
    /**
     * System font scale, read once at construction; a value above 1 raises the minimum height of
     * child rows.
     */
    private float fontScale = 1f;
    /**
     * showExp is the default explanation visibility that is copied into newly cached items; the
     * other flags decide how the title, the explanation and the full-mode extra lines are
     * composed.
     */
    boolean showExp;
    boolean showExplainQuestion;
    boolean showExplainPhonic;
    boolean showExplainOrder;
    boolean showFullExplain;
    boolean showWordContext;
    /**
     * Sizes in sp for row text; the explain size is applied to the phonetic tail of the title in
     * setWordTitle.
     */
    public static final int WORD_ITEM_WORD_SIZE_UNIT_SP = 16;
    public static final int WORD_ITEM_EXPLAIN_SIZE_UNIT_SP = 13;
    /**
     * Cache of child items keyed by getPositions; entries are only added in this class, so
     * per-item state such as a toggled showExp survives redraws while title and positions stay the
     * same.
     */
    private LinkedHashMap<String, CustomizeListItem> itemList = new LinkedHashMap<>();
    /**
     * Selected items under the same keys as itemList; addSelectedWordIds manages the order of
     * insertion so that the iteration order follows list order for the usual picks.
     */
    private LinkedHashMap<String, CustomizeListItem> selectedIds = new LinkedHashMap<>();
    /**
     * Posts every translation-queue step to the main thread, so the sets and the running flag
     * below are only touched there.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Words waiting for the next batch; the set drops duplicates and keeps first-seen order.
     */
    private final LinkedHashSet<String> pendingTranslationWords = new LinkedHashSet<>();
    /**
     * Words in the batch now in flight; enqueueTranslation refuses them so they are not requested
     * twice.
     */
    private final LinkedHashSet<String> translatingWords = new LinkedHashSet<>();
    /**
     * Allows only one batch in flight; a flush during a running batch returns at once and the
     * completion handler reposts the task.
     */
    private boolean batchTranslationRunning = false;
    /**
     * Kept as one Runnable instance so removeCallbacks in enqueueTranslation can cancel earlier
     * postings of it.
     */
    private final Runnable batchTranslationTask = this::flushPendingTranslations;

    /**
     * Reads the five display flags from EuApplication.preferences, with defaults true, true,
     * false, false and false in field order, through keys from Decryptor. It then sets
     * showWordContext with forceRefresh, which skips notifyDataSetChanged.
     */
    public CustomizeExpandableListAdapter(Activity context,
                                          Context contextFragment) {
        this.context = context;
        this.contextFragment = contextFragment;
        this.customizeExpandableListAdapter = this;
        fontScale = context.getResources().getConfiguration().fontScale;
        countString = context.getString(R.string.search_count_format);
        showExp = EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
        showExplainQuestion = EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
        showExplainPhonic = EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
        showExplainOrder = EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
        showFullExplain = EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
        updateShowWordContext(true);
    }

    /**
     * Unlike the other change methods, this one has no early return for an unchanged value,
     * because it also overwrites showExp on every cached item and so undoes rows that were toggled
     * one at a time by the speech button.
     */
    public void changeExpMode(boolean showExp) {
        this.showExp = showExp;
        Iterator<Map.Entry<String, CustomizeListItem>> entries = itemList.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<String, CustomizeListItem> entry = entries.next();
            entry.getValue().showExp = showExp;
        }
        notifyDataSetChanged();
    }

    public void changeExplainFullMode(boolean showFullExplain) {
        // Returning on an unchanged value avoids a full redraw; the same guard is used in the
        // three methods below.
        if(showFullExplain==this.showFullExplain)
            return;
        this.showFullExplain = showFullExplain;
        notifyDataSetChanged();
    }

    public void changeExplainShowOrderMode(boolean showExplainOrder) {
        if(showExplainOrder==this.showExplainOrder)
            return;
        this.showExplainOrder = showExplainOrder;
        notifyDataSetChanged();
    }

    public void changeExplainShowPhonicMode(boolean showExplainPhonic) {
        if(showExplainPhonic==this.showExplainPhonic)
            return;
        this.showExplainPhonic = showExplainPhonic;
        notifyDataSetChanged();
    }

    public void changeExplainShowQuestionMode(boolean showExplainQuestion) {
        if(showExplainQuestion==this.showExplainQuestion)
            return;
        this.showExplainQuestion = showExplainQuestion;
        notifyDataSetChanged();
    }

    /**
     * With forceRefresh the flag is simply assigned and no redraw happens; otherwise the list
     * redraws only when the preference, whose default is true, differs from the current flag.
     */
    public void updateShowWordContext(boolean forceRefresh) {
        boolean wordContextEnabled = EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
        if (forceRefresh) {
            showWordContext = wordContextEnabled;
            return;
        }
        if (wordContextEnabled == showWordContext) {
            return;
        }
        showWordContext = wordContextEnabled;
        notifyDataSetChanged();
    }

    /**
     * 批量清空 选中状态
     */
    public void clearSelectedWordIds() {
        // Does not notify observers, so visible checkboxes keep their state until the next rebind.
        selectedIds.clear();
    }

    /**
     * Does nothing until setListView has supplied the list view.
     */
    public void collapseAllGroups() {
        if (listView != null) {
            for (int i = 0; i < getGroupCount(); i++) {
                listView.collapseGroup(i);
            }
        }
    }

    public void expandAllGroups() {

        // Like collapseAllGroups, it does nothing without a list view and expands each group index
        // up to getGroupCount.
        if (listView != null) {
            for (int i = 0; i < getGroupCount(); i++) {
                listView.expandGroup(i);
            }
        }
    }

    /**
     * 查找group和child位置
     */
    public int[] findGroupAndChildByFlatPosition(int position) {
        // Counts every group header as one slot and every child as one, whether or not the group
        // is expanded. With groups of 2 and 3 children, position 0 gives {0,-1}, 2 gives {0,1}, 3
        // gives {1,-1} and 5 gives {1,1}; a position past the last child gives null.
        int currentPosition = 0;
        for (int groupPos = 0; groupPos < getGroupCount(); groupPos++) {
            if (currentPosition == position) {
                return new int[]{groupPos, -1};
            }
            currentPosition++;
            int childCount = getChildrenCount(groupPos);
            for (int childPos = 0; childPos < childCount; childPos++) {
                if (currentPosition == position) {
                    return new int[]{groupPos, childPos};
                }
                currentPosition++;
            }
        }
        return null;
    }

    /**
     * 退出多选模式
     */
    public void finishMultiplePick() {
        // Leaving multi-pick drops the whole selection and redraws so every checkbox is hidden.
        isMultiplePickMode = false;
        selectedIds.clear();
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Section type 4 uses a WordCardItem, which refreshExplain later checks for example
        // sentences; other types use a plain CustomizeListItem. The native call fills the object
        // while CustomizeStore.class is locked.
        CustomizeListItem child = (CustomizeStore.sect_type == 4) ? WordCardItem.emptyItem() : new CustomizeListItem();
        synchronized (CustomizeStore.class) {
            // When the native lookup returns false, the unfilled object is returned without being
            // cached.
            if (!JniApi.CusSectionsListObjectAtPos(CustomizeStore.getSectionsPointer(), groupPosition, childPosition, child,
                    JniApi.ptr_DicLib(), JniApi.ptr_cg())) {
                return child;
            }
        }
        // The key needs the title, so the native fill runs on every call even when the item is
        // already cached; a cached hit returns the earlier object and discards the new one.
        String positions = getPositions(child.idx.getTitle(), groupPosition, childPosition);
        if (itemList.get(positions) != null) {
            return itemList.get(positions);
        }
        // 确保 showExp 正确设置
        child.showExp = showExp;
        // New items take the global showExp; cached items keep whatever value they already hold.
        itemList.put(positions, child);
        return itemList.get(positions);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids come from positions alone, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every bind, from the full layout when showFullExplain is set
        // and from the compact one otherwise, and the recycled view passed in is not reused.
        convertView = context.getLayoutInflater().cloneInContext(contextFragment)
                .inflate(showFullExplain?R.layout.customize_list_item_full:R.layout.customize_list_item,null);
        final ViewHolder holder;
        if (convertView.getTag() == null) {
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Example: with a fontScale of 1.3 the minimum height becomes the px value of 58dp times
        // 1.3, about 75dp, truncated to an int.
        if (fontScale > 1f) {
            holder.itemView.setMinimumHeight((int) (EuUtil.dpToPx(58) * fontScale));
        }

        final CustomizeListItem currentItem = (CustomizeListItem) getChild(groupPosition, childPosition);
        final String positions = getPositions(currentItem.idx.getTitle(), groupPosition, childPosition);
        // The label is childPosition + 1 formatted with a pattern from Decryptor, so numbering
        // restarts at 1 in each group.
        final String num = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), childPosition + 1);
        // Passing 0 hides the count view, since setCount shows only counts above 2.
        if(CustomizedListFragment.showItemCount)
            setCount(holder.count,currentItem.idx.getHistorySearchCount());
        else
            setCount(holder.count,0);
        refreshExplain(holder, currentItem, num);
        // Each bind of a row that shows an empty explanation queues its word; repeats are dropped
        // in enqueueTranslation, and the row is refilled when the batch completes.
        if (currentItem.showExp && TextUtils.isEmpty(currentItem.idx.compactExp)) {
            enqueueTranslation(currentItem.idx.word);
        }

        // Reads the title aloud. When the global showExp is off, each tap also flips this item's
        // own showExp and redraws only this row's title and explanation; the item is the cached
        // one, so the flip persists when the row is rebound.
        holder.speechBtn.setOnClickListener(v -> {
            ReadAloudManager.getInstance3().speakSentence(currentItem.idx.getTitle(), true,false, context);
            if(!showExp) {
                currentItem.showExp = !currentItem.showExp;
                refreshExplain(holder, currentItem, num);
            }
        });

        // Checkbox end margin is 30dp for order type 2 and 10dp otherwise.
        if (isMultiplePickMode) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.checkbox.getLayoutParams();
            if (myOrderType == 2) {
                layoutParams.setMarginEnd(EuUtil.dipToPx(context, 30));
            } else {
                layoutParams.setMarginEnd(EuUtil.dipToPx(context, 10));
            }
            holder.checkbox.setLayoutParams(layoutParams);
            holder.checkbox.setVisibility(View.VISIBLE);
            // The checked state is recomputed from selectedIds on each bind rather than from the
            // view.
            holder.checkbox.setChecked(containsSelectedWordIds(positions));
            holder.checkbox.setOnClickListener(v -> {
                updateItemStatus(currentItem, groupPosition, childPosition, holder.checkbox);
            });
        } else {
            holder.checkbox.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Native section reads are serialized on CustomizeStore.class, the same lock used in
        // getChild.
        synchronized (CustomizeStore.class) {
            return JniApi.CusSectionsListCountAtPos(CustomizeStore.getSectionsPointer(), groupPosition);
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        synchronized (CustomizeStore.class) {
            return JniApi.CusSectionsNameAtPos(CustomizeStore.getSectionsPointer(), groupPosition);
        }
    }

    @Override
    public int getGroupCount() {
        synchronized (CustomizeStore.class) {
            return JniApi.CusSectionsSize(CustomizeStore.getSectionsPointer());
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, final ViewGroup parent) {
        // Group views are recycled, unlike child rows, so every listener and visibility below is
        // reset on each bind.
        if (convertView == null) {
            convertView = context.getLayoutInflater().cloneInContext(contextFragment).inflate(R.layout.customize_list_group, null);
        }
        try {
            TextView mTitle = convertView.findViewById(R.id.group_title);
            ImageView arrowIcon = convertView.findViewById(R.id.group_arrow);
            CheckBox checkBox = convertView.findViewById(R.id.group_checkbox);
            // 15dp of padding on top, end and bottom, with none on the start side.
            final int overallPadding = EuUtil.dipToPx(context, 15);
            mTitle.setPadding(0, overallPadding, overallPadding, overallPadding);

            // Group label is the section name followed by the child count, wrapped in two affixes
            // obtained from Decryptor.
            final String displayTile = getGroup(groupPosition).toString() + Decryptor.decrypt(new byte[]{}, new byte[]{})
                    + getChildrenCount(groupPosition) + Decryptor.decrypt(new byte[]{}, new byte[]{});
            mTitle.setText(displayTile);
            mTitle.setSelected(isExpanded);
            arrowIcon.setImageResource(isExpanded ? R.drawable.ic_group_expanded : R.drawable.ic_group_collapsed);
            // Forwards the expansion state captured at bind time; the listener decides whether to
            // expand or collapse, and a tap on the arrow is routed through the same title click.
            mTitle.setOnClickListener(v -> {
                if (mGroupTitleClickListener != null) {
                    mGroupTitleClickListener.onTitleClick(isExpanded, groupPosition);
                }
            });
            arrowIcon.setOnClickListener(v -> mTitle.performClick());

            checkBox.setVisibility(isMultiplePickMode ? View.VISIBLE : View.GONE);
            // Outside multi-pick the group checkbox is cleared and hidden, and nothing else needs
            // binding.
            if (!isMultiplePickMode) {
                checkBox.setChecked(false);
                return convertView;
            } else {
                // True when every child is selected; an empty group counts as fully selected,
                // since 0 equals 0.
                final boolean selectAll = (curGroupSelectedCount(groupPosition) == getChildrenCount(groupPosition));
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) checkBox.getLayoutParams();
                // End margin is 20dp for order type 2 and 0 otherwise.
                if (myOrderType == 2) {
                    layoutParams.setMarginEnd(EuUtil.dipToPx(context, 20));
                } else {
                    layoutParams.setMarginEnd(0);
                }
                checkBox.setLayoutParams(layoutParams);
                checkBox.setChecked(selectAll);
                // Skips the check animation so a rebound header does not animate to its state.
                checkBox.jumpDrawablesToCurrentState();
                // The box has already toggled when onClick runs, so isChecked is the new state.
                // Checking appends each child in child order through selectAllWords, and
                // unchecking removes each child's key; the listener then gets the new total.
                checkBox.setOnClickListener(v -> {
                    for (int childPosition = 0; childPosition < getChildrenCount(groupPosition); childPosition++) {
                        if (checkBox.isChecked()) {
                            selectAllWords(groupPosition, childPosition);
                        } else {
                            CustomizeListItem item = (CustomizeListItem) getChild(groupPosition, childPosition);
                            removeSelectedWordIds(getPositions(item.idx.getTitle(), groupPosition, childPosition));
                        }
                    }
                    if (mWordSelectedChangeListener != null) {
                        mWordSelectedChangeListener.onWordSelectedChange(getSelectedSize());
                    }
                    // Visible child rows of this group are updated directly instead of redrawing
                    // the list. The flat index i maps to parent child i minus the first visible
                    // position; for example, with the first visible at 5, flat row 7 is parent
                    // child 2.
                    int firstVisiblePosition = listView.getFirstVisiblePosition();
                    int lastVisiblePosition = listView.getLastVisiblePosition();
                    for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                        long packedPos = listView.getExpandableListPosition(i);
                        if (ExpandableListView.getPackedPositionType(packedPos) == ExpandableListView.PACKED_POSITION_TYPE_CHILD) {
                            int group = ExpandableListView.getPackedPositionGroup(packedPos);
                            if (group == groupPosition) {
                                View childView = parent.getChildAt(i - firstVisiblePosition);
                                if (childView != null) {
                                    CheckBox childCheckbox = childView.findViewById(R.id.item_checkbox);
                                    childCheckbox.setChecked(checkBox.isChecked());
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception while binding is printed and the header is returned as far as it was
            // configured.
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * 获取选中的条目列表
     */
    public ArrayList<CustomizeListItem> getSelectedArrayList() {
        // A new list of the selected items in selection order.
        ArrayList<CustomizeListItem> arrayList = new ArrayList<>();
        arrayList.addAll(selectedIds.values());
        return arrayList;
    }

    public LinkedHashMap<String, CustomizeListItem> getSelectedHashMap() {
        // Returns the live map, so changes by callers change the adapter's selection.
        return selectedIds;
    }

    public Object[] getSelectedPositions() {
        // Each key is the JSON string from getPositions, not a numeric position.
        return selectedIds.keySet().toArray();
    }

    /**
     * 当前选中的size
     */
    public int getSelectedSize() {
        return selectedIds.size();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public boolean isSecondGroupExpanded() {
        // Checks group index 1; false without a list view or with fewer than two groups.
        if (listView == null) return false;
        if (getGroupCount() < 2) return false;
        return listView.isGroupExpanded(1);
    }

    public int prefixSectionPosition(String prefix) {
        // Compares the prefix case-insensitively with each section name and returns the first
        // matching index, or -1. A null prefix throws.
        for (int i = 0; i < getGroupCount(); i++) {
            if (prefix.equalsIgnoreCase((String) getGroup(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 笔记刷新
     */
    public void refreshNote(String word) {
        // Clears the note cache of the first cached item whose word equals the argument and then
        // stops. It redraws only if that item shows its explanation, because otherwise its note is
        // not displayed.
        if (itemList.isEmpty()) return ;
        for (CustomizeListItem item : itemList.values()) {
            if (item.idx != null && item.idx.word != null && item.idx.word.equals(word)) {
                item.clearNoteCache();
                if (item.showExp) {
                    notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * 选中指定条目
     */
    public void selectAllWords(int groupPosition, int childPosition) {
        // Selects a single child and appends it, so repeated calls keep call order. A child that
        // is already selected is left in place.
        final CustomizeListItem item = (CustomizeListItem) getChild(groupPosition, childPosition);
        String positions = getPositions(item.idx.getTitle(), groupPosition, childPosition);
        if (!containsSelectedWordIds(positions)) {
            addSelectedWordIds(positions, item, groupPosition, childPosition, true);
        }
    }

    public void setCount(TextView countTextView, int count) {
        // Counts of 3 or more are shown through countString; 0 to 2 hide the view.
        if (count > 2) {
            countTextView.setText(String.format(countString, count));
            countTextView.setVisibility(View.VISIBLE);
        } else {
            countTextView.setVisibility(View.GONE);
        }
    }

    public void setListView(FloatingGroupExpandableListView listView) {
        // Required by the expand, collapse, second-group and visible-checkbox code, all of which
        // use this view.
        this.listView = listView;
    }

    public void setOnCheckListener(BooleanCallback callback) {
        this.booleanCallback = callback;
    }

    public void setmGroupTitleClickListener(GroupTitleClickListener listener) {
        this.mGroupTitleClickListener = listener;
    }

    public void setmWordSelectedChangeListener(WordSelectedChangeListener listener) {
        this.mWordSelectedChangeListener = listener;
    }

    /**
     * 开启多选模式
     */
    public void startMultiplePick() {
        // Starts each pick session with an empty selection and redraws to show the checkboxes.
        isMultiplePickMode = true;
        selectedIds.clear();
        notifyDataSetChanged();
    }

    /**
     * Records the order type for checkbox margins and reloads the sections in CustomizeStore; the
     * search flag is true only for non-empty search text. itemList is not cleared, so cached items
     * are reused only where title and both positions match.
     */
    public void switchList(int type, int myOrderType, long bookId, String searchText) {
        this.myOrderType = myOrderType;
        CustomizeStore.loadCustomizeSections(myOrderType,type, !TextUtils.isEmpty(searchText), searchText, bookId, false);
        customizeExpandableListAdapter.notifyDataSetChanged();
    }

    /**
     * 切换条目的选中状态
     */
    public void updateItemStatus(CustomizeListItem item, int groupPosition, int childPosition, CheckBox checkBox) {
        // Toggles the key, reports the new total to the listener, then sets the box from the map
        // so it shows the real state.
        String positions = getPositions(item.idx.getTitle(), groupPosition, childPosition);
        if (containsSelectedWordIds(positions)) {
            removeSelectedWordIds(positions);
        } else {
            addSelectedWordIds(positions, item, groupPosition, childPosition, false);
        }
        if (mWordSelectedChangeListener != null) {
            mWordSelectedChangeListener.onWordSelectedChange(getSelectedSize());
        }
        checkBox.setChecked(containsSelectedWordIds(positions));
    }

    /**
     * Looks up the row views once per inflated row. The note, example, context and spacing views
     * are used by refreshExplain only when showFullExplain is set, which is also when the full
     * layout is inflated.
     */
    public static class ViewHolder {
        public View itemView;
        public View rootView;
        public ImageView speechBtn;
        public TextView word;
        public TextView count;
        public TextView explain;
        public TextView note;
        public TextView noteTitle;
        public TextView exampleLineTitle;
        public TextView exampleLine;
        public TextView contextLineTitle;
        public TextView contextLine;
        public CheckBox checkbox;
        public View wordExpBottomSpace;
        public LinearLayout llWordTitleView;
        public LinearLayout llWordNoteAndContextView;
        public ViewHolder(View itemView) {
            this.itemView = itemView;
            this.rootView = this.itemView.findViewById(R.id.root_view);
            this.speechBtn = this.itemView.findViewById(R.id.speech_btn);
            this.word = this.itemView.findViewById(R.id.word);
            this.count = this.itemView.findViewById(R.id.count);
            this.explain = this.itemView.findViewById(R.id.explain);
            this.note = this.itemView.findViewById(R.id.note);
            this.noteTitle = this.itemView.findViewById(R.id.note_title);
            this.exampleLineTitle = this.itemView.findViewById(R.id.example_line_title);
            this.exampleLine = this.itemView.findViewById(R.id.example_line);
            this.contextLineTitle = this.itemView.findViewById(R.id.context_line_title);
            this.contextLine = this.itemView.findViewById(R.id.context_line);
            this.checkbox = this.itemView.findViewById(R.id.item_checkbox);
            this.llWordTitleView = this.itemView.findViewById(R.id.ll_word_title);
            this.llWordNoteAndContextView = this.itemView.findViewById(R.id.ll_word_note_and_context);
            this.wordExpBottomSpace = this.itemView.findViewById(R.id.word_exp_bottom_space);
        }
    }

    /**
     * Appends when isAppend is set or the map is empty. Otherwise it compares the new pick with
     * the last key only: it appends when the pick lies after the last key, and otherwise puts it
     * just before that key. Example: with the last key at group 2 child 5, picking group 1 child 3
     * removes that key, puts the new one, then re-puts the old one, so it stays last. Earlier
     * entries are never reordered. A JSON parse failure leaves the selection unchanged.
     */
    private void addSelectedWordIds(String positions, CustomizeListItem item, int groupPosition, int childPosition, boolean isAppend) {
        int size = selectedIds.keySet().size();
        if (isAppend || size <= 0) {
            selectedIds.put(positions, item);
            return;
        }
        try {
            // The last key is found by copying the key set to an array, so each insertion costs
            // time linear in the selection size.
            String lastAddPosition = selectedIds.keySet().toArray()[size - 1].toString();
            JSONObject json = new JSONObject(lastAddPosition);
            int lastGroupPosition = json.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            int lastChildPosition = json.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // 位于最后添加项之后，直接添加
            if (groupPosition > lastGroupPosition) {
                selectedIds.put(positions, item);
                return;
            }
            if (groupPosition == lastGroupPosition && childPosition > lastChildPosition) {
                selectedIds.put(positions, item);
                return;
            }
            // Obtain the last added object, delete it and add it again after the new one
            CustomizeListItem lastItem = selectedIds.get(lastAddPosition);
            if (lastItem != null) {
                selectedIds.remove(lastAddPosition);
                selectedIds.put(positions, item);
                selectedIds.put(lastAddPosition, lastItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns whether the current check item is included
     */
    private boolean containsSelectedWordIds(String positions) {
        return selectedIds.containsKey(positions);
    }

    /**
     * When an explanation is shown and neither the question nor the phonic flag is on, the title
     * is hidden and setExp carries the number. Otherwise the number is shown only with
     * showExplainOrder. In explanation mode the word is kept when the question flag is on or when
     * there is no explanation, and the phonetic is appended when the phonic flag is on. The
     * leading number and word are bold in the title color with the question flag, and in the
     * subtitle color without it. The phonetic tail gets the 13sp size and the subtitle color.
     */
    private void setWordTitle(String num, TextView title, String word, String style, boolean showExp) {
        if (showExp&&!showExplainQuestion&&!showExplainPhonic&&!TextUtils.isEmpty(style)) {
            title.setVisibility(View.GONE);
            return;
        } else {
            title.setVisibility(View.VISIBLE);
        }
        if (!showExplainOrder)
            num = "";
        if (showExp) {
            String imgTip = "";
            if (showExplainQuestion)
                imgTip = word + " ";
            if (showExp && !showExplainQuestion && TextUtils.isEmpty(style)) {
                imgTip = word;
            }
            String orgPhonetic = "";
            if (showExplainPhonic)
                orgPhonetic = DictLookup.getOrgPhonetic(word);
            String str_order = num + imgTip + orgPhonetic;
            SpannableStringBuilder builder = new SpannableStringBuilder(str_order);
            int numSize = (num + imgTip).length();
            // Guards the span end so it never exceeds the text length.
            if (numSize > str_order.length())
                numSize = str_order.length();
            try {
                if (showExplainQuestion) {
                    builder.setSpan(new StyleSpan(Typeface.BOLD), 0, numSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(EuUtil.getAttrColor(context,R.attr.wordTitleColor)), 0, numSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                else{
                    builder.setSpan(new ForegroundColorSpan(EuUtil.getAttrColor(context,R.attr.wordSubtitleColor)), 0, numSize, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                builder.setSpan(new AbsoluteSizeSpan((int) EuUtil.spToPx(context, WORD_ITEM_EXPLAIN_SIZE_UNIT_SP)), numSize, str_order.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new ForegroundColorSpan(EuUtil.getAttrColor(context,R.attr.wordSubtitleColor)), numSize, str_order.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
            title.setTypeface(null, Typeface.NORMAL);
            title.setText(builder);
            // The title hides when the text is empty, for example when only the phonic flag is on
            // and no phonetic is found.
            title.setVisibility(TextUtils.isEmpty(str_order) ? View.GONE : View.VISIBLE);
        } else {
            // Collapsed rows show the plain number and word in bold.
            title.setTypeface(null, Typeface.BOLD);
            title.setText(num + word);
        }
    }

    // 移除
    private void removeSelectedWordIds(String positions) {
        selectedIds.remove(positions);
    }

    /**
     * Builds a JSON object of title, group position and child position under keys from Decryptor.
     * The same title at another position gives a different key, and addSelectedWordIds parses the
     * positions back out of it.
     */
    private String getPositions(String word, int groupPosition, int childPosition) {
        JSONObject json = new JSONObject();
        try {
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), word);
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), groupPosition);
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), childPosition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Calls getChild for each child, so binding a header in multi-pick fills the cache for the
     * whole group.
     */
    private int curGroupSelectedCount(int groupPosition) {
        int num = 0;
        for (int childPosition = 0; childPosition < getChildrenCount(groupPosition); childPosition++) {
            CustomizeListItem item = (CustomizeListItem) getChild(groupPosition, childPosition);
            String positions = getPositions(item.idx.getTitle(), groupPosition, childPosition);
            if (containsSelectedWordIds(positions)) num++;
        }
        return num;
    }

    /**
     * Shows the explanation only when the item shows it and it is non-empty. The number is
     * prefixed only when the order flag is on and the question and phonic flags are off, the same
     * case in which setWordTitle hides the title. Text containing a marker from Decryptor goes
     * through Html.fromHtml; other text is set as is. Returns whether the line is visible.
     */
    private boolean setExp(TextView textView, CustomizeListItem item, String num) {
        final String style = item.idx.getExp();
        if (item.showExp && !TextUtils.isEmpty(style)) {
            boolean addNum = showExplainOrder && !showExplainQuestion && !showExplainPhonic;
            textView.setVisibility(View.VISIBLE);
            if (style.contains(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                textView.setText(addNum ? num + Html.fromHtml(style) : Html.fromHtml(style));
            } else {
                textView.setText(addNum ? num + style : style);
            }
            return true;
        } else {
            textView.setVisibility(View.GONE);
            return false;
        }
    }

    private void setSpaceSize(ViewHolder holder, boolean hasExp, boolean hasNote) {
        // Example: with neither an explanation nor extra lines, the title row gets a 38dp minimum,
        // the word 2dp vertical padding and the bottom space 0dp. Otherwise these are 0, 6dp and
        // 6dp. The extra-line block loses its 6dp top padding only when it has lines but no
        // explanation is shown.
        int baseSize = (hasExp || hasNote) ? 1 : 0;
        holder.llWordTitleView.setMinimumHeight(baseSize != 0 ? 0 : EuUtil.dpToPx(38.0d));
        int wordNotePaddingSize = EuUtil.dpToPx(6.0d);
        if (!hasExp && hasNote) {
            wordNotePaddingSize = 0;
        }
        holder.llWordNoteAndContextView.setPadding(0, wordNotePaddingSize, 0, 0);

        int wordExpPaddingSize = baseSize != 0 ? EuUtil.dpToPx(6.0d) : EuUtil.dpToPx(2.0d);
        holder.word.setPadding(0, wordExpPaddingSize, 0, wordExpPaddingSize);
        ViewGroup.LayoutParams expBottomSpaceLayoutParams = holder.wordExpBottomSpace.getLayoutParams();
        expBottomSpaceLayoutParams.height = baseSize != 0 ? EuUtil.dpToPx(6.0d) : EuUtil.dpToPx(0.0d);
        holder.wordExpBottomSpace.setLayoutParams(expBottomSpaceLayoutParams);
    }

    /**
     * Title and explanation are refreshed in every layout; notes, example, context and spacing are
     * refreshed only in full mode, whose layout contains those views.
     */
    private void refreshExplain(final ViewHolder holder, CustomizeListItem currentItem, String num) {
        setWordTitle(num, holder.word, currentItem.idx.getTitle(), currentItem.idx.getExp(), currentItem.showExp);
        boolean hasExp = setExp(holder.explain, currentItem, num);
        if (showFullExplain) {
            boolean hasNote = false;
            String note = currentItem.getNoteFormatTxt();
            if (currentItem.showExp && !TextUtils.isEmpty(note)) {
                hasNote = true;
            }
            // The note text is set even when hidden; only its visibility and that of its title
            // depend on hasNote.
            holder.note.setText(Html.fromHtml(note));
            holder.note.setVisibility(hasNote ? View.VISIBLE : View.GONE);
            holder.noteTitle.setVisibility(hasNote ? View.VISIBLE : View.GONE);

            String exampleLine = null;
            boolean hasExampleLine = false;
            // Only card items carry an example. It is hidden when blank or equal to the word, and
            // its translation is added on a second line when present and different from the
            // sentence.
            if (currentItem instanceof WordCardItem) {
                WordCardItem cardItem = (WordCardItem) currentItem;
                String exampleSentence = cardItem.exampleSentence != null ? cardItem.exampleSentence.trim() : "";
                String word = cardItem.word();
                boolean isExampleSameAsWord = !TextUtils.isEmpty(word) && exampleSentence.equals(word);
                hasExampleLine = currentItem.showExp && !TextUtils.isEmpty(exampleSentence) && !isExampleSameAsWord;
                if (hasExampleLine) {
                    String translation = cardItem.translation();
                    exampleLine = exampleSentence;
                    if (!TextUtils.isEmpty(translation) && !translation.equals(exampleSentence)) {
                        exampleLine += "\n" + translation;
                    }
                }
            }
            holder.exampleLineTitle.setVisibility(hasExampleLine ? View.VISIBLE : View.GONE);
            holder.exampleLine.setVisibility(hasExampleLine ? View.VISIBLE : View.GONE);
            if (hasExampleLine) {
                holder.exampleLine.setText(exampleLine);
            }

            boolean hasContext = false;
            String context = null;
            // The context line comes from the item's study rating in CustomizeStore. Its newlines
            // are removed and the title is highlighted in it before HTML rendering.
            if (showWordContext && currentItem.showExp) {
                context = CustomizeStore.getStudyRatingByIndex(currentItem.idx).contextLine();
                hasContext = !TextUtils.isEmpty(context);
            }
            holder.llWordNoteAndContextView.setVisibility((hasNote || hasContext || hasExampleLine) ? View.VISIBLE : View.GONE);

            if (hasContext) {
                holder.contextLineTitle.setVisibility(View.VISIBLE);
                holder.contextLine.setVisibility(View.VISIBLE);
                holder.contextLine.setText(Html.fromHtml(EuUtil.highlightKeyword(
                        context.replace("\n",""),
                        currentItem.idx.getTitle(),
                        EuUtil.getHighlightColor(holder.itemView.getContext()))));
            } else {
                holder.contextLineTitle.setVisibility(View.GONE);
                holder.contextLine.setVisibility(View.GONE);
            }
            // The spacing treats notes, example and context together as one block.
            setSpaceSize(holder, hasExp, hasNote || hasContext || hasExampleLine);
        }
    }

    /**
     * Trims the word and ignores it when empty, already pending or in flight. Each accepted word
     * restarts the 200ms timer, so a burst of binds becomes one flush.
     */
    private void enqueueTranslation(String word) {
        if (TextUtils.isEmpty(word)) {
            return;
        }
        word = word.trim();
        if (TextUtils.isEmpty(word) || pendingTranslationWords.contains(word) || translatingWords.contains(word)) {
            return;
        }
        pendingTranslationWords.add(word);
        mainHandler.removeCallbacks(batchTranslationTask);
        mainHandler.postDelayed(batchTranslationTask, BATCH_TRANSLATE_DELAY_MS);
    }

    private void flushPendingTranslations() {
        // A flush while a batch runs, or with nothing pending, returns at once; the completion
        // path reposts the task when words remain.
        if (batchTranslationRunning || pendingTranslationWords.isEmpty()) {
            return;
        }
        // 每批只翻译与第一个词同类型的词
        final boolean isLineTypeOne = AppUtils.isLineTypeOne(pendingTranslationWords.iterator().next());
        final ArrayList<String> batchWords = new ArrayList<>();
        for (String word : pendingTranslationWords) {
            if (AppUtils.isLineTypeOne(word) != isLineTypeOne) {
                continue;
            }
            batchWords.add(word);
            // Example: with 150 pending words of one type, the first 100 go now and the other 50
            // are posted after this batch completes.
            if (batchWords.size() >= BATCH_TRANSLATE_SIZE) {
                break;
            }
        }
        // Words move from pending to in-flight before the request, so new binds cannot queue them
        // again.
        pendingTranslationWords.removeAll(batchWords);
        translatingWords.addAll(batchWords);
        batchTranslationRunning = true;

        final HashMap<String, String> translatedMap = new HashMap<>();
        try {
            // Type-one words use LINE_TYPE_ONE_SOURCE and the target from
            // R.string.translate_target_language; other words use DEFAULT_SOURCE and the saved
            // language code.
            final DictLanguage sourceLanguage = isLineTypeOne ? DictLanguage.LINE_TYPE_ONE_SOURCE : DictLanguage.DEFAULT_SOURCE;
            final String fromLang = sourceLanguage.getCode();
            final String toLang = isLineTypeOne ? JniApi.getAppContext().getString(R.string.translate_target_language) : LanguageSettings.getSavedLanguageCode();
            ChatResultHolder.batchTranslate(fromLang, toLang, 0, batchWords,
                    ChatResultHolder.ResultState.NORMAL,
                    new ResultCallback<ChatResultHolder.TransResult>() {
                        @Override
                        public void onFailure(int code, Exception e) {
                        }

                        @Override
                        public void onResult(ChatResultHolder.TransResult result) {
                            if (result == null || result.sourceTexts == null || result.translatedTexts == null) {
                                return;
                            }
                            // Source and translated texts are paired by index up to the shorter
                            // list, and empty translations are skipped.
                            final int size = Math.min(result.sourceTexts.size(), result.translatedTexts.size());
                            for (int i = 0; i < size; i++) {
                                final String word = result.sourceTexts.get(i);
                                final String translated = result.translatedTexts.get(i);
                                if (!TextUtils.isEmpty(translated)) {
                                    translatedMap.put(word, translated);
                                }
                            }
                        }
                    }, (code, response) -> mainHandler.post(() -> {
                        translatingWords.removeAll(batchWords);
                        batchTranslationRunning = false;

                        boolean hasUpdate = false;
                        if (!translatedMap.isEmpty()) {
                            for (CustomizeListItem item : itemList.values()) {
                                // Only cached items still lacking compactExp are filled, by exact
                                // match of idx.word against the source text.
                                if (item.idx == null || !TextUtils.isEmpty(item.idx.compactExp)) {
                                    continue;
                                }
                                final String translation = translatedMap.get(item.idx.word);
                                if (!TextUtils.isEmpty(translation)) {
                                    item.idx.compactExp = translation;
                                    hasUpdate = true;
                                }
                            }
                        }
                        if (hasUpdate) {
                            notifyDataSetChanged();
                        }
                        // Posts without delay, so any words queued meanwhile, or left over from
                        // the batch-size cap, start the next batch at once.
                        if (!pendingTranslationWords.isEmpty()) {
                            mainHandler.post(batchTranslationTask);
                        }
                    }));
        } catch (Exception e) {
            // When the request cannot be started, the batch words are released without being
            // translated and any pending words are rescheduled.
            translatingWords.removeAll(batchWords);
            batchTranslationRunning = false;
            if (!pendingTranslationWords.isEmpty()) {
                mainHandler.post(batchTranslationTask);
            }
        }
    }

    public interface GroupTitleClickListener {
        /**
         * wasExpanded is the state captured when the header was bound, not read at click time.
         */
        void onTitleClick(boolean wasExpanded, int groupPosition);
    }

    public interface WordSelectedChangeListener {
        /**
         * count is the total size of selectedIds after the change, across all groups.
         */
        void onWordSelectedChange(int count);
    }

}
