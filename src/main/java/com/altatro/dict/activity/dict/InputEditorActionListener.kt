/*
 * Reports the Send IME action as handled and every other action as unhandled. It does nothing
 * itself and never uses the fragment.
 */
package com.altatro.dict.activity.dict

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class InputEditorActionListener(private val fragment: AIChatFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return actionId == EditorInfo.IME_ACTION_SEND
    }
}
