/*
 * Binds each search hit to a row. It joins the text before, at and after the match, colours the
 * matched part, and labels the row with a value resolved from the hit's href.
 */
package com.altatro.reader.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R
import com.altatro.teltano.BookManager
import com.altatro.teltano.model.locators.SearchLocator

class SearchEpubAdapter(layoutId: Int, dataSet: MutableList<SearchLocator>) : BaseQuickAdapter<SearchLocator, BaseViewHolder>(layoutId, dataSet) {
	override fun convert(helper: BaseViewHolder, item: SearchLocator) {
		val text = item.text
		val ssb = SpannableString(java.lang.StringBuilder().append(text?.before).append(text?.highlight).append(text?.after).toString())
		// The span covers the highlight's position in the joined string: before "ab" with
		// highlight "cd" gives start 2 and end 4. With no highlight, start equals end.
		val start = text?.before?.length ?: 0
		val end = start + (text?.highlight?.length ?: 0)
		ssb.setSpan(ForegroundColorSpan(Color.parseColor("#F8E71C")), start, end, 0)
		helper.setText(R.id.content, ssb)
		helper.setText(R.id.pageNum, BookManager.resolveHref(item.href))
	}
}
