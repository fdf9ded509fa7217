package com.altatro.dict

import android.content.Context
import android.util.Pair
import android.webkit.WebResourceResponse
import androidx.core.app.NativeUtil
import callback.BooleanDeliveryRunnable
import app.callback.CallbackNotifier
import app.callback.CallbackRunnable
import app.callback.ResultCallback
import app.task2.RequestBuilder
import app.codec.Decryptor
import com.altatro.R
import com.altatro.dict.model.CardPictureModel
import com.altatro.dict.model.CheckInResponse
import com.altatro.dict.model.CornerAttachment
import com.altatro.dict.model.DictNotesResponse
import com.altatro.dict.model.FlashCardModel
import com.altatro.dict.model.GoldExchangeResponse
import com.altatro.dict.model.ProfileModel
import com.altatro.dict.model.PromptDataModel
import com.altatro.dict.model.VoiceEvaluationResult
import com.altatro.dict.model.WordLiJuItem
import com.altatro.dict.model.WordLijuVideoPlayInfo
import com.altatro.dict.util.JniApi
import com.altatro.io.http.BooleanCallback
import com.altatro.utils.EuUtil
import app.env.EnvironmentCheck
import app.env.EuApplication
import okhttp3.Callback
import okhttp3.Call
import okhttp3.ConnectionPool
import okhttp3.FormBody
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import app.search2.DictSearchLoader
import app.search2.ExplainCallback
import app.search2.ExplainLoader
import app.speech3.ChatResultHolder
import app.speech3.DialogHelper
import app.speech3.ExpiringTokenParser
import okio.BufferedSource
import okio.Sink
import okio.Source
import app.util.AppExecutor
import app.util.StorageFileUtils
import app.util.VendorPermissionHelper
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class DictCloudApi(context: Context) {
    internal val busy = AtomicBoolean(false)
    protected val appContext: Context

    init {
        appContext = context.applicationContext
        val version = EuUtil.getVersionName(context)
        val versionLabel = if (AppFlags.appendVersionSuffix)
            version + Decryptor.decrypt(byteArrayOf(), byteArrayOf()) else version
        val environment = EnvironmentCheck.getEnvironment(context)
        val vendor = VendorPermissionHelper.getVendorName(context)
        cachedVersion = EuApplication.preferences.getInt(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), 0)
        userAgent = String.format(
            context.getString(R.string.user_agent_format),
            context.getString(R.string.user_agent_name), EuUtil.getDeviceName(context), versionLabel, environment, vendor
        )
        val cache = Cache(StorageFileUtils.getOkHttpCacheDir(context, ""), 209715200L)
        val cachedBuilder = apiClient.newBuilder().cache(cache)
        val unit = TimeUnit.SECONDS
        apiClient = cachedBuilder.readTimeout(10L, unit).connectTimeout(10L, unit).build()
        initNative()
        val interceptedBuilder = apiClient.newBuilder()
        interceptedBuilder.addInterceptor(object : Interceptor {
            init {
                NativeUtil.classes2Ini0(595)
            }

            @Throws(IOException::class)
            external override fun intercept(chain: Interceptor.Chain): Response
        })
        apiClient = interceptedBuilder.build()
        val pollBuilder = apiClient.newBuilder().cache(cache)
        val unit1 = TimeUnit.MINUTES
        pollClient = pollBuilder.readTimeout(1L, unit1).writeTimeout(1L, unit1).connectTimeout(1L, unit1).build()
        uploadClient = uploadClient.newBuilder().cache(cache).retryOnConnectionFailure(false).connectTimeout(5L, unit)
            .readTimeout(1L, unit1).writeTimeout(1L, unit1).build()
    }

    private external fun initNative()

    private external fun requestWithCallback(key: String, callback: BooleanCallback)

    private external fun getIntValue(key: String, defaultValue: Int): Int

    internal external fun formatJson(json: JSONObject): String

    @Throws(IOException::class)
    private external fun toWebResponse(response: Response, context: Context): WebResourceResponse

    private external fun submitWithCallback(key: String, callback: BooleanCallback)

    internal external fun storePair(a1: String, a2: String, a3: String)

    external fun requestAiWriter(
        username: String, passHash: String, message: String, b: Boolean,
        callback: ResultCallback<AiWriterBuilder.AiWriterResponse>, enabled: Boolean
    )

    external fun sendAiRequest(
        request: AiWriterBuilder.AiWriterRequest,
        callback: ResultCallback<AiWriterBuilder.AiWriterResponse>,
        flag: Boolean
    )

    external fun requestRewrite(
        word: String, remark: String, paths: String,
        callback: ResultCallback<AiWriterBuilder.AiWriterResponse>, flag: Boolean
    )

    external fun requestTranslate(
        key: String, word: String, paths: String,
        callback: ResultCallback<AiWriterBuilder.AiWriterResponse>, isRewrite: Boolean, url: String
    )

    external fun <T : Any> requestTyped(
        key: String, body: Class<T>,
        callback: ResultCallback<T>
    ): Call

    external fun requestHistory(
        word: String, remark: String, paths: String, flag: Boolean,
        callback: ResultCallback<AiWriterBuilder.AiWriterResponse>, isChat: Boolean, httpVersion: String
    )

    external fun <T : Any> requestTypedWithCount(
        key: String, body: Class<T>,
        callback: ResultCallback<T>, retries: Int
    ): Call

    external fun requestPolish(
        key: String, callback: ResultCallback<String>,
        retries: Int
    ): Call

    external fun requestExpand(
        key: String,
        callback: ResultCallback<String>
    ): Call

    external fun requestSimple(
        key: String, callback: ResultCallback<String>,
        retries: Int, flag: Boolean
    ): Call

    external fun encodeParam(value: String): String

    external fun postBody(key: String, body: RequestBody, callback: ResultCallback<String>)

    external fun requestOptions(
        region: String,
        datacenter: Boolean, a: String, weight: Float,
        arr: JSONArray, obj: JSONObject, b: String, callback: ResultCallback<String>
    )

    external fun openStream(urlString: String): InputStream

    external fun downloadBytes(
        key: String,
        callback: ResultCallback<ByteArray>
    ): Call

    external fun requestFull(
        endpoint: String, region: Boolean, a: String, weight: Float,
        arr: JSONArray, obj: JSONObject, b: String, c: String,
        callback2: ResultCallback<String>, errorCallback: ResultCallback<String>
    )

    external fun requestSummary(
        region: String, datacenter: Boolean, a: String, weight: Float,
        arr: JSONArray, obj: JSONObject, b: String, callback: ResultCallback<String>,
        errorCallback: ResultCallback<String>
    )

    external fun requestPair(
        key: String,
        region: Boolean,
        a: String,
        weight: Float,
        arr: JSONArray,
        obj: JSONObject,
        b: String
    ): Pair<Int, String>

    external fun postWithFlag(body: String, flag: RequestBody, callback: BooleanCallback)

    external fun checkAvailable(field: String, callback: BooleanCallback)

    external fun <T : Any> requestClassed(
        endpoint: String,
        body: RequestBody,
        clazz: Class<T>,
        callback: ResultCallback<T>
    )

    external fun <T : Any> requestBuilderClassed(
        key: String,
        body: RequestBody,
        type: Class<T>,
        builder: RequestBuilder<T>
    )

    external fun requestWithWeight(
        region: String, status: String, weight: Float,
        arr: JSONArray, file: String, callback: ResultCallback<String>
    )

    external fun <T : Any> requestPairClassed(
        field: String,
        m: String,
        clazz: Class<T>,
        callback: ResultCallback<T>
    )

    external fun postOptional(
        a1: String,
        a2: RequestBody,
        a3: Boolean,
        a4: ResultCallback<String>
    )

    external fun saveText(key: String, value: String)

    external fun checkBoolean(code: Int, callback: ResultCallback<Boolean>)

    external fun removeKey(key: String)

    external fun clearSession()

    external fun checkSession(callback: BooleanCallback)

    external fun logout(key: String)

    external fun refreshToken(callback: BooleanCallback)

    external fun setPref(key: String, value: String)

    external fun setFlag(key: String, value: BooleanCallback)

    external fun validateFlag(key: String, value: BooleanCallback)

    external fun syncFlag(key: String, value: BooleanCallback)

    external fun submitTrans(a1: ChatResultHolder.TransResult, a2: ResultCallback<String>)

    external fun uploadDicInfo(infos: List<DicInfo>?, callback: ResultCallback<String>?)

    external fun sendRequest(a1: Request?, a2: String?)

    external fun requestWithFlag(
        key: String?,
        value: String?,
        header: String?,
        enable: Boolean,
        callback: ResultCallback<String>?
    )

    external fun sendRequestAlt(a1: Request?, enabled: String?)

    external fun fetchTrans(a1: ChatResultHolder.TransResult, a2: ResultCallback<ChatResultHolder.TransResult>)

    external fun fetchAll(a1: ResultCallback<String>)

    external fun uploadTrans(a1: ChatResultHolder.TransResult, a2: ResultCallback<String>)

    external fun cancelRequest(a1: Request)

    external fun queryPair(a1: String, a2: String, a3: ResultCallback<String>)

    external fun fetchCardPicture(a1: FlashCardModel, a2: ResultCallback<CardPictureModel>)

    external fun fetchNames(a1: ResultCallback<String>)

    external fun fetchTransText(a1: ChatResultHolder.TransResult, a2: ResultCallback<String>)

    external fun fetchPairResult(a1: String, a2: String, a3: ResultCallback<Pair<Int, String>>)

    external fun fetchProfile(a1: ResultCallback<ProfileModel>)

    external fun fetchWriter(
        c: String, text: Int, callback: ResultCallback<String>,
        callback2: ResultCallback<AiWriterBuilder.AiWriterResponse>
    )

    external fun fetchProfileFlag(a1: ResultCallback<ProfileModel>, region: Boolean)

    external fun fetchJson(callback: ResultCallback<JSONObject>)

    external fun postMap(a1: Request?, path: MutableMap<String, String>?, enable: String?)

    external fun requestExplain(a1: ExplainCallback)

    external fun fetchString(key: String, callback: ResultCallback<String>)

    external fun fetchStringWithCount(
        a1: ResultCallback<String>,
        alpha: Int
    )

    external fun fetchStringWith(a1: ResultCallback<String>, region: String)

    external fun fetchStrings(a1: ResultCallback<String>)

    external fun fetchByKey(key: String, callback: ResultCallback<String>)

    external fun fetchByPair(a1: String, a2: String, callback: ResultCallback<String>)

    external fun fetchRaw(a1: ResultCallback<String>)

    external fun fetchByFlag(a1: String, a2: Boolean, a3: ResultCallback<String>)

    external fun fetchText(key: String, callback: ResultCallback<String>)

    external fun currentSessionId(): String

    external fun resetSession()

    external fun sendBatch(a1: Request, a2: Array<String>)

    external fun fetchRawCallback(a1: String?, a2: ResultCallback<*>)

    external fun buildResponse(a1: String, a2: String): WebResourceResponse

    external fun fetchRaw2(a1: String, a2: ResultCallback<*>?)

    external fun checkPair(a1: String?, a2: String?, a3: BooleanCallback)

    external fun evaluateVoice(
        region: String, col: String, x: String, file: File?,
        i3: Boolean, callback: ResultCallback<VoiceEvaluationResult>
    ): Call

    external fun fetchAlt(a1: String?, a2: ResultCallback<String>?)

    external fun fetchAlt2(callback: ResultCallback<String>)

    external fun checkAlt(callback: BooleanCallback)

    external fun buildWebResponse2(a1: String, appContext: Context): WebResourceResponse

    external fun loadExplainLoader(a1: ExplainLoader)

    external fun fetchCheckIn(
        callback: ResultCallback<CheckInResponse>
    )

    external fun fetchWordLiJu(
        a1: String,
        a2: ResultCallback<Array<WordLiJuItem>>
    )

    external fun searchLoader(
        loader: DictSearchLoader
    )

    external fun sendRequestOnce(request: Request, callback: String)

    external fun fetchNotes2(
        a1: String,
        content: Int,
        callback: ResultCallback<DictNotesResponse>
    )

    external fun fetchNotesRange(
        key: String,
        start: Int,
        a3: Int,
        callback: ResultCallback<DictNotesResponse>
    )

    external fun fetchNotesFiltered(
        a1: String?,
        a2: String?,
        show: Int,
        count: Int,
        callback: ResultCallback<DictNotesResponse>
    )

    external fun fetchRawInt(a1: String?, a2: Int, a3: ResultCallback<*>?)

    external fun fetchRawKey(key: String?, callback: ResultCallback<String>?)

    external fun fetchGoldExchange(
        a1: String,
        a2: ResultCallback<GoldExchangeResponse>
    )

    external fun fetchRawCb(a1: String, a2: ResultCallback<*>)

    external fun fetchPairString(a1: String?, a2: String?, a3: ResultCallback<String>?)

    external fun setFlagFor(key: String, flag: Boolean, callback: BooleanCallback)

    external fun setPairFlag(key: String?, value: String?, callback: BooleanCallback)

    external fun setTripleFlag(a1: String?, a2: String?, value: String?, callback: BooleanCallback)

    external fun uploadFile(key: File?, callback: BooleanCallback)

    external fun <T : Any> postValue(key: String, value: T, callback: ResultCallback<String>)

    external fun submitPair(
        a1: String?,
        b: String?,
        c: String?,
        enable: String?,
        a2: BooleanCallback?,
        a3: BooleanCallback?
    )

    external fun submitBytes(
        a1: String?,
        b: String?,
        c: String?,
        enable: String?,
        a2: BooleanCallback?,
        a3: BooleanCallback?,
        a4: ResultCallback<ByteArray>,
        a5: String
    )

    external fun submitWithTag(
        a1: String?,
        b: String?,
        c: String?,
        enable: String?,
        a2: BooleanCallback?,
        a3: BooleanCallback?,
        a4: String
    )

    external fun submitTriple(
        a1: String?,
        b: String?,
        c: String?,
        d: BooleanCallback?,
        a2: BooleanCallback?
    )

    external fun submitTripleTag(
        a1: String?,
        b: String?,
        c: String?,
        d: BooleanCallback?,
        a2: BooleanCallback?,
        a3: String
    )

    external fun deleteKey(key: String?, callback: BooleanCallback?)

    external fun checkState(callback: BooleanCallback?)

    external fun setFlagWith(key: String?, flag: BooleanCallback?, callback: Boolean, b: String?)

    external fun setFlagNoText(key: String?, flag: BooleanCallback?, callback: Boolean)

    external fun fetchPairKey(key: String?, callback: ResultCallback<Pair<Int, String>>?)

    external fun stopAll()

    external fun fetchTransFlag(trans: ChatResultHolder.TransResult?, flag: Boolean, callback: ResultCallback<String>?)

    external fun verifyKey(key: String?, flag: BooleanCallback?)

    external fun removeItem(key: String)

    external fun fetchRawNoType(a1: String?, a2: ResultCallback<*>?)

    external fun setItem(key: String?, value: String?, callback: Int, callback2: BooleanCallback?)

    external fun fetchByPair2(key: String?, value: String?, callback: ResultCallback<String>?)

    external fun uploadFiles(
        fileList: String,
        param1: String,
        fileType: String?,
        userName: String?,
        flag: String?,
        fileName: String?,
        file: ArrayList<File>?,
        callback: BooleanCallback
    )

    external fun checkPairFlag(a1: String?, a2: String?, a3: BooleanCallback?)

    external fun resetAll()

    external fun checkAll(callback: BooleanCallback)

    external fun checkAll2(callback: BooleanCallback)

    external fun sendWithHeader(a1: Request, a2: String?, a3: String?)

    external fun checkCode(code: Int, callback: BooleanCallback)

    external fun parseToken(tokenData: ExpiringTokenParser, tokenparser: ResultCallback<ExpiringTokenParser>)

    external fun clearAll()

    external fun uploadDicInfos(dicInfos: List<DicInfo>?, builder: RequestBuilder<String>?)

    external fun fetchByName(name: String?, callback: ResultCallback<String>?)

    external fun submitRecord(
        flag: Int,
        a1: String,
        a2: String,
        a3: String,
        a4: String,
        a5: String,
        callback: BooleanCallback
    )

    external fun fetchSimple(callback: ResultCallback<String>)

    external fun fetchWithKey(key: String?, callback: ResultCallback<String>?)

    external fun checkWithKey(key: String, callback: BooleanCallback)

    external fun downloadWithProgress(
        a1: String,
        b: String,
        callback: BooleanCallback?,
        a2: ProgressListener?
    )

    external fun setEnabled(flag: Boolean, callback: BooleanCallback)

    external fun currentConfig(): JSONObject?

    external fun fetchConfig(key: String?, callback: ResultCallback<String>?)

    external fun fetchVideo(
        a1: String,
        a2: String,
        a3: String,
        a4: String,
        a5: ResultCallback<WordLijuVideoPlayInfo>
    ): Call

    external fun fetchPrompt(key: String, callback: ResultCallback<PromptDataModel>?)

    external fun fetchNames2(callback: ResultCallback<String>)

    external fun fetchNames3(callback: ResultCallback<String>)

    external fun sendRequestTag(a1: Request?, a2: String?)

    external fun buildResponseCtx(a1: String?, context: Context?): WebResourceResponse?

    external fun putPair(key: String?, value: String?)

    external fun fetchDefaults(): JSONObject?

    external fun fetchTransA(trans: ChatResultHolder.TransResult, callback: ResultCallback<String>)

    external fun fetchTransB(trans: ChatResultHolder.TransResult, callback: ResultCallback<String>)

    external fun fetchTopic(
        a1: String,
        a2: ResultCallback<PromptDataModel.TopicModel>,
        text: Int
    )

    external fun fetchAsString(a1: String, a2: ResultCallback<String>)

    external fun setCode(code: Int, value: String)

    external fun requestWriterFull(
        c: String, text: String, d: String, e: String, f: String,
        callback: ResultCallback<AiWriterBuilder.AiWriterResponse>
    )

    external fun setCount(
        a1: String,
        a2: String,
        alpha: Int,
        callback: BooleanCallback
    )

    external fun checkFor(a1: String?, a2: BooleanCallback?)

    external fun shutdown()

    interface ProgressListener {
        fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
    }

    private class ProgressResponseBody(
        internal val body: ResponseBody,
        internal val listener: ProgressListener?
    ) : ResponseBody() {
        private var bufferedSource: BufferedSource? = null

        external override fun contentLength(): Long

        external override fun contentType(): MediaType?

        external override fun source(): BufferedSource

        private external fun wrapSource(source: Source): Source

        companion object {
            init {
                NativeUtil.classes2Ini0(943)
            }
        }
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_ACTIVE = 1
        const val STATE_DONE = 2
        const val STATE_ERROR = 3
        const val STATE_CANCELLED = 4
        const val STATE_SYNCED = 2
        const val TYPE_TEXT = 0
        const val TYPE_AUDIO = 1

        init {
            NativeUtil.classes2Ini0(263)
        }

        private var instance: DictCloudApi? = null

        @JvmField
        var httpClient: OkHttpClient? = null

        @JvmField
        protected val encodedTagPrefix = Decryptor.decrypt(byteArrayOf(), byteArrayOf())
        @JvmField
        val encodedKeyHost = Decryptor.decrypt(byteArrayOf(), byteArrayOf())
        @JvmField
        val encodedKeyPath = Decryptor.decrypt(byteArrayOf(), byteArrayOf())
        @JvmField
        val encodedKeyToken = Decryptor.decrypt(byteArrayOf(), byteArrayOf())
        @JvmField
        val encodedKeyUser = Decryptor.decrypt(byteArrayOf(), byteArrayOf())
        @JvmField
        val encodedKeyLang = Decryptor.decrypt(byteArrayOf(), byteArrayOf())
        @JvmField
        val encodedKeyDevice = Decryptor.decrypt(byteArrayOf(), byteArrayOf())
        @JvmField
        val jsonType = MediaType.parse(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
        @JvmField
        val textType = MediaType.parse(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
        @JvmField
        val formType = MediaType.parse(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
        @JvmField
        val xmlType = MediaType.parse(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
        @JvmField
        val xmlTypeAlias = xmlType
        @JvmField
        val binaryType = MediaType.parse(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
        @JvmField
        val octetType = MediaType.parse(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
        @JvmField
        val pngType = MediaType.parse(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
        @JvmField
        val jpegType = MediaType.parse(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
        @JvmField
        val audioType = MediaType.parse(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
        @JvmField
        val dnsResolver = HttpDns3()
        private var userAgent = ""
        @JvmField
        protected var apiClient: OkHttpClient = OkHttpClient.Builder()
            .connectionPool(ConnectionPool(10, 5L, TimeUnit.MINUTES))
            .dns(dnsResolver).build()
        @JvmField
        protected var pollClient: OkHttpClient = OkHttpClient.Builder().dns(dnsResolver).build()
        @JvmField
        protected var uploadClient: OkHttpClient = OkHttpClient()
        @JvmField
        var mode = 0
        @Volatile
        @JvmField
        var syncing = false
        @Volatile
        @JvmField
        var uploading = false
        @Volatile
        @JvmField
        var vocabSyncing = false
        @Volatile
        @JvmField
        var loading = false
        @JvmField
        var cachedVersion = 0
        @JvmField
        var encodedCookieKey = Decryptor.decrypt(byteArrayOf(), byteArrayOf())

        @JvmStatic
        external fun createInstance(): DictCloudApi

        @JvmStatic
        external fun releaseInstance()

        @JvmStatic
        external fun uploadAttachments(
            attachments: List<CornerAttachment>,
            callback: ResultCallback<*>
        )

        @JvmStatic
        external fun fetchWithCallback(key: String, callback: Callback)

        @JvmStatic
        external fun encodeValue(value: String): String

        @JvmStatic
        external fun wrapRequest(a1: RequestBody, a2: RequestBuilder<*>): RequestBody

        @JvmStatic
        @Throws(URISyntaxException::class)
        protected external fun newChainCall(value: String): Request.Builder

        @JvmStatic
        @Throws(URISyntaxException::class)
        protected external fun newChainCallWithMode(value: String, mode: Int): Request.Builder

        @JvmStatic
        external fun fetchRemoteString(callback: ResultCallback<String>)

        @JvmStatic
        external fun readCookie(context: Context): String

        @JvmStatic
        external fun fetchNotes(callback: ResultCallback<String>)

        @JvmStatic
        external fun clearCache()

        @JvmStatic
        external fun wrapChain(chain: Request): Request

        @JvmStatic
        external fun isJsonType(value: String, sink: Sink): Boolean

        @JvmStatic
        external fun saveFlashCard(
            context: Context?,
            memo: FlashCardModel,
            callback: ResultCallback<FlashCardModel>
        )

        @JvmStatic
        external fun pendingCount(): Int

        @JvmStatic
        external fun deleteItem(key: String, callback: BooleanCallback)

        @JvmStatic
        external fun resetState()

        @JvmStatic
        external fun checkIn(body: JSONObject, callback: ResultCallback<CheckInResponse>)

        @JvmStatic
        external fun queryText(key: String, callback: ResultCallback<String>)

        @JvmStatic
        external fun queryMap(a1: String, a2: String, a3: ResultCallback<Map<String, String>>): Call

        @Throws(IOException::class, URISyntaxException::class)
        @JvmStatic
        external fun downloadFile(
            url: String,
            path: String,
            listener: ProgressListener
        ): Boolean

        @JvmStatic
        external fun stopSync()

        @JvmStatic
        external fun flushQueue()

        @JvmStatic
        external fun loadAttachments(
            attachments: List<CornerAttachment>,
            callback: RequestBuilder<ArrayList<CornerAttachment>>
        )

        @JvmStatic
        fun logStatus(success: Boolean, text: String?) {
        }

        @JvmStatic
        fun postResult(cb: BooleanCallback, ok: Boolean, message: String?) {
            AppExecutor.instance.post(
                BooleanDeliveryRunnable(ok, cb, message)
            )
        }

        @JvmStatic
        fun failWithException(callback: ResultCallback<*>, e: Exception) {
            callback.onFailure(0, e)
        }

        @JvmStatic
        fun succeed(callback: ResultCallback<String?>, result: String?) {
            callback.onResult(result)
        }

        @JvmStatic
        fun failJson(callback: ResultCallback<*>, e: JSONException) {
            callback.onFailure(0, IOException(e.message))
        }

        @JvmStatic
        fun toastError(e: Exception) {
            EuUtil.showToast(JniApi.getAppContext(), e.toString())
        }

        @JvmStatic
        fun failUri(callback: ResultCallback<*>, e: URISyntaxException) {
            callback.onFailure(1102, e)
        }

        @JvmStatic
        fun failUriNegative(callback: ResultCallback<*>, e: URISyntaxException) {
            callback.onFailure(-1, e)
        }

        @JvmStatic
        fun failUriIo(callback: ResultCallback<*>, e: URISyntaxException) {
            callback.onFailure(0, IOException(e.message))
        }

        @JvmStatic
        fun failJsonNegative(callback: ResultCallback<*>, e: JSONException) {
            callback.onFailure(-1, e)
        }

        @JvmStatic
        fun failGeneric(callback: ResultCallback<*>, e: Exception) {
            callback.onFailure(0, e)
        }

        /**
         * Uploads the local vocabulary sync data as a form post; the callback is
         * told on the executor when there is nothing to send or the request cannot be built.
         */
        @JvmStatic
        fun syncVocab(api: DictCloudApi, callback: BooleanCallback?) {
            val noteBookKey = DialogHelper.currentTag()
            val vocabSyncData = JniApi.getVocabSyncData(JniApi.ptr_Customize())
            if (vocabSyncData != null && vocabSyncData.length != 0) {
                val formBody = FormBody.Builder()
                    .add(Decryptor.decrypt(byteArrayOf(), byteArrayOf()),
                        JniApi.getAppContext().getString(R.string.vocab_sync_app))
                    .add(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), noteBookKey)
                    .add(Decryptor.decrypt(byteArrayOf(), byteArrayOf()),
                        Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
                    .add(Decryptor.decrypt(byteArrayOf(), byteArrayOf()),
                        JniApi.getAppContext().getString(R.string.vocab_sync_client))
                    .add(Decryptor.decrypt(byteArrayOf(), byteArrayOf()),
                        EuUtil.getClientId(JniApi.getAppContext()))
                    .add(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), vocabSyncData)
                    .build()
                val requestBuilder: Request.Builder
                try {
                    requestBuilder = newChainCall(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
                    requestBuilder.post(formBody)
                } catch (e: Exception) {
                    vocabSyncing = false
                    if (callback != null) {
                        AppExecutor.instance.post(CallbackRunnable(callback))
                    }
                    return
                }
                val extendedBuilder = apiClient.newBuilder()
                val unit = TimeUnit.SECONDS
                extendedBuilder.readTimeout(600L, unit).writeTimeout(600L, unit).build()
                    .newCall(requestBuilder.build())
                    .enqueue(ErrorReportCallback(api, callback))
                return
            }
            vocabSyncing = false
            if (callback != null) {
                AppExecutor.instance.post(CallbackNotifier(callback))
            }
        }

        @JvmStatic
        fun reportNotLoggedIn(callback: BooleanCallback) {
            callback.onResult(
                false,
                JniApi.getAppContext().getString(R.string.msg_not_logged_in)
            )
        }

        @JvmStatic
        fun parseCheckResult(
            callback: BooleanCallback?,
            flag: Boolean,
            message: String?
        ) {
            if (callback != null) {
                try {
                    val json = JSONObject(message)
                    if (!json.has(Decryptor.decrypt(byteArrayOf(), byteArrayOf())) || !json.has(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))) {
                        callback.onResult(false, "")
                    } else {
                        val code =
                            json.getInt(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
                        val top =
                            json.getString(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
                        callback.onResult(code == 200, top)
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    callback.onResult(false, "")
                }
            }
        }

        // Flushes pending native work, then delivers the result on the main thread.
        @JvmStatic
        fun postOnMain(api: DictCloudApi, callback: BooleanCallback, ok: Boolean, message: String?) {
            flushQueue()
            AppExecutor.mainHandler.post(DeferredCallbackRunnable(api, callback, ok, message))
        }

        @JvmStatic
        fun reportFailure(callback: BooleanCallback) {
            callback.onResult(false, JniApi.getAppContext().getString(R.string.msg_failure))
        }

        @JvmStatic
        fun reportError(callback: BooleanCallback) {
            callback.onResult(false, JniApi.getAppContext().getString(R.string.msg_error))
        }

        @JvmStatic
        fun reportUnavailable(callback: BooleanCallback) {
            callback.onResult(false, JniApi.getAppContext().getString(R.string.msg_unavailable))
        }

        @JvmStatic
        fun reportException(callback: BooleanCallback, e: Exception) {
            callback.onResult(false, e.message)
        }

        @JvmStatic
        fun dispatchResult(flag: Boolean, callback: BooleanCallback, message: String?) {
            if (flag) {
                callback.onResult(true, message)
            } else {
                callback.onResult(false, message)
            }
        }
    }

}
