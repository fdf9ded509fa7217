/*
 * Keeps one process-wide reader state. attachReader binds the display metrics, table of contents,
 * pager and adapter, and must run before bounds are asked for or pages are jumped to. Navigation
 * calls move the pager and reach the shown chapter fragment through the adapter. A page-change
 * listener tells neighbouring fragments when they become shown or hidden. Position reports go
 * through setPosition to the observer callback, and an attach-state listener parks and restores
 * the callbacks while the pager is off the window.
 */
package app.epub.book

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import app.epub.toc.ChapterInfo
import app.reader.fragment.ChapterFragment
import app.reader.pager.ChapterPagerAdapter
import com.altatro.teltano.Config
import com.altatro.teltano.model.DisplayUnit
import com.altatro.teltano.ui.view.DirectionalViewpager
import kotlin.math.ceil

/**
 * 阅读翻页控制：管理 ViewPager 当前页、阅读位置回调以及屏幕尺寸单位换算
 */
object ReaderPageController {

    private var density = 0f
    private var displayMetrics: DisplayMetrics? = null
    private var tocEntries: List<ChapterInfo>? = null
    private var viewPager: DirectionalViewpager? = null
    private var pagerAdapter: ChapterPagerAdapter? = null
    var layoutMode = Config.LayoutMode.VERTICAL
    var pendingRestore = false

    /**
     * Last reported chapter index and offset. It starts at 0,0, so a first setPosition(0, 0) fires
     * no callback.
     */
    val currentPosition = IntArray(2)
    /**
     * Reused by getPositionPair, so each call overwrites the array that an earlier caller got
     * back.
     */
    private val positionBuffer = IntArray(2)

    var onPositionChanged: ((Int, Int) -> Unit)? = null
    var onReady: (() -> Unit)? = null

    fun attachReader(
        ctx: Context,
        entries: List<ChapterInfo>?,
        mReaderPageViewPager: DirectionalViewpager,
        adapter: ChapterPagerAdapter?,
        hasSavedState: Boolean
    ) {
        displayMetrics = ctx.resources.displayMetrics
        density = ctx.resources.displayMetrics.density
        tocEntries = entries
        viewPager = mReaderPageViewPager
        pagerAdapter = adapter

        mReaderPageViewPager.addOnPageChangeListener(PageChangeListener(mReaderPageViewPager, adapter))
        mReaderPageViewPager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Callbacks parked while the pager is detached, so that a reattach can hand them back.
            private var savedOnPositionChanged: ((Int, Int) -> Unit)? = null
            private var savedOnReady: (() -> Unit)? = null

            // Rebinds only if no other pager took the slot meanwhile. Callbacks registered during
            // detachment win over the parked ones.
            override fun onViewAttachedToWindow(v: View) {
                if (viewPager == null) {
                    viewPager = mReaderPageViewPager
                    pagerAdapter = adapter
                    if (onPositionChanged == null) onPositionChanged = savedOnPositionChanged
                    if (onReady == null) onReady = savedOnReady
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Clears the shared state only if it still points at this pager, so detaching an
                // older pager leaves a newer one bound.
                if (viewPager === mReaderPageViewPager) {
                    savedOnPositionChanged = onPositionChanged
                    savedOnReady = onReady
                    viewPager = null
                    pagerAdapter = null
                    onPositionChanged = null
                    onReady = null
                }
            }
        })
        pendingRestore = hasSavedState
    }

    fun applyLayoutMode(config: Config.LayoutMode) {
        layoutMode = config
    }

    fun observePosition(block: (Int, Int) -> Unit) {
        onPositionChanged = block
    }

    fun notifyReady() {
        onReady?.invoke()
    }

    /**
     * The callback fires only on a real change of index or offset. Repeated identical reports are
     * dropped.
     */
    fun setPosition(index: Int, offset: Int) {
        if (currentPosition[0] != index || currentPosition[1] != offset) {
            currentPosition[0] = index
            currentPosition[1] = offset
            onPositionChanged?.invoke(index, offset)
        }
    }

    /**
     * Starts from the full display in pixels. DP truncates and CSS_PX rounds up: a width of 1080
     * at density 2.75 gives 392.7, so 392 in DP and 393 in CSS_PX. A null unit yields an empty
     * Rect.
     */
    fun getPageBounds(unit: DisplayUnit?): Rect {
        val rect = createScreenRect()
        return when (unit) {
            DisplayUnit.PX -> rect
            DisplayUnit.DP -> {
                rect.left = (rect.left / density).toInt()
                rect.top = (rect.top / density).toInt()
                rect.right = (rect.right / density).toInt()
                rect.bottom = (rect.bottom / density).toInt()
                rect
            }
            DisplayUnit.CSS_PX -> {
                rect.left = ceil((rect.left / density).toDouble()).toInt()
                rect.top = ceil((rect.top / density).toDouble()).toInt()
                rect.right = ceil((rect.right / density).toDouble()).toInt()
                rect.bottom = ceil((rect.bottom / density).toDouble()).toInt()
                rect
            }
            else -> Rect()
        }
    }

    fun getCurrentPageIndex(): Int {
        val vp = viewPager ?: return 0
        return vp.currentItem
    }

    /**
     * Counts the current page as read, so item 4 of 10 pages gives (4 + 1) / 10 = 0.5. No pager,
     * no adapter or no pages gives 0.
     */
    fun getReadingProgress(): Float {
        val vp = viewPager ?: return 0f
        val adapter = vp.adapter ?: return 0f
        if (adapter.count == 0) return 0f
        return (vp.currentItem + 1) * 1f / adapter.count
    }

    /**
     * Both insets are 0 for every unit.
     */
    fun getLeadingInset(unit: DisplayUnit?): Int = 0

    fun getTrailingInset(unit: DisplayUnit?): Int = 0

    /**
     * Rejects indexes past the table of contents, but still returns true when no pager is bound.
     * The offset is applied 300 ms later to whichever fragment is current then, giving the pager
     * time to settle on the new page.
     */
    fun scrollToPageWithOffset(offset: Int, pageIndex: Int): Boolean {
        if (tocEntries == null || pageIndex >= tocEntries!!.size) {
            return false
        }
        viewPager?.let {
            it.currentItem = pageIndex
            it.postDelayed({ updateFragmentOffset(offset) }, 300)
        }
        return true
    }

    /**
     * The first slot is the pager's item, or the prior value if no pager is bound. The second slot
     * is the chapter index from the last setPosition.
     */
    fun getPositionPair(): IntArray {
        viewPager?.let {
            positionBuffer[0] = it.currentItem
        }
        positionBuffer[1] = currentPosition[0]
        return positionBuffer
    }

    /**
     * Picks the first table-of-contents entry whose title occurs inside the given text. It then
     * hands the full text to that fragment as the anchor to scroll to.
     */
    fun jumpToChapterTitle(title: String?): Boolean {
        if (title == null || tocEntries == null) {
            return false
        }
        for (entry in tocEntries!!) {
            if (title.contains(entry.title!!)) {
                viewPager!!.currentItem = tocEntries!!.indexOf(entry)
                val fragment = getCurrentPageFragment()
                fragment!!.onPageShown()
                fragment.scrollToAnchor(title)
                return true
            }
        }
        return false
    }

    /**
     * Returns null if nothing is bound; otherwise it casts the adapter item for the current page.
     */
    private fun getCurrentPageFragment(): ChapterFragment? {
        val adapter = pagerAdapter
        val pager = viewPager
        if (adapter == null || pager == null) {
            return null
        }
        val fragment = adapter.getItem(pager.currentItem)
        return fragment as ChapterFragment
    }

    private fun updateFragmentOffset(offset: Int) {
        getCurrentPageFragment()?.setOffset(offset)
    }

    private class PageChangeListener(
        private val viewPager: DirectionalViewpager,
        private val pagerAdapter: ChapterPagerAdapter?
    ) : DirectionalViewpager.OnPageChangeListener {

        /**
         * Page at the previous idle state; it starts at 0.
         */
        var lastPage = 0

        override fun onPageScrolled(pos: Int, offset: Float, offsetPx: Int) = Unit

        override fun onPageSelected(pos: Int) {
            // Goes through the object's bound pager and adapter, not the ones this listener holds.
            getCurrentPageFragment()?.onPageSelected()
        }

        /**
         * Acts only when the state settles at 0. The previous neighbour is told it is hidden and
         * the next one that it is shown. The current page is then told by direction: moving from
         * page 3 to 2 gives an offset of -1, so page 2 gets onPageHidden.
         */
        override fun onPageScrollStateChanged(state: Int) {
            if (state != 0) return
            val currentPage = viewPager.currentItem
            val offset = currentPage - lastPage
            val previousPage = pagerAdapter?.getItem(currentPage - 1) as? ChapterFragment
            previousPage?.onPageHidden()
            val nextPage = pagerAdapter?.getItem(currentPage + 1) as? ChapterFragment
            nextPage?.onPageShown()
            val fragment = pagerAdapter?.getItem(currentPage) as? ChapterFragment
            if (fragment != null) {
                when {
                    offset < 0 -> fragment.onPageHidden()
                    offset > 0 -> fragment.onPageShown()
                    else -> Unit
                }
            }
            lastPage = currentPage
        }
    }

    /**
     * Needs attachReader to have set displayMetrics first. It takes the width and height in
     * pixels.
     */
    private fun createScreenRect(): Rect {
        val rect = Rect()
        rect.left = 0
        rect.top = 0
        rect.right = displayMetrics!!.widthPixels
        rect.bottom = displayMetrics!!.heightPixels
        return rect
    }
}
