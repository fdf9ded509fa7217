/*
 * Keeps a looping ViewPager2 carousel in step with its count indicator and the dialog background.
 * Each page position is mapped to a real card index, and the indicator and background animation
 * follow that index. Padding pages at the two ends are swapped for matching inner pages without
 * animation. lastPosition and lastFakePosition are shared references that this callback reads and
 * updates on every selection.
 */
package com.altatro.dict.ui.widget

import androidx.viewpager2.widget.ViewPager2
import com.altatro.recite.widget.CountIndicatorView
import java.util.concurrent.atomic.AtomicReference

class VIPBottomDialogSetCardViewPagerClosure(
    private val vipCardIndicator: CountIndicatorView?,
    private val realSize: Int,
    private val lastFakePosition: AtomicReference<Int?>,
    private val dialog: VIPBottomDialog,
    private val lastPosition: AtomicReference<Int?>,
    private val viewPage: ViewPager2,
    private val fakeSize: Int
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)

        //停在首尾的假页时，跳到对应的真实页
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // Passing false to setCurrentItem jumps without a scroll animation, so the swap to the
            // inner page is not seen.
            if (lastPosition.get() == 0) {
                viewPage.setCurrentItem(fakeSize - 3, false)
            } else if (lastPosition.get() == fakeSize - 1) {
                viewPage.setCurrentItem(2, false)
            }
        } else if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            if (lastPosition.get() == fakeSize) {
                viewPage.setCurrentItem(2, false)
            }
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        // Positions 0 and 1 wrap to the last two real cards, and from 2 onward the index is
        // shifted down by 2; for example, with realSize 4, position 0 gives 2 and position 5 gives
        // 3.
        val fakePositon = when {
            position >= 2 -> {
                vipCardIndicator?.setNumberSelected(position - 2)
                //页面切换新的位置
                position - 2
            }
            position == 1 -> {
                vipCardIndicator?.setNumberSelected(realSize - 1)

                realSize - 1
            }
            position == 0 -> {
                vipCardIndicator?.setNumberSelected(realSize - 2)

                realSize - 2
            }
            else -> {
                position
            }
        }
        // The background animation runs only when the real card index changes.
        if (lastFakePosition.get() != fakePositon) {
            //这里播放背景变化的动画
            dialog.playBgAnim(lastFakePosition.get()!!, fakePositon)
        }
        lastFakePosition.set(fakePositon)

        lastPosition.set(position)
    }
}
