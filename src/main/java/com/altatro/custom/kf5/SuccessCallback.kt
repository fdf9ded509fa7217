/*
 * Wraps a possibly null RequestCallback as a Runnable whose run posts a task through EventBus;
 * that task reports success with an empty string.
 */
package com.altatro.custom.kf5

import callback.RequestCallback

import util.EventBus

/**
 * 通过 EventBus 投递成功回调
 */
class SuccessCallback
internal constructor(private val callback: RequestCallback?) : Runnable {

    private fun notifySuccess(callback: RequestCallback?) {
        callback?.onSuccess("")
    }

    override fun run() {
        EventBus.Companion.post {
            notifySuccess(
                callback
            )
        }
    }
}
