/*
 * Fills a bookmark row with a text line and a position line. FoliateBookmarkModel items show their
 * own text and a one-based section number. Other wrappers show the title of their link, plus the
 * section and page of their stored location, and pass null wherever the link or location is
 * missing.
 */
package com.altatro.reader.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.teltano.model.BookMarkWrapper;
import com.altatro.teltano.model.FoliateBookmarkModel;

import java.util.List;

public final class EpubMarkAdapter extends BaseQuickAdapter<BookMarkWrapper, BaseViewHolder> {

    public EpubMarkAdapter(int layoutResId, List<BookMarkWrapper> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookMarkWrapper item) {
        if (item instanceof FoliateBookmarkModel) {
            helper.setText(R.id.mark_text, ((FoliateBookmarkModel) item).getText());
            // Section is stored zero-based, so section 0 is shown as 1.
            helper.setText(R.id.mark_position, String.format(mContext.getString(R.string.mark_section_format), ((FoliateBookmarkModel) item).getSection() + 1));
        } else {
            helper.setText(R.id.mark_text, item.getMarkLink() != null ? item.getMarkLink().getTitle() : null);
            // When markLocal is null, both format arguments are null, and String.format prints
            // each of them as "null".
            helper.setText(R.id.mark_position, String.format(mContext.getString(R.string.mark_section_page_format), item.getMarkLocal() != null ? Integer.valueOf(item.getMarkLocal().getSection()) : null,
                    item.getMarkLocal() != null ? Integer.valueOf(item.getMarkLocal().getPage()) : null));
        }
    }

}
