/*
 * Refreshes the my-answer section's tone with each successful, non-null writer response. Failed or
 * null results are dropped.
 */
package com.altatro.dict.ui.widget

import com.altatro.io.http.ResultCallback
import com.altatro.dict.AiWriterBuilder

class SylaRioCardViewRefreshMyAnswerClosure1x1x1(private val answerView: SylaRioMyAnswerSectionView) : ResultCallback<AiWriterBuilder.AiWriterResponse> {

    override fun onResult(status: Boolean, result: AiWriterBuilder.AiWriterResponse?) {
        if (status && result != null) {
            answerView.refreshMyAnswerTone(result)
        }
    }

}
