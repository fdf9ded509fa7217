/*
 * Shows a bottom sheet where the user gives a word one to five stars and chooses its study
 * categories, then writes the choice back through JniApi. onViewCreated reads a CustomizeListItem
 * from the arguments, draws its rating through configStar, and loads the categories into
 * mStudyItems, marking those whose ids appear in the item's categoryTag. Row and checkbox taps
 * flip isSelect and keep totalSelectedCount and its label in step. confirm rebuilds categoryTag
 * from the selected rows, saves the rating and tags, reports the star level through
 * studyFlagChangeCallback and dismisses. The sheet height is recomputed after layout on resume and
 * on configuration changes.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.CategoryItem
import com.altatro.dict.CustomizeListItem
import com.altatro.dict.R
import com.altatro.dict.activity.dict.StudyCategoryListActivity
import com.altatro.dict.ui.widget.AppButton
import com.altatro.dict.util.JniApi
import com.altatro.utils.UiUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class StudyListBottomDialog : BottomSheetDialogFragment() {

    /**
     * The word being edited, taken from the "CustomizeListItem" argument in onViewCreated; confirm
     * overwrites its categoryTag and rating in place.
     */
    var currentCusItem: CustomizeListItem? = null

    /**
     * Star level last drawn by changeStar, with 0 meaning none; changeStar does nothing when asked
     * for the level it already holds.
     */
    private var starLevel = 0
    /**
     * Number of rows with isSelect true. initStudyCategoryList rebuilds it and selectChange moves
     * it by one per toggle; when it is 0 at confirm, the rating is saved as 0.
     */
    private var totalSelectedCount: Int = 0
    /**
     * Shared with DictAdapter as its data, so toggles made through adapter.data are the ones
     * confirm reads here.
     */
    val mStudyItems = ArrayList<ItemModel>()

    /**
     * Resets the height after the next layout, then removes itself.
     */
    private fun addGlobaLayoutListener(view: View) {
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int,
                    oldl: Int, oldt: Int, oldr: Int, oldb: Int) {
                resetHeight()
                // Removing the listener inside its own callback makes it fire once per onResume,
                // so the relayout caused by resetHeight changing the list height does not trigger
                // it again.
                v.removeOnLayoutChangeListener(this)
            }
        })
    }

    /**
     * Reaches the behavior through the CoordinatorLayout params of the sheet's parent view. It
     * passes o0Oo0oo a callback that dismisses the fragment once the sheet reaches STATE_HIDDEN,
     * passes STATE_EXPANDED to o00000Oo, and returns null when the parent's behavior is not a
     * BottomSheetBehavior.
     */
    private fun getBottomSheetBehaviour(): BottomSheetBehavior<*>? {
        val parent = requireView().parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        return if (behavior is BottomSheetBehavior<*>) {
            behavior.o0Oo0oo(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            behavior.o00000Oo(BottomSheetBehavior.STATE_EXPANDED)
            behavior
        } else null
    }

    /**
     * Rebuilds the rows from JniApi and selects each category whose id is in the current item's
     * tags. Example: tags {3, 7} with categories 1, 3 and 5 select only category 3, and the label
     * shows 1. With no item or no tags, the label shows 0. A new adapter is installed on each
     * call.
     */
    private fun initStudyCategoryList() {
        val categoryItems = ArrayList<CategoryItem>()
        JniApi.getCusCategoryList(JniApi.ptr_Customize(), categoryItems)

        if (mStudyItems.size > 0) {
            mStudyItems.clear()
        }
        // The count is reset before recounting because this also runs again after the category
        // editor returns.
        totalSelectedCount = 0
        if (categoryItems.size > 0) {
            categoryItems.forEach {
                mStudyItems.add(ItemModel(0, it))
            }
        }

        mStudyItems.forEach {
            if (currentCusItem?.categoryTag?.contains(it.category.id) == true) {
                it.category.isSelect = true
                totalSelectedCount++
            }
        }

        requireView().findViewById<TextView>(R.id.tv_selected_study_list_count).text =
            String.format(getString(R.string.cus_category_save_count), totalSelectedCount)

        requireView().findViewById<RecyclerView>(R.id.rv_list).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        val adapter = DictAdapter(mStudyItems)
        // Both a row tap and a checkbox tap go to selectChange; the checkbox child click exists
        // because convert registers it with addOnClickListener.
        adapter.setOnItemClickListener { _, _, position ->
            selectChange(adapter, position)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.list_checkbox -> selectChange(adapter, position)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rv_list).adapter = adapter
        // Posted so that it runs after the RecyclerView has laid out its rows. It scrolls only
        // when the first selected row has no view holder yet, and stops at that first selected
        // row.
        requireView().findViewById<RecyclerView>(R.id.rv_list).post {
            if (mStudyItems.isNotEmpty()) {
                mStudyItems.forEachIndexed { index, itemModel ->
                    if (itemModel.category.isSelect) {
                        //第一个选中的分类
                        if (requireView().findViewById<RecyclerView>(R.id.rv_list)
                                .findViewHolderForAdapterPosition(index) == null
                        ) {
                            requireView().findViewById<RecyclerView>(R.id.rv_list)
                                .scrollToPosition(index)
                        }
                        return@post
                    }
                }
            }
        }
    }

    private fun resetHeight() {
        // Peek height is 80% of the display height; for example, a 2000 px display gives 1600.
        setPeekHeight((UiUtils.getDisplayHeight(activity) * 0.8).toInt())
        val scrollView = requireView().findViewById<RecyclerView>(R.id.rv_list)
        if (scrollView != null) {
            val params = scrollView.layoutParams as ConstraintLayout.LayoutParams
            // The list gets a fixed height of 160 dp in landscape and 420 dp otherwise, converted
            // to pixels.
            params.height =
                UiUtils.systemDpToPx(if (UiUtils.isLandscape(context)) 160.0 else 420.0)
            scrollView.layoutParams = params
        }
    }

    /**
     * Flips row i, rebinds only that row, and moves the counter by one. For example, a count of 2
     * becomes 3 after selecting an unselected row and 1 after clearing a selected one.
     */
    private fun selectChange(adapter: DictAdapter, i: Int) {
        adapter.data[i].category.isSelect = !adapter.data[i].category.isSelect
        adapter.notifyItemChanged(i)

        if (adapter.data[i].category.isSelect) {
            totalSelectedCount++
        } else {
            totalSelectedCount--
        }

        requireView().findViewById<TextView>(R.id.tv_selected_study_list_count).text =
            String.format(getString(R.string.cus_category_save_count), totalSelectedCount)
    }

    /**
     * Change the study favorite level.
     * @param starLevel setup the  star level for changed
     */
    fun changeStar(starLevel: Int, starContainer: ViewGroup) {
        // Because starLevel starts at 0, a first call with level 0 returns here before any star is
        // redrawn.
        if (starLevel == this.starLevel) return
        for (i in 0 until starContainer.childCount) {
            val imageView = starContainer.getChildAt(i) as ImageView
            // Stars are matched by child index: child i is lit when i + 1 ≤ level, so level 3
            // lights children 0 to 2 and dims 3 and 4. Every child must be an ImageView, or the
            // cast throws.
            imageView.isSelected = (i + 1) <= starLevel
            if (imageView.isSelected) {
                // Lit stars are tinted black under the ink theme. Otherwise the tint is cleared so
                // that the drawable's own colour shows.
                if (UiUtils.isInkTheme()) {
                    imageView.setColorFilter(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.black
                        )
                    )
                } else {
                    imageView.clearColorFilter()
                }
            } else {
                // Unlit stars take the theme's dict_icon_explain_star_color.
                imageView.setColorFilter(
                    UiUtils.getStyledColor(
                        context, UiUtils.getThemeStyle(),
                        R.attr.dict_icon_explain_star_color
                    )
                )
            }
        }
        this.starLevel = starLevel
    }

    /**
     * Binds the five star views to levels 1 to 5 and draws the current item's rating, falling back
     * to 1 when there is no item.
     */
    fun configStar(view: View) {
        val starView1 = view.findViewById<ImageView>(R.id.iv_star_1)
        val starView2 = view.findViewById<ImageView>(R.id.iv_star_2)
        val starView3 = view.findViewById<ImageView>(R.id.iv_star_3)
        val starView4 = view.findViewById<ImageView>(R.id.iv_star_4)
        val starView5 = view.findViewById<ImageView>(R.id.iv_star_5)
        starView1?.isSelected = true

        val starContainer = view.findViewById<ViewGroup>(R.id.ll_star_container)
        starView1.setOnClickListener { this@StudyListBottomDialog.changeStar(1, starContainer) }
        starView2.setOnClickListener { this@StudyListBottomDialog.changeStar(2, starContainer) }
        starView3.setOnClickListener { this@StudyListBottomDialog.changeStar(3, starContainer) }
        starView4.setOnClickListener { this@StudyListBottomDialog.changeStar(4, starContainer) }
        starView5.setOnClickListener { this@StudyListBottomDialog.changeStar(5, starContainer) }
        val item = currentCusItem
        changeStar(item?.rating ?: 1, starContainer)
    }

    /**
     * The tags are cleared first and then refilled only from selected rows whose type is not 1.
     * The rating and tags are stored through setStudyCategory before the callback fires and the
     * sheet closes.
     */
    fun confirm() {
        currentCusItem?.categoryTag?.clear()
        if (totalSelectedCount == 0) {
            this.starLevel = 0
        }
        currentCusItem?.rating = this.starLevel

        mStudyItems.forEach {
            if (it.type != 1 && it.category.isSelect) {
                currentCusItem?.categoryTag?.add(it.category.id)
            }
        }
        JniApi.setStudyCategory(JniApi.ptr_Customize(), this.currentCusItem)
        studyFlagChangeCallback?.onStarChange(this.starLevel)
        dismiss()
    }

    fun deleteWord() {
        // Passes the item's idx with -1 to eraseStudyRate, then reports star level 0.
        // currentCusItem must be set, or the !! throws.
        JniApi.eraseStudyRate(JniApi.ptr_Customize(), currentCusItem!!.idx, -1)
        this.starLevel = 0
        studyFlagChangeCallback?.onStarChange(this.starLevel)
        dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The match is made on the "tag" extra rather than on requestCode; a result other than
        // RESULT_OK leaves the list as it was.
        if ("PICK_STUDY_CATEGORY_REQUEST" == data?.getStringExtra("tag")) {
            if (resultCode == Activity.RESULT_OK) {
                initStudyCategoryList()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        resetHeight()
    }

    override fun getTheme(): Int {
        return R.style.EdgeToEdgeBottomSheetDialog_Html
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater is cloned with the app's theme style, so theme attributes in the layout
        // resolve against that style rather than against the dialog theme.
        val themedContext = ContextThemeWrapper(activity, UiUtils.getThemeStyle())
        return inflater.cloneInContext(themedContext)
            .inflate(R.layout.dialog_bottom_study_list, container, false)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Re-added on every resume, so the height is recomputed after each return to the
            // dialog.
            addGlobaLayoutListener(requireView())
        } catch (e: IllegalStateException) {
            // no view available
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (UiUtils.isInkTheme()) {
            val dividerLine = view.findViewById<View>(R.id.divider_line)
            dividerLine?.visibility = View.VISIBLE
        }


        // Must come before configStar and initStudyCategoryList, which read currentCusItem for the
        // rating and the selected tags.
        val cusItem = arguments?.getParcelable<CustomizeListItem>("CustomizeListItem")
        currentCusItem = cusItem

        configStar(view)

        initStudyCategoryList()

        view.findViewById<AppButton>(R.id.btn_delete).setOnClickListener {
            deleteWord()
        }

        view.findViewById<ImageButton>(R.id.btn_close)?.setOnClickListener {
            dismiss()
        }

        view.findViewById<AppButton>(R.id.btn_confirm)?.setOnClickListener {
            confirm()
        }

        view.findViewById<TextView>(R.id.tv_category_edit).setOnClickListener {
            // onActivityResult reloads the list only when the returned data carries this same
            // "tag" value.
            startActivityForResult(
                Intent(context, StudyCategoryListActivity::class.java)
                    .putExtra("type", 1)
                    .putExtra("isMng", true)
                    .putExtra("tag", "PICK_STUDY_CATEGORY_REQUEST"),
                0
            )
        }
    }

    fun setPeekHeight(peekHeight: Int) {
        // Passes the height to o00000 on the fetched behavior; nothing happens when no
        // BottomSheetBehavior is found.
        getBottomSheetBehaviour()?.o00000(peekHeight)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class DictAdapter(val dictList: List<ItemModel>) :
        BaseMultiItemQuickAdapter<ItemModel, BaseViewHolder>(dictList) {

        init {
            // Only item type 0 is registered, which matches the rows built in
            // initStudyCategoryList.
            addItemType(0, R.layout.item_bottom_study_list)
        }

        /**
         * Each bind sets the name, the word count, the default-flag visibility and the checkbox
         * state. Selected rows draw the name in the primary colour, and other rows use
         * dict_text_color1.
         */
        override fun convert(helper: BaseViewHolder, dictModel: ItemModel?) {
            if (dictModel == null) {
                return
            }
            helper.setText(R.id.tv_dict_name, dictModel.category.name)
            val count = dictModel.category.count()
            helper.setText(
                R.id.tv_dict_vocab_count,
                String.format(getString(R.string.cus_category_words_count), count)
            )
            helper.setVisible(R.id.tv_dict_default_flag, dictModel.category.isDefault)
            if (dictModel.category.isSelect) {
                helper.setTextColor(R.id.tv_dict_name, UiUtils.getPrimaryColor(mContext))
            } else {
                helper.setTextColor(
                    R.id.tv_dict_name,
                    UiUtils.resolveAttrColor(mContext, R.attr.dict_text_color1)
                )
            }
            helper.setChecked(R.id.list_checkbox, dictModel.category.isSelect)
            UiUtils.postRoundedBackground(
                helper.getView<TextView>(R.id.tv_dict_default_flag),
                UiUtils.getPrimaryColor(mContext),
                4f,
                1.0f
            )
            helper.addOnClickListener(R.id.list_checkbox)
        }
    }

    /**
     * Receives the saved star level from confirm and 0 from deleteWord.
     */
    var studyFlagChangeCallback: StudyFlagChangeCallback? = null
}
