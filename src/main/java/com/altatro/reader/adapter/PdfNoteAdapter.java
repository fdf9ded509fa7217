/*
 * Shows one PDF note row: the noted word every time, and the note text only when it is not empty.
 * When the note is empty, its view is hidden.
 */
package com.altatro.reader.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.reader.model.PdfNote;

import java.util.List;

public final class PdfNoteAdapter extends BaseQuickAdapter<PdfNote, BaseViewHolder> {

    public PdfNoteAdapter(int layoutResId, List<PdfNote> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PdfNote item) {
        helper.setText(R.id.pdf_note_word, item.getWord());
        TextView tv = helper.getView(R.id.pdf_note_text);
        // TextUtils.isEmpty treats null and "" alike. Both visibility branches are set because
        // recycled rows may still hold the previous item's visibility.
        if (TextUtils.isEmpty(item.getNote())) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setText(item.getNote());
        }
    }

}
