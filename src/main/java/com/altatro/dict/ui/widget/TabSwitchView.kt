/*
 * Draws a horizontal row of equally weighted text tabs from a styled text-array attribute, and
 * tints one background drawable for the row and another for the selected tab. The first tab starts
 * selected, and selectedPosition starts at 0 to match it. A tap goes through onClick, which moves
 * the highlight with setSelectedTab and then notifies onTabSelectedListener. Each TabView copies
 * the outer view's colors, padding and text size when it is built, so changing those properties
 * later leaves existing tabs unchanged.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.altatro.R
import com.altatro.utils.EuUtil

class TabSwitchView (
        context: Context,
        attrs: AttributeSet?
) : LinearLayout(context, attrs), View.OnClickListener {
    constructor(context: Context) : this(context, null)

    /**
     * Index of the highlighted child; setSelectedTab uses it to clear the old tab before marking
     * the new one.
     */
    private var selectedPosition = 0
    var onTabSelectedListener: OnTabSelectedListener? = null

    var bgColor = Color.BLACK
    var tabSelectedBgColor = Color.GRAY
    var tabNormalTextColor = Color.GRAY
    var tabSelectedTextColor = Color.WHITE
    var tabTextSize = 12f
    var tabPaddingStart = 0
    var tabPaddingEnd = 0
    var tabPaddingTop = 0
    var tabPaddingBottom = 0



    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.TabSwitchView)
        bgColor = a.getColor(R.styleable.TabSwitchView_bgColor, Color.BLACK)
        tabSelectedBgColor = a.getColor(R.styleable.TabSwitchView_tabSelectedBgColor, Color.GRAY)
        tabNormalTextColor = a.getColor(R.styleable.TabSwitchView_tabNormalTextColor, Color.GRAY)
        tabSelectedTextColor = a.getColor(R.styleable.TabSwitchView_tabSelectedTextColor, Color.WHITE)
        tabTextSize = a.getDimension(R.styleable.TabSwitchView_tabTextSize, 12f)
        tabPaddingStart = EuUtil.dimenToInt(a.getDimension(R.styleable.TabSwitchView_tabPaddingStart, 11f))
        tabPaddingEnd = EuUtil.dimenToInt(a.getDimension(R.styleable.TabSwitchView_tabPaddingEnd, 11f))
        tabPaddingTop = EuUtil.dimenToInt(a.getDimension(R.styleable.TabSwitchView_tabPaddingTop, 4f))
        tabPaddingBottom = EuUtil.dimenToInt(a.getDimension(R.styleable.TabSwitchView_tabPaddingBottom, 4f))

        // The labels are read before recycle; if the tabs attribute is missing this is null and
        // the view ends up with no tabs.
        val tabs = a.getTextArray(R.styleable.TabSwitchView_tabs)
        a.recycle()

        background = EuUtil.tintDrawable(ContextCompat.getDrawable(context,
                R.drawable.bg_tab_switch), bgColor)

        setTabs(tabs?.map { it.toString() }?.toList() ?: emptyList())
    }

    /**
     * Weight 1 on every tab shares the row width among them, and the row itself listens for clicks
     * so it can look up the tapped tab's index.
     */
    private fun addSelectableTab(text: String, selected: Boolean = false) {
        addView(TabView(context).apply {
            this.text = text
            if(selected){
                changeSelected(true)
            }
            setOnClickListener(this@TabSwitchView)
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            }
        })
    }

    private fun setTabs(tabs: List<String>) {
        // Clears any earlier children so the list replaces them, and only index 0 is created
        // selected.
        removeAllViews()
        tabs.forEachIndexed { index, tab ->
            addSelectableTab(tab, index == 0)
        }
    }

    /**
     * Tapping the tab that is already selected does nothing, and the listener fires only for taps,
     * not for direct calls to setSelectedTab.
     */
    override fun onClick(view: View) {
        val index = indexOfChild(view)
        if (index != selectedPosition) {
            setSelectedTab(index)
            onTabSelectedListener?.onTabSelected(index)
        }
    }

    /**
     * ViewGroup.getChildAt returns null for an out-of-range index, so the safe calls skip styling
     * there, but selectedPosition still stores the index; for example, with 0 selected,
     * setSelectedTab(2) unstyles child 0, styles child 2 and stores 2.
     */
    fun setSelectedTab(index: Int) {
        (getChildAt(selectedPosition) as? TabView)?.changeSelected(false)
        (getChildAt(index) as TabView?)?.changeSelected(true)
        selectedPosition = index
    }

    /**
     * Disabled children stop receiving clicks, so neither onClick nor the listener fires until the
     * tabs are enabled again.
     */
    fun setTabClickEnable(enable: Boolean) {
        for (index in 0 until childCount) {
            getChildAt(index).isEnabled = enable
        }
    }


    interface OnTabSelectedListener {
        fun onTabSelected(index: Int)
    }

    inner class TabView : AppCompatTextView {
        /**
         * Kotlin runs the property initializers before this body, so mSelected is still false here
         * and the tab starts with the normal text color and no background.
         */
        constructor(context: Context) : super(context) {
            selectedBg = EuUtil.tintDrawable(ContextCompat.getDrawable(context,
                    R.drawable.bg_tab_switch), tabSelectedBgColor)
            setPadding(tabPaddingStart,tabPaddingTop,tabPaddingEnd,tabPaddingBottom)
            textSize = tabTextSize
            setTextColor(if (mSelected) tabSelectedTextColor else tabNormalTextColor)
            background = if(mSelected) selectedBg else null
        }

        var mSelected = false
        val selectedBg: Drawable
        /**
         * Text color and background always change together; selectedBg is the row drawable tinted
         * with tabSelectedBgColor.
         */
        fun changeSelected(selected: Boolean) {
            mSelected = selected
            setTextColor(if (selected) tabSelectedTextColor else tabNormalTextColor)
            background = if(selected) selectedBg else null
        }
    }
}
