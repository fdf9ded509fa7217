/*
 * Binds each saved bookmark to a row that shows its chapter title and its location.
 */
package com.altatro.reader.adapter

import epubmodel.EpubMark
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R

class EpubMarkAdapter(layoutId: Int, dataSet: MutableList<EpubMark>) : BaseQuickAdapter<EpubMark, BaseViewHolder>(layoutId, dataSet) {

	override fun convert(helper: BaseViewHolder, item: EpubMark) {
		helper.setText(R.id.mark_title, item.chapter.title)
		// Shows the spine index and page joined by a dash, so spine 3, page 12 reads "3 - 12".
		helper.setText(R.id.page_num, String.format("%d - %d", item.location.spineIndex, item.location.page))
	}
}
