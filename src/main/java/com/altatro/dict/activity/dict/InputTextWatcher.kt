/*
 * Shows the clear-question button only while the input holds text and updates its visibility after
 * every edit. A null or empty text hides it.
 */
package com.altatro.dict.activity.dict

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible

class InputTextWatcher(private val fragment: AIChatFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        fragment.requireBinding().btnClearQuestion.isVisible = !s.isNullOrEmpty()
    }
}
