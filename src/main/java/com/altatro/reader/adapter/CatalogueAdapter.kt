/*
 * Binds each outline entry to a list row and styles its title by nesting level, so deeper entries
 * get smaller text and a wider left indent.
 */
package com.altatro.reader.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.altatro.pdf.OutlineItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R
import com.altatro.utils.UiUtils

class CatalogueAdapter(layoutId: Int, dataSet: MutableList<OutlineItem>) : BaseQuickAdapter<OutlineItem, BaseViewHolder>(layoutId, dataSet) {

	override fun convert(helper: BaseViewHolder, item: OutlineItem) {
		val tv = helper.getView<TextView>(R.id.outline_item_title)
		tv.text = item.title
		// Capping at 8 keeps the indent below at most 20 + 8 × 10 = 100 dp, however deep the
		// outline goes.
		val level = item.level.coerceAtMost(8)
		// Size drops 2 per level and never goes below 14: level 0 gives 18, level 1 gives 16, and
		// level 2 or deeper gives 14.
		tv.textSize = (18 - level * 2).toFloat().coerceAtLeast(14f)
		// Indent grows with the outline level
		tv.setPadding(UiUtils.dpToPx(helper.itemView.context, (20 + level * 10).toDouble()), 0, 0, 0)
		// Only top-level entries are bold; this check uses the uncapped level.
		tv.typeface = if (item.level == 0) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
	}

}
