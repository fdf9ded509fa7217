/*
 * Binds book metadata items to one of two grid cover layouts: an image cover loaded with Glide, or
 * a text cover showing the file name without its extension. The constructor registers both layouts
 * and stores the cover width and padding, and convert uses them to size every cover at a
 * width-to-height ratio of 0.76. Selection state lives in the public selectionMode flag and the
 * selectedBooks set. setSelectionMode redraws all rows so their checkboxes show or hide, and
 * toggleSelection flips one book's membership and redraws only that row.
 */
package com.altatro.dict.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.R;
import com.altatro.dict.model.EuBookMeta;
import com.altatro.dict.ui.widget.CoverTextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BookCenterAdapter extends BaseMultiItemQuickAdapter<EuBookMeta, BaseViewHolder> {
    /**
     * These are the view-type keys registered in the constructor. In convert, TYPE_TEXT picks the
     * text-cover branch and any other type the image branch.
     */
    public static int TYPE_IMAGE = 0;
    public static int TYPE_TEXT = 1;
    private int coverWidth = 0;
    private int coverPadding = 0;
    private SparseArray<Bitmap> bitmapCache = new SparseArray<>();
    public boolean selectionMode = false;
    /**
     * Membership is tested with contains in convert and toggleSelection, so it follows
     * EuBookMeta's equals and hashCode.
     */
    public Set<EuBookMeta> selectedBooks = new HashSet<>();

    public BookCenterAdapter(@Nullable List<EuBookMeta> data, int width, int padding) {
        super(data);
        addItemType(TYPE_IMAGE, R.layout.item_book_cover_image_layout);
        addItemType(TYPE_TEXT, R.layout.item_book_cover_txt_layout);
        coverWidth = width;
        coverPadding = padding;
    }

    public void clearBitmapCache() {
        bitmapCache.clear();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, EuBookMeta item) {
        LinearLayout linearLayout = baseViewHolder.getView(R.id.thumbnailRoot);
        // Half the padding goes on the left, top and bottom and none on the right; for example,
        // padding 20 gives 10, 10, 0, 10.
        linearLayout.setPadding(coverPadding / 2, coverPadding / 2, 0, coverPadding / 2);
        ImageView thumbnail = null;
        CoverTextView thumbnailTxt = null;
        if (baseViewHolder.getItemViewType() == TYPE_TEXT) {
            thumbnailTxt = baseViewHolder.getView(R.id.thumbnailTxt);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) thumbnailTxt.getLayoutParams();
            params.width = coverWidth;
            double ratio = 0.76;
            // Height is width divided by 0.76, truncated to int; a width of 228 gives a height of
            // 300.
            params.height = (int) (params.width / ratio);
            thumbnailTxt.setLayoutParams(params);
            String name = item.getName();
            int index = name.lastIndexOf(".");
            // Because the check is index > 0, a name with no dot, or one whose only dot is the
            // first character such as ".txt", is shown whole; "novel.epub" becomes "novel".
            String showName = index > 0 ? name.substring(0, index) : name;
            baseViewHolder.setText(R.id.thumbnailTxt, showName);
        } else {
            thumbnail = baseViewHolder.getView(R.id.thumbnail);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) thumbnail.getLayoutParams();
            params.width = coverWidth;
            double ratio = 0.76;
            params.height = (int) (params.width / ratio);
            thumbnail.setLayoutParams(params);
            // Glide is asked to load only when a cover path is present.
            if (!TextUtils.isEmpty(item.getCoverImage())) {
                Glide.with(thumbnail).load(item.getCoverImage()).into(thumbnail);
            }
        }

        RelativeLayout thumbnailGroup = baseViewHolder.getView(R.id.thumbnailGroup);
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) thumbnailGroup.getLayoutParams();
        params1.width = coverWidth;
        double ratio1 = 0.76;
        // The group container gets the same 0.76-ratio size as the cover inside it.
        params1.height = (int) (params1.width / ratio1);
        thumbnailGroup.setLayoutParams(params1);

        CheckBox checkBox = baseViewHolder.getView(R.id.check_flag);
        if (selectionMode) {
            checkBox.setVisibility(View.VISIBLE);
            // The checked state is recomputed on every bind because rows are recycled and must not
            // keep another book's state.
            checkBox.setChecked(selectedBooks.contains(item));
        } else {
            checkBox.setVisibility(View.GONE);
        }

        TextView bookName = baseViewHolder.getView(R.id.bookName);
        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) bookName.getLayoutParams();
        params2.width = coverWidth;
        bookName.setLayoutParams(params2);
        // Unlike the text cover, the caption under the cover keeps the full name, extension
        // included.
        bookName.setText(item.getName());
    }

    public void setSelectionMode(boolean model) {
        selectionMode = model;
        // Every visible row's checkbox visibility changes, so all rows are rebound.
        notifyDataSetChanged();
    }

    /**
     * The position is used directly as an index into mData, so an out-of-range position throws
     * from List.get. Each call adds the book if absent or removes it if present, then rebinds that
     * one row.
     */
    public void toggleSelection(int position) {
        if (mData == null) {
            return;
        }
        EuBookMeta book = mData.get(position);
        if (selectedBooks.contains(book)) {
            selectedBooks.remove(book);
        } else {
            selectedBooks.add(book);
        }
        notifyItemChanged(position);
    }


}
