/*
 * A bottom-sheet list of word cards that highlights the current card; tapping a row reports its
 * index and closes the sheet. The constructors inflate a themed layout and set up the sheet's drag
 * behavior. showWords must be called before anything else: its first call builds the adapter,
 * layout manager and dividers around the given list. Every call to showWords moves the highlight
 * and scrolls to the new position. A toggle flips whether row explanations are hidden and redraws
 * all rows.
 */
package com.altatro.dict.activity.wordcard.view.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.wordcard.WordCardPlayer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.admin.AppSettings;
import com.altatro.dict.R;
import app.dailystart.ListDividerDecoration;
import com.altatro.dict.util.CommonUtils;
import com.altatro.utils.UiUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import annotation.NonNull;
import annotation.Nullable2;

public class WordListDialog extends BottomSheetDialog {
    public WordListDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public WordListDialog(@NonNull Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    ImageView backButton;
    TextView explainToggle;
    /**
     * Adapter index drawn in the theme's main color; starts at 0.
     */
    private int selectedPosition = 0;

    /**
     * Guards the one-time setup in showWords. adapter is set only there, so toggleExplain requires
     * showWords to have run.
     */
    boolean initialized;
    /**
     * While this is true, convert hides each row's explanation. It starts false, so explanations
     * are visible at first.
     */
    boolean showExplain;
    LinearLayoutManager layoutManager;
    RecyclerView wordList;
    WordAdapter adapter;
    List<WordCardPlayer> words;
    private WordClickListener itemListener;

    public interface WordClickListener {
        void onWordClick(int position);
    }

    /**
     * Inflates through a ContextThemeWrapper for UiUtils.getThemeStyle, so the layout resolves its
     * attributes from that style.
     */
    void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        ContextThemeWrapper theme = new ContextThemeWrapper(context, UiUtils.getThemeStyle());
        inflater = inflater.cloneInContext(theme);
        View contentView = inflater.inflate(R.layout.flash_card_word_list_dialog, null);

        setContentView(contentView);
        // contentView has a parent only after setContentView places it in the sheet container, so
        // this call must follow it.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) contentView.getParent());

        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // When a drag starts while the list can still scroll up, the sheet is forced back
                // to expanded so it does not collapse under the drag.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    boolean toTop = wordList.canScrollVertically(-1);
                    if (toTop) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
        // Sets the peek height to three quarters of the display height, e.g. 2400 px gives 1800.
        // This is skipped when there is no live current activity, leaving the default peek.
        if (CommonUtils.isActivityAlive(AppSettings.getCurrentActivity())) {
            int px = UiUtils.getDisplayHeight(AppSettings.getCurrentActivity());
            behavior.setPeekHeight(px * 3 / 4);
        }

        this.explainToggle = (TextView) findViewById(R.id.btn_change_show_explain);
        this.wordList = (RecyclerView) findViewById(R.id.word_list_recycler);
        this.backButton = (ImageView) findViewById(R.id.btn_back);

        this.backButton.setOnClickListener(
                this::onBackClick);

        this.explainToggle.setOnClickListener(
                this::onExplainToggleClick);
    }

    private void onBackClick(View view) {
        dismiss();
    }

    private void onExplainToggleClick(View view) {
        toggleExplain();
    }

    /**
     * The label is chosen from the state before the flip: true selects recite_show_explain. All
     * rows then rebind to apply the new visibility.
     */
    private void toggleExplain() {
        explainToggle.setText(
                getContext().getString(
                        showExplain ? R.string.recite_show_explain : R.string.cus_list_hide_explain
                ));
        showExplain = !showExplain;
        this.adapter.notifyDataSetChanged();
    }

    public void setOnWordClickListener(WordClickListener wordClickListener) {
        this.itemListener = wordClickListener;
    }

    /**
     * position must be a valid index. The adapter keeps the first list it was given, so a words
     * argument on later calls is ignored.
     */
    public void showWords(List<WordCardPlayer> words, int position) {
        if (!this.initialized) {
            this.words = words;

            // Change animations are switched off on the next line, so the highlight swap redraws
            // rows in place without the default change animation.
            this.adapter = new WordAdapter(R.layout.flash_card_word_list_item, this.words);
            this.wordList.setAdapter(adapter);
            ((SimpleItemAnimator) this.wordList.getItemAnimator()).setSupportsChangeAnimations(false);

            layoutManager = new LinearLayoutManager(getContext());
            wordList.setLayoutManager(layoutManager);

            int divider_h = UiUtils.dpToPx(getContext(), 16.0);

            ListDividerDecoration itemPadding;
            // Dark theme takes the dark background and divider colors. The other arguments are the
            // same in both branches.
            if (UiUtils.isDarkTheme()) {
                itemPadding = new ListDividerDecoration(
                        getContext().getResources().getColor(R.color.b_base_background),
                        getContext().getResources().getColor(R.color.n_dict_base_divider_color),
                        1,
                        1,
                        divider_h
                );
            } else {
                itemPadding = new ListDividerDecoration(
                        getContext().getResources().getColor(R.color.base_background),
                        getContext().getResources().getColor(R.color.dict_base_divider_color),
                        1,
                        1,
                        divider_h
                );
            }
            wordList.addItemDecoration(itemPadding);
            this.adapter.setOnItemClickListener(this::onItemClick);

            this.initialized = true;
        }
        // Rebinds both the old and the new row so one loses the highlight and the other gains it;
        // moving from 2 to 5 redraws rows 2 and 5. Passing the same position redraws that row
        // twice.
        int old = this.selectedPosition;
        this.selectedPosition = position;
        adapter.notifyItemChanged(old);
        adapter.notifyItemChanged(selectedPosition);

        // Puts the target row half a display height below the list's top, e.g. 1200 px on a 2400
        // px display. With no live activity the offset is 0 and the row goes to the top.
        if (layoutManager != null) {
            int offset = 0;
            if (CommonUtils.isActivityAlive(AppSettings.getCurrentActivity())) {
                offset = UiUtils.getDisplayHeight(AppSettings.getCurrentActivity()) / 2;
            }
            layoutManager.scrollToPositionWithOffset(position, offset);
        }
    }

    /**
     * Without a listener a tap does nothing and the sheet stays open.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.itemListener != null) {
            this.itemListener.onWordClick(position);
            dismiss();
        }
    }


    /**
     * An inner class so that convert can read selectedPosition and showExplain from the enclosing
     * dialog.
     */
    class WordAdapter extends BaseQuickAdapter<WordCardPlayer, BaseViewHolder> {

        public WordAdapter(int layoutResId, @Nullable2 List<WordCardPlayer> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, WordCardPlayer item) {

            // 设置 item 的选中颜色
            int active = UiUtils.getThemeMainColor(WordListDialog.this.getContext());
            // Both colors are resolved from the dialog's context on every bind. The row whose
            // adapter position equals selectedPosition gets active, and every other row gets
            // unactive.
            int unactive = UiUtils.resolveAttrColor(WordListDialog.this.getContext(), R.attr.dict_text_color1);

            baseViewHolder.setText(R.id.word_item, item.getWordText())
                    .setTextColor(R.id.word_item, baseViewHolder.getAdapterPosition() == selectedPosition ? active : unactive);

            baseViewHolder.setText(R.id.tv_word_explain, item.explanation);
            baseViewHolder.setGone(R.id.tv_word_explain, showExplain);
            new StringBuilder().append("convert: word: ").append(item.getWordText()).append(", ")
                    .append(item.explanation);
        }
    }
}
