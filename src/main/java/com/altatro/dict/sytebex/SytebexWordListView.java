/*
 * Shows a scrollable list of word entries inside a FrameLayout and turns taps on its rows and
 * buttons into calls on a SytebexActionListener. The constructor stores the settings, inflates the
 * layout, and then wires the buttons, the highlight icon and the RecyclerView in that order. One
 * adapter draws each row from the shared items list, currentIndex, showExplanation and itemFilter,
 * so every toggle or index change updates those fields first and then asks the adapter to rebind.
 * Confirm, remember and row selection also run the optional dismissAction when dismissAfterAction
 * is set; skip and forget never do.
 */
package com.altatro.dict.sytebex;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import app.callback.StringDecoder;

import fx.final_;
import org.jetbrains.annotations.Nullable;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import o8.b_2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.speech3.TextSizeUtil;

import androidx.core.content.ContextCompat;

/**
 * Holds its state in plain fields that the click handlers and the adapter read on every bind, so a
 * change is visible only after the affected rows are rebound.
 */
public final class SytebexWordListView extends FrameLayout {

    /**
     * Callbacks that the view raises for user actions; the view keeps no result from them and only
     * tells the listener what changed.
     */
    public interface SytebexActionListener {

        /**
         * Raised by a tap on the original_article view, which is clickable only while
         * enableOriginalArticle is true.
         */
        void onConfirm();

        /**
         * Receives the new value after the toggle label and all rows have already been updated.
         */
        void onExplanationModeChanged(boolean show);

        /**
         * Receives the highlight state after the toggle, so the icon tint already matches it.
         */
        void onHighlightChanged(boolean on);

        /**
         * Called only for rows the item filter does not disable.
         */
        void onItemSelected(int position);

        void onRemember();

        void onForget();

        /**
         * Raised by the skip_button view, with no dismiss afterwards.
         */
        void onSkip();

        /**
         * Can fire on every bind of a row that has no explanation text while the explanation mode
         * is on, so it may repeat for the same position.
         */
        void onExplanationRequested(int position);
    }

    @final_
    private final List<SytebexDataModel> items;
    /**
     * Row drawn as current; setCurrentIndex redraws the old and new rows, while a direct write
     * here would not.
     */
    private int currentIndex;
    /**
     * The setter only stores the value; updateOriginalArticleState also applies it to the view's
     * alpha and clickability.
     */
    private boolean enableOriginalArticle;
    /**
     * When true, confirm, remember and row selection run dismissAction afterwards, and the list
     * gets a 32dp spacer footer.
     */
    private final boolean dismissAfterAction;
    @final_
    private final SytebexActionListener listener;
    @final_
    private final Function1<Integer, Boolean> itemFilter;
    private boolean highlightOn;
    private boolean showExplanation;

    private TextView titleView;
    private View originalArticleView;
    private RecyclerView recyclerView;
    private TextView modeToggleText;
    private ImageView favoriteIcon;
    private BaseQuickAdapter<com.altatro.dict.sytebex.SytebexDataModel, BaseViewHolder> adapter;
    @Nullable
    private Function0<Unit> dismissAction;

    @Nullable
    public final Function0<Unit> getDismissAction() { return dismissAction; }
    public final void setDismissAction(@Nullable Function0<Unit> v) { this.dismissAction = v; }
    public final boolean getEnableOriginalArticle() { return enableOriginalArticle; }
    public final void setEnableOriginalArticle(boolean v) { this.enableOriginalArticle = v; }

    // Default-argument constructor: bit 0x100 of the mask selects the default item filter.
    public SytebexWordListView(
            Context context,
            List list,
            int currentIndex,
            boolean highlightOn,
            boolean showExplanation,
            boolean enableOriginalArticle,
            boolean dismissAfterAction,
            SytebexActionListener listener,
            Function1 itemFilter,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        // With bit 0x100 set, for example a mask of 0x100, the filter passed on is noFilter, which
        // reports no position as disabled, and the itemFilter argument is ignored.
        this(context, list, currentIndex, highlightOn, showExplanation, enableOriginalArticle, dismissAfterAction,
                listener, (defaultsMask & 0x100) != 0 ? (position -> noFilter((int) position)) : itemFilter);
    }

    public SytebexWordListView(
            @final_ Context context,
            @final_ List<? extends SytebexDataModel> items,
            int currentIndex,
            boolean highlightOn,
            boolean showExplanation,
            boolean enableOriginalArticle,
            boolean dismissAfterAction,
            @final_ SytebexActionListener listener,
            @final_ Function1<? super Integer, Boolean> itemFilter
    ) {
        super(context);
        b_2.OooOOOo(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        b_2.OooOOOo(items, StringDecoder.decode(new byte[]{}, new byte[]{}));
        b_2.OooOOOo(listener, StringDecoder.decode(new byte[]{}, new byte[]{}));
        b_2.OooOOOo(itemFilter, StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The cast keeps the same list object, so the adapter data and the bounds check in
        // refreshItem both read the caller's list.
        this.items = (List<SytebexDataModel>) items;
        this.currentIndex = currentIndex;
        this.enableOriginalArticle = enableOriginalArticle;
        this.dismissAfterAction = dismissAfterAction;
        this.listener = listener;
        this.itemFilter = (Function1<Integer, Boolean>) itemFilter;
        this.highlightOn = highlightOn;
        this.showExplanation = showExplanation;

        // Inflates with attachToRoot true, so the layout's views become children of this
        // FrameLayout and findViewById can reach them next.
        LayoutInflater.from(context).inflate(com.altatro.dict.R.layout.sytebex_word_list_view, this, true);
        View v = findViewById(R.id.list_title);
        b_2.OooOOOO(v, StringDecoder.decode(new byte[]{}, new byte[]{}));
        titleView = (TextView) v;
        TextView tv = titleView;
        if (tv == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); tv = null; }
        // Sets a default title; setListTitle can replace it later.
        tv.setText(context.getString(R.string.sytebex_word_list_title));

        // Buttons are bound before the list because updateOriginalArticleState, run inside
        // bindButtons, needs originalArticleView set first.
        bindButtons();
        bindHighlightButton();
        setupRecyclerView();
    }

    public final void setCurrentIndex(int newIndex) {
        // Returning early on the same index avoids a needless rebind and scroll.
        if (newIndex == currentIndex) return;
        int old = currentIndex;
        currentIndex = newIndex;
        BaseQuickAdapter<com.altatro.dict.sytebex.SytebexDataModel, BaseViewHolder> ad = adapter;
        if (ad == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); ad = null; }
        // Both the old and the new row must be rebound, since colour depends on whether the row's
        // position equals currentIndex; for example, moving from 2 to 5 redraws rows 2 and 5 only.
        ad.notifyItemChanged(old);
        ad = adapter;
        if (ad == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); ad = null; }
        ad.notifyItemChanged(newIndex);
        RecyclerView rv = recyclerView;
        if (rv == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); rv = null; }
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        LinearLayoutManager lm2 = (lm instanceof LinearLayoutManager) ? (LinearLayoutManager) lm : null;
        if (lm2 != null) {
            // Places the new current row 100dp below the top of the list instead of at its edge.
            lm2.scrollToPositionWithOffset(newIndex, EuUtil.dpToPx(100.0));
        }
    }

    public final void refreshItem(int position) {
        // Positions outside 0 to size minus 1 are ignored; with five items, 5 or -1 does nothing.
        // Calling this after an item's explanation is filled rebinds that row so its text appears.
        if (position >= 0 && position < ((Collection<?>) items).size()) {
            BaseQuickAdapter<com.altatro.dict.sytebex.SytebexDataModel, BaseViewHolder> ad = adapter;
            if (ad == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); ad = null; }
            ad.notifyItemChanged(position);
        }
    }

    public final void updateOriginalArticleState(boolean enabled) {
        if (enableOriginalArticle != enabled) {
            enableOriginalArticle = enabled;
        }
        View v = originalArticleView;
        if (v == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); v = null; }
        // When disabled, the view stays visible at 40 percent alpha but no longer takes clicks.
        if (enableOriginalArticle) {
            v.setAlpha(1.0f);
            v.setClickable(true);
        } else {
            v.setAlpha(0.4f);
            v.setClickable(false);
        }
    }

    public final void setListTitle(@final_ String text) {
        b_2.OooOOOo(text, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TextView tv = titleView;
        if (tv == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); tv = null; }
        tv.setText(text);
    }

    private static final void handleConfirmClick(SytebexWordListView this$0, View it) {
        this$0.listener.onConfirm();
        // The listener runs before the dismiss, so it still sees the view in place; a null
        // dismissAction is simply skipped.
        if (this$0.dismissAfterAction) {
            Function0<Unit> ds = this$0.dismissAction;
            if (ds != null) ds.invoke();
        }
    }

    /**
     * Skip never dismisses, even when dismissAfterAction is set.
     */
    private static final void handleSkipClick(SytebexWordListView $this, View it) { $this.listener.onSkip(); }

    private static final void handleRememberClick(SytebexWordListView this$0, View it) {
        this$0.listener.onRemember();
        if (this$0.dismissAfterAction) {
            Function0<Unit> ds = this$0.dismissAction;
            if (ds != null) ds.invoke();
        }
    }

    /**
     * Forget never dismisses, even when dismissAfterAction is set.
     */
    private static final void handleForgetClick(SytebexWordListView $this, View it) { $this.listener.onForget(); }

    private final void bindButtons() {
        View confirm = findViewById(R.id.original_article);
        b_2.OooOOOO(confirm, StringDecoder.decode(new byte[]{}, new byte[]{}));
        originalArticleView = confirm;
        View v = originalArticleView;
        if (v == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); v = null; }
        v.setOnClickListener(view -> handleConfirmClick(this, view));
        // Applies the initial enableOriginalArticle value to the view as soon as its listener is
        // set.
        updateOriginalArticleState(enableOriginalArticle);

        View forget = findViewById(R.id.skip_button);
        // The skip, forget and remember views are optional in the layout; a missing one is left
        // without a listener.
        if (forget != null) forget.setOnClickListener(view -> handleSkipClick(this, view));
        View skip = findViewById(R.id.forget_button);
        if (skip != null) skip.setOnClickListener(view -> handleForgetClick(this, view));
        View remember = findViewById(R.id.remember_button);
        if (remember != null) remember.setOnClickListener(view -> handleRememberClick(this, view));
    }

    private static final void handleHighlightClick(SytebexWordListView this$0, int activeTint, View it) {
        // The state is flipped before the tint is updated and the listener is called, so both see
        // the new value.
        this$0.highlightOn = !this$0.highlightOn;
        updateHighlight(this$0, activeTint);
        this$0.listener.onHighlightChanged(this$0.highlightOn);
    }

    private static final void updateHighlight(SytebexWordListView $this, int activeTint) {
        if ($this.highlightOn) {
            ImageView ic = $this.favoriteIcon;
            if (ic == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); ic = null; }
            // A tinted icon means highlight is on; clearing the filter brings back the drawable's
            // own colours.
            ic.setColorFilter(activeTint);
        } else {
            ImageView ic2 = $this.favoriteIcon;
            if (ic2 == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); ic2 = null; }
            ic2.clearColorFilter();
        }
    }

    private final void bindHighlightButton() {
        ImageView ic = (ImageView) findViewById(R.id.highlight_icon);
        // Without a highlight_icon, favoriteIcon stays unset and the highlight_button gets no
        // listener.
        if (ic == null) return;
        favoriteIcon = ic;
        // The active tint is resolved once here and captured by the click lambda instead of being
        // looked up on each tap.
        int activeTint = ContextCompat.getColor(getContext(), R.color.sytebex_highlight_tint);
        updateHighlight(this, activeTint);
        View btn = findViewById(R.id.highlight_button);
        if (btn != null) btn.setOnClickListener(view -> handleHighlightClick(this, activeTint, view));
    }

    private static final void handleItemClick(SytebexWordListView this$0, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A disabled row swallows the tap: no selection callback and no dismiss.
        if (this$0.itemFilter.invoke(position)) return;
        this$0.listener.onItemSelected(position);
        if (this$0.dismissAfterAction) {
            Function0<Unit> ds = this$0.dismissAction;
            if (ds != null) ds.invoke();
        }
    }

    private static final void handleModeClick(SytebexWordListView this$0, View it) {
        this$0.showExplanation = !this$0.showExplanation;
        TextView modeTv = this$0.modeToggleText;
        if (modeTv == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); modeTv = null; }
        modeTv.setText(this$0.getContext().getString(this$0.showExplanation ? R.string.explanation_mode_on : R.string.explanation_mode_off));
        BaseQuickAdapter<com.altatro.dict.sytebex.SytebexDataModel, BaseViewHolder> ad = this$0.adapter;
        if (ad == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); ad = null; }
        // Every row is rebound because explanation visibility, and possibly an explanation
        // request, depend on showExplanation.
        ad.notifyDataSetChanged();
        this$0.listener.onExplanationModeChanged(this$0.showExplanation);
    }

    private final void setupRecyclerView() {
        RecyclerView rv = (RecyclerView) findViewById(R.id.word_recycler_view);
        // Without a recycler view, no adapter is created and recyclerView stays unset.
        if (rv == null) return;
        recyclerView = rv;

        // Theme colours and text sizes are read once here and captured by the adapter, so every
        // bind reuses the same values.
        final int themeWhite = EuUtil.getAttrColor(getContext(), com.altatro.dict.R.attr.wordTitleColor);
        final int themeGrey = EuUtil.getAttrColor(getContext(), com.altatro.dict.R.attr.wordExpColor);
        final int backColorIfHighlight = EuUtil.getThemeHighlightColor(getContext());
        // The current row's explanation uses the highlight colour at 70 percent alpha, and
        // disabled rows use the explanation colour at 40 percent.
        final int themeGreyLight = EuUtil.applyAlpha(backColorIfHighlight, 0.7f);
        final int themeGreyDark = EuUtil.applyAlpha(themeGrey, 0.4f);
        // Row text sizes follow the shared font offsets, made 2 units smaller for titles and 3
        // units smaller for explanations.
        final float titleTextSize = TextSizeUtil.fontOffsetPrimary - 2.0f;
        final float descTextSize = TextSizeUtil.fontOffsetSecondary - 3.0f;

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        final int layoutRes = com.altatro.dict.R.layout.sytebex_word_list_item;
        final List<com.altatro.dict.sytebex.SytebexDataModel> listData = items;
        adapter = new BaseQuickAdapter<com.altatro.dict.sytebex.SytebexDataModel, BaseViewHolder>(layoutRes, listData) {
            @Override
            protected void convert(BaseViewHolder holder, com.altatro.dict.sytebex.SytebexDataModel item) {
                byte[] emptyKey = new byte[]{};
                b_2.OooOOOo(holder, StringDecoder.decode(emptyKey, new byte[]{}));

                boolean isDisabled = itemFilter.invoke(holder.getLayoutPosition()).booleanValue();
                // Disabled wins over current: a disabled row at currentIndex is still drawn
                // greyed.
                boolean isCurrent = (!isDisabled && holder.getLayoutPosition() == currentIndex);

                TextView t = (TextView) holder.getView(R.id.word_title);
                TextView desc = (TextView) holder.getView(R.id.word_exp);
                t.setTextSize(titleTextSize);
                desc.setTextSize(descTextSize);

                byte[] emptyKey2 = new byte[]{};
                // Numbers rows from 1, so layout position 0 with the word "apple" gives "1"
                // followed by the StringDecoder result and "apple"; a null item or word leaves
                // only the number and that string.
                String title = (holder.getLayoutPosition() + 1) + StringDecoder.decode(new byte[]{}, emptyKey2)
                        + (item != null && item.word != null ? item.word : "");
                t.setText(title);

                int titleColor;
                if (isDisabled) {
                    titleColor = themeGreyDark;
                } else if (isCurrent) {
                    titleColor = backColorIfHighlight;
                } else {
                    titleColor = themeWhite;
                }

                int descColor;
                if (isDisabled) {
                    descColor = themeGreyDark;
                } else if (isCurrent) {
                    descColor = themeGreyLight;
                } else {
                    descColor = themeGrey;
                }

                t.setTextColor(titleColor);
                desc.setTextColor(descColor);
                holder.itemView.setEnabled(!isDisabled);

                String expStr = (item != null && item.exp != null) ? item.exp : "";
                // The explanation line shows only when the mode is on and the item has non-empty
                // exp text; otherwise it is gone and takes no space.
                boolean showDesc = showExplanation && !TextUtils.isEmpty(expStr);

                // The text comes from getDisplayExp and not from exp itself, while visibility
                // above depends on exp.
                desc.setText(item != null ? item.getDisplayExp(false, "") : null);
                desc.setVisibility(showDesc ? View.VISIBLE : View.GONE);

                // Ask the listener to load an explanation that is not available yet.
                if (showExplanation && item != null && TextUtils.isEmpty(expStr)) {
                    listener.onExplanationRequested(holder.getLayoutPosition());
                }

                // Hides the divider under the last data row; the count uses getData, so a footer
                // spacer does not count as a row.
                holder.setVisible(R.id.item_divider, holder.getLayoutPosition() != getData().size() - 1);
            }
        };

        RecyclerView rvRef = recyclerView;
        if (rvRef == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); rvRef = null; }
        BaseQuickAdapter<com.altatro.dict.sytebex.SytebexDataModel, BaseViewHolder> ad = adapter;
        if (ad == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); ad = null; }

        if (dismissAfterAction) {
            // The 32dp spacer is added only in dismiss mode, leaving room below the last row.
            int px = EuUtil.dpToPx(32.0);
            View footer = new View(getContext());
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(-1, px);
            footer.setLayoutParams(lp);
            ad.addFooterView(footer);
        }

        // Item taps pass through handleItemClick, which checks the filter before any callback.
        ad.setOnItemClickListener((adapter, view, position) -> handleItemClick(this, adapter, view, position));

        rvRef.setAdapter(ad);

        TextView modeTextRef = (TextView) findViewById(R.id.mode_toggle);
        if (modeTextRef != null) {
            modeToggleText = modeTextRef;
            // The label starts from the initial showExplanation value; handleModeClick keeps it in
            // step afterwards.
            modeToggleText.setText(getContext().getString(showExplanation ? R.string.explanation_mode_on : R.string.explanation_mode_off));
            modeTextRef = modeToggleText;
            if (modeTextRef == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); modeTextRef = null; }
            modeTextRef.setOnClickListener(view -> handleModeClick(this, view));

            RecyclerView rvRef2 = recyclerView;
            if (rvRef2 == null) { b_2.OoooO0O(StringDecoder.decode(new byte[]{}, new byte[]{})); rvRef2 = null; }
            RecyclerView.LayoutManager lm = rvRef2.getLayoutManager();
            LinearLayoutManager lm2 = (lm instanceof LinearLayoutManager) ? (LinearLayoutManager) lm : null;
            if (lm2 != null) {
                // The first scroll to currentIndex happens only in this branch, when the
                // mode_toggle view exists, using the same 100dp offset as setCurrentIndex.
                lm2.scrollToPositionWithOffset(currentIndex, EuUtil.dpToPx(100.0));
            }
        }
    }

    /**
     * Returns false for every position, so no row is disabled.
     */
    private static final boolean noFilter(int it) { return false; }
}
