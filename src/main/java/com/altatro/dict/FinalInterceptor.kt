/*
 * OkHttp interceptor that shares the DictCloudApi.TaskHolder type with TaskInterceptor. Its native
 * intercept must return a Response from the chain or throw IOException.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okhttp3.Response
import okhttp3.Interceptor
import java.io.IOException

class FinalInterceptor(private val api: DictCloudApi, private val cache: DictCloudApi.TaskHolder) : Interceptor {

    @Throws(IOException::class)
    override external fun intercept(chain: Interceptor.Chain): Response

    companion object {
        init {
            NativeUtil.classes2Ini0(1699)
        }
    }
}
