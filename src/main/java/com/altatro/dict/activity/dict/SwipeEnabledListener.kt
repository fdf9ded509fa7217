/*
 * Relays a child page's scroll-ability callback to the fragment's ViewPager2, turning swiping on
 * or off; the fragment must already have a view.
 */
package com.altatro.dict.activity.dict

import androidx.viewpager2.widget.ViewPager2

import com.altatro.dict.R

class SwipeEnabledListener internal constructor(
    private val fragment: AiTabsFragment
) : AiWriterFragment.ScrollCallback {
    override fun onCanScrollChanged(canScroll: Boolean) {
        // 按子页面回调开关 ViewPager2 的横向滑动
        fragment.view!!.findViewById<ViewPager2>(R.id.view_pager).isUserInputEnabled = canScroll
    }
}
