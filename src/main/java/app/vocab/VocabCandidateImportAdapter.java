/*
 * Shows vocabulary items in a RecyclerView, split into two collapsible groups: items whose
 * vocab_type equals CANDIDATE_VOCAB_TYPE, and all others. Each group has a header with a check box
 * and an item count. setItems builds the groups, and rebuildRows flattens them into the rows list
 * of HeaderRow and ItemRow entries that adapter positions map to. The bind methods then read the
 * group and item back by the indices stored in each row. Selection lives in selectedKeys as
 * strings from selectionKey rather than as item references, so it can be carried across setItems
 * calls. Each selection change sends the PAYLOAD_SELECTION payload so that only check boxes are
 * rebound, then invokes onSelectionChanged.
 */
package app.vocab;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.altatro.R;
import com.altatro.dict.VocabItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

import app.callback.StringDecoder;

/**
 * Callers construct it with a context and a callback, then call setItems; getSelectedItems and
 * getSelectedCount read the result.
 */
public final class VocabCandidateImportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only to resolve the placeholder text for items with no explanation.
     */
    private final Context context;

    /**
     * Invoked after every selection change and at the end of setItems; it takes no arguments, so
     * listeners query getSelectedCount or getSelectedItems themselves.
     */
    private final Function0<Unit> onSelectionChanged;

    /**
     * Holds zero to two groups, with the candidate group first when present; HeaderRow and ItemRow
     * store indices into this list, so an index means different groups depending on which lists
     * were non-empty.
     */
    private final List<Group2> groups;

    /**
     * One entry per adapter position; only rebuildRows fills it, so it must be rebuilt after
     * groups or expansion change.
     */
    private final List<Row> rows;

    /**
     * Holds keys rather than items so a selection can be matched against new item objects after
     * setItems replaces them.
     */
    private final LinkedHashSet<String> selectedKeys;

    /**
     * getItemViewType and onCreateViewHolder use the literal values 0 and 1, which match these two
     * constants.
     */
    private static final int VIEW_TYPE_HEADER = 0;

    private static final int VIEW_TYPE_ITEM = 1;

    /**
     * Items whose vocab_type equals 1 go to the candidate group; every other value goes to the
     * other group.
     */
    private static final int CANDIDATE_VOCAB_TYPE = 1;

    private static final int OTHER_VOCAB_TYPE = 0;

    /**
     * Payload passed with notifyItemChanged and notifyItemRangeChanged; the three-argument
     * onBindViewHolder checks for it and then rebinds only the check box.
     */
    private static final String PAYLOAD_SELECTION = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final Companion Companion = new Companion(null);

    /**
     * Exposes the two vocab type constants to callers outside this class.
     */
    public static final class Companion {

        private Companion() {
        }

        public final int getCandidateVocabType() {
            return VocabCandidateImportAdapter.CANDIDATE_VOCAB_TYPE;
        }

        public final int getOtherVocabType() {
            return VocabCandidateImportAdapter.OTHER_VOCAB_TYPE;
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Looks up the header views by id once per holder; the casts throw ClassCastException if the
     * layout uses other view classes for these ids.
     */
    private static final class GroupHeaderHolder extends RecyclerView.ViewHolder {

        private final CheckBox checkBox;

        private final TextView titleView;

        private final TextView countView;

        public GroupHeaderHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.group_check);
            this.checkBox = (CheckBox) findViewById;
            View findViewById2 = itemView.findViewById(R.id.group_title);
            this.titleView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.group_count);
            this.countView = (TextView) findViewById3;
        }

        public final CheckBox getCheckBox() {
            return this.checkBox;
        }

        public final TextView getCountView() {
            return this.countView;
        }

        public final TextView getTitleView() {
            return this.titleView;
        }
    }

    /**
     * Looks up the item row views by id once per holder, with the same cast rule as the header
     * holder.
     */
    private static final class VocabItemHolder extends RecyclerView.ViewHolder {

        private final CheckBox checkBox;

        private final TextView wordView;

        private final TextView explanationView;

        public VocabItemHolder(View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.word_check);
            this.checkBox = (CheckBox) findViewById;
            View findViewById2 = itemView.findViewById(R.id.word_text);
            this.wordView = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.explanation_text);
            this.explanationView = (TextView) findViewById3;
        }

        public final CheckBox getCheckBox() {
            return this.checkBox;
        }

        public final TextView getExplanationView() {
            return this.explanationView;
        }

        public final TextView getWordView() {
            return this.wordView;
        }
    }

    /**
     * One collapsible section: its vocab type, header title string resource, item list, and
     * whether its item rows are shown. Only expanded can change after construction.
     */
    private static final class Group2 {

        private final int vocabType;

        private final List<VocabItem> items;

        private boolean expanded;

        private final int titleRes;

        public Group2(
            int vocabType,
            int titleRes,
            List<VocabItem> items,
            boolean expanded) {
            super();
            this.vocabType = vocabType;
            this.titleRes = titleRes;
            this.items = items;
            this.expanded = expanded;
        }

        public final int getTitleRes() {
            return this.titleRes;
        }

        /**
         * Bit 8 of the mask replaces z with true; no other bit is checked here.
         */
        public Group2(int i, int i2, List list, boolean z, int i3, DefaultConstructorMarker marker) {
            this(i, i2, list, (i3 & 8) != 0 ? true : z);
        }

        /**
         * Each set bit of i3 (1, 2, 4, 8) keeps the matching field of group2 instead of the
         * argument. For example, i3 = 9 keeps vocabType and expanded, and takes titleRes and items
         * from the arguments.
         */
        public static Group2 copy$default(Group2 group2, int i, int i2, List list, boolean z, int i3, java.lang.Object obj) {
            if ((i3 & 1) != 0) {
                i = group2.vocabType;
            }
            if ((i3 & 2) != 0) {
                i2 = group2.titleRes;
            }
            if ((i3 & 4) != 0) {
                list = group2.items;
            }
            if ((i3 & 8) != 0) {
                z = group2.expanded;
            }
            return group2.copy(i, i2, list, z);
        }

        public final int getVocabType() {
            return vocabType;
        }

        public final int component2() {
            return titleRes;
        }

        public final List<VocabItem> component3() {
            return items;
        }

        public final boolean component4() {
            return expanded;
        }

        public final Group2 copy(int vocabType, int titleRes, List<VocabItem> items, boolean expanded) {
            return new Group2(vocabType, titleRes, items, expanded);
        }

        public final boolean isExpanded() {
            return expanded;
        }

        public final List<VocabItem> getItems() {
            return items;
        }

        public final int component1() {
            return vocabType;
        }

        public final void setExpanded(boolean z) {
            this.expanded = z;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Group2)) {
                return false;
            }
            Group2 group = (Group2) other;
            if (vocabType != group.vocabType) {
                return false;
            }
            if (titleRes != group.titleRes) {
                return false;
            }
            return Objects.equals(items, group.items) && expanded == group.expanded;
        }

        /**
         * Includes the mutable expanded flag, so a group's hash value changes after setExpanded.
         */
        @Override
        public int hashCode() {
            int hashCode = ((vocabType * 31) + titleRes) * 31;
            List<VocabItem> list = items;
            return ((hashCode + list.hashCode()) * 31) + Boolean.hashCode(expanded);
        }

        @Override
        public java.lang.String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + vocabType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + titleRes
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + items
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + expanded + ")";
        }
    }

    /**
     * An adapter position is either a group header or one item of a group; both kinds refer to
     * groups by index rather than holding the objects.
     */
    private static abstract class Row {

        /**
         * Header for groups.get(group); two header rows are equal when their group indices match.
         */
        public static final class HeaderRow extends Row {

            private final int group;

            public HeaderRow(int group) {
                super(null);
                this.group = group;
            }

            public final int getGroup() {
                return group;
            }

            /**
             * Bit 1 of i2 keeps the existing group instead of i.
             */
            public static VocabCandidateImportAdapter.Row.HeaderRow copy$default(VocabCandidateImportAdapter.Row.HeaderRow headerRow, int i,
                                                                              int i2, java.lang.Object obj) {
                if ((i2 & 1) != 0) {
                    i = headerRow.group;
                }
                return headerRow.copy(i);
            }

            public final int component1() {
                return group;
            }

            public final VocabCandidateImportAdapter.Row.HeaderRow copy(int group) {
                return new HeaderRow(group);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof HeaderRow)) {
                    return false;
                }
                HeaderRow headerRow = (HeaderRow) other;
                return group == headerRow.group;
            }

            @Override
            public int hashCode() {
                return java.lang.Integer.hashCode(group);
            }

            @Override
            public java.lang.String toString() {
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + group + ")";
            }


        }

        /**
         * Refers to item index within groups.get(group).getItems(). hashCode is group * 31 +
         * index, so row (1, 0) hashes to 31.
         */
        public static final class ItemRow extends Row {

            private final int group;

            private final int index;

            public ItemRow(int group, int index) {
                super(null);
                this.group = group;
                this.index = index;
            }

            public final int getGroup() {
                return group;
            }

            public final int getIndex() {
                return index;
            }

            /**
             * Bit 1 of i3 keeps group and bit 2 keeps index from itemRow.
             */
            public static VocabCandidateImportAdapter.Row.ItemRow copy$default(VocabCandidateImportAdapter.Row.ItemRow itemRow, int i, int i2,
                                                                                int i3, java.lang.Object obj) {
                if ((i3 & 1) != 0) {
                    i = itemRow.group;
                }
                if ((i3 & 2) != 0) {
                    i2 = itemRow.index;
                }
                return itemRow.copy(i, i2);
            }

            public final int component1() {
                return group;
            }

            public final int component2() {
                return index;
            }

            public final VocabCandidateImportAdapter.Row.ItemRow copy(int group, int index) {
                return new ItemRow(group, index);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ItemRow)) {
                    return false;
                }
                ItemRow itemRow = (ItemRow) other;
                if (group != itemRow.group) {
                    return false;
                }
                return index == itemRow.index;
            }

            @Override
            public int hashCode() {
                return (group * 31) + index;
            }

            @Override
            public java.lang.String toString() {
                return StringDecoder.decode(new byte[]{}, new byte[]{}) + group
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + index + ")";
            }
        }

        private Row() {
        }

        public Row(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Starts with no groups, rows or selection, so getItemCount is 0 until setItems runs.
     */
    public VocabCandidateImportAdapter(Context context, Function0<Unit> onSelectionChanged) {
        super();
        this.context = context;
        this.onSelectionChanged = onSelectionChanged;
        this.groups = new ArrayList<>();
        this.rows = new ArrayList<>();
        this.selectedKeys = new LinkedHashSet<>();
    }

    /**
     * A click anywhere on a header row flips that group's expansion.
     */
    private static final void onHeaderClicked(VocabCandidateImportAdapter vocabCandidateImportAdapter, Row.HeaderRow headerRow, View view) {
        vocabCandidateImportAdapter.toggleGroup(headerRow.getGroup());
    }

    /**
     * Selects or clears every item of the group to match the new checked state; bindHeaderCheckBox
     * installs this handler.
     */
    private static final void onHeaderCheckBoxChecked(VocabCandidateImportAdapter vocabCandidateImportAdapter, Row.HeaderRow headerRow, CompoundButton compoundButton, boolean z) {
        vocabCandidateImportAdapter.setGroupSelected(headerRow.getGroup(), z);
    }

    /**
     * Has the same effect as onHeaderCheckBoxChecked; bindHeader installs this handler.
     */
    private static final void onHeaderChecked(VocabCandidateImportAdapter vocabCandidateImportAdapter, Row.HeaderRow headerRow, CompoundButton compoundButton, boolean z) {
        vocabCandidateImportAdapter.setGroupSelected(headerRow.getGroup(), z);
    }

    /**
     * A click on an item row flips its key in selectedKeys without touching the check box
     * directly. The payload rebind below then resets the check box from selectedKeys.
     */
    private static final void toggleItem(VocabCandidateImportAdapter vocabCandidateImportAdapter, VocabItem vocabItem, VocabItemHolder holder, Row.ItemRow itemRow, View view) {
        String selectionKey = vocabCandidateImportAdapter.selectionKey(vocabItem);
        if (vocabCandidateImportAdapter.selectedKeys.contains(selectionKey)) {
            vocabCandidateImportAdapter.selectedKeys.remove(selectionKey);
        } else {
            vocabCandidateImportAdapter.selectedKeys.add(selectionKey);
        }
        // the holder may already be detached from the list
        if (holder.getAdapterPosition() != -1) {
            vocabCandidateImportAdapter.notifyItemChanged(holder.getAdapterPosition(), PAYLOAD_SELECTION);
        }
        // The header check box may flip when this item completes or breaks the group's full
        // selection.
        vocabCandidateImportAdapter.notifyGroupHeaderChanged(itemRow.getGroup());
        vocabCandidateImportAdapter.onSelectionChanged.invoke();
    }

    /**
     * Full bind of an item row: resolves the item through the row's group and index, shows the
     * word and explanation, and sets a row click that toggles selection. The check box is bound
     * last.
     */
    private final void bindItem(VocabItemHolder holder, Row.ItemRow row) {
        VocabItem vocabItem = this.groups.get(row.getGroup()).getItems().get(row.getIndex());
        TextView textView = holder.getWordView();
        String word = vocabItem.word();
        // A null word is shown as empty text.
        textView.setText(word == null ? "" : word);
        String exp = vocabItem.exp();
        if (exp == null) {
            exp = "";
        }
        CharSequence quickList = exp;
        TextView textView2 = holder.getExplanationView();
        // A null or empty explanation shows the vocab_no_explanation string. Text containing the
        // StringDecoder marker (case-sensitive, since ignoreCase is false) is parsed with
        // Html.fromHtml. Any other text is shown as is.
        if (TextUtils.isEmpty(quickList)) {
            quickList = this.context.getString(R.string.vocab_no_explanation);
        } else if (StringsKt.contains(quickList, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            quickList = Html.fromHtml(exp);
        }
        textView2.setText(quickList);
        // The listener captures vocabItem and row from this bind; a recycled holder gets a new
        // listener on its next full bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                toggleItem(VocabCandidateImportAdapter.this, vocabItem, holder, row, view);
            }
        });
        bindItemCheckBox(holder, row);
    }

    /**
     * Also used by the payload path, so it sets only the check box state and its listener.
     */
    private final void bindItemCheckBox(VocabItemHolder holder, Row.ItemRow row) {
        VocabItem vocabItem = this.groups.get(row.getGroup()).getItems().get(row.getIndex());
        // The listener is detached before setChecked so this update does not reach
        // onItemCheckedChanged. Otherwise binding would change selectedKeys, notify the header and
        // fire onSelectionChanged.
        holder.getCheckBox().setOnCheckedChangeListener(null);
        holder.getCheckBox().setChecked(this.selectedKeys.contains(selectionKey(vocabItem)));
        holder.getCheckBox().setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                onItemCheckedChanged(VocabCandidateImportAdapter.this, vocabItem, row, compoundButton, z);
            }
        });
    }

    /**
     * Adds or removes the key according to the new state, so repeating the same state leaves the
     * set unchanged. The item row is not notified because its check box already shows the state.
     */
    private static final void onItemCheckedChanged(VocabCandidateImportAdapter vocabCandidateImportAdapter, VocabItem vocabItem, Row.ItemRow itemRow, CompoundButton compoundButton, boolean z) {
        String selectionKey = vocabCandidateImportAdapter.selectionKey(vocabItem);
        if (z) {
            vocabCandidateImportAdapter.selectedKeys.add(selectionKey);
        } else {
            vocabCandidateImportAdapter.selectedKeys.remove(selectionKey);
        }
        vocabCandidateImportAdapter.notifyGroupHeaderChanged(itemRow.getGroup());
        vocabCandidateImportAdapter.onSelectionChanged.invoke();
    }

    /**
     * Full bind of a header: the title comes from the group's string resource and the count shows
     * as, for example, (12). The title's selected state mirrors expansion.
     */
    private final void bindHeader(GroupHeaderHolder headerHolder, Row.HeaderRow headerRow) {
        Group2 group2 = this.groups.get(headerRow.getGroup());
        headerHolder.getTitleView().setText(group2.getTitleRes());
        headerHolder.getCountView().setText("(" + group2.getItems().size() + ")");
        headerHolder.getTitleView().setSelected(group2.isExpanded());
        // Skips any state-change animation on the title's drawables, so a recycled header shows
        // its expansion state at once.
        headerHolder.getTitleView().jumpDrawablesToCurrentState();
        headerHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                onHeaderClicked(VocabCandidateImportAdapter.this, headerRow, view);
            }
        });
        // The listener must be off during setChecked. Otherwise showing a partly selected group as
        // unchecked would call setGroupSelected(group, false) and clear all its items.
        headerHolder.getCheckBox().setOnCheckedChangeListener(null);
        headerHolder.getCheckBox().setChecked(isGroupFullySelected(headerRow.getGroup()));
        headerHolder.getCheckBox().setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                onHeaderChecked(VocabCandidateImportAdapter.this, headerRow, compoundButton, z);
            }
        });
    }

    /**
     * The key is vocab_type, a colon and the word: type 1 and word apple give 1:apple, and a null
     * word gives 1:. Items with equal type and word share one key and are selected together.
     */
    private final String selectionKey(VocabItem item) {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append(item.vocab_type);
        sb.append(':');
        String word = item.word();
        sb.append(word == null ? "" : word);
        return sb.toString();
    }

    /**
     * Payload version of the header bind: only the check box and its listener are reset, with the
     * same detach-then-set order as bindHeader.
     */
    private final void bindHeaderCheckBox(GroupHeaderHolder headerHolder, Row.HeaderRow headerRow) {
        headerHolder.getCheckBox().setOnCheckedChangeListener(null);
        headerHolder.getCheckBox().setChecked(isGroupFullySelected(headerRow.getGroup()));
        headerHolder.getCheckBox().setOnCheckedChangeListener(new android.widget.CompoundButton.OnCheckedChangeListener() {
            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
                onHeaderCheckBoxChecked(VocabCandidateImportAdapter.this, headerRow, compoundButton, z);
            }
        });
    }

    /**
     * True only when the group has items and every item's key is in selectedKeys. An empty group
     * counts as not selected, so its header check box stays unchecked.
     */
    private final boolean isGroupFullySelected(int group) {
        Group2 group2 = this.groups.get(group);
        List<VocabItem> items = group2.getItems();
        if (items.isEmpty()) {
            return false;
        }
        Iterable list = items;
        if ((list instanceof Collection) && ((Collection<?>) list).isEmpty()) {
            return true;
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            if (!this.selectedKeys.contains(selectionKey((VocabItem) iterator.next()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Finds the header's position in rows by linear scan and sends the selection payload to it. i
     * ends at -1 when no header has that group, and then nothing is notified.
     */
    private final void notifyGroupHeaderChanged(int group) {
        int i = 0;
        Iterator<Row> it = this.rows.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else {
                Row row = it.next();
                if (row instanceof Row.HeaderRow && ((Row.HeaderRow) row).getGroup() == group) {
                    break;
                }
                i++;
            }
        }
        if (i >= 0) {
            notifyItemChanged(i, PAYLOAD_SELECTION);
        }
    }

    /**
     * Sends the selection payload to each ItemRow of the group. A collapsed group has no ItemRow
     * entries, so its items show the current state when they are fully bound after expanding.
     */
    private final void notifyGroupItemsChanged(int group) {
        int i = 0;
        for (Object item : this.rows) {
            int i2 = i + 1;
            // This check fires only if the counter has wrapped past Integer.MAX_VALUE.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Row row = (Row) item;
            if (row instanceof Row.ItemRow && ((Row.ItemRow) row).getGroup() == group) {
                notifyItemChanged(i, PAYLOAD_SELECTION);
            }
            i = i2;
        }
    }

    /**
     * Adds one HeaderRow per group, followed by one ItemRow per item when the group is expanded.
     * For example, an expanded group of 2 and a collapsed group of 3 give Header(0), Item(0,0),
     * Item(0,1), Header(1): four positions.
     */
    private final void rebuildRows() {
        this.rows.clear();
        int i = 0;
        for (Object item : this.groups) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Group2 group2 = (Group2) item;
            this.rows.add(new Row.HeaderRow(i));
            if (group2.isExpanded()) {
                int i3 = 0;
                for (Object item2 : group2.getItems()) {
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    VocabItem vocabItem = (VocabItem) item2;
                    this.rows.add(new Row.ItemRow(i, i3));
                    i3 = i4;
                }
            }
            i = i2;
        }
    }

    /**
     * Rebuilds rows and notifies the whole data set, because every position after this header
     * shifts by the group's item count.
     */
    private final void toggleGroup(int group) {
        this.groups.get(group).setExpanded(!this.groups.get(group).isExpanded());
        rebuildRows();
        notifyDataSetChanged();
    }

    /**
     * Updates the key of every item in the group, expanded or not. It then refreshes the group's
     * visible item rows and its header before firing the callback.
     */
    private final void setGroupSelected(int group, boolean selected) {
        List<VocabItem> items = this.groups.get(group).getItems();
        for (VocabItem vocabItem : items) {
            String selectionKey = selectionKey(vocabItem);
            if (selected) {
                this.selectedKeys.add(selectionKey);
            } else {
                this.selectedKeys.remove(selectionKey);
            }
        }
        notifyGroupItemsChanged(group);
        notifyGroupHeaderChanged(group);
        this.onSelectionChanged.invoke();
    }

    /**
     * Walks the groups in order and collects each item whose key is selected, so candidate items
     * come first and items sharing a key are all returned.
     */
    public final ArrayList<VocabItem> getSelectedItems() {
        ArrayList<VocabItem> arrayList = new ArrayList<>();
        Iterator<Group2> iterator = this.groups.iterator();
        while (iterator.hasNext()) {
            List<VocabItem> items = iterator.next().getItems();
            for (VocabItem vocabItem : items) {
                if (this.selectedKeys.contains(selectionKey(vocabItem))) {
                    arrayList.add(vocabItem);
                }
            }
        }
        return arrayList;
    }

    /**
     * Counts distinct keys, so items sharing a key count once here but appear separately in
     * getSelectedItems.
     */
    public final int getSelectedCount() {
        return this.selectedKeys.size();
    }

    /**
     * Sums item counts over all groups, expanded or not; groups of 2 and 3 give 5.
     */
    public final int getTotalItemCount() {
        int i = 0;
        Iterator<Group2> iterator = this.groups.iterator();
        while (iterator.hasNext()) {
            i += iterator.next().getItems().size();
        }
        return i;
    }

    /**
     * False when there are no items; otherwise compares the key count with the item count, so 5
     * keys for 5 items gives true.
     */
    public final boolean isAllSelected() {
        int totalItemCount = getTotalItemCount();
        return totalItemCount > 0 && this.selectedKeys.size() == totalItemCount;
    }

    /**
     * Clears selectedKeys and, when selected is true, adds every item's key. All current rows get
     * the payload so headers and visible items rebind their check boxes.
     */
    public final void selectAll(boolean selected) {
        this.selectedKeys.clear();
        if (selected) {
            Iterator<Group2> iterator = this.groups.iterator();
            while (iterator.hasNext()) {
                List<VocabItem> items = iterator.next().getItems();
                for (VocabItem vocabItem : items) {
                    this.selectedKeys.add(selectionKey(vocabItem));
                }
            }
        }
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_SELECTION);
        this.onSelectionChanged.invoke();
    }

    /**
     * Replaces the data: splits rawItems into candidate and other lists in their original order
     * and creates a group only for a non-empty list. With keepSelection true every item's key is
     * selected. With false, only previously selected keys that still match an item are restored,
     * so keys of removed items are dropped.
     */
    public final void setItems(List<? extends VocabItem> rawItems, boolean keepSelection) {
        // Copied before selectedKeys is cleared so the previous selection can still be checked
        // below.
        Set<String> setPreviousKeys = new LinkedHashSet<>(this.selectedKeys);
        this.groups.clear();
        List<VocabItem> candidateItems = new ArrayList<>();
        for (VocabItem rawItem : rawItems) {
            if (rawItem.vocab_type == CANDIDATE_VOCAB_TYPE) {
                candidateItems.add(rawItem);
            }
        }
        List<VocabItem> list2 = CollectionsKt.toMutableList(candidateItems);
        List<VocabItem> otherItems = new ArrayList<>();
        for (VocabItem rawItem : rawItems) {
            if (rawItem.vocab_type != CANDIDATE_VOCAB_TYPE) {
                otherItems.add(rawItem);
            }
        }
        List<VocabItem> list3 = CollectionsKt.toMutableList(otherItems);
        // flag 8 leaves "expanded" at its default, so new groups start expanded
        if (!list2.isEmpty()) {
            this.groups.add(new Group2(CANDIDATE_VOCAB_TYPE, R.string.vocab_candidate_group, list2, false, 8, null));
        }
        if (!list3.isEmpty()) {
            this.groups.add(new Group2(OTHER_VOCAB_TYPE, R.string.vocab_other_group, list3, false, 8, null));
        }
        this.selectedKeys.clear();
        if (keepSelection) {
            Iterator<Group2> iterator = this.groups.iterator();
            while (iterator.hasNext()) {
                List<VocabItem> items = iterator.next().getItems();
                for (Object listItem : items) {
                    VocabItem vocabItem = (VocabItem) listItem;
                    this.selectedKeys.add(selectionKey(vocabItem));
                }
            }
        } else {
            Iterator<Group2> iterator = this.groups.iterator();
            while (iterator.hasNext()) {
                List<VocabItem> items = iterator.next().getItems();
                for (Object listItem : items) {
                    VocabItem vocabItem2 = (VocabItem) listItem;
                    String selectionKey = selectionKey(vocabItem2);
                    if (setPreviousKeys.contains(selectionKey)) {
                        this.selectedKeys.add(selectionKey);
                    }
                }
            }
        }
        // rows must be rebuilt before notifyDataSetChanged, since getItemCount and both bind
        // methods read it.
        rebuildRows();
        notifyDataSetChanged();
        this.onSelectionChanged.invoke();
    }

    /**
     * Counts rows, not items, so a collapsed group contributes only its header.
     */
    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    /**
     * Returns 0 for headers and 1 for items. Any other Row subclass throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public int getItemViewType(int position) {
        Row row = this.rows.get(position);
        if (row instanceof Row.HeaderRow) {
            return 0;
        }
        if (row instanceof Row.ItemRow) {
            return 1;
        }

        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Picks the bind by holder class and casts the row at that position; the cast relies on
     * getItemViewType having produced the matching holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GroupHeaderHolder) {
            Row row = this.rows.get(position);
            bindHeader((GroupHeaderHolder) holder, (Row.HeaderRow) row);
        } else if (holder instanceof VocabItemHolder) {
            Row row2 = this.rows.get(position);
            bindItem((VocabItemHolder) holder, (Row.ItemRow) row2);
        }
    }

    /**
     * View type 0 inflates the header layout; any other value inflates the word layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            View inflate = from.inflate(R.layout.item_vocab_candidate_group, parent, false);
            return new GroupHeaderHolder(inflate);
        }
        View inflate2 = from.inflate(R.layout.item_vocab_candidate_word, parent, false);
        return new VocabItemHolder(inflate2);
    }

    /**
     * With the selection payload only the check box is rebound, and the text and click listeners
     * are kept. Any other payload list, including an empty one, goes to super, which performs the
     * full bind above.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<java.lang.Object> payloads) {
        if (payloads.contains(PAYLOAD_SELECTION)) {
            if (holder instanceof GroupHeaderHolder) {
                Row row = this.rows.get(position);
                bindHeaderCheckBox((GroupHeaderHolder) holder, (Row.HeaderRow) row);
                return;
            } else {
                if (holder instanceof VocabItemHolder) {
                    Row row2 = this.rows.get(position);
                    bindItemCheckBox((VocabItemHolder) holder, (Row.ItemRow) row2);
                    return;
                }
                return;
            }
        }
        super.onBindViewHolder(holder, position, payloads);
    }
}
