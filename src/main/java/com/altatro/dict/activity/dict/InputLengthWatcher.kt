/*
 * Caps the input field at the fragment's messageInputLimit by trimming excess characters after
 * each edit.
 */
package com.altatro.dict.activity.dict

import android.text.Editable
import android.text.TextWatcher

class InputLengthWatcher(private val fragment: AIChatFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        s?.let { editable ->
            if (editable.length > fragment.messageInputLimit) {
                // Deleting from the limit to the end keeps the first limit characters: with a
                // limit of 5, pasting "abcdefg" leaves "abcde". The deletion fires
                // afterTextChanged again, which then finds the length within bounds.
                editable.delete(fragment.messageInputLimit, editable.length)
            }
        }
    }
}
