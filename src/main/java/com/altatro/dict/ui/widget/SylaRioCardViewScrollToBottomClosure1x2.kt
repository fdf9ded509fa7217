/*
 * Watches scroll changes on the given ScrollView and clears the card's interceptAutoScrollBottom
 * once it cannot scroll further down.
 */
package com.altatro.dict.ui.widget

import android.view.ViewTreeObserver
import android.widget.ScrollView

//监听滚动到底部
class SylaRioCardViewScrollToBottomClosure1x2(private val scrollView: ScrollView, private val view: SylaRioCardView) : ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        // Direction 1 means downward. Nothing here sets the flag back to true.
        if (!scrollView.canScrollVertically(1)) {
            //判断是否滚动到底部
            view.interceptAutoScrollBottom = false
        }
    }
}
