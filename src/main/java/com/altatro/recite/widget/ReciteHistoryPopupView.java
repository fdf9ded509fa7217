/*
 * Shows a card's past answers in a popup placed just below another view. showAtAnchor wraps this
 * view in one focusable PopupWindow on first use and reuses that window afterwards. setData binds
 * the history list through an inner adapter, which fills each row with a level title, a relative
 * date and a level indicator. The two calls are independent of each other, but setData needs the
 * layout's recycler view to be among this view's children already.
 */
package com.altatro.recite.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.recite.adapter.DorvaZaListAdapter;
import com.altatro.recite.model.CardAnswerHistory;
import com.altatro.utils.DateUtils;
import com.altatro.utils.UiUtils;

import java.util.List;

import annotation.NonNull;
import annotation.Nullable;

public class ReciteHistoryPopupView extends CardView {

    private RecyclerView historyRecyclerView;
    private PopupWindow popupWindow;

    public ReciteHistoryPopupView(@NonNull Context context) {
        this(context, null);
    }

    public ReciteHistoryPopupView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReciteHistoryPopupView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void showAtAnchor(View anchorView) {
        // The width is fixed at 250dp and is also used to center the popup under the anchor.
        int popupWidth = UiUtils.dpToPx(getContext(), 250.0);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this, popupWidth, LayoutParams.WRAP_CONTENT, true);
            popupWindow.setContentView(this);
            popupWindow.setOutsideTouchable(true);
            // Below API 23 a PopupWindow needs a background before an outside touch can dismiss
            // it, and a transparent one keeps the card's own look.
            if (Build.VERSION.SDK_INT < 23) {
                popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            }
        }

        int[] position = new int[2];
        anchorView.getLocationOnScreen(position);

        // These are screen coordinates, with x centering the popup on the anchor. For example, an
        // anchor at 300 px that is 200 px wide, with a 500 px popup, gives 300 + 100 - 250 = 150.
        // The y value sits 5dp below the anchor's bottom edge.
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY,
                position[0] + anchorView.getWidth() / 2 - popupWidth / 2,
                position[1] + anchorView.getHeight() + UiUtils.dpToPx(getContext(), 5.0));
    }

    public void setData(List<CardAnswerHistory> data) {
        // The lookup runs on the first call only, so the recycler view must already be inflated
        // into this card, or findViewById returns null.
        if (historyRecyclerView == null) {
            historyRecyclerView = findViewById(R.id.history_recycler_view);
            historyRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // Each call builds a new adapter, which replaces all rows shown before.
        HistoryAdapter historyAdapter = new HistoryAdapter(data);
        historyRecyclerView.setAdapter(historyAdapter);
    }

    class HistoryAdapter extends BaseQuickAdapter<CardAnswerHistory, BaseViewHolder> {
        public HistoryAdapter(@Nullable List<CardAnswerHistory> data) {
            super(R.layout.recite_history_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CardAnswerHistory history) {
            holder.setText(R.id.text_level, DorvaZaListAdapter.levelTitle(ReciteHistoryPopupView.this.getContext(), history.level));
            // The answer's time is stored in seconds (reciteTimeS); the model turns it into milliseconds.
            holder.setText(R.id.text_recite_date, DateUtils.formatDaysAgo(history.getReciteTimeMillis()));
            ReciteLevelView levelView = holder.getView(R.id.level_view);
            levelView.setCurrentLevel(history.level);
        }
    }
}
