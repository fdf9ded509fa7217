/*
 * Binds one highlight row: a date, the highlighted text, a color swatch and an optional note.
 * Items that carry a FoliateCustomizeItem take every field from it. Other items use the
 * HighlightImpl's own date, HTML content, type and note. Both branches get the swatch color from
 * FileTypes.getHighlightColor, passing in whether night mode is on.
 */
package com.altatro.reader.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.teltano.model.FoliateCustomizeItem;
import com.altatro.teltano.model.HighlightImpl;
import com.altatro.teltano.ui.view.UnderlinedTextView;
import com.altatro.utils.EuUtil;

import java.util.List;

import app.util.DateUtils;

import app.codec.Decryptor;

import app.reader2.FileTypes;

public final class EpubNoteAdapter extends BaseQuickAdapter<HighlightImpl, BaseViewHolder> {

    public EpubNoteAdapter(int layoutResId, List<HighlightImpl> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HighlightImpl item) {
        // This is read once per row, so both branches pass the same night-mode flag.
        boolean isNight = EuUtil.isNightMode();
        if (item.getFoliateCustomizeItem() != null) {
            FoliateCustomizeItem foliateAnno = item.getFoliateCustomizeItem();
            helper.setText(R.id.note_date, DateUtils.formatLocalDate(foliateAnno.getAdd_time()));
            ((UnderlinedTextView) helper.getView(R.id.note_content)).setText(foliateAnno.getText());
            // A null annotation color is passed on as an empty string, so getHighlightColor always
            // gets a non-null key.
            helper.getView(R.id.note_color).setBackgroundColor(FileTypes.INSTANCE.getHighlightColor(
                    helper.itemView.getContext(), foliateAnno.getAnno_color() == null ? "" : foliateAnno.getAnno_color(), isNight));
            TextView noteView = helper.getView(R.id.note_text);
            // The note view is hidden when the note is null or empty and shown otherwise. Both
            // visibilities are set because a recycled row may still carry the previous item's
            // state.
            if (TextUtils.isEmpty(foliateAnno.getAnno_note())) {
                noteView.setVisibility(View.GONE);
            } else {
                noteView.setVisibility(View.VISIBLE);
                noteView.setText(foliateAnno.getAnno_note());
            }
        } else {
            // The date is formatted by FileTypes.formatDate, with the string from
            // Decryptor.decrypt as its first argument. item.getDate() must be non-null, or
            // longValue() throws.
            helper.setText(R.id.note_date, FileTypes.INSTANCE.formatDate(Decryptor.decrypt(new byte[]{}, new byte[]{}), item.getDate().longValue()));
            ((UnderlinedTextView) helper.getView(R.id.note_content)).setText(Html.fromHtml(item.getContent()));
            helper.getView(R.id.note_color).setBackgroundColor(FileTypes.INSTANCE.getHighlightColor(
                    helper.itemView.getContext(), item.getType(), isNight));
            TextView noteView = helper.getView(R.id.note_text);
            // This follows the same hide-or-show rule as the annotation note above.
            if (TextUtils.isEmpty(item.getNote())) {
                noteView.setVisibility(View.GONE);
            } else {
                noteView.setVisibility(View.VISIBLE);
                noteView.setText(item.getNote());
            }
        }
    }

}
