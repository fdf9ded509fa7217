/*
 * Forwards each successful, non-null streamed writer response to the card's AI helper section
 * through updateStreamInfo. Failed or null results cause no UI change.
 */
package com.altatro.dict.ui.widget

import com.altatro.io.http.ResultCallback
import com.altatro.dict.AiWriterBuilder

class StreamToneCallback(private val view: SylaRioCardView) : ResultCallback<AiWriterBuilder.AiWriterResponse> {
    override fun onResult(status: Boolean, result: AiWriterBuilder.AiWriterResponse?) {
        if (status && result != null) {
            view.mAiHelperView.updateStreamInfo(result)
        }
    }
}
