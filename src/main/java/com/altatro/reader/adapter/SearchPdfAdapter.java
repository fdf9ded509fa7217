/*
 * Shows one PDF search hit: its text with each occurrence of the item's language name wrapped
 * between two strings from Decryptor.decrypt, rendered as HTML, together with a one-based page
 * label taken from the start index.
 */
package com.altatro.reader.adapter;

import android.text.Html;
import android.text.Spanned;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;

import java.util.List;

import kotlin.text.StringsKt;

import app.codec.Decryptor;

import app.dialog2.TextRegion;

public final class SearchPdfAdapter extends BaseQuickAdapter<TextRegion, BaseViewHolder> {

    public SearchPdfAdapter(int layoutResId, List<TextRegion> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TextRegion item) {
        String payload = Decryptor.decrypt(new byte[]{}, new byte[]{}) + item.getLanguageName()
                + Decryptor.decrypt(new byte[]{}, new byte[]{});
        // The replacement ignores case (the true flag). The HTML is parsed only after replacing,
        // so whatever is inserted is read as HTML as well.
        Spanned html = Html.fromHtml(StringsKt.replace(item.getTextValue(), item.getLanguageName(),
                payload, true));
        helper.setText(R.id.search_text, html);
        // startIndex is zero-based, so index 0 is shown as page 1.
        helper.setText(R.id.search_page, helper.itemView.getContext().getString(R.string.search_page_format, item.getStartIndex() + 1));
    }

}
