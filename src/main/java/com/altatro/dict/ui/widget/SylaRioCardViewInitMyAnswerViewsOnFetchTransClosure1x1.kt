/*
 * Hands a translation result to the my-answer section, turning null into "". It then resets the
 * translation button, passing whether aiToneTrans is non-empty.
 */
package com.altatro.dict.ui.widget

import android.text.TextUtils
import com.altatro.io.http.ResultCallback

class SylaRioCardViewInitMyAnswerViewsOnFetchTransClosure1x1(private val view: SylaRioCardView) : ResultCallback<String> {

    override fun onResult(status: Boolean, result: String?) {
        view.myAnswerView.updateTransInfo(status, result ?: "")
        view.resetTvTrans(false, !TextUtils.isEmpty(view.question.aiToneTrans), view.myAnswerView.btnToneTrans)
    }
}
