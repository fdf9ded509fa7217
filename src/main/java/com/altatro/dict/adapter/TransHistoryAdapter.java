/*
 * Shows translation history entries, each a pair of source text (first) and translation (second),
 * in a single row layout. Literal backslash-n sequences become real line breaks before display.
 * Translations containing "href=" are passed through LinkTextView.stripUnderlines. Each row's
 * delete button is registered so the owner's child-click listener receives the tap.
 */
package com.altatro.dict.adapter;

import android.util.Pair;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.LinkTextView;

import java.util.List;

public class TransHistoryAdapter extends BaseQuickAdapter<Pair<String, String>, BaseViewHolder> {


    public TransHistoryAdapter(@Nullable List<Pair<String, String>> data) {
        super(R.layout.trans_history_item, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, Pair<String, String> item) {
        // The regex matches a backslash followed by n, so stored text "line1\nline2" with a
        // literal backslash shows as two lines.
        baseViewHolder.setText(R.id.origin, item.first.replaceAll("\\\\n", "\n"));
        int resId = R.id.trans;
        baseViewHolder.setText(resId, item.second.replaceAll("\\\\n", "\n"));
        // The check and the stripUnderlines call both use the raw second string, not the
        // newline-converted text set just above.
        if (item.second.contains("href=")) {
            TextView textView = baseViewHolder.getView(resId);
            LinkTextView.stripUnderlines(mContext, textView, item.second,15);
        }

        baseViewHolder.addOnClickListener(R.id.delete_item);
    }

}
