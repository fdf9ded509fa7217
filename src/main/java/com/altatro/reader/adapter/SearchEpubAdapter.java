/*
 * Renders EPUB search results. A result with a label is a section heading, shown bold at 19sp. A
 * result with a match is shown at 16sp as an excerpt, with the matched part colored by the
 * searchHighlightColor theme attribute. The page view is hidden for every row.
 */
package com.altatro.reader.adapter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.teltano.model.BookSearchMatch;
import com.altatro.teltano.model.SearchExcerpt;
import com.altatro.teltano.model.SearchResultItem;
import com.altatro.utils.EuUtil;

import java.util.List;

public final class SearchEpubAdapter extends BaseQuickAdapter<SearchResultItem, BaseViewHolder> {
    public SearchEpubAdapter(
            int layoutResId,
            List<SearchResultItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResultItem item) {
        // In BaseQuickAdapter, setGone with false makes the view GONE, so EPUB results show no
        // page label.
        helper.setGone(R.id.search_page, false);

        if (item.getLabel() != null) {
            TextView tv = helper.getView(R.id.search_text);
            tv.setText(item.getLabel());
            // The typeface and size are set in both branches because a recycled row may have been
            // styled for the other kind of item.
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this size is 19sp.
            tv.setTextSize(2, 19f);

        } else if (item.getMatch() != null) {
            TextView tv = helper.getView(R.id.search_text);
            tv.setTypeface(Typeface.DEFAULT);
            tv.setTextSize(2, 16f);

            BookSearchMatch match = item.getMatch();
            SearchExcerpt excerpt = match.getExcerpt();
            if (excerpt != null) {
                String pre = excerpt.getPre();
                // Null parts become empty strings, so the concatenation never contains "null" and
                // the span offsets match the visible text.
                if (pre == null) {
                    pre = "";
                }
                String match2 = excerpt.getMatch();
                if (match2 == null) {
                    match2 = "";
                }
                String post = excerpt.getPost();
                if (post == null) {
                    post = "";
                }
                //高亮匹配部分
                Spannable spannable = new SpannableString(pre + match2 + post);
                // The span covers the match's range: with pre "the " (4 chars) and match "cat",
                // characters 4 to 6 are colored. An empty match gives an empty span.
                spannable.setSpan(
                        new ForegroundColorSpan(EuUtil.getAttrColor(tv.getContext(), R.attr.searchHighlightColor))
                        , pre.length(), pre.length() + match2.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(spannable);
            }
        }
    }

}
