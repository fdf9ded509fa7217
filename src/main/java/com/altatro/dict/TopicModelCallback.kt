/*
 * Receives a PromptDataModel.TopicModel, or a failure code with its exception, for DictCloudApi;
 * both hooks are native, and the ResultCallback<*> is only stored.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import com.altatro.dict.model.PromptDataModel

internal class TopicModelCallback(internal val dictCloudApi: DictCloudApi, internal val resultCallback: ResultCallback<*>?) :
    ResultCallback<PromptDataModel.TopicModel> {

    companion object {
        init {
            NativeUtil.classes2Ini0(902)
        }
    }

    external override fun onResult(topicModel: PromptDataModel.TopicModel)

    external override fun onFailure(code: Int, e: Exception)
}
