/*
 * Passes a successful text result to the fragment's apply handler. On failure it shows an error
 * toast, using "Error" when the exception has no message, and then stops the tips.
 */
package com.altatro.dict.activity.dict

import app.callback.ResultCallback
import es.dmoral.toasty.Toasty

class ApplyTextCallback(private val fragment: AIChatFragment) : ResultCallback<String> {
    override fun onResult(result: String) {
        fragment.handleApplyTextResult(result)
    }

    override fun onFailure(code: Int, e: Exception) {
        Toasty.error(fragment.requireContext(), e.message ?: "Error", Toasty.LENGTH_SHORT).show()
        fragment.stopTips()
    }
}
