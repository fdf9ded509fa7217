/*
 * Fills a title, number and unit row from its XML attributes when constructed. The constructor
 * reads the title, value, unit, title icon and arrow flag, then inflates the layout and fills it
 * once; setValue later changes only the number.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.altatro.dict.R
import com.altatro.utils.UiUtils

class ReciteStudyTotalSectionView(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs) {
    /**
     * Inflated on first access, which happens in init through setData. Because the layout is
     * attached to this view, inflate returns this view itself, so lookups search the whole row.
     */
    val contentView: View by lazy { initView(context) }

    init {
        val array: TypedArray = context.obtainStyledAttributes(
            attrs, R.styleable.ReciteStudyTotalSectionView
        )
        val title = array.getString(R.styleable.ReciteStudyTotalSectionView_title) ?: ""
        val value = array.getInt(R.styleable.ReciteStudyTotalSectionView_value, 0)
        val unit = array.getString(R.styleable.ReciteStudyTotalSectionView_unit) ?: ""
        val titleIcon = array.getDrawable(R.styleable.ReciteStudyTotalSectionView_title_icon)
        array.getDrawable(R.styleable.ReciteStudyTotalSectionView_title_arrow)
        val showArrow = array.getBoolean(R.styleable.ReciteStudyTotalSectionView_show_arrow, false)
        // Recycled only after every attribute has been read; the array must not be used
        // afterwards.
        array.recycle()

        setData(title, value, unit, titleIcon, showArrow)
    }

    private fun initView(ctx: Context): View {
        val contentView = LayoutInflater.from(ctx).inflate(
            R.layout.recite_study_total_item, this, true
        )
        return contentView
    }

    private fun setData(
        title: String,
        value: Int,
        unit: String,
        titleIcon: Drawable?,
        showArrow: Boolean
    ) {
        val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
        val tvValue = contentView.findViewById<TextView>(R.id.tv_value)
        val tvUnit = contentView.findViewById<TextView>(R.id.tv_unit)
        val ivArrow = contentView.findViewById<View>(R.id.iv_arrow)
        tvTitle.text = title
        tvValue.text = "$value"
        tvUnit.text = unit
        // With no icon attribute the title gets no drawable.
        titleIcon?.let {
            UiUtils.postDrawable(tvTitle, false, it, 14, 6, 0)
        }
        // GONE rather than INVISIBLE, so the hidden arrow takes no space; show_arrow defaults to
        // false.
        ivArrow.visibility = if (showArrow) View.VISIBLE else View.GONE
    }

    /**
     * Looks up tv_value on each call; for example, setValue(12) shows "12".
     */
    fun setValue(value: Int) {
        val tvValue = contentView.findViewById<TextView>(R.id.tv_value)
        tvValue.text = "$value"
    }


}
