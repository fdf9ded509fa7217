/*
 * Shows a bottom-sheet dialog where the user picks tags, grouped under titles, and saves the picks
 * to the app preferences as one comma-separated string. When the view is built, it sets up a
 * flex-wrapping list, then requests the tag groups from DictApi and flattens them into title rows
 * and tag rows in `dataList`. Each tag row starts selected if its tag is in the saved string. Taps
 * toggle selection only in memory; Confirm writes it back. Every `show()` first re-syncs the rows
 * with the saved string.
 */
package com.altatro.dict.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResultCallback
import app.callback.StringDecoder
import app.device.JsonParser
import app.env.EuApplication
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.altatro.R
import com.altatro.dict.DictApi
import com.altatro.dict.ui.widget.AppButton
import com.altatro.dict.ui.widget.RoundTextView
import com.altatro.utils.EuUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class LiJuTagFilterDialog(val mActivity: Activity) : DictBaseBottomDialog(mActivity) {
    private var background: ConstraintLayout? = null
    private var close: ImageButton? = null
    private var btnReset: AppButton? = null
    private var btnConfirm: AppButton? = null
    private var rv_tag: RecyclerView? = null
    /**
     * Flat row list shared by the adapter, reset, save and refresh logic: each group contributes
     * one TYPE_TITLE row followed by its TYPE_TAG rows.
     */
    private var dataList: ArrayList<LiJuFilterItem> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Rebuilding the whole view re-inflates the layout, creates a new adapter and requests the
     * tags again, so the sheet height is recalculated for the new screen size.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        )
        initView()
    }

    @SuppressLint("MissingInflatedId")
    private fun initView() {
        val wrapper = ContextThemeWrapper(mActivity, EuUtil.getDialogThemeResId())
        // Inflating through a cloned inflater wrapped in the dialog theme makes the theme
        // attributes used in `convert` (such as the unselected tag colours) resolve against that
        // theme.
        val view = LayoutInflater.from(mActivity).cloneInContext(wrapper).inflate(R.layout.dialog_liju_tag_filter, null, false)
        setContentView(view)

        // The sheet is two-thirds of the screen height; for example, 1800 px gives 1200 px.
        val screenHeight = EuUtil.getScreenHeight(mActivity) * (2f / 3)
        background = view.findViewById(R.id.liju_filter_background)
        if (background != null) {
            background!!.layoutParams.height = screenHeight.toInt()
        }
        close = view.findViewById(R.id.liju_filter_close)
        btnReset = view.findViewById(R.id.liju_filter_reset)
        btnConfirm = view.findViewById(R.id.liju_filter_confirm)
        if (close != null) {
            close!!.setOnClickListener { dismiss() }
        }
        if (btnReset != null) {
            btnReset!!.setOnClickListener { resetSelect() }
        }
        if (btnConfirm != null) {
            btnConfirm!!.setOnClickListener { confirmSelect() }
        }
        rv_tag = view.findViewById(R.id.liju_filter_rv_tag)

        window?.setLayout(EuUtil.getScreenWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        initAdapter()
        getLiJuTags()
    }

    private fun confirmSelect() {
        dismiss()
        saveLiJuTags()
        EuUtil.showToast(mActivity, R.string.liju_filter_saved)
    }

    /**
     * Clears only the in-memory selection; the saved preference stays unchanged until Confirm is
     * pressed.
     */
    private fun resetSelect() {
        dataList.forEach {
            it.selected = false
        }
        rv_tag?.adapter?.notifyDataSetChanged()
    }

    private fun getLiJuTags() {
        DictApi.getInstance().requestLiJuTags(object : ResultCallback<String> {
            override fun onFailure(errorCode: Int, e: Exception?) {
                mActivity.runOnUiThread {
                    EuUtil.showMessage(mActivity, mActivity.getString(R.string.liju_tags_load_failed))
                }
            }

            override fun onResult(result: String) {
                // Parsing and the preference read happen in the callback's own thread, and only
                // the list rebuild and the adapter notification are posted to the UI thread.
                val bean = JsonParser.fromJson(result, LiJuTags::class.java)
                val liJuTagsList = getLiJuTagsList()
                mActivity.runOnUiThread {
                    // Clearing first means that a repeated request, for example after rotation,
                    // replaces the rows instead of appending duplicates.
                    dataList.clear()
                    bean?.tags?.forEach {
                        // A group with a null title still gets a title row with empty text, and a
                        // group with null tags adds no tag rows.
                        dataList.add(LiJuFilterItem(it.title ?: "", LiJuFilterItem.TYPE_TITLE))
                        val tags = it.tags ?: arrayListOf()
                        tags.forEach { it1 ->
                            dataList.add(LiJuFilterItem(it1, LiJuFilterItem.TYPE_TAG, liJuTagsList.contains(it1)))
                        }
                    }
                    rv_tag?.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    private fun initAdapter() {
        val flexboxLayoutManager = FlexboxLayoutManager(mActivity)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW // 设置为水平排列
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP //可换行，默认不换行
        rv_tag?.layoutManager = flexboxLayoutManager
        val adapter = LiJuFilterAdapter(dataList, mActivity)
        // Title rows ignore taps; a tag row flips its `selected` flag and redraws only that
        // position.
        adapter.setOnItemClickListener { _, _, position ->
            if (dataList[position].type == LiJuFilterItem.TYPE_TAG) {
                adapter.data[position].selected = !adapter.data[position].selected
                adapter.notifyItemChanged(position)
            }
        }
        rv_tag?.adapter = adapter
    }

    /**
     * Re-derives every row's selection from the saved string, so picks made without confirming are
     * discarded the next time the dialog is shown.
     */
    private fun refreshTag() {
        val liJuTagsList = getLiJuTagsList()
        dataList.forEach {
            it.selected = liJuTagsList.contains(it.tag)
        }
        rv_tag?.adapter?.notifyDataSetChanged()
    }

    /**
     * Joins the tags of all selected rows with commas in list order; for example, selected "a" and
     * "b" build "a,b," and then "a,b" is stored, and no selection stores an empty string.
     */
    fun saveLiJuTags() {
        val builder = SpannableStringBuilder("")
        dataList.forEach {
            if (it.selected) {
                builder.append("${it.tag},")
            }
        }
        // Removes the trailing comma left by the loop, but only when something was appended.
        var length = builder.length
        if (length > 0) {
            builder.delete(length - 1, length)
        }
        // The key comes from `StringDecoder.decode`, and `getLiJuTagsList` uses the same call, so
        // both methods read and write the same entry.
        EuApplication.preferences.edit().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), builder.toString()).apply()
    }

    /**
     * Splits the stored string back into tags, so "a,b" gives ["a", "b"]; a missing or empty value
     * gives an empty list instead of [""].
     */
    fun getLiJuTagsList(): ArrayList<String> {
        val string = EuApplication.preferences.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")!!
        return if (string.isNotEmpty()) {
            // Tags are stored comma-separated by saveLiJuTags()
            string.split(",").toCollection(arrayListOf())
        } else arrayListOf()
    }

    class LiJuFilterAdapter(data: List<LiJuFilterItem>, val mActivity: Activity?) :
            BaseMultiItemQuickAdapter<LiJuFilterItem, BaseViewHolder>(data) {

        init {
            addItemType(LiJuFilterItem.TYPE_TAG, R.layout.item_liju_filter_tag)
            addItemType(LiJuFilterItem.TYPE_TITLE, R.layout.item_liju_filter_title)
        }

        /**
         * The adapter has already chosen the row layout from `getItemType`; here tag rows get
         * their padding, margins and colours from their selection state, and title rows span the
         * full width.
         */
        override fun convert(holder: BaseViewHolder, item: LiJuFilterItem) {
            item.let { data ->
                when (data.type) {
                    LiJuFilterItem.TYPE_TAG -> {
                        holder.getView<RoundTextView>(R.id.liju_filter_tag_text).apply {
                            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                            setPadding(EuUtil.dpToPx(20.0), 0, EuUtil.dpToPx(20.0), 0)
                            (layoutParams as RecyclerView.LayoutParams).apply {
                                marginEnd = EuUtil.dpToPx(10.0)
                                bottomMargin = EuUtil.dpToPx(15.0)
                            }
                            setTextBold(true)
                            text = data.tag
                            // The selected background colour comes from a day or night colour
                            // resource, while the unselected colours come from theme attributes.
                            val selectedColor = ContextCompat.getColor(context, if (EuUtil.isNightMode()) R.color.liju_tag_selected_night else R.color.liju_tag_selected_day)
                            val unselectedColor = EuUtil.getAttrColor(context, R.attr.tagUnselectedBackgroundColor)
                            val selectedTextColor = EuUtil.getAccentTextColor(context)
                            val unselectedTextColor = EuUtil.getAttrColor(context, R.attr.tagUnselectedTextColor)
                            setBackgroundColor(if (data.selected) selectedColor else unselectedColor)
                            setTextColor(if (data.selected) selectedTextColor else unselectedTextColor)
                            // This replaces the earlier `setTextBold(true)`, so only selected tags
                            // end up bold.
                            setTextBold(data.selected)
                        }
                    }

                    LiJuFilterItem.TYPE_TITLE -> {
                        holder.getView<TextView>(R.id.liju_filter_title_text).apply {
                            layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                            text = data.tag
                        }
                    }
                    else -> {}
                }
            }

        }
    }

    /**
     * `type` selects both the layout and the click behaviour; `selected` is meaningful only for
     * TYPE_TAG rows, where `tag` is the tag text, while for title rows `tag` holds the group
     * title.
     */
    class LiJuFilterItem(val tag: String, val type: Int, var selected: Boolean = false) : MultiItemEntity {
        override fun getItemType(): Int = type

        companion object {
            const val TYPE_TITLE = 0
            const val TYPE_TAG = 1
        }
    }

    /**
     * Target type for parsing the tag response: a list of groups, each with an optional title and
     * an optional list of tag strings.
     */
    class LiJuTags(val tags: ArrayList<Tag>) {
        class Tag(val title: String? = "", val tags: ArrayList<String>? = arrayListOf())
    }

    /**
     * Syncs the selection with the saved tags before the dialog becomes visible.
     */
    override fun show() {
        refreshTag()
        super.show()
    }
}
