/*
 * Reacts to the keyboard height reported by EuUtil.HeightListener. It shifts the given view up
 * while the keyboard is open and restores it when the keyboard closes.
 */
package com.altatro.dict.activity.dict

import android.view.View
import com.altatro.utils.EuUtil

class HeightChangeListener(private val fragment: AIChatFragment, private val view: View) : EuUtil.HeightListener {

    override fun onHeightOpened(height: Int) {
        // The fragment's list is refreshed before the scroll so it can adjust to the new height.
        fragment.refreshThreadListViewOnKeyBoard(height)
        view.scrollTo(0, height)
    }

    override fun onHeightClosed(height: Int) {
        // The closed height is ignored, and the view returns to its unscrolled origin.
        view.scrollTo(0, 0)
    }
}
