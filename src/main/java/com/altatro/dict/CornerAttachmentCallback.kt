/*
 * Handles results, failures and progress for a list of CornerAttachment, holding an optional
 * FlashCardModel and ResultCallback but no DictCloudApi.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import com.altatro.dict.model.CornerAttachment
import com.altatro.dict.model.FlashCardModel
import java.util.ArrayList

internal class CornerAttachmentCallback(
    internal val model: FlashCardModel?,
    internal val resultCallback: app.callback.ResultCallback<*>?
) : app.task2.RequestBuilder<ArrayList<CornerAttachment>> {

    companion object {
        init {
            NativeUtil.classes2Ini0(956)
        }
    }

    external override fun onResult(attachments: ArrayList<CornerAttachment>)

    external override fun onFailure(code: Int, e: Exception)

    /**
     * Progress arrives as two Long counts, such as 512 of 2048.
     */
    external override fun onProgress(progress: Long, total: Long)
}
