/*
 * A text span that reports a tap as onResult(true, "") on the given callback. It draws in the
 * paint's link color with the underline turned off.
 */
package com.altatro.dict.ui.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.altatro.io.http.ResultCallback

class SylaRioAIHelperSectionViewGetAiHelperDisplayEvalSpanClickableSpanClosure(private val clickCallback: ResultCallback<Any>) : ClickableSpan() {

    override fun onClick(widget: View) {
        clickCallback.onResult(true, "")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
