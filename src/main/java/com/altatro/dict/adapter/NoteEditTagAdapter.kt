/*
 * Multi-type adapter for the note tag editor, mapping item type 0 to an add-tag entry and type 1
 * to a tag chip. convert branches on the same type field to fill each layout.
 */
package com.altatro.dict.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.ui.widget.RoundTextView
import com.altatro.utils.UiUtils

class NoteEditTagAdapter(settingList: MutableList<TagItem>) : BaseMultiItemQuickAdapter<TagItem, BaseViewHolder>(settingList) {

    init {
        // 0: "add tag" entry, 1: normal tag
        addItemType(0, R.layout.tag_add_new_view)
        addItemType(1, R.layout.item_annotate_note_tag)
    }

    override fun convert(holder: BaseViewHolder, tagItem: TagItem) {
        if (tagItem.type == 1) {
            val tagNameTv = holder.getView<RoundTextView>(R.id.tag_name)
            // The tag name is shown with a hash prefix, so "work" is displayed as "#work".
            var tagName = String.format("#%s", tagItem.name)
            tagNameTv.text = tagName
        } else if (tagItem.type == 0) {
            val addNewText: TextView = holder.getView(R.id.tv_add_tag)
            // The background colour is resolved from the current theme attribute on every bind, so
            // it follows theme changes.
            UiUtils.postRoundedBackground(addNewText, UiUtils.resolveAttrColor(mContext, R.attr.base_view_background), 4f, 1f)
        }
    }
}
