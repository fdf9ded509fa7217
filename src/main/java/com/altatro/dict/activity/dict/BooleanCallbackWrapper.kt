/*
 * Forwards each result unchanged to the wrapped BooleanCallback and adds no behavior of its own.
 */
package com.altatro.dict.activity.dict

import com.altatro.io.http.BooleanCallback

class BooleanCallbackWrapper(private val callback: BooleanCallback) : BooleanCallback {
    override fun onResult(success: Boolean, message: String) {
        callback.onResult(success, message)
    }
}
