/*
 * Binds each note to a row that shows its timestamp, the highlighted content rendered from HTML
 * with an underline style chosen by the note's type, and the note's own text when it has any.
 */
package com.altatro.reader.adapter

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R
import com.altatro.teltano.model.Note
import com.altatro.teltano.ui.view.UnderlinedTextView
import epubutil.ConfigManager

class EpubNoteAdapter(layoutId: Int, dataSet: MutableList<Note>) : BaseQuickAdapter<Note, BaseViewHolder>(layoutId, dataSet) {
	override fun convert(helper: BaseViewHolder, item: Note) {
		// The stored date is converted to a long and shown as year-month-day with 24-hour time.
		helper.setText(R.id.tv_highlight_date, ConfigManager.formatDate("yyyy-MM-dd HH:mm:ss", item.date.toLong()))
		val utv = helper.getView<UnderlinedTextView>(R.id.utv_highlight_content)
		@Suppress("DEPRECATION") utv.text = Html.fromHtml(item.content)
		ConfigManager.setUnderlineStyle(utv, item.type)
		val tv = helper.getView<TextView>(R.id.tv_note)
		// TextUtils.isEmpty treats null and "" the same. Both branches set visibility because rows
		// are recycled and may still hold an earlier item's state.
		if (TextUtils.isEmpty(item.note)) tv.visibility = View.GONE
		else {
			tv.visibility = View.VISIBLE
			tv.text = item.note
		}
	}
}
