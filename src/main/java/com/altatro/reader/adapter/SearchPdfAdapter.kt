/*
 * Binds each search result to a row, colours every keyword occurrence through HTML font tags, and
 * shows a one-based page number.
 */
package com.altatro.reader.adapter

import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R
import com.altatro.reader.utils.PdfSearchResult

class SearchPdfAdapter(layoutId: Int, dataSet: MutableList<PdfSearchResult>) : BaseQuickAdapter<PdfSearchResult, BaseViewHolder>(layoutId, dataSet) {
	override fun convert(helper: BaseViewHolder, item: PdfSearchResult) {
		val main = "<font color='#F8E71C'>" + item.keyword + "</font>"
		// Matching ignores case, but each match is replaced with the keyword as stored, so the row
		// shows the keyword's casing.
		val replaceStr = item.text.replace(item.keyword, main, ignoreCase = true)

		helper.setText(R.id.content, @Suppress("DEPRECATION") Html.fromHtml(replaceStr))
		// The result's page is zero-based; adding 1 turns page 0 into 1 for the formatted string.
		helper.setText(R.id.pageNum, helper.itemView.context.getString(R.string.reader_search_page,item.page+1))
	}
}
