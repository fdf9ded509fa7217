package com.altatro.dict

import androidx.core.app.NativeUtil
import et.Callback
import et.CancelableCall
import et.ContentSource
import java.io.IOException

/**
 * Network callback owned by a CallbackRunnable; its four Nested runnables each hold an instance of
 * this class.
 */
class NestedCallback(private val outer: CallbackRunnable) : Callback {

    override external fun onFailure(call: CancelableCall, e: IOException)

    @Throws(IOException::class)
    override external fun onResponse(call: CancelableCall, response: ContentSource)

    companion object {
        init {
            // Runs once at class load, before either handler runs.
            NativeUtil.classes2Ini0(278)
        }
    }
}
