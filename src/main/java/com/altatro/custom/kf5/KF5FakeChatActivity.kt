/*
 * Subclasses the KF5 chat screen but overrides only session start and keeps all of the base UI.
 * Once SuggestionHelper finishes session init, the callback's onSuccess is run as a task on
 * AppExecutor.
 */
package com.altatro.custom.kf5

import callback.RequestCallback
import app.util.AppExecutor
import com.altatro.utils.SuggestionHelper
import com.kf5.sdk.im.ui.KF5ChatActivity

/**
 * 纯净空壳：不做任何 UI 干预
 */
class KF5FakeChatActivity : KF5ChatActivity() {
    override fun initSession(callback: RequestCallback?) {
        SuggestionHelper.initKf5Session(SuggestionHelper.fromActivity(this)) { postSuccess(callback) }
    }

    companion object {
        /**
         * The callback may be null. In that case the queued task does nothing.
         */
        private fun postSuccess(callback: RequestCallback?) {
            AppExecutor.instance.execute(Runnable { callSuccess(callback) })
        }

        private fun callSuccess(callback: RequestCallback?) {
            callback?.onSuccess("")
        }
    }
}
