/*
 * Spinner that ties its selection to one preference key. Titles are shown, a parallel value list
 * supplies what is stored, and a type code turns the stored value into an int, long, float,
 * boolean or string. Callers chain the setters and then call build. build checks that both lists
 * have the same size, installs the lazily made adapter, restores the saved choice and attaches the
 * selection handler. Picks whose title is in the limit list go to a limit callback and are not
 * saved. Text size, background and end icon must be set before the adapter is first used, because
 * it reads them only once.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import app.callback.StringDecoder
import com.altatro.R
import com.altatro.utils.EuUtil
import app.dailystart.SpinnerItemAdapter
import app.env.EuApplication

/**
 * 自定义spinner
 */
class EuSpinner: AppCompatSpinner {

    /**
     * Told only about changed, accepted selections, after the new value has been saved.
     */
    var mItemSelectedListener: OnItemSelectedListener? = null
    /**
     * Called with the position when the chosen title is in the limit list; nothing is saved in
     * that case.
     */
    var mItemLimitListener: OnItemLimitListener? = null

    /*--------辅助字段--------*/
    private var spKey: String? = null

    /**
     * One of the TYPE_ codes; null or any unknown code reads and writes as a string.
     */
    private var valueType: Int? = null

    private val arrayTitle: ArrayList<String> = ArrayList<String>()

    /**
     * Stored values, indexed in step with arrayTitle; build does nothing when the two sizes
     * differ.
     */
    private val arraySpValue: ArrayList<String> = ArrayList<String>()

    /**
     * first is handed to the adapter and second lists titles that may not be chosen; the default
     * of -1 with an empty list refuses no title.
     */
    private var limitItemValueInfo: Pair<Int, ArrayList<String>> =
        Pair(-1, java.util.ArrayList())

    /**
     * Value of the last accepted choice; a selection event for this same value is ignored.
     */
    private var currentValue: String? = null

    private var defaultValue: String? = null

    private val pref = EuApplication.preferences

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    )

    private var defaultTextSize: Int = TEXT_SIZE

    private var adapterBgColor: Int = Color.WHITE

    private val showEndIconList:ArrayList<Int>  = ArrayList()

    private var endIcon: Int = 0

    private var selectedTextColor: Int? = null

    private var selectedIconColor: Int? = null

    private var dropDownSelectedIconColor: Int? = null


    /**
     * Created on first use. It receives the title list object and reads the text size, background
     * colour and end icon at that moment. A background still equal to white is replaced by the
     * theme's spinnerAdapterBgColor, so an explicit white cannot be kept.
     */
    private val mAdapter: SpinnerItemAdapter by lazy {
        if (adapterBgColor == Color.WHITE) {
            adapterBgColor = EuUtil.getThemeAttrColor(context, R.attr.spinnerAdapterBgColor)
        }
        SpinnerItemAdapter(context,
            arrayTitle,
            limitItemValueInfo.second,
            limitItemValueInfo.first,
            this,
            defaultTextSize,
            adapterBgColor,
            endIcon,
            showEndIconList
        )
    }

    /**
     * Without a key, returns defaultValue or an empty string. With a key, it reads the typed
     * preference, falling back to defaultValue parsed to that type (0, 0F or false when null). It
     * returns the result as a string for matching against arraySpValue. Example: TYPE_FLOAT with 1
     * stored gives "1.0", which only matches a value written as "1.0". A default that does not
     * parse as a number throws for the numeric types.
     */
    private fun getLocalSaveValue(): String {
        return if (spKey.isNullOrEmpty()) if (defaultValue == null) "" else defaultValue.let {
            it
        } as String else when (valueType) {
            TYPE_INT -> {
                pref.getInt(spKey, defaultValue.let {
                    it?.toInt() ?: 0
                }).toString()
            }
            TYPE_LONG -> {
                pref.getLong(spKey, defaultValue.let {
                    it?.toLong() ?: 0
                }).toString()
            }
            TYPE_FLOAT -> {
                pref.getFloat(spKey, defaultValue.let {
                    it?.toFloat() ?: 0F
                }).toString()
            }
            TYPE_BOOLEAN -> {
                pref.getBoolean(spKey, defaultValue.let {
                    it?.toBoolean() ?: false
                }).toString()
            }
            else -> {
                pref.getString(spKey, defaultValue).let {
                    if (it == null) {
                        ""
                    } else
                        it as String
                }
            }
        }
    }

    private fun initAdapter() {
        adapter = mAdapter
        background = null
        // Also sets currentValue, so the selection event this later causes matches it and is
        // skipped rather than saved again.
        setSelectSpValue(getLocalSaveValue())
        refreshSelectedAppearance()
    }

    private fun refreshSelectedAppearance() {
        post {
            // Posted so the selected row view exists. It falls back to the first child and does
            // nothing if there is no view yet.
            val selectedItemTarget = selectedView ?: getChildAt(0) ?: return@post
            selectedItemTarget.findViewById<TextView>(R.id.spinner_item_title)?.setTextColor(getSelectedTextColor())
            selectedItemTarget.findViewById<ImageView>(R.id.spinner_item_icon)
                ?.setColorFilter(getSelectedIconColor())
        }
    }

    /**
     * Writes the value at selectedItemPosition, converted by valueType; with no key nothing is
     * stored. A value that does not parse as the chosen numeric type throws.
     */
    private fun setLocalSaveValue() {
        if (spKey.isNullOrEmpty()) {
        } else {
            when (valueType) {
                TYPE_INT -> {
                    pref.edit().putInt(spKey, arraySpValue[selectedItemPosition].toInt()).apply()
                }
                TYPE_LONG -> {
                    pref.edit().putLong(spKey, arraySpValue[selectedItemPosition].toLong()).apply()
                }
                TYPE_FLOAT -> {
                    pref.edit().putFloat(spKey, arraySpValue[selectedItemPosition].toFloat()).apply()
                }
                TYPE_BOOLEAN -> {
                    pref.edit()
                        .putBoolean(spKey, arraySpValue[selectedItemPosition].toBoolean()).apply()
                }
                else -> {
                    pref.edit().putString(spKey, arraySpValue[selectedItemPosition]).apply()
                }
            }
        }
    }

    private fun setSelectSpValue(spValue: String?) {
        if (spValue != null) {
            // A value not in the list is ignored, and both the selection and currentValue stay as
            // they were.
            if (spValue in arraySpValue) {
                currentValue = spValue
                setSelection(arraySpValue.indexOf(spValue), false)
            }
        }
    }

    fun spKey(key: String): EuSpinner {
        spKey = key
        return this
    }

    fun valueType(type: Int): EuSpinner {
        valueType = type
        return this
    }

    fun titleList(list: Array<String>): EuSpinner {
        arrayTitle.clear()
        arrayTitle.addAll(list)
        return this
    }

    fun valueList(list: Array<String>): EuSpinner {
        arraySpValue.clear()
        arraySpValue.addAll(list)
        return this
    }

    fun defaultValue(value: String): EuSpinner {
        defaultValue = value
        return this
    }

    fun defaultValuePos(index: Int): EuSpinner {
        // Reads arraySpValue, so valueList must come first; an index out of range throws.
        defaultValue = arraySpValue[index]
        return this
    }

    fun selectedListener(listener: OnItemSelectedListener?): EuSpinner {
        mItemSelectedListener = listener
        return this
    }

    /**
     * Touching mAdapter here creates it, so later size, background and icon setters no longer
     * reach it.
     */
    fun setDisableMode() {
        /** SpinnerAdapter 设置高亮  */
        mAdapter.highlight()
        isEnabled = false
    }

    fun setSelectTitle(name: String?) {
        if (name != null) {
            if (name in arrayTitle) {
                // Titles map to values by index; with duplicate titles the first match wins.
                currentValue = arraySpValue[arrayTitle.indexOf(name)]
                setSelection(arrayTitle.indexOf(name), false)
            }
        }
    }

    fun setLimitItemValueInfo(
        limit: Int,
        list: ArrayList<String>,
    ): EuSpinner {
        // Only stored; the adapter takes it when it is first created, so call this before build.
        limitItemValueInfo = Pair(limit, list)
        return this
    }

    fun setDefaultTextSize(size: Int): EuSpinner {
        defaultTextSize = size
        return this
    }

    fun setAdapterBgColor(bgColor: Int): EuSpinner {
        adapterBgColor = bgColor
        return this
    }

    fun iconList(icon: Int, iconList: ArrayList<Int>): EuSpinner {
        endIcon = icon
        showEndIconList.clear()
        showEndIconList.addAll(iconList)
        return this
    }

    fun setSelectedTextColor(color: Int): EuSpinner {
        selectedTextColor = color
        refreshSelectedAppearance()
        return this
    }

    fun setSelectedIconColor(color: Int): EuSpinner {
        selectedIconColor = color
        refreshSelectedAppearance()
        return this
    }

    /**
     * The icon colour defaults to the text colour when no second argument is given.
     */
    fun setSelectedAppearance(textColor: Int, iconColor: Int = textColor): EuSpinner {
        selectedTextColor = textColor
        selectedIconColor = iconColor
        refreshSelectedAppearance()
        return this
    }

    fun setDropDownSelectedIconColor(color: Int): EuSpinner {
        dropDownSelectedIconColor = color
        return this
    }

    fun getSelectedTextColor(): Int {
        // Falls back to the theme colour from EuUtil when none has been set.
        return selectedTextColor ?: EuUtil.getThemeColor(context)
    }

    fun getSelectedIconColor(): Int {
        // Follows the text colour, and through it the theme colour, when no icon colour is set.
        return selectedIconColor ?: getSelectedTextColor()
    }

    fun getDropDownSelectedIconColor(): Int? {
        return dropDownSelectedIconColor
    }

    fun setAdapterListWidth(width: Int){
        mAdapter.setMinWidth(width)
    }

    fun setAdapterSelectedUnit(unit: String){
        mAdapter.setSuffix(unit)
    }

    interface OnItemLimitListener {
        fun onItemLimit(position: Int)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, title: String, spValue: String, key: String)
    }

    fun build() {
        if (arrayTitle.size != arraySpValue.size) {
            // With mismatched lists the spinner gets no adapter and no listener.
            EuUtil.showToast(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        initAdapter()
        this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Skips a pick of the current value, including the event that follows the restore
                // in initAdapter.
                if(currentValue == arraySpValue[position]){
                    return
                }
                // The limit list is matched against titles, not values. A refused pick is neither
                // saved nor recorded in currentValue, and only that row's indicator view is
                // hidden.
                if (limitItemValueInfo.second.isNotEmpty() && limitItemValueInfo.second
                        .contains(arrayTitle[position])
                ) {
                    if (mItemLimitListener != null) {
                        mItemLimitListener?.onItemLimit(position)
                    }
                    view?.run {
                        findViewById<View>(R.id.spinner_item_indicator)?.visibility = View.GONE
                    }
                    return
                }
                // Saved before currentValue changes; setLocalSaveValue reads selectedItemPosition,
                // which already points at this row.
                setLocalSaveValue()
                currentValue = arraySpValue[position]
                if (mItemSelectedListener != null) {
                    // A missing key is reported to the listener as an empty string.
                    mItemSelectedListener?.onItemSelected(
                        position,
                        arrayTitle[position],
                        arraySpValue[position],
                        spKey?:""
                    )
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
    }

    companion object {
        /**
         * Codes for valueType; TYPE_STRING takes the same else branches as any unknown code.
         */
        const val TYPE_INT = 0
        const val TYPE_LONG = 1
        const val TYPE_FLOAT = 2
        const val TYPE_BOOLEAN = 3
        const val TYPE_STRING = 4
        /**
         * Default text size passed to the adapter unless setDefaultTextSize runs first.
         */
        const val TEXT_SIZE = 15
    }
}
