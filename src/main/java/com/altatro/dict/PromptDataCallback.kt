/*
 * Receives a PromptDataModel, or a failure code with its exception, for DictCloudApi; both hooks
 * are native, and the optional ResultCallback<*> is only stored.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import com.altatro.dict.model.PromptDataModel

internal class PromptDataCallback(internal val dictCloudApi: DictCloudApi, internal val resultCallback: ResultCallback<*>?) :
    ResultCallback<PromptDataModel> {

    companion object {
        init {
            NativeUtil.classes2Ini0(944)
        }
    }

    external override fun onResult(promptData: PromptDataModel)

    external override fun onFailure(code: Int, e: Exception)
}
