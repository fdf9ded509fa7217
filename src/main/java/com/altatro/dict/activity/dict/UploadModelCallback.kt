/*
 * A successful upload returns a string that the fragment applies as the uploaded model. On
 * failure, the fragment only rechecks whether sending is available.
 */
package com.altatro.dict.activity.dict

import app.callback.ResultCallback

class UploadModelCallback(private val fragment: AIChatFragment) : ResultCallback<String> {
    override fun onResult(result: String) {
        fragment.applyUploadedModel(result)
    }

    override fun onFailure(code: Int, e: Exception) {
        fragment.updateMessageSendAvailability()
    }
}
