/*
 * Accepts a CardPictureModel, or a failure code with its exception, for DictCloudApi; both paths
 * are native, and Kotlin only stores the optional wrapped callback.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import app.callback.ResultCallback
import com.altatro.dict.model.CardPictureModel

/**
 * Takes a CardPictureModel result and relays it to an optional app.callback.ResultCallback.
 */
internal class CardPictureCallback(
    internal val dictCloudApi: DictCloudApi,
    internal val resultCallback: app.callback.ResultCallback<*>?
) : ResultCallback<CardPictureModel> {

    companion object {
        init {
            NativeUtil.classes2Ini0(972)
        }
    }

    external override fun onResult(result: CardPictureModel)

    external override fun onFailure(code: Int, e: Exception)
}
