/*
 * Plugs into OkHttp as a CookieJar: OkHttp hands each response's cookies to saveFromResponse and
 * asks loadForRequest for cookies to attach to each request; both are native.
 */
package com.altatro.dict

import androidx.core.app.NativeUtil
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

internal class CookieJarImpl : CookieJar {

    companion object {
        init {
            NativeUtil.classes2Ini0(1037)
        }
    }

    external override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>)

    external override fun loadForRequest(url: HttpUrl): List<Cookie>
}
