/*
 * On success, it clears the question field and ignores the returned text. On failure, it only logs
 * the code and the exception message under the fragment's tag.
 */
package com.altatro.dict.activity.dict

import android.util.Log
import app.callback.ResultCallback

class TextCallback(private val fragment: AIChatFragment) : ResultCallback<String> {
    override fun onResult(result: String) {
        fragment.clearQuestionField()
    }

    override fun onFailure(code: Int, e: Exception) {
        Log.e(AIChatFragment.TAG, "load text failed code =$code error is${e.message ?: ""}")
    }
}
