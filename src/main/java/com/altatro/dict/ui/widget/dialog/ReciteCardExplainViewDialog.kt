/*
 * Shows a word's explanation for a recite card inside a near full-height bottom sheet. onCreate
 * sizes the window and sets both the sheet's peek height and the CardExplainView height to 92
 * percent of the screen height. It then hands the view the index, section and rating. Next it
 * attaches a sheet callback and a scroll listener on the embedded web view. The listener writes
 * mCurrentWebViewScrollY and the callback reads it, so a drag that starts while the text is
 * scrolled snaps the sheet back to expanded.
 */
package com.altatro.dict.ui.widget.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.altatro.dict.DBIndex
import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.dict.activity.wordcard.view.CardExplainView
import com.altatro.dict.ui.widget.html.ExplainWebView
import com.altatro.utils.EuUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ReciteCardExplainViewDialog(val mActivity: BaseActivity, val idx: DBIndex, val reciteExpSection: String?) :
    DictBaseBottomDialog(mActivity) {
    /**
     * Passed to the explain view only in onCreate, so it must be set before the dialog is shown;
     * -1 is sent if it never is.
     */
    var wordRating = -1

    // Tracks the web view scroll offset so a drag on the sheet does not collapse it while the content is scrolled
    private fun setupWebView(webView: ExplainWebView) {
        webView.onScrollChangeListener = object : ExplainWebView.OnScrollChangeListener {
            override fun onScrollChanged(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
                mCurrentWebViewScrollY = scrollY
            }
        }
    }

    private var mCurrentWebViewScrollY = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_view_explain)

        window?.also {
            it.setLayout(EuUtil.getDialogWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        }

        expand()

        // Example: a 2000 px tall screen gives 1840 px, used both as the peek height and as the
        // explain view's height.
        val mainMinHeight = (EuUtil.getScreenHeight(mActivity) * 0.92).toInt()
        behavior.peekHeight = mainMinHeight

        findViewById<CardExplainView>(R.id.mExplainView)?.also {
            it.setBottomDialogMode(true)
            it.visibility = View.VISIBLE
            it.layoutParams.height = mainMinHeight
            it.OooOo00(mActivity, this.idx, reciteExpSection, wordRating, true)
        }

        // The behavior is taken from the parent of the content layout; BottomSheetBehavior.from
        // throws if that view carries no BottomSheetBehavior.
        val contentViewParent = findViewById<View>(R.id.explainContentLayout)?.parent
        val behaviour = BottomSheetBehavior.from(contentViewParent as View)
        // Keeps the sheet expanded while the explanation is scrolled and closes the dialog once hidden
        behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING && mCurrentWebViewScrollY > 0) {
                    behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    this@ReciteCardExplainViewDialog.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // The scroll listener is attached only if the explain view exposes a web view; without one
        // the offset stays 0 and drags are never turned back to expanded.
        findViewById<CardExplainView>(R.id.mExplainView)?.also {
            it.webView?.also {
                setupWebView(it)
            }
        }
    }

    /**
     * After rotation the window fills the full width, instead of the dialog width used at
     * creation.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.also {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
