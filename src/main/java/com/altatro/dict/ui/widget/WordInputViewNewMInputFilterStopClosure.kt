/*
 * Blocks every edit that inserts text by returning an empty replacement; deletions still go
 * through.
 */
package com.altatro.dict.ui.widget

import android.text.InputFilter
import android.text.Spanned

class WordInputViewNewMInputFilterStopClosure : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        return ""
    }
}
