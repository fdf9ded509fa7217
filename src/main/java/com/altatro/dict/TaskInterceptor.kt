/*
 * OkHttp interceptor that holds a DictCloudApi.TaskHolder, the same type FinalInterceptor uses.
 * Its intercept is native and may throw IOException.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okhttp3.Response
import okhttp3.Interceptor
import java.io.IOException

class TaskInterceptor(private val cache: DictCloudApi.TaskHolder) : Interceptor {

    @Throws(IOException::class)
    override external fun intercept(chain: Interceptor.Chain): Response

    companion object {
        init {
            NativeUtil.classes2Ini0(1728)
        }
    }
}
