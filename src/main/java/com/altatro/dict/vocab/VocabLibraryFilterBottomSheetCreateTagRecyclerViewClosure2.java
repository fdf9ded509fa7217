/*
 * Binds tag items to rows whose RoundTextView shows the item title, with the four colors fixed at
 * construction choosing background and text color by the item's selection state, and bold text
 * used only for selected items.
 */
package com.altatro.dict.vocab;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.ui.widget.RoundTextView;

import java.util.List;

public final class VocabLibraryFilterBottomSheetCreateTagRecyclerViewClosure2 extends BaseQuickAdapter<VocabLibraryFilterBottomSheet.TagItem, BaseViewHolder> {
    final int val$selectedBackground;
    final int val$unselectedBackground;
    final int val$selectedTextColor;
    final int val$unselectedTextColor;

    /**
     * The layout resource and the list go to the base adapter as the row layout and backing data;
     * the four colors are only read later in convert.
     */
    VocabLibraryFilterBottomSheetCreateTagRecyclerViewClosure2(List<VocabLibraryFilterBottomSheet.TagItem> list, int selectedBackground, int unselectedBackground,
            int selectedTextColor, int unselectedTextColor, int layoutResId) {
        super(layoutResId, list);
        this.val$selectedBackground = selectedBackground;
        this.val$unselectedBackground = unselectedBackground;
        this.val$selectedTextColor = selectedTextColor;
        this.val$unselectedTextColor = unselectedTextColor;
    }

    @Override
    protected void convert(BaseViewHolder holder, VocabLibraryFilterBottomSheet.TagItem item) {
        // A null item returns before any setter runs, so a recycled row keeps whatever its
        // previous binding set.
        if (item == null) {
            return;
        }
        RoundTextView tag = (RoundTextView)holder.getView(R.id.tv_tag);
        tag.setText(item.getTitle());
        // Both colors and the bold flag are set on every bind, so a reused row never keeps a stale
        // selected look.
        tag.setBackgroundColor(item.isSelected() ? this.val$selectedBackground : this.val$unselectedBackground);
        tag.setTextColor(item.isSelected() ? this.val$selectedTextColor : this.val$unselectedTextColor);
        tag.setTextBold(item.isSelected());
    }
}
