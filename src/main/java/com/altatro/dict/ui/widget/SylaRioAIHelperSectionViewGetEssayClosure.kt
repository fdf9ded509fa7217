/*
 * Handles the essay request result for the AI helper section and does nothing once the activity is
 * no longer alive. Both outcomes clear isStreamOutput. A failure or a null result calls
 * onGetEssayError; text is posted to the main handler as an EssayResultRunnable.
 */
package com.altatro.dict.ui.widget

import android.app.Activity
import app.speech3.AppUtils
import app.callback.ResultCallback
import app.util.AppExecutor
import kotlin.math.max

class SylaRioAIHelperSectionViewGetEssayClosure(private val curActivity: Activity, private val view: SylaRioAIHelperSectionView, private val startTime: Long) : ResultCallback<String> {
    override fun onFailure(httpCode: Int, ex: Exception) {
        if (AppUtils.isActivityAlive(curActivity)) {
            view.questionModel.isStreamOutput = false

            view.actionCallback?.onGetEssayError()
        }
    }

    override fun onResult(result: String?) {
        if (AppUtils.isActivityAlive(curActivity)) {
            view.questionModel.isStreamOutput =  false
            if (result != null) {
                // Holds the result back until at least 300 ms after startTime. A reply after 120
                // ms waits 180 ms; a reply after 500 ms gives max(-200, 0) = 0.
                val delayMills = max(300L - (System.currentTimeMillis() - startTime), 0L)
                AppExecutor.mainHandler.postDelayed(EssayResultRunnable(view, result), delayMills)
            } else {
                view.actionCallback?.onGetEssayError()
            }
        }
    }
}
