/*
 * Binds tag items into a list adapter and styles each tag's text view by its checked state. The
 * constructor stores two background colors and two text colors. convert picks the selected or
 * unselected pair for each item and bolds only checked tags.
 */
package com.altatro.dict.vocab;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.ui.widget.RoundTextView;

import java.util.List;

public final class VocabCollectionSettingsFragmentCreateTagAdapterClosure extends BaseQuickAdapter<VocabCollectionSettingsFragment.TagItem, BaseViewHolder> {
    final int selectedBackground;
    final int unselectedBackground;
    final int selectedTextColor;
    final int unselectedTextColor;

    VocabCollectionSettingsFragmentCreateTagAdapterClosure(int selectedBackground, int unselectedBackground, int selectedTextColor, int unselectedTextColor, int layoutResId, List<VocabCollectionSettingsFragment.TagItem> data) {
        // The row layout must contain a RoundTextView with id tv_tag_name, because convert casts
        // that view.
        super(layoutResId, data);
        this.selectedBackground = selectedBackground;
        this.unselectedBackground = unselectedBackground;
        this.selectedTextColor = selectedTextColor;
        this.unselectedTextColor = unselectedTextColor;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, VocabCollectionSettingsFragment.TagItem item) {
        // A null item leaves the row's view unchanged.
        if (item == null) {
            return;
        }
        RoundTextView tvTagName = (RoundTextView) baseViewHolder.getView(R.id.tv_tag_name);
        tvTagName.setText(item.getDisplayTitle());
        tvTagName.setBackgroundColor(item.isChecked() ? this.selectedBackground : this.unselectedBackground);
        tvTagName.setTextColor(item.isChecked() ? this.selectedTextColor : this.unselectedTextColor);
        tvTagName.setTextBold(item.isChecked());
    }
}
