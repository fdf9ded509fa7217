package com.altatro.reader.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.altatro.R;
import com.altatro.teltano.model.BookMarkImp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import app.dialog2.PdfMgr;

/**
 * The PDF thumbnail grid: every page of the open document (PAGE), or the pages the book's bookmarks point at
 * (BOOKMARK). Each cell renders its page through PdfMgr at the cell's size and shows the page number under it.
 */
public final class ThumbnailAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public enum Mode {
        PAGE,
        BOOKMARK
    }

    private final List<BookMarkImp> bookmarks;
    private final int thumbnailSize;
    private final Mode mode;

    public ThumbnailAdapter(int layoutResId, List<Integer> indexes, List<BookMarkImp> bookmarks, int thumbnailSize, Mode mode) {
        super(layoutResId, indexes);
        this.bookmarks = bookmarks;
        this.thumbnailSize = thumbnailSize;
        this.mode = mode;
    }

    /** The document page that the cell at this position shows. */
    public int getPageIndex(int position) {
        if (mode == Mode.BOOKMARK) {
            return bookmarks.get(getData().get(position)).getPage();
        }
        return getData().get(position);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        final int page = mode == Mode.BOOKMARK ? bookmarks.get(item).getPage() : item;
        final int height = thumbnailSize * 4 / 3;
        final ImageView image = helper.getView(R.id.thumbnail_image);
        ViewGroup.LayoutParams params = image.getLayoutParams();
        params.width = thumbnailSize;
        params.height = height;
        image.setLayoutParams(params);
        image.setImageBitmap(null);
        image.setTag(page);
        helper.setText(R.id.thumbnail_page, String.valueOf(page + 1));
        PdfMgr.INSTANCE.renderPage(page, thumbnailSize, height, (renderedPage, bitmap) -> {
            image.post(() -> {
                // a recycled cell may show another page by now
                if (bitmap != null && Integer.valueOf(renderedPage).equals(image.getTag())) {
                    image.setImageBitmap(bitmap);
                }
            });
            return kotlin.Unit.INSTANCE;
        });
    }
}
