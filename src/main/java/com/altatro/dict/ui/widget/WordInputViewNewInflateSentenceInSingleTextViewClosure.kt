/*
 * Copies a selection to the clipboard when it overlaps at least one SentenceBlankSpan, then
 * collapses the selection to its end and drops focus. Any other menu action, or a selection
 * outside those spans, goes to the parent class.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import app.speech3.AppUtils

class WordInputViewNewInflateSentenceInSingleTextViewClosure(context: Context) : SelectableActionMenuTextView(context) {
    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.copy && selectionStart >= 0 && selectionEnd >= 0) {
            // The selection can run backwards, so the range is normalized first; for example,
            // start 9 and end 4 gives the range 4..9.
            val min = Math.min(selectionStart, selectionEnd)
            val max = Math.max(selectionStart, selectionEnd)

            val spannable = text as Spanned
            // check select part is belong w_input content
            val spans = spannable.getSpans(min, max, WordInputViewNew.SentenceBlankSpan::class.java)
            var selectionCorrect = false
            for (span in spans) {
                // The strict comparisons require real overlap, so a span that only touches the
                // range at min or max does not count.
                if (spannable.getSpanStart(span) < max && spannable.getSpanEnd(span) > min) {
                    selectionCorrect = true
                    break
                }
            }
            // An empty selection, where min equals max, is not copied and falls through to the
            // parent class.
            if (min < max && selectionCorrect) {
                AppUtils.copyToClipboard(context, spannable.subSequence(min, max).toString())
                Selection.setSelection(text as Spannable, max)
                clearFocus()
                return true
            }
        }
        return super.onTextContextMenuItem(id)
    }
}
