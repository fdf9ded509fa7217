/*
 * Adapts a list of ReciteCard objects to a RecyclerView, either flat or split into expandable
 * GroupItem headers by unit, initial letter or level, depending on groupMode. The constructor
 * reads display preferences and a saved WordWithGroupInfo, then applyData builds mData through one
 * of the groupBy methods and expands groups from saved state. convert dispatches on view type:
 * header rows toggle expansion and bulk selection, and card rows go through bindCard, which wires
 * the click listeners and calls bindCardViews to lay out question, answer, note and context.
 * Selection lives in selectedCards, keyed by card id, and is reported through SelectionListener;
 * cards keeps the full list while mData holds what is shown. Expanded groups are saved per
 * cfg_db_id as a JSON map in preferences.
 */
package com.altatro.recite.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.altatro.dict.R;
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.ui.ReciteHomeFragment;
import com.altatro.recite.ui.DorvaZaListActivity;
import com.altatro.recite.widget.ReciteLevelView;
import com.altatro.recite.widget.XSwipeLayout;
import com.altatro.utils.EuUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import app.util.Marker;

import app.callback.DictLookup;
import app.callback.StringDecoder;

import app.speech3.ReadAloudManager;

import annotations.NonNullParam;

import app.device.JsonParser;

import app.input.dpad.ReciteUtils;

import com.google.gson.Gson;

import app.env.EuApplication;

import com.google.gson.reflect.TypeToken;

/**
 * Multi-type adapter with view type TYPE_CARD for ReciteCard rows and TYPE_GROUP for GroupItem
 * headers; both are registered with their layouts at the end of the constructor.
 */
public class DorvaZaListAdapter extends
        BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * When true, cards show check boxes, swiping and the open button are turned off, and taps
     * toggle membership in selectedCards instead of expanding the card.
     */
    private boolean selectionMode;

    /**
     * Entering selection mode starts from an empty selection, while leaving it keeps selectedCards
     * as they are. Every row is rebound so check boxes, swipe and the open button follow the new
     * mode.
     */
    public void setSelectionMode(boolean isSelecting) {
        this.selectionMode = isSelecting;
        if (selectionMode)
            selectedCards.clear();
        notifyDataSetChanged();
    }

    /**
     * Partial rebind used when toggleSelection notifies the enclosing header with a payload. Only
     * the header check box is refreshed, so it reads checked when every child card is in
     * selectedCards.
     */
    @Override
    protected void convertPayloads(@NonNullParam BaseViewHolder helper, MultiItemEntity item, @NonNullParam List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        if (!payloads.isEmpty() && helper.getItemViewType() == TYPE_GROUP) {
            GroupItem itemGroup = (GroupItem) item;
            CheckBox checkBox = helper.getView(R.id.group_check);
            checkBox.setChecked(allSelected(itemGroup.getSubItems()));
        }
    }

    /**
     * Full bind for one row, dispatched on the view type that the entity's getItemType gave.
     */
    @Override
    protected void convert(@NonNullParam BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_GROUP:
                final GroupItem itemGroup = (GroupItem) item;
                holder.setText(R.id.group_title, itemGroup.title);
                holder.setChecked(R.id.group_title, itemGroup.isExpanded());
                final CheckBox checkBox = holder.getView(R.id.group_check);
                checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
                checkBox.setChecked(allSelected(itemGroup.getSubItems()));
                // The header box selects or deselects all of the group's cards at once. Its cards
                // sit directly after the header, so the range starts at the header position plus
                // one. Rows are only rebound when the group is expanded, because a collapsed
                // group's children are not rows in mData.
                checkBox.setOnClickListener(v -> {
                    if (itemGroup.getSubItems() == null || itemGroup.getSubItems().size() == 0)
                        return;

                    boolean isSelect = checkBox.isChecked();
                    setSelectedRange(itemGroup.getSubItems(), holder.getLayoutPosition() + 1, isSelect, itemGroup.isExpanded());
                });
                // Tapping a header toggles it between expanded and collapsed without animation,
                // then stores the new set of expanded groups.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time because expanding or collapsing other
                        // groups shifts this header after it was bound.
                        int pos = holder.getAdapterPosition();
                        if (itemGroup.isExpanded()) {
                            DorvaZaListAdapter.this.collapse(pos, /* animate= */false, /* notify= */true);
                        } else {
                            DorvaZaListAdapter.this.expand(pos, /* animate= */false, /* notify= */true);
                        }
                        saveExpandState();
                    }
                });
                break;
            case TYPE_CARD:
                ReciteCard itemCard = (ReciteCard)item;
                bindCard(holder, itemCard);
                break ;
        }
    }
    /**
     * Puts every card into selectedCards when isChecked is true and removes every card otherwise;
     * cards already in the wanted state are left alone, so no card is added twice. With notify
     * set, cards.size() rows from start are rebound, e.g. a header at position 3 with 5 cards
     * refreshes positions 4 to 8. The listener hears the new count only in selection mode.
     */
    public void setSelectedRange(List<ReciteCard> cards, int start, boolean isChecked, boolean notify) {
        for (ReciteCard card : cards) {
            int eventNoteId = card.id;
            if (selectedCards.containsKey(eventNoteId)) {
                if (!isChecked) {
                    selectedCards.remove(eventNoteId);
                }
            } else {
                if (isChecked) {
                    selectedCards.put(eventNoteId, card);
                }
            }
        }
        if (notify) {
            notifyItemRangeChanged(start, cards.size());
        }
        if (selectionListener != null && selectionMode) {
            selectionListener.onSelectedCountChanged(selectedCards.size());
        }
    }
    /**
     * True when each card's id is in selectedCards; an empty list counts as all selected.
     */
    private boolean allSelected(List<ReciteCard> subItems) {
        for (ReciteCard item : subItems) {
            if (!selectedCards.containsKey(item.id))
                return false;
        }
        return true;
    }

    /**
     * The remembered highlighted card, kept as its id and question plus where it sits.
     * saveSelectedInfo writes it as JSON and loadSavedInfo reads it back, and bindCard highlights
     * the row whose id and question both match.
     */
    @Marker
    public static class WordWithGroupInfo {
        public String word;
        public int wordId;
        public String bookId;
        public int groupPos;//组在分组列表中的序号
        public int childPos;//组内索引, 从0开始

        /**
         * Returns groupPos plus childPos, e.g. group 2 and child 3 give 5.
         */
        public int getItemPos() {
            return groupPos + childPos;
        }
    }

    /**
     * Expandable header whose children are ReciteCard rows. groupIndex is the order in which the
     * grouping pass created it, starting at 0, and is the number the saved expand state and
     * WordWithGroupInfo.groupPos refer to.
     */
    public static class GroupItem extends AbstractExpandableItem<ReciteCard> implements MultiItemEntity {

        public String title;
        public int groupIndex;

        public int getItemType() {
            return TYPE_GROUP;
        }

        public GroupItem(String title, int groupIndex) {
            this.title = title;
            this.groupIndex = groupIndex;
        }

        /**
         * Level 0 marks the header as a top-level item for the base adapter's expand and collapse
         * handling.
         */
        @Override
        public int getLevel() {
            return 0;
        }
    }

    /**
     * Buckets cards by level: every level from 4 to 98 goes into bucket 4 and every level of 99 or
     * more into bucket 99, e.g. levels 0, 5, 7, 120 give groups 0, 4, 4 and 99. Groups keep the
     * order in which their first card is met, because LinkedHashMap keeps insertion order. Each
     * card's orderInGroup becomes its 1-based position inside its group.
     */
    private List groupByLevel(List<ReciteCard> list) {
        Map<Integer, GroupItem> groups = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            int level = list.get(i).level;
            if (level >= 99) {
                level = 99;
            } else if (level >= 4) {
                level = 4;
            }
            GroupItem currentGroup = groups.get(level);
            if (currentGroup == null) {
                // groups.size() before the put numbers new groups 0, 1, 2 and so on.
                currentGroup = new GroupItem(DorvaZaListAdapter.levelTitle(activity,level), groups.size());
                groups.put(level, currentGroup);
            }
            ReciteCard subItem = list.get(i);
            currentGroup.addSubItem(subItem);
            // Read after addSubItem, so the first card in a group gets 1.
            subItem.orderInGroup = currentGroup.getSubItems().size();
        }
        // A group is only created when a card is added to it, so the hasSubItem check passes for
        // every group here. Each title gets the child count appended between two decoded strings,
        // and refreshGroupTitles later rewrites that part.
        for (GroupItem group : groups.values()) {
            if (!group.hasSubItem()) {
                continue;
            }
            group.title = group.title + StringDecoder.decode(new byte[]{},new byte[]{})
                    + group.getSubItems().size() + StringDecoder.decode(new byte[]{},new byte[]{});
        }
        return new ArrayList<>(groups.values());
    }

    /**
     * Buckets cards by the character EuUtil.initialOf returns for the first character of the
     * question. Cards with a null or empty question are skipped, so they do not appear in grouped
     * data. The title is that character, with the count appended afterwards.
     */
    private List groupByInitial(List<ReciteCard> list) {
        Map<Character, GroupItem> groups = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            if (TextUtils.isEmpty(list.get(i).question)) {
                continue;
            }
            Character initial = EuUtil.initialOf(list.get(i).question.charAt(0));
            GroupItem currentGroup = groups.get(initial);
            if (currentGroup == null) {
                currentGroup = new GroupItem(initial.toString(), groups.size());
                groups.put(initial, currentGroup);
            }
            ReciteCard subItem = list.get(i);
            currentGroup.addSubItem(subItem);
            subItem.orderInGroup = currentGroup.getSubItems().size();
        }

        for (GroupItem group : groups.values()) {
            if (!group.hasSubItem()) {
                continue;
            }
            group.title = group.title + StringDecoder.decode(new byte[]{},new byte[]{})
                    + group.getSubItems().size() + StringDecoder.decode(new byte[]{},new byte[]{});
        }
        return new ArrayList<>(groups.values());
    }

    /**
     * First creates one group per unit name in the current database's metadata, so groups follow
     * the metadata order; then files each card under the group keyed by its unit. A unit with no
     * metadata entry gets a title from unitTitleFormat with unit + 1, so unit 0 is shown as 1.
     * Only groups that hold cards are returned, with their counts appended.
     */
    private List groupByUnit(List<ReciteCard> list) {
        Map<Integer, GroupItem> groups = new LinkedHashMap<>();
        JSONArray units = NativeRecite.getInstance().getCurrentDbInfo().getMetaBean().unit_name;
        // If reading the names throws, the groups added so far are kept and the cards are filed as
        // usual.
        try {
            for (int i = 0; i < units.length(); ++i) {
                groups.put(i, new GroupItem(units.get(i).toString(), groups.size()));
            }
        } catch (Exception e) {
        }
        for (int i = 0; i < list.size(); i++) {
            Integer unit = list.get(i).unit;
            GroupItem currentGroup = groups.get(unit);
            if (currentGroup == null) {
                currentGroup = new GroupItem(JniApi.getAppContext().getString(R.string.unitTitleFormat, (unit + 1)), groups.size());
                groups.put(unit, currentGroup);
            }
            ReciteCard subItem = list.get(i);
            currentGroup.addSubItem(subItem);
            subItem.orderInGroup = currentGroup.getSubItems().size();
        }
        // groups.size() also counts metadata groups with no cards, so the plain card list with no
        // headers comes back only when metadata and cards together give at most one unit.
        if (groups.size() <= 1) {
            return list;
        }

        List<GroupItem> groupList = new ArrayList<>();
        for (GroupItem group : groups.values()) {
            if (group.hasSubItem()) {
                groupList.add(group);
                group.title = group.title + StringDecoder.decode(new byte[]{},new byte[]{})
                        + group.getSubItems().size() + StringDecoder.decode(new byte[]{},new byte[]{});
            }
        }
        return groupList;
    }


    /**
     * View type ids returned by getItemType: 0 for cards and 1 for group headers.
     */
    public static final int TYPE_CARD = 0;
    public static final int TYPE_GROUP = 1;

    /**
     * Used for the expand-state map; WordWithGroupInfo goes through JsonParser instead.
     */
    private final Gson gson = new Gson();
    /**
     * Last card tapped open. filterByPrefix clears it before a real filter, and openPendingCard
     * locates it after the data changes and then clears it, so only clearing the filter brings the
     * last tapped card back into view.
     */
    private ReciteCard pendingCard;
    private SelectionListener selectionListener;
    /**
     * True for groupMode 6, 2 or 100. The constructor sets it, and applyData sets it again on
     * every data change.
     */
    private boolean isGrouped = false;
    /**
     * Passed to expand as a row position. Before any group is expanded every row is a header, so
     * group index k is also row k.
     */
    private int savedGroupPos = 0;
    /**
     * Highlighted card, or null for none. selectPosition and selectCardById replace it, and
     * saveSelectedInfo persists it.
     */
    public WordWithGroupInfo selectedInfo;
    /**
     * Whether expand state is read from and written to preferences at all.
     */
    private boolean rememberExpanded = false;
    /**
     * Set while filtered data is shown, so the expandAll done for a filter does not overwrite the
     * saved expand state.
     */
    private boolean suppressSave = false;
    /**
     * Picks the grouping in applyData: 6 by unit, 2 by initial, 100 by level, and any other value
     * gives a flat list.
     */
    public int groupMode;
    /**
     * Bit flags passed on to the play screen. setCardLevel checks bit 1 when the new level is 0
     * and bit 4 for any other level to decide whether a re-levelled card stays in the list.
     */
    public int filterMask;
    private boolean showingQuestion;
    private boolean showingPhonic;
    /**
     * System font scale read in the constructor; above 1.0, card rows get a taller minimum height.
     */
    private float fontScale = 1.0f;
    private boolean showingOrder;
    private boolean showingDetails;
    private boolean showingContext;
    /**
     * Whether every card shows its answer. updateAllExpandedFlag changes it only when all cards
     * agree, so a mixed list keeps the last value.
     */
    private boolean allExpanded;
    /**
     * The full card list given to the constructor, while mData may hold a filtered or grouped view
     * of it. Select-all, the selection counts and the getSelected methods work on this list.
     */
    private List<ReciteCard> cards;
    /**
     * Passed on to the play screen by startPlayActivity.
     */
    public int subType;
    /**
     * Selected cards keyed by card id, so a card is held once. HashMap order means getSelectedIds
     * and getSelectedCards return no fixed order.
     */
    private HashMap<Integer, ReciteCard> selectedCards = new HashMap<Integer, ReciteCard>();
    private Activity activity;

    /**
     * Order matters here. The display flags are read before applyDisplayFlags copies them onto the
     * cards, and selectedInfo and savedGroupPos are set before setData, which expands the saved
     * group. The display preferences are read under keys decoded by StringDecoder.
     */
    public DorvaZaListAdapter(Activity cc, List cl, int groupMode,
                                 int subType, int filter, boolean remember) {
        super(cl);
        Configuration config = cc.getResources().getConfiguration();
        fontScale = config.fontScale;
        showingQuestion = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true);
        // Phonetics default to shown when DictLookup.webDebugEnabled or DictLookup.isCnLocale is
        // set.
        showingPhonic = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), DictLookup.webDebugEnabled || DictLookup.isCnLocale);
        showingOrder = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false);
        showingDetails = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), false);
        showingContext = EuApplication.preferences.getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}), true);
        activity = cc;
        cards = cl;
        this.groupMode = groupMode;
        this.subType = subType;
        filterMask = filter;
        rememberExpanded = remember;
        // Set here as well as in applyData so that applyDisplayFlags, which runs before setData,
        // already knows whether to number the cards.
        isGrouped = groupMode == 6
                || groupMode == 2
                || groupMode == 100;
        selectedInfo = loadSavedInfo();
        savedGroupPos = selectedInfo == null ? 0 : selectedInfo.groupPos;
        applyDisplayFlags();
        setData(cl);
        addItemType(TYPE_CARD, R.layout.item_recite_card);
        addItemType(TYPE_GROUP, R.layout.item_recite_group);
    }

    /**
     * Returns null, so nothing is highlighted, when the stored dashboard mode is 3 or when the
     * saved JSON cannot be parsed; an unset mode counts as 6.
     */
    private WordWithGroupInfo loadSavedInfo() {
        int dashboardMode = EuApplication.preferences.getInt(StringDecoder.decode(new byte[]{},new byte[]{}), 6);
        if (dashboardMode == 3) {
            return null;
        }
        String info = EuApplication.preferences.getString(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        try {
            return JsonParser.fromJson(info, WordWithGroupInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Starts from the levelTitleFormat text for the number and overrides it for the edge buckets:
     * 0 or below uses the zero title, 99 or more the max title and 4 to 98 the high title, so only
     * levels 1 to 3 show the formatted number.
     */
    public static String levelTitle(Context ctx, int levelNumber) {
        String level = String.format(ctx.getString(R.string.levelTitleFormat), levelNumber);
        if (levelNumber <= 0) {
            level = ctx.getString(R.string.levelZeroTitle);
        } else if (levelNumber >= 99) {
            level = ctx.getString(R.string.levelMaxTitle);
        } else if (levelNumber >= 4) {
            level = ctx.getString(R.string.levelHighTitle);
        }
        return level;

    }

    /**
     * Copies the three display flags onto every card, because bindCardViews reads them from the
     * card. A flat list is also numbered 1, 2, 3 in list order here, while grouped lists were
     * already numbered per group by the groupBy methods.
     */
    public void applyDisplayFlags() {
        int i = 0;
        for (ReciteCard card : cards) {
            card.showingExpQuestion = showingQuestion;
            card.showingExpPhonic = showingPhonic;
            card.showingExpOrder = showingOrder;
            if (!isGrouped) {
                ++i;
                card.orderInGroup = i;
            }
        }
    }

    public boolean isAllExpanded() {
        return allExpanded;
    }

    /**
     * Flips allExpanded and sets every card in cards to that state, including cards currently
     * filtered out.
     */
    public boolean toggleShowingExp() {
        allExpanded = !allExpanded;
        for (ReciteCard theCard : cards) {
            theCard.showingExp = allExpanded;
        }
        notifyDataSetChanged();
        return allExpanded;
    }

    /**
     * Stores the flag, copies it onto every card in cards and rebinds; setShowingPhonic and
     * setShowingOrder follow the same steps.
     */
    public boolean setShowingQuestion(boolean showingQuestion2) {
        showingQuestion = showingQuestion2;
        for (ReciteCard theCard : cards) {
            theCard.showingExpQuestion = showingQuestion;
        }
        notifyDataSetChanged();
        return showingQuestion;
    }

    /**
     * Details are kept only on the adapter, not on the cards; bindCardViews reads them for the
     * note row, the context row and the answer line count.
     */
    public boolean toggleShowingDetails() {
        showingDetails = !showingDetails;
        notifyDataSetChanged();
        return showingDetails;
    }

    public boolean setShowingPhonic(boolean showingPhonic2) {
        showingPhonic = showingPhonic2;
        for (ReciteCard theCard : cards) {
            theCard.showingExpPhonic = showingPhonic;
        }
        notifyDataSetChanged();
        return showingPhonic;
    }

    public boolean setShowingOrder(boolean showingOrder2) {
        showingOrder = showingOrder2;
        for (ReciteCard theCard : cards) {
            theCard.showingExpOrder = showingOrder;
        }
        notifyDataSetChanged();
        return showingOrder;
    }

    /**
     * Walks cards rather than selectedCards, so the questions come out in list order.
     */
    public ArrayList<String> getSelectedQuestions() {
        ArrayList<String> out = new ArrayList<String>();
        for (int i = 0; i < cards.size(); i++) {
            int wordNoteId = cards.get(i).id;
            if (selectedCards.containsKey(wordNoteId)) {
                out.add(cards.get(i).question);
            }
        }
        return out;
    }

    /**
     * For each selected card in list order, loads the answer and cleans it, falling back first to
     * a compact dictionary explanation of the question and then to the raw answer when the text is
     * empty.
     */
    public ArrayList<String> getSelectedAnswers() {
        ArrayList<String> out = new ArrayList<String>();
        for (int i = 0; i < cards.size(); i++) {
            int wordNoteId = cards.get(i).id;
            if (selectedCards.containsKey(wordNoteId)) {
                ReciteCard theCard = cards.get(i);
                NativeRecite.getInstance().loadCardAnswer(theCard);
                String theCleanedUpAnswer = ReciteUtils.cleanText(theCard.answer);
                if (TextUtils.isEmpty(theCleanedUpAnswer)) {
                    theCleanedUpAnswer = DictLookup.getCompactExplain(theCard.question, true);
                }
                if (TextUtils.isEmpty(theCleanedUpAnswer)) {
                    theCleanedUpAnswer = theCard.answer;
                }
                out.add(theCleanedUpAnswer);
            }
        }
        return out;
    }


    /**
     * Ids in HashMap order; getSelectedCardIds gives list order and leaves out ids that are no
     * longer in cards.
     */
    public ArrayList<Integer> getSelectedIds() {
        ArrayList<Integer> out = new ArrayList<Integer>();
        for (Integer id : selectedCards.keySet()) {
            out.add(id);
        }
        return out;
    }

    public ArrayList<Integer> getSelectedCardIds() {
        ArrayList<Integer> out = new ArrayList<Integer>();
        for (int i = 0; i < cards.size(); i++) {
            int itemId = cards.get(i).id;
            if (selectedCards.containsKey(itemId)) {
                out.add(cards.get(i).id);
            }
        }
        return out;
    }

    /**
     * Scans the visible rows. A visible card with the id is highlighted through selectPosition. A
     * card inside a collapsed group has no row, so its info is built from the group and the header
     * row is refreshed instead. Expanded groups are skipped because their children are rows of
     * their own.
     */
    public void selectCardById(int cardId) {
        for (int i = 0; i < mData.size(); ++i) {
            final MultiItemEntity entity = mData.get(i);
            if (entity instanceof ReciteCard) {
                ReciteCard card = (ReciteCard) entity;
                if (card.id == cardId) {
                    selectPosition(i);
                    return;
                }
            }
            if (!(entity instanceof GroupItem)) {
                continue;
            }
            GroupItem group = (GroupItem) entity;
            if (group.isExpanded()) {
                continue;
            }
            for (ReciteCard card : group.getSubItems()) {
                if (card.id == cardId) {
                    // The previous highlight may be on any row, so all rows are rebound to clear
                    // it.
                    if (selectedInfo != null) {
                        notifyDataSetChanged();
                    }
                    selectedInfo = new WordWithGroupInfo();
                    selectedInfo.wordId = card.id;
                    selectedInfo.word = card.question;
                    selectedInfo.groupPos = group.groupIndex;
                    // orderInGroup is 1-based while childPos is 0-based.
                    selectedInfo.childPos = card.orderInGroup - 1;
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * If the selection count equals the number of cards, everything is cleared; otherwise every
     * card is added, so a partial selection becomes full.
     */
    public void toggleSelectAll() {
        if (selectedCards.size() == cards.size()) {
            selectedCards.clear();
        } else {
            for (int i = 0; i < cards.size(); ++i) {
                final ReciteCard theCard = cards.get(i);
                selectedCards.put(theCard.id, theCard);
            }
        }
        if (selectionListener != null && selectionMode) {
            selectionListener.onSelectedCountChanged(selectedCards.size());
        }
        notifyDataSetChanged();
    }

    /**
     * position indexes cards when the list is flat but mData when grouped. In grouped mode a
     * header position selects nothing, and the nearest header at or above position gets a payload
     * update so its check box follows. The row at position is refreshed in every case.
     */
    public void toggleSelection(int position) {
        if (!isGrouped) {
            int wordNoteId = cards.get(position).id;
            if (selectedCards.containsKey(wordNoteId)) {
                selectedCards.remove(wordNoteId);
            } else {
                selectedCards.put(wordNoteId, cards.get(position));
            }
        } else {
            final MultiItemEntity theItem = mData.get(position);
            if (theItem instanceof ReciteCard) {
                final ReciteCard theCard = (ReciteCard) theItem;
                int evdId = theCard.id;
                if (selectedCards.containsKey(evdId)) {
                    selectedCards.remove(evdId);
                } else {
                    selectedCards.put(evdId, theCard);
                }
            }
            for (int i = position; i >= 0; --i) {
                MultiItemEntity theItem2 = mData.get(i);
                if (theItem2 instanceof GroupItem) {
                    notifyItemChanged(i, StringDecoder.decode(new byte[]{},new byte[]{}));
                    break;
                }
            }
        }
        if (selectionListener != null && selectionMode) {
            selectionListener.onSelectedCountChanged(selectedCards.size());
        }
        notifyItemChanged(position);
    }

    public boolean isSelecting() {
        return selectionMode;
    }

    /**
     * An empty list never counts as all selected.
     */
    public boolean isAllSelected() {
        if (cards.isEmpty()) {
            return false;
        }
        return cards.size() == selectedCards.size();
    }

    public ArrayList<ReciteCard> getSelectedCards() {
        ArrayList<ReciteCard> out = new ArrayList<ReciteCard>();
        for (ReciteCard card2 : selectedCards.values()) {
            out.add(card2);
        }
        return out;
    }

    public int getSelectedCount() {
        return selectedCards.size();
    }

    /**
     * Returns the left and right edges of the first bound card check box, or 0 and 0 when not
     * selecting or when no card row view is found.
     */
    public int[] getSelectedBounds() {
        if (!selectionMode) {
            return new int[]{0, 0};
        }
        int[] out = new int[2];
        for (int i = 0; i < mData.size(); ++i) {
            if (getItemViewType(i) != TYPE_CARD) {
                continue;
            }
            final View view = getViewByPosition(i, R.id.card_check);
            if (null == view) {
                continue;
            }
            out[0] = view.getLeft();
            out[1] = view.getRight();
            break;
        }
        return out;
    }

    /**
     * An empty prefix restores the full list with the normal expand-state handling. Otherwise only
     * cards whose accent-stripped question starts with the accent-stripped prefix are kept,
     * grouped with suppressSave set so every group opens and the saved state stays untouched.
     * Afterwards openPendingCard locates the last tapped card.
     */
    public void filterByPrefix(String prefix) {
        if (TextUtils.isEmpty(prefix)) {
            setData(cards);
        } else {
            List dataFiltered = new ArrayList();
            pendingCard = null;
            for (int i = 0; i < cards.size(); ++i) {
                ReciteCard theCard = cards.get(i);
                String wordWithoutAccent = theCard.question;
                if (wordWithoutAccent == null || prefix == null) {
                    continue;
                }
                wordWithoutAccent = JniApi.removeAccentForIndex(wordWithoutAccent);
                String prefixWithoutAccent = JniApi.removeAccentForIndex(prefix);
                if (!wordWithoutAccent.startsWith(prefixWithoutAccent)) {
                    continue;
                }
                dataFiltered.add(theCard);
            }
            applyData(dataFiltered, true /* suppressSave */);
        }
        notifyDataSetChanged();
        openPendingCard();
    }

    /**
     * Sets the new level for every selected card in one native call, reports success to the
     * callback, then updates or removes those cards through setCardLevel. With an empty selection
     * nothing happens and the callback is not called.
     */
    public void markSelectedAs(int level, BooleanCallback finished) {
        if (selectedCards.size() > 0) {
            int[] ids = new int[selectedCards.size()];
            int i = 0;
            for (ReciteCard card : selectedCards.values()) {
                ids[i++] = card.id;
            }
            NativeRecite.getInstance().changeLevels(ids, level);
            finished.onResult(true, null);
            setLevelForAll(level);
        }
    }

    private void setData(List list) {
        applyData(list, false /* suppressSave */);
    }

    /**
     * Regroups list according to groupMode and installs the result as mData. Flat mode returns
     * early, so nothing is expanded. Grouped mode expands every group for filtered data; otherwise
     * it restores the saved groups, or expands only savedGroupPos when nothing is saved.
     */
    private void applyData(List list, boolean suppressSave) {
        this.suppressSave = suppressSave;
        isGrouped = true;
        switch (groupMode) {
            case 6:
                mData = groupByUnit(list);
                break;
            case 2:
                mData = groupByInitial(list);
                break;
            case 100:
                mData = groupByLevel(list);
                break;
            default:
                isGrouped = false;
                mData = list;
                return;
        }
        if (suppressSave) {
            expandAll();
        } else if (!restoreExpandState()) {
            expand(savedGroupPos);
        }
    }

    /**
     * Expands the groups whose groupIndex is listed for the current cfg_db_id and returns true.
     * Returns false when remembering is off, the list is flat, the id is empty or nothing is saved
     * for it. A saved highlight in a group that stays collapsed is dropped.
     */
    private boolean restoreExpandState() {
        if (!rememberExpanded || !isGrouped) {
            return false;
        }
        String cfgId = getCfgDbId();
        if (TextUtils.isEmpty(cfgId)) {
            return false;
        }
        HashMap<String, ArrayList<Integer>> map = loadExpandMap();
        List<Integer> groups = map.get(cfgId);
        if (groups == null) {
            return false;
        }
        if (selectedInfo != null && !groups.contains(selectedInfo.groupPos)) {
            selectedInfo = null;
        }
        // getData grows as groups expand, so the size is re-read on each pass and later headers
        // are found at their shifted positions.
        for (int i = 0; i < getData().size(); ++i) {
            final MultiItemEntity entity = getData().get(i);
            if (!(entity instanceof GroupItem)) {
                continue;
            }
            final GroupItem group = (GroupItem) entity;
            if (groups.contains(group.groupIndex)
                    && !group.isExpanded()) {
                expand(i, /* animate= */false, /* notify= */true);
            }
        }
        return true;
    }

    /**
     * Writes only when there is a highlight, so a value saved earlier survives a null
     * selectedInfo.
     */
    public void saveSelectedInfo() {
        if (selectedInfo == null) {
            return;
        }
        EuApplication.preferences.edit().putString(
                StringDecoder.decode(new byte[]{},new byte[]{}),
                JsonParser.toJson(selectedInfo)).apply();
    }

    /**
     * Collapsing header i removes the children after it, so the next header moves to i + 1 and the
     * loop still reaches it.
     */
    public void collapseAll() {
        if (!isGrouped) {
            return;
        }
        for (int i = 0; i < getData().size(); ++i) {
            final MultiItemEntity entity = getData().get(i);
            if ((!(entity instanceof GroupItem))
                    || !((GroupItem) entity).isExpanded()) {
                continue;
            }
            collapse(i, /* animate= */false, /* notify= */true);
        }
        saveExpandState();
    }

    /**
     * Expanding header i inserts its children after it; the loop then walks over them and skips
     * them because they are not GroupItem.
     */
    public void expandAll() {
        if (!isGrouped) {
            return;
        }
        for (int i = 0; i < getData().size(); ++i) {
            final MultiItemEntity entity = getData().get(i);
            if ((!(entity instanceof GroupItem))
                    || ((GroupItem) entity).isExpanded()) {
                continue;
            }
            expand(i, /* animate= */false, /* notify= */true);
        }
        saveExpandState();
    }

    /**
     * Stores the groupIndex of every expanded header under the current cfg_db_id in the shared
     * map, keeping the entries of other databases. Skipped when remembering is off, while a filter
     * is shown, or in flat mode.
     */
    private void saveExpandState() {
        if (!rememberExpanded
                || suppressSave
                || !isGrouped) {
            return;
        }
        String cfgId = getCfgDbId();
        if (TextUtils.isEmpty(cfgId)) {
            return;
        }
        ArrayList<Integer> expandedPos = new ArrayList<Integer>();
        for (MultiItemEntity entity : getData()) {
            if ((!(entity instanceof GroupItem))
                    || !((GroupItem) entity).isExpanded()) {
                continue;
            }
            expandedPos.add(((GroupItem) entity).groupIndex);
        }
        HashMap<String, ArrayList<Integer>> map = loadExpandMap();
        map.put(cfgId, expandedPos);
        String result = gson.toJson(map);
        EuApplication.preferences.edit().putString(
                StringDecoder.decode(new byte[]{},new byte[]{}), result)
                .apply();
    }

    /**
     * Removes the whole map, and with it the saved state of every database.
     */
    public void clearExpandState() {
        EuApplication.preferences.edit().remove(
                StringDecoder.decode(new byte[]{},new byte[]{}))
                .apply();
    }

    /**
     * Drops only the current database's entry and keeps the rest of the map.
     */
    public void removeExpandState() {
        String cfgId = getCfgDbId();
        if (TextUtils.isEmpty(cfgId)) {
            return;
        }
        HashMap<String, ArrayList<Integer>> map = loadExpandMap();
        map.remove(cfgId);
        String result = gson.toJson(map);
        EuApplication.preferences.edit().putString(
                StringDecoder.decode(new byte[]{},new byte[]{}), result)
                .apply();
    }

    /**
     * Returns an empty string when the current database info cannot be read, which callers treat
     * as no state to load or save.
     */
    private String getCfgDbId() {
        try {
            return String.valueOf(NativeRecite.getInstance().getCurrentDbInfo().cfg_db_id);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns a fresh empty map for missing, unparsable or null JSON, so callers can always put
     * into the result.
     */
    private HashMap<String, ArrayList<Integer>> loadExpandMap() {
        String json = EuApplication.preferences.getString(
                StringDecoder.decode(new byte[]{},new byte[]{}), "");
        if (!TextUtils.isEmpty(json)) {
            try {
                Type type = new TypeToken<HashMap<String, ArrayList<Integer>>>() {
                }.getType();
                HashMap<String, ArrayList<Integer>> retMap = gson
                        .fromJson(json, type);
                if (retMap != null) {
                    return retMap;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new HashMap<String, ArrayList<Integer>>();
    }

    /**
     * Binds one card row. Clicks on level, open and voice also move the highlight to this row. In
     * selection mode the check box and the whole row toggle selection, and the method returns
     * before the expand click is set.
     */
    private void bindCard(@NonNullParam final BaseViewHolder holder, final ReciteCard card) {
        final TextView question = (TextView) holder.getView(R.id.card_question);
        final TextView answer = (TextView) holder.getView(R.id.card_answer);
        final ViewGroup ll = (ViewGroup) holder.getView(R.id.card_content);
        card.lazyLoad();
        // Both id and question must match for the row to show as highlighted.
        ll.setSelected(selectedInfo != null
                && selectedInfo.wordId == card.id
                && selectedInfo.word.equals(card.question));
        bindCardViews(ll, question, answer, card);
        ReciteLevelView levelView = (ReciteLevelView) holder.getView(R.id.card_level);
        levelView.setCurrentLevel(card.level);
        holder.setOnClickListener(R.id.card_level, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startPlayActivity returns at once in selection mode, so this only moves the
                // highlight there.
                startPlayActivity(card.id);
                selectPosition(holder.getLayoutPosition());
            }
        });
        holder.setVisible(R.id.card_open, !selectionMode);
        holder.setOnClickListener(R.id.card_open, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startPlayActivity(card.id);
                selectPosition(holder.getLayoutPosition());
            }
        });
        holder.setOnClickListener(R.id.card_voice, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadAloudManager.getInstance3().tryRead(card.question);
                selectPosition(holder.getLayoutPosition());
            }
        });
        // Cards at level 4 or above show the high swipe label and others the low label; both
        // branches use the same background color.
        if (card.level >= 4) {
            holder.setText(R.id.swipe_action, mContext.getString(R.string.highLevelLabel));
            holder.setBackgroundColor(R.id.swipe_action, EuUtil.getThemeBackgroundColor(mContext));
        } else {
            holder.setText(R.id.swipe_action, mContext.getString(R.string.lowLevelLabel));
            holder.setBackgroundColor(R.id.swipe_action, EuUtil.getThemeBackgroundColor(mContext));
        }
        XSwipeLayout cardArea = (XSwipeLayout) holder.itemView;
        cardArea.setCanSwipe(!selectionMode);
        // A completed swipe moves a card at level 4 or above to 0 and any lower card to 99, e.g.
        // level 2 becomes 99; setCardLevel then updates or removes the row.
        cardArea.setOnRemoveListener(new XSwipeLayout.OnRemoveListener() {
            @Override
            public void onSwipeRemove(XSwipeLayout xRecyclerView) {
                int level;
                if (card.level >= 4) {
                    level = 0;
                } else {
                    level = 99;
                }
                NativeRecite.getInstance().changeLevels(new int[]{card.id}, level);
                setCardLevel(level, card, holder.getLayoutPosition());
            }
        });

        if (selectionMode) {
            CheckBox chk = (CheckBox) holder.getView(R.id.card_check);
            chk.setVisibility(View.VISIBLE);
            chk.setChecked(selectedCards.containsKey(card.id));
            // The check box and the row click do the same toggle. The listener gets the count
            // without a selectionMode check, because this branch only runs in selection mode.
            chk.setOnClickListener(v -> {
                if (!selectedCards.containsKey(card.id)) {
                    selectedCards.put(card.id, card);
                } else {
                    selectedCards.remove(card.id);
                }
                if (selectionListener != null)
                    selectionListener.onSelectedCountChanged(selectedCards.size());
                // The position is read at click time, so the row refreshed is where the card is
                // now.
                notifyItemChanged(holder.getAdapterPosition());
            });
            cardArea.setOnClickListener(v -> {
                if (!selectedCards.containsKey(card.id)) {
                    selectedCards.put(card.id, card);
                } else {
                    selectedCards.remove(card.id);
                }
                if (selectionListener != null)
                    selectionListener.onSelectedCountChanged(selectedCards.size());
                notifyItemChanged(holder.getAdapterPosition());
            });
            return;
        } else {
            holder.getView(R.id.card_check).setVisibility(View.GONE);
        }

        // Outside selection mode a tap flips the card between question only and full view, speaks
        // the question when opening, remembers the card as pendingCard and rebinds the views in
        // place without notifying the adapter.
        cardArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                card.showingExp = !card.showingExp;
                pendingCard = card;
                if (card.showingExp) {
                    ReadAloudManager.getInstance3().tryRead(card.question);
                }
                selectPosition(holder.getLayoutPosition());
                bindCardViews(ll, question, answer, card);
            }
        });
    }

    /**
     * A null card means every selected card. If filterMask lacks the flag for the new level, the
     * cards no longer match the current filter, so they are removed and the group counts
     * rewritten; only selected cards present as rows are removed. Otherwise only the stored level
     * changes, and a single card with a negative position is left unchanged.
     */
    private void setCardLevel(int level, ReciteCard card, int position) {
        int flag = level == 0 ? 1 : 4;
        if ((filterMask & flag) != flag) {
            if (card == null) {
                for (ReciteCard c : selectedCards.values()) {
                    if (getData().contains(c)) {
                        removeEntity(c);
                    }
                }
            } else {
                removeEntity(card);
            }
            refreshGroupTitles();
        } else {
            if (card == null) {
                for (ReciteCard c : selectedCards.values()) {
                    c.level = level;
                }
                notifyDataSetChanged();
            } else if (position >= 0) {
                card.level = level;
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Header and out-of-range positions give no info and change nothing. Otherwise a previous
     * highlight triggers a full rebind to clear it before the new row is refreshed.
     */
    private void selectPosition(int adapterPosition) {
        WordWithGroupInfo info = infoForPosition(adapterPosition);
        if (info != null) {
            if (selectedInfo != null) {
                notifyDataSetChanged();
            }
            selectedInfo = info;
            notifyItemChanged(adapterPosition);
        }
    }

    /**
     * Keeps each title up to the first occurrence of the decoded separator and appends the current
     * child count again, so the count set by the groupBy methods is replaced, not repeated.
     */
    private void refreshGroupTitles() {
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof GroupItem) {
                GroupItem group = (GroupItem) entity;
                group.title = group.title.substring(0,
                        group.title.indexOf(StringDecoder.decode(new byte[]{},new byte[]{})))
                        + StringDecoder.decode(new byte[]{},new byte[]{})
                        + group.getSubItems().size() + StringDecoder.decode(new byte[]{},new byte[]{});
                notifyItemChanged(getData().indexOf(entity));
            }
        }
    }

    private void setLevelForAll(int level) {
        setCardLevel(level, null, -1);
    }

    /**
     * Collapsed cards show only the bold question, with the order prefix in front when it is on.
     * Expanded cards split their text with ReciteUtils.splitCardText: the first part becomes the
     * question, with the question bold in the main color and the rest smaller in the secondary
     * color, and the second part becomes the answer.
     */
    private void bindCardViews(ViewGroup ll, TextView question, TextView answer, ReciteCard theCard) {
        // Order prefix built from a decoded format string and the card's 1-based orderInGroup.
        String ordering = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), theCard.orderInGroup);
        if (fontScale > 1.0f) {
            // Scales a 58dp minimum height by the font scale, e.g. a scale of 1.3 gives about
            // 75dp.
            ll.setMinimumHeight((int) (EuUtil.dpToPx(58.0) * fontScale));
        }
        int textColor = EuUtil.getThemeColor(mContext, R.attr.textColorAttr);
        if (theCard.showingExp) {
            answer.setVisibility(View.VISIBLE);
            question.setTypeface(null, Typeface.NORMAL);
            String[] expArray = ReciteUtils.splitCardText(theCard);
            if (theCard.showingExpQuestion) {
                try {
                    SpannableStringBuilder sb = new SpannableStringBuilder(
                            expArray[0]);
                    // The bold span covers the question's length, plus the prefix length when the
                    // order is shown. It is clamped to the text length so setSpan never gets an
                    // end past the text.
                    int quePos = theCard.showingExpOrder ? ordering.length()
                            + theCard.question.length() : theCard.question
                            .length();
                    if (quePos > expArray[0].length()) {
                        quePos = expArray[0].length();
                    }
                    sb.setSpan(new StyleSpan(Typeface.BOLD), 0, quePos,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.setSpan(
                            new ForegroundColorSpan(textColor),
                            0,
                            quePos,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.setSpan(
                            new AbsoluteSizeSpan((int) EuUtil.spToPx(mContext, 13)),
                            quePos, expArray[0].length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    sb.setSpan(
                            new ForegroundColorSpan(EuUtil
                                    .getThemeColor(mContext,
                                            R.attr.secondaryTextColorAttr)), quePos,
                            expArray[0].length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    question.setText(sb);
                } catch (Exception e) {
                    question.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16);
                    question.setTextColor(textColor);
                    question.setText(expArray[0]);
                }
            } else {
                question.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16);
                question.setTextColor(textColor);
                question.setText(expArray[0]);
            }
            // Expanded questions scroll sideways instead of wrapping; the collapsed branch turns
            // this off again.
            question.setHorizontallyScrolling(true);
            answer.setText(expArray[1]);
            // An empty answer part hides the answer view that was just made visible.
            if (TextUtils.isEmpty(expArray[1])) {
                answer.setVisibility(View.GONE);
            }
        } else {
            answer.setVisibility(View.GONE);
            String spl = theCard.showingExpOrder ? ordering + theCard.question
                    : theCard.question;
            question.setTypeface(null, Typeface.BOLD);
            question.setText(spl);

            question.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float) 16);
            question.setTextColor(textColor);
            question.setHorizontallyScrolling(false);
        }

        ViewGroup layoutNote = ll.findViewById(R.id.note_layout);
        ViewGroup layoutContext = ll.findViewById(R.id.context_layout);
        if (theCard.showingExp && showingDetails) {
            boolean isNoteEmpty = TextUtils.isEmpty(theCard.getWordNote());
            layoutNote.setVisibility(isNoteEmpty ? View.GONE : View.VISIBLE);
            if (!isNoteEmpty) {
                TextView txtNote = ll.findViewById(R.id.note_text);
                txtNote.setText(Html.fromHtml(theCard.getWordNote()));
            }
        } else {
            layoutNote.setVisibility(View.GONE);
        }

        // The context row also needs the showingContext preference and a non-empty context line.
        boolean showContext = (showingContext && theCard.showingExp && showingDetails);
        if (showContext && TextUtils.isEmpty(theCard.getContextLine())) {
            showContext = false;
        }
        if (showContext) {
            layoutContext.setVisibility(View.VISIBLE);
            TextView txtContextQue = ll.findViewById(R.id.context_text);
            txtContextQue.setText(EuUtil.buildContextSpan(mContext, StringDecoder.decode(new byte[]{},new byte[]{}),
                    theCard.getContextLine(), theCard.question));
        } else {
            layoutContext.setVisibility(View.GONE);
        }
        applyExpandLayout(theCard.showingExp, showingDetails, ll);
        // Each bind recomputes allExpanded over all cards.
        updateAllExpandedFlag();
    }

    /**
     * Rewires ConstraintLayout constraints, with -1 clearing one. Collapsed, the question and
     * voice button are centered on the card. Expanded, the question sits below the order holder:
     * with details the answer shows all lines and the voice button centers on the question, and
     * without details the answer is one line ending in an ellipsis.
     */
    private void applyExpandLayout(boolean expanded, boolean details, ViewGroup ll) {
        TextView question = (TextView) ll.findViewById(R.id.card_question);
        TextView answer = (TextView) ll.findViewById(R.id.card_answer);
        ConstraintLayout.LayoutParams questionParams = (ConstraintLayout.LayoutParams) question.getLayoutParams();
        ConstraintLayout.LayoutParams answerParams = (ConstraintLayout.LayoutParams) answer.getLayoutParams();

        View orderHolder = ll.findViewById(R.id.order_holder);
        View voiceHolder = ll.findViewById(R.id.card_voice);
        View cardMid = ll.findViewById(R.id.card_bar);

        ConstraintLayout.LayoutParams voiceParams = (ConstraintLayout.LayoutParams) voiceHolder.getLayoutParams();

        if (expanded) {
            questionParams.topToBottom = orderHolder.getId();
            questionParams.topToTop = -1;
            questionParams.bottomToBottom = -1;
            ConstraintLayout.LayoutParams layoutParamsOrderHolder = (ConstraintLayout.LayoutParams) orderHolder.getLayoutParams();
            ConstraintLayout.LayoutParams layoutParamsBarHolder = (ConstraintLayout.LayoutParams) cardMid.getLayoutParams();

            answer.setMaxLines(details ? Integer.MAX_VALUE : 1);
            answer.setEllipsize(details ? null : TextUtils.TruncateAt.END);

            // Spacers and the answer margin grow with details: 12dp instead of 5dp, and 6dp
            // instead of 4dp.
            layoutParamsOrderHolder.height = EuUtil.dpToPx(details ? 12 : 5);
            layoutParamsBarHolder.height = EuUtil.dpToPx(details ? 12 : 5);
            voiceParams.topToTop = details ? question.getId() : (ll.getId());
            voiceParams.bottomToBottom = details ? question.getId() : (ll.getId());
            voiceParams.bottomToTop = -1;
            answerParams.setMargins(0, EuUtil.dpToPx(details ? 6 : 4), 0, 0);
        } else {
            questionParams.topToTop = ll.getId();
            questionParams.bottomToBottom = ll.getId();
            questionParams.topToBottom = -1;
            voiceParams.topToTop = ll.getId();
            voiceParams.bottomToBottom = ll.getId();
            voiceParams.bottomToTop = -1;
        }
        voiceHolder.setLayoutParams(voiceParams);
        question.setLayoutParams(questionParams);
    }

    /**
     * Sets allExpanded only when every card agrees. With an empty list both counts equal the size
     * 0, so allExpanded ends false.
     */
    public void updateAllExpandedFlag() {
        int collapseCnt = 0, expandCnt = 0;
        for (ReciteCard theCard : cards) {
            if (theCard.showingExp) {
                ++expandCnt;
            } else {
                ++collapseCnt;
            }
        }
        if (expandCnt == cards.size())
            allExpanded = true;
        if (collapseCnt == cards.size())
            allExpanded = false;
    }

    /**
     * Removes a visible row by position; if the visible data then differs in size from cards, the
     * first card in cards with the same question is dropped too. An entity that is not a row is
     * searched for among group children. Either way the home list is notified and the listener
     * gets the new row count.
     */
    public void removeEntity(MultiItemEntity entity) {
        int index = getData().indexOf(entity);
        if (index >= 0) {
            remove(index);
            if (getData().size() != cards.size()) {
                for (int i = 0; i < cards.size(); i++) {
                    if (cards.get(i).question.equals(((ReciteCard) entity).question)) {
                        cards.remove(i);
                        break;
                    }
                }
            }
        } else {
            removeRecursively(getData(), entity);
        }
        ReciteHomeFragment.notifyStudyListChanged();
        if (selectionListener != null)
            selectionListener.onItemCountChanged(mData.size());
    }

    /**
     * Removes the entity at this level if it is there; otherwise descends into the children of
     * each expandable node.
     */
    public void removeRecursively(List<MultiItemEntity> data, MultiItemEntity entity) {
        if (data == null || data.isEmpty()) {
            return;
        }
        if (data.contains(entity)) {
            data.remove(entity);
            return;
        }
        for (MultiItemEntity node : data) {
            if (node instanceof IExpandable) {
                removeRecursively(((IExpandable) node).getSubItems(), entity);
            }
        }
    }

    public boolean isInSelectionMode() {
        return selectionMode;
    }

    /**
     * Builds highlight info for a card row: childPos is orderInGroup minus 1, and groupPos comes
     * from the nearest header at or above the position. A flat list has no header, so groupPos
     * stays 0.
     */
    public WordWithGroupInfo infoForPosition(int position) {
        if (position < 0 || position >= mData.size()) {
            return null;
        }
        if (getItemViewType(position) == TYPE_GROUP) {
            return null;
        }
        MultiItemEntity entity = mData.get(position);
        if (entity instanceof ReciteCard) {
            ReciteCard card = (ReciteCard) entity;
            WordWithGroupInfo info = new WordWithGroupInfo();
            info.wordId = card.id;
            info.word = card.question;
            info.childPos = card.orderInGroup - 1;
            for (int i = position; i >= 0; --i) {
                if (mData.get(i) instanceof GroupItem) {
                    info.groupPos = ((GroupItem)mData.get(i)).groupIndex;
                    break;
                }
            }
            return info;
        }
        return null;
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Rebinds only the first visible card with that question, and only when that card is expanded.
     */
    public void refreshCardByQuestion(String question) {
        if (mData.isEmpty()) {
            return;
        }
        for (MultiItemEntity entity : mData) {
            if (!(entity instanceof ReciteCard)) {
                continue;
            }
            ReciteCard card = (ReciteCard) entity;
            if (card.question.equals(question) && card.showingExp) {
                notifyItemChanged(mData.indexOf(entity));
                break;
            }
        }
    }

    /**
     * Counts headers from 1 and reports whether the second is expanded; false when flat or with
     * fewer than two groups.
     */
    public boolean isSecondGroupExpanded() {
        if (!isGrouped) {
            return false;
        }
        int pos = 0;
        for (MultiItemEntity entity : getData()) {
            if (!(entity instanceof GroupItem)) {
                continue;
            }
            ++pos;
            if (2 != pos) {
                continue;
            }
            return ((GroupItem)entity).isExpanded();
        }
        return false;
    }

    // The group that holds the cards of one unit, when the list is grouped by unit
    public GroupItem findUnitSection(int unit) {
        // A group matches by the unit of its first card, so empty groups never match.
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof GroupItem) {
                List<ReciteCard> subItems = ((GroupItem) entity).getSubItems();
                if (subItems != null && !subItems.isEmpty() && subItems.get(0).unit == unit) {
                    return (GroupItem) entity;
                }
            }
        }
        return null;
    }

    // index counts groups only, starting at 0
    public GroupItem getGroupAt(int index) {
        if (!isGrouped) {
            return null;
        }
        int pos = -1;
        for (MultiItemEntity entity : getData()) {
            // pos is raised only for headers, so it equals index at the index-th header; null is
            // returned when flat or when index is out of range.
            if (entity instanceof GroupItem && ++pos == index) {
                return (GroupItem) entity;
            }
        }
        return null;
    }

    /**
     * Asks the hosting activity to locate the last tapped card, by expanding its group when
     * grouped or by its index in cards when flat; the host is cast to DorvaZaListActivity in both
     * cases. The pending card is then cleared, so it is located once.
     */
    private void openPendingCard() {
        if (activity == null || pendingCard == null) {
            return;
        }
        if (isGrouped) {
            DorvaZaListActivity.expandAndLocateCard((DorvaZaListActivity) activity, pendingCard);
        } else {
            int cardIdx = cards.indexOf(pendingCard);
            DorvaZaListActivity.onSelectPosition((DorvaZaListActivity) activity, cardIdx);
        }
        pendingCard = null;
    }

    /**
     * Opens the play screen for the card id passed as pos, where -1 adds no card extra; nothing
     * happens in selection mode. The class comes from the hosting DorvaZaListActivity when there
     * is one, and that host starts it for result with request code 103; any other host just starts
     * it.
     */
    public void startPlayActivity(int pos) {
        if (selectionMode) {
            return;
        }
        Class playActivityCls;
        if (activity instanceof DorvaZaListActivity) {
            playActivityCls = ((DorvaZaListActivity) activity).getWordCardPlayActivityClass();
        } else {
            playActivityCls = WordCardPlayActivity.class;
        }
        Intent intent = new Intent(activity, playActivityCls);
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), 5);
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), filterMask);
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), subType);
        intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), false);
        if (pos != -1) {
            intent.putExtra(StringDecoder.decode(new byte[]{},new byte[]{}), pos);
        }
        if (activity instanceof DorvaZaListActivity) {
            activity.startActivityForResult(
                    intent,
                    103);
        } else {
            activity.startActivity(intent);
        }
    }


    /**
     * Host callbacks: the selected count after a selection change, and the number of visible rows
     * after a removal.
     */
    public interface SelectionListener {
        void onSelectedCountChanged(int count);

        void onItemCountChanged(int count);
    }
}
