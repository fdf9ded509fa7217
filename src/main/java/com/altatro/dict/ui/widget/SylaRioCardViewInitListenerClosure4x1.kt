/*
 * On a successful, non-empty translation of the Chinese input, saves it and starts a tone stream
 * from it, with each update going to StreamToneCallback. Otherwise it shows a translate-failed
 * toast.
 */
package com.altatro.dict.ui.widget

import android.text.TextUtils
import com.altatro.io.http.ResultCallback
import com.altatro.dict.R
import com.altatro.utils.EuUtil

class SylaRioCardViewInitListenerClosure4x1(private val view: SylaRioCardView) : ResultCallback<String> {

    override fun onResult(status: Boolean, result: String?) {
        if (status && !TextUtils.isEmpty(result)) {
            // translating is reset only on this branch.
            view.question.translating = false
            view.question.inputChineseTrans = result
            // The !! holds because TextUtils.isEmpty is true for null.
            view.startStreamTone(result!!, StreamToneCallback(view))
        } else {
            EuUtil.showToast(view.curActivity, view.curActivity.getString(R.string.translate_failed))
        }
    }
}
