/*
 * A bottom sheet that lists speaking questions, highlights the current one and reports a tapped
 * row to ListCallback before closing. The constructor inflates the layout and configures the
 * sheet, but the adapter and layout manager exist only after the first setData. So setData must
 * come before setCurPosition, which uses the adapter. setCurPosition recolours the old and new
 * rows and scrolls the new one toward mid-screen. A toggle flips showExplain and rebinds all rows
 * to show or hide translations.
 */
package com.altatro.dict.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.SpeakingQuestionModel;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import app.codec.Decryptor;

import app.dailystart.ListDividerDecoration;

import app.env.EuApplication;

import app.speech3.AppUtils;

import androidx.annotation.NonNull;
import androidx.annotation.LayoutRes;

/**
 * 问题列表Dialog
 */
public class SpeakingQuestionListBottomSheetDialog extends BottomSheetDialog {
    public interface ListCallback {
        /**
         * 点击某一项
         *
         * @param index 索引
         */
        void onClickItem(int index);
    }

    /**
     * Index of the highlighted row, starting at 0 until setData or setCurPosition changes it.
     */
    private int mCurrentPosition = 0;

    private ListCallback callback;

    public void setCallback(ListCallback callback) {
        this.callback = callback;
    }

    QuestionListAdapter adapter;

    TextView tvChangeShowExplain;
    RecyclerView wordRecyclerView;

    LinearLayoutManager linearLayoutManager;

    List<SpeakingQuestionModel> questionList;

    boolean isInit;
    boolean showExplain;

    public SpeakingQuestionListBottomSheetDialog(@NonNull Context context) {
        super(context, 0);
        init(context);
    }

    /**
     * The label is chosen from the flag's old value before it is flipped, and then every row is
     * rebound to apply the new flag.
     */
    private void changeShowExplain() {
        tvChangeShowExplain.setText(getContext().getString(showExplain ? R.string.speaking_show_explain : R.string.speaking_hide_explain));
        showExplain = !showExplain;
        adapter.notifyDataSetChanged();
    }

    void init(Context context) {
        // Inflating through a ContextThemeWrapper with EuUtil's theme id styles the sheet content
        // with that theme.
        View view = LayoutInflater.from(getContext()).cloneInContext(new ContextThemeWrapper(context, EuUtil.getThemeResId())).inflate(R.layout.dialog_speaking_question_list, null);
        setContentView(view);

        // After setContentView the view's parent is the bottom sheet container, which is what
        // BottomSheetBehavior.from needs.
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // If the list is not at its top when a drag starts, the sheet is forced back to
                // expanded, so the drag scrolls the list instead of pulling the sheet down.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    //  让recyclerview独占滚动
                    if (wordRecyclerView.canScrollVertically(-1)) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Hiding the sheet dismisses the dialog, and the behaviour is set back to
                    // collapsed when EuUtil enables it.
                    dismiss();
                    if (EuUtil.isCollapseOnHideEnabled()) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            }


            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        if (AppUtils.isActivityAlive(EuApplication.getCurrentActivity())) {
            // The peek height is three quarters of the screen; a 2000px screen gives 1500px. If
            // the current activity is not alive, the behaviour's default peek height is kept.
            behavior.setPeekHeight(EuUtil.getScreenHeight(EuApplication.getCurrentActivity()) * 3 / 4);
        }

        tvChangeShowExplain = findViewById(R.id.changeExplain);
        wordRecyclerView = findViewById(R.id.wordRecycler);

        findViewById(R.id.closeButton).setOnClickListener((v) -> {
            dismiss();
        });
        tvChangeShowExplain.setOnClickListener(v -> changeShowExplain());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    class QuestionListAdapter extends BaseQuickAdapter<SpeakingQuestionModel, BaseViewHolder> {

        public QuestionListAdapter(@LayoutRes int layoutResId, List<SpeakingQuestionModel> list) {
            super(layoutResId, list);
        }

        /**
         * Runs for each bound row. The highlight compares the row's adapter position with
         * mCurrentPosition, so notifyItemChanged on a row is enough to recolour it.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, SpeakingQuestionModel item) {
            int mainColor = EuUtil.getMainColor(SpeakingQuestionListBottomSheetDialog.this.getContext());
            int blackColor = EuUtil.getAttrColor(SpeakingQuestionListBottomSheetDialog.this.getContext(), R.attr.listTextColor);

            //  选中项
            helper.setText(R.id.questionText, String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), helper.getAdapterPosition() + 1, item.Question))
                    .setTextColor(R.id.questionText, helper.getAdapterPosition() == mCurrentPosition ? mainColor : blackColor);

            TextView tvExplain = helper.getView(R.id.translationText);
            tvExplain.setText(item.Translation);

            // 是否展示解释
            helper.setGone(R.id.translationText, showExplain);
        }
    }

    /**
     * Passing the current position does nothing, not even a scroll. Otherwise only the old and new
     * rows are rebound.
     */
    public void setCurPosition(int position) {
        if (mCurrentPosition != position) {
            //  更新单元格颜色
            int lastPosition = mCurrentPosition;
            mCurrentPosition = position;
            adapter.notifyItemChanged(lastPosition);
            adapter.notifyItemChanged(mCurrentPosition);

            if (linearLayoutManager != null) {
                // 滚到屏幕中间设置
                int height = 0;
                if (AppUtils.isActivityAlive(EuApplication.getCurrentActivity())) {
                    height = EuUtil.getScreenHeight(EuApplication.getCurrentActivity()) / 2;
                }
                // The offset is half the screen height; on a 2000px screen the row's top is placed
                // 1000px from the list's top. If the current activity is not alive, the offset is
                // 0 and the row goes to the top.
                linearLayoutManager.scrollToPositionWithOffset(position, height);
            }
        }
    }

    /**
     * Only the first call stores the list and builds the adapter, layout manager, divider and
     * click handler. Later calls keep the first list and only move the highlight.
     */
    public void setData(List<SpeakingQuestionModel> list, int position) {
        if (!isInit) {
            questionList = list;

            adapter = new QuestionListAdapter(R.layout.item_speaking_question, questionList);
            wordRecyclerView.setAdapter(adapter);
            ((SimpleItemAnimator) wordRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

            linearLayoutManager = new LinearLayoutManager(getContext());
            wordRecyclerView.setLayoutManager(linearLayoutManager);

            int lineStart = EuUtil.isDarkMode() ? R.color.darkDividerStart : R.color.lightDividerStart;
            int lineEnd = EuUtil.isDarkMode() ? R.color.darkDividerEnd : R.color.lightDividerEnd;
            int decorationColorStart = getContext().getResources().getColor(lineStart);
            int decorationColorEnd = getContext().getResources().getColor(lineEnd);
            wordRecyclerView.addItemDecoration(new ListDividerDecoration(decorationColorStart, decorationColorEnd, 1, 1, EuUtil.dip2px(getContext(), 16.0)));
            // The dialog closes after a tap only when a callback is set, since dismiss runs inside
            // the null check.
            adapter.setOnItemClickListener((quickAdapter, itemView, itemPosition) -> {
                if (callback != null) {
                    callback.onClickItem(itemPosition);
                    dismiss();
                }
            });

            isInit = true;
        }

        setCurPosition(position);
    }
}
