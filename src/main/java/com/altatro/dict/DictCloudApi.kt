/*
 * Holds the OkHttp clients behind the dictionary app's cloud features and the calls that go
 * through them. Constructing a DictCloudApi rebuilds the companion's shared clients: apiClient
 * gains a 200 MiB disk cache, 10-second timeouts and a natively implemented interceptor;
 * pollClient is derived from it with one-minute timeouts and its own dispatcher, and the ai/
 * requests here use it; uploadClient gets separate settings. Many members are native. The Kotlin
 * members either forward to one of them under a caller-facing name, or build a request with
 * newChainCall, send it through enqueue, enqueueText, enqueueBytes or enqueueBool, and adapt the
 * reply to a ResultCallback, a BooleanCallback or a raw OkHttp Callback. Replies arrive on
 * OkHttp's worker threads unless a helper posts them through AppExecutor. The companion's volatile
 * flags, such as vocabSyncing, hold state shared by every instance and by the vocabulary sync run.
 */
package com.altatro.dict

import android.content.Context
import android.util.Pair
import android.content.Intent
import android.net.Uri
import app.device.JsonParser
import com.altatro.recite.model.ReciteDBInfo
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.BufferedSink
import java.net.URLEncoder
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
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import app.callback.DictLookup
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
import app.util.DeviceChecks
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

/**
 * The constructor writes companion state that every instance shares: userAgent, cachedVersion and
 * the three clients are reassigned on each construction, so the most recently built instance
 * decides what all of them use.
 */
open class DictCloudApi(context: Context) : DictCloudApiBase() {
    internal val busy = AtomicBoolean(false)
    /**
     * Only the application context is kept, so a long-lived instance does not hold on to the
     * Activity that created it; openLink starts activities from this context.
     */
    protected val appContext: Context

    init {
        appContext = context.applicationContext
        // The user-agent version is the version name, with a decoded suffix appended only when
        // AppFlags.appendVersionSuffix is set.
        val version = EuUtil.getVersionName(context)
        val versionLabel = if (AppFlags.appendVersionSuffix)
            version + Decryptor.decrypt(byteArrayOf(), byteArrayOf()) else version
        val environment = EnvironmentCheck.getEnvironment(context)
        val vendor = DeviceChecks.getDeviceRomName(context)
        // Read from the app preferences; 0 when the key has never been written.
        cachedVersion = EuApplication.preferences.getInt(Decryptor.decrypt(byteArrayOf(), byteArrayOf()), 0)
        // The format resource receives five arguments in this order: the agent name, the device
        // name, the version label, the environment string and the ROM vendor name.
        userAgent = String.format(
            context.getString(R.string.user_agent_format),
            context.getString(R.string.user_agent_name), EuUtil.getDeviceName(context), versionLabel, environment, vendor
        )
        // 209715200 bytes is 200 × 1024 × 1024, a 200 MiB cache. The same Cache object is given to
        // all three clients below, so they read and write one cache directory.
        val cache = Cache(StorageFileUtils.getOkHttpCacheDir(context, ""), 209715200L)
        val cachedBuilder = apiClient.newBuilder().cache(cache)
        val unit = TimeUnit.SECONDS
        // Rebuilding from the current apiClient keeps its connection pool of 10 idle connections
        // and its dnsResolver, and adds 10-second read and connect timeouts; the write timeout
        // stays at OkHttp's default.
        apiClient = cachedBuilder.readTimeout(10L, unit).connectTimeout(10L, unit).build()
        // Runs after apiClient has its cache and timeouts but before the interceptor is added
        // below.
        initNative()
        val interceptedBuilder = apiClient.newBuilder()
        // The interceptor's intercept method is native. Every request sent through apiClient, and
        // through any client later derived from it with newBuilder, passes through it. That
        // includes pollClient and the long-timeout client that syncVocab builds, but not
        // uploadClient.
        interceptedBuilder.addInterceptor(object : Interceptor {
            init {
                // Runs once, when this interceptor object is created, before it handles any
                // request.
                NativeUtil.classes2Ini0(595)
            }

            @Throws(IOException::class)
            external override fun intercept(chain: Interceptor.Chain): Response
        })
        apiClient = interceptedBuilder.build()
        // A fresh Dispatcher separates pollClient's queue from apiClient's. Its concurrency limits
        // are counted apart from apiClient's, cancelAiRequest's cancelAll reaches only calls sent
        // through pollClient, and cancelRequest(tag) never reaches them. Because it is built after
        // the interceptor was added, pollClient keeps that interceptor.
        val pollBuilder = apiClient.newBuilder().cache(cache).dispatcher(Dispatcher())
        val unit1 = TimeUnit.MINUTES
        // One minute each for read, write and connect, against apiClient's 10 seconds, so slow AI
        // answers are not cut off early.
        pollClient = pollBuilder.readTimeout(1L, unit1).writeTimeout(1L, unit1).connectTimeout(1L, unit1).build()
        // Derived from uploadClient's own previous value, not from apiClient, so it has neither
        // the native interceptor nor dnsResolver. With retryOnConnectionFailure off, a dropped
        // connection fails the call instead of sending the request again. Connect waits 5 seconds,
        // while reads and writes wait one minute.
        uploadClient = uploadClient.newBuilder().cache(cache).retryOnConnectionFailure(false).connectTimeout(5L, unit)
            .readTimeout(1L, unit1).writeTimeout(1L, unit1).build()
    }

    /**
     * Native; the constructor calls it once for each construction.
     */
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

    /**
     * getJson, request and requestJson forward here unchanged.
     */
    external fun <T : Any> requestTyped(
        key: String, body: Class<T>,
        callback: ResultCallback<T>
    ): Call

    external fun requestHistory(
        word: String, remark: String, paths: String, flag: Boolean,
        callback: ResultCallback<AiWriterBuilder.AiWriterResponse>, isChat: Boolean, httpVersion: String
    )

    /**
     * requestJsonWithMode, getJsonCached and requestWithMode pass the value they call cacheMode
     * into this fourth parameter.
     */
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

    /**
     * Declared open, so a subclass may supply its own fetchString.
     */
    open external fun fetchString(key: String, callback: ResultCallback<String>)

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

    /**
     * evaluateAudioFile and evaluateAudio both forward here with their arguments in the same
     * order.
     */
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

    /**
     * markWord forwards here, passing the word and its marked state.
     */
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

    /**
     * requestSpeech and fetchSpeechAudio both end up here; requestSpeech first wraps its callback
     * in an adapter.
     */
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

    /**
     * playTingSentence, playMediaSentence and fetchVideoSentence all forward here unchanged;
     * playSentence instead uses submitTripleTag to pass a source.
     */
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

    /**
     * downloadFile forwards here, and downloadAvatar calls it with the avatar path from
     * StorageFileUtils and no progress listener.
     */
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

    // The members below are the ones the callers use. Where one of the class's external members does the same
    // work under another name, the member hands on to it; the others send their request through the class's own
    // request builder (newChainCall) and clients. The server's paths are not known: each path is named for its member.

    fun getUserAgent(): String = userAgent

    /**
     * The session id comes from the native currentSessionId.
     */
    fun getSessionId(): String = currentSessionId()

    /**
     * A null token from NativeSettings comes back as an empty string, so callers get a non-null
     * value whether or not a user token is stored.
     */
    fun getToken(): String = NativeSettings.getUserToken() ?: ""

    /**
     * getUserToken, getAuthToken and getHeaderValue all return exactly what getToken returns.
     */
    fun getUserToken(): String = getToken()

    fun getAuthToken(): String = getToken()

    fun getHeaderValue(): String = getToken()

    /**
     * Forwards to the native checkSession with the same callback.
     */
    fun checkLogin(callback: BooleanCallback) = checkSession(callback)

    fun executeSearchTask(task: DictSearchLoader) = searchLoader(task)

    fun executeExplainTask(task: ExplainLoader) = loadExplainLoader(task)

    fun execute(task: ExplainCallback) = requestExplain(task)

    /**
     * Runs the companion's native flushQueue, the same step postOnMain takes before posting.
     */
    fun flushPending() = flushQueue()

    fun <T : Any> getJson(url: String, type: Class<T>, callback: ResultCallback<T>): Call = requestTyped(url, type, callback)

    fun <T : Any> request(url: String, type: Class<T>, callback: ResultCallback<T>): Call = requestTyped(url, type, callback)

    fun <T : Any> requestJson(url: String, type: Class<T>, callback: ResultCallback<T>): Call = requestTyped(url, type, callback)

    /**
     * The three mode-taking wrappers are identical; each passes cacheMode on as
     * requestTypedWithCount's retries argument.
     */
    fun <T : Any> requestJsonWithMode(url: String, type: Class<T>, callback: ResultCallback<T>, cacheMode: Int): Call =
        requestTypedWithCount(url, type, callback, cacheMode)

    fun <T : Any> getJsonCached(url: String, type: Class<T>, callback: ResultCallback<T>, cacheMode: Int): Call =
        requestTypedWithCount(url, type, callback, cacheMode)

    fun <T : Any> requestWithMode(url: String, type: Class<T>, callback: ResultCallback<T>, cacheMode: Int): Call =
        requestTypedWithCount(url, type, callback, cacheMode)

    /**
     * Two upload overloads share a name: this one reports through a ResultCallback, and the next
     * one reports through a RequestBuilder.
     */
    fun <T : Any> upload(url: String, body: RequestBody, type: Class<T>, callback: ResultCallback<T>) =
        requestClassed(url, body, type, callback)

    fun <T : Any> upload(url: String, body: RequestBody, type: Class<T>, builder: RequestBuilder<T>) =
        requestBuilderClassed(url, body, type, builder)

    /**
     * The JSON text is sent as the body under jsonType; nothing here checks that the text is valid
     * JSON.
     */
    fun <T : Any> postJson(url: String, json: String, type: Class<T>, callback: ResultCallback<T>) =
        requestClassed(url, json.toRequestBody(jsonType), type, callback)

    fun openInputStream(url: String): InputStream = openStream(url)

    fun markWord(word: String, marked: Boolean, callback: BooleanCallback) = setFlagFor(word, marked, callback)

    fun handleResourcePath(path: String, filePath: String): WebResourceResponse = buildResponse(path, filePath)

    fun handleMarkedRequest(url: String?, activity: Context?): WebResourceResponse? = buildResponseCtx(url, activity)

    fun handleKeywordRequest(url: String, activity: Context): WebResourceResponse = buildWebResponse2(url, activity)

    /**
     * evaluateAudioFile and evaluateAudio take the same arguments and reach the same native call.
     */
    fun evaluateAudioFile(
        locale: String, title: String, text: String, file: File?, resample: Boolean,
        callback: ResultCallback<VoiceEvaluationResult>
    ): Call = evaluateVoice(locale, title, text, file, resample, callback)

    fun evaluateAudio(
        locale: String, title: String, text: String, file: File?, resample: Boolean,
        callback: ResultCallback<VoiceEvaluationResult>
    ): Call = evaluateVoice(locale, title, text, file, resample, callback)

    /**
     * The audio callback is of the com.altatro.io.http ResultCallback type, not the app.callback
     * one that submitBytes expects, so an adapter object is built to bridge them.
     */
    fun requestSpeech(
        text: String?, engine: String?, speed: String?, lang: String?, progress: BooleanCallback?,
        done: BooleanCallback?, audio: com.altatro.io.http.ResultCallback<ByteArray?>?, key: String
    ) = submitBytes(text, engine, speed, lang, progress, done, object : ResultCallback<ByteArray> {
        // Success arrives as onResult(true, bytes), and a null result is passed on unchanged.
        override fun onResult(result: ByteArray?) {
            audio?.onResult(true, result)
        }

        // The failure code and exception are dropped; the caller only sees onResult(false, null).
        override fun onFailure(code: Int, e: Exception?) {
            audio?.onResult(false, null)
        }
    }, key)

    fun fetchSpeechAudio(
        text: String?, engine: String?, speed: String?, lang: String?, progress: BooleanCallback?,
        done: BooleanCallback?, audio: ResultCallback<ByteArray>, key: String
    ) = submitBytes(text, engine, speed, lang, progress, done, audio, key)

    /**
     * Forwards the six arguments to the native submitPair in the same order.
     */
    fun playVoice(
        text: String?, engine: String?, speed: String?, lang: String?, progress: BooleanCallback?, done: BooleanCallback?
    ) = submitPair(text, engine, speed, lang, progress, done)

    /**
     * Unlike the three submitTriple wrappers below, this one also passes source to the native
     * call.
     */
    fun playSentence(
        sentence: String?, mediaId: String?, timespan: String?, progress: BooleanCallback?, done: BooleanCallback?,
        source: String
    ) = submitTripleTag(sentence, mediaId, timespan, progress, done, source)

    fun playTingSentence(
        sentence: String?, mediaId: String?, timespan: String?, progress: BooleanCallback?, done: BooleanCallback?
    ) = submitTriple(sentence, mediaId, timespan, progress, done)

    fun playMediaSentence(
        sentence: String?, mediaId: String?, timespan: String?, progress: BooleanCallback?, done: BooleanCallback?
    ) = submitTriple(sentence, mediaId, timespan, progress, done)

    fun fetchVideoSentence(
        sentence: String?, mediaId: String?, timespan: String?, progress: BooleanCallback?, done: BooleanCallback?
    ) = submitTriple(sentence, mediaId, timespan, progress, done)

    fun requestTranslation(trans: ChatResultHolder.TransResult?, flag: Boolean, callback: ResultCallback<String>?) =
        fetchTransFlag(trans, flag, callback)

    /**
     * The task type becomes checkCode's code argument.
     */
    fun requestUserUpdate(taskType: Int, callback: BooleanCallback) = checkCode(taskType, callback)

    /**
     * This four-argument sync is separate from sync(callback) below; it forwards to the native
     * setCount and never touches vocabSyncing.
     */
    fun sync(first: String, second: String, taskType: Int, callback: BooleanCallback) = setCount(first, second, taskType, callback)

    fun requestWordLiJu(json: String, callback: ResultCallback<Array<WordLiJuItem>>) = fetchWordLiJu(json, callback)

    fun uploadAvatar(file: File?, callback: BooleanCallback) = uploadFile(file, callback)

    /**
     * Adapts a ResultCallback of CheckInResponse to the com.altatro.io.http callback type.
     */
    fun requestCheckIn(callback: com.altatro.io.http.ResultCallback<CheckInResponse?>) =
        fetchCheckIn(object : ResultCallback<CheckInResponse> {
            // A delivered but null result is reported as (false, null), so success is claimed only
            // when a response object is present.
            override fun onResult(result: CheckInResponse?) = callback.onResult(result != null, result)

            override fun onFailure(code: Int, e: Exception?) = callback.onResult(false, null)
        })

    /**
     * JvmOverloads gives Java callers a three-argument form that passes a null listener.
     */
    @JvmOverloads
    fun downloadFile(url: String, path: String, callback: BooleanCallback?, listener: ProgressListener? = null) =
        downloadWithProgress(url, path, callback, listener)

    // Syncs the local vocabulary (one run at a time).
    fun sync(callback: BooleanCallback?) {
        // Only one vocabulary sync runs at a time; while vocabSyncing is set, later calls get
        // (false, "") at once and start nothing.
        if (vocabSyncing) {
            callback?.onResult(false, "")
            return
        }
        // The flag is set before syncVocab runs. syncVocab clears it itself only when it returns
        // without sending anything; once a request is enqueued, nothing in this file clears it, so
        // the clearing lies outside the code shown here.
        vocabSyncing = true
        syncVocab(this, callback)
    }

    /**
     * With no callback, a call made while a run is underway is skipped without any notice.
     */
    fun syncAll() = sync(null as BooleanCallback?)

    /**
     * Cancels every queued and running call on pollClient's own dispatcher, which covers the ai/
     * requests below. apiClient's calls are untouched.
     */
    fun cancelAiRequest() = pollClient.dispatcher.cancelAll()

    // Cancels the queued and running calls tagged with the tag.
    fun cancelRequest(tag: String?) {
        // Only apiClient's dispatcher is searched. The long-timeout client in syncVocab, built
        // from apiClient with newBuilder, shares this dispatcher, so its call is searched too,
        // while calls on pollClient and uploadClient are not.
        val dispatcher = apiClient.dispatcher
        // The + creates a new list of both snapshots before any cancel. The tag is compared with
        // equals, and a request built without a tag reports null, so a null argument cancels every
        // untagged call.
        for (call in dispatcher.queuedCalls() + dispatcher.runningCalls()) {
            if (call.request().tag() == tag) call.cancel()
        }
    }

    /**
     * Stops by cancelling the apiClient calls that carry the tag, nothing more.
     */
    fun stopPlayback(tag: String?) = cancelRequest(tag)

    /**
     * The GET is built through newChainCall and sent on apiClient. newChainCall is declared to
     * throw URISyntaxException and nothing here catches it, so that exception reaches the caller
     * rather than the callback.
     */
    fun getString(url: String, callback: ResultCallback<String>?): Call = enqueueText(get(url), callback)

    fun request(url: String, callback: ResultCallback<String>?): Call = getString(url, callback)

    /**
     * A null params map adds no query; otherwise, for example, ("q" → "a b") turns "x" into
     * "x?q=a+b".
     */
    fun getStringWithParams(url: String, params: Map<String, String?>?, callback: ResultCallback<String>?): Call =
        getString(withQuery(url, params ?: emptyMap()), callback)

    /**
     * The user-info text reaches the callback unparsed, or the HTTP status and message of an error
     * answer.
     */
    fun fetchUserInfo(callback: ResultCallback<String>?) = getString("user/info", callback)

    /**
     * A form post of key and value, where a null value is sent as an empty field.
     */
    fun updateUserInfo(key: String?, value: String?, callback: ResultCallback<String>?) =
        enqueueText(post("user/update", mapOf("key" to key, "value" to value)), callback)

    /**
     * mode is sent as its decimal text, so 2 becomes "2"; null account fields go as empty form
     * fields.
     */
    fun syncAccount(
        mode: Int, account: String?, password: String?, email: String?, language: String?, token: String?,
        callback: BooleanCallback?
    ) = enqueueBool(
        post("user/account", mapOf("mode" to mode.toString(), "account" to account, "password" to password,
            "email" to email, "language" to language, "token" to token)), callback
    )

    /**
     * The callback gets (true, body) on any 2xx answer, without looking at what the body says.
     */
    fun submitRequest(data: String?, callback: BooleanCallback?) = enqueueBool(post("user/request", mapOf("data" to data)), callback)

    /**
     * The avatar download is written to the path that StorageFileUtils.getAvatarPath gives.
     */
    fun downloadAvatar(callback: BooleanCallback?) = downloadWithProgress("user/avatar", StorageFileUtils.getAvatarPath(), callback, null)

    fun saveUserString(key: String?, value: String?) = saveUserValue("string", key, value)

    fun saveUserFlag(key: String?, value: String?) = saveUserValue("flag", key, value)

    fun saveUserSetting(key: String?, value: String?) = saveUserValue("setting", key, value)

    /**
     * The path is "user/" followed by kind, for example "user/flag". The reply is discarded
     * because no callback is passed.
     */
    private fun saveUserValue(kind: String, key: String?, value: String?) =
        enqueueText(post("user/$kind", mapOf("key" to key, "value" to value)), null)

    /**
     * The count is sent as decimal text. Like the other log/ calls, this one has no callback, and
     * its returned Call is the only way to cancel it.
     */
    fun recordImageAdded(count: Int, tag: String?) =
        enqueueText(post("log/image", mapOf("count" to count.toString(), "tag" to tag)), null)

    fun recordWordLookup(word: String?) = enqueueText(post("log/lookup", mapOf("word" to word)), null)

    fun logEvent(name: String?) = enqueueText(post("log/event", mapOf("name" to name)), null)

    /**
     * An empty form is still posted, so the server receives a request with no fields.
     */
    fun onShareCompleted() = enqueueText(post("log/share", emptyMap()), null)

    /**
     * The feedback is sent as a multipart form on apiClient, not on uploadClient, and the returned
     * Call lets the caller cancel it.
     */
    fun sendFeedback(
        userId: String?, text: String?, type: String?, contact: String?, pushToken: String?,
        paths: List<String>?, names: List<String>?, callback: BooleanCallback?
    ): Call {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Each text field is always present; a null value goes as an empty part, so the server
        // sees all five names.
        for ((k, v) in mapOf("user" to userId, "text" to text, "type" to type, "contact" to contact, "token" to pushToken)) {
            body.addFormDataPart(k, v ?: "")
        }
        // Parts are named file0, file1 and onward by position. With paths ["/a/x.jpg", "/a/y.png"]
        // and names ["shot"], file0 is named "shot" and file1 falls back to "y.png".
        paths?.forEachIndexed { i, path ->
            val file = File(path)
            // The file is read only when OkHttp writes the body, so a missing or unreadable file
            // surfaces as a network failure, reported as (false, message).
            body.addFormDataPart("file$i", names?.getOrNull(i) ?: file.name, file.asRequestBody(octetType))
        }
        return enqueueBool(newChainCall("feedback").post(body.build()).build(), callback)
    }

    fun openLink(title: String?, url: String?, word: String?, from: String?, callback: BooleanCallback?) {
        // A null or empty url reports (false, "") without starting anything.
        if (url.isNullOrEmpty()) {
            callback?.onResult(false, "")
            return
        }
        // NEW_TASK is needed because appContext is an application context, not an Activity.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (title != null) intent.putExtra(Intent.EXTRA_TITLE, title)
        // startActivity throws when no app handles the intent, and then the callback is never
        // called.
        appContext.startActivity(intent)
        callback?.onResult(true, url)
    }

    fun queryWord(word: String?, callback: ResultCallback<String>?) = getString(withQuery("word/query", mapOf("word" to word)), callback)

    fun queryWordInfo(words: String?, callback: ResultCallback<String>?) =
        getString(withQuery("word/info", mapOf("words" to words)), callback)

    /**
     * queryWordInfo and fetchWordInfo hit the same path; this one adds a tags parameter and sends
     * the word under the "words" key.
     */
    fun fetchWordInfo(word: String?, tags: String?, callback: ResultCallback<String>?) =
        getString(withQuery("word/info", mapOf("words" to word, "tags" to tags)), callback)

    fun fetchFilterLiJu(question: String?, tags: String?, callback: ResultCallback<String>?) =
        getString(withQuery("liju/filter", mapOf("q" to question, "tags" to tags)), callback)

    fun requestLiJuTags(callback: ResultCallback<String>?) = getString("liju/tags", callback)

    /**
     * full is sent as "true" or "false", and null strings become empty query values.
     */
    fun fetchCompactExplain(word: String?, lang: String?, context: String?, full: Boolean, callback: ResultCallback<String>?) =
        getString(withQuery("explain/compact", mapOf("word" to word, "lang" to lang, "context" to context, "full" to full.toString())), callback)

    fun fetchActionData(data: String?, callback: ResultCallback<String>?) = enqueueText(post("action/data", mapOf("data" to data)), callback)

    fun fetchShareConfig(callback: ResultCallback<String>?) = getString("share/config", callback)

    fun fetchShareContent(arg: String?, callback: ResultCallback<String>?) =
        getString(withQuery("share/content", mapOf("arg" to arg)), callback)

    /**
     * days goes as decimal text; for example 7 gives "stats/duration?days=7".
     */
    fun fetchDurationStatistics(callback: ResultCallback<String>?, days: Int) =
        getString(withQuery("stats/duration", mapOf("days" to days.toString())), callback)

    fun syncVocabList(callback: ResultCallback<String>?) = getString("vocab/list", callback)

    /**
     * Success only means a 2xx answer; the body is passed on as the message.
     */
    fun confirmUpload(hash: String?, callback: BooleanCallback?) = enqueueBool(post("sync/confirm", mapOf("hash" to hash)), callback)

    // The answer's text goes to callback; stream, when given, hears the end of the answer.
    fun requestAiExplain(
        question: String?, highlightColor: Int, callback: ResultCallback<String>?,
        stream: com.altatro.io.http.ResultCallback<AiWriterBuilder.AiWriterResponse>?
    ) = enqueueText(post("ai/explain", mapOf("question" to question, "color" to highlightColor.toString())),
        object : ResultCallback<String> {
            // The callback gets the text first. The stream only learns that the answer ended and
            // never sees the text or a response object.
            override fun onResult(result: String?) {
                callback?.onResult(result)
                stream?.onResult(true, null)
            }

            // On failure the callback gets the code and exception, while the stream gets only
            // (false, null).
            override fun onFailure(code: Int, e: Exception?) {
                callback?.onFailure(code, e)
                stream?.onResult(false, null)
            }
        }, pollClient)

    /**
     * createChatTopic and requestExplainTopic post to the same ai/topic path on pollClient; they
     * differ only in sending "question" or "word".
     */
    fun createChatTopic(question: String?, engine: String?, callback: ResultCallback<String>?) =
        enqueueText(post("ai/topic", mapOf("question" to question, "engine" to engine)), callback, pollClient)

    fun requestExplainTopic(word: String?, engine: String?, callback: ResultCallback<String>?) =
        enqueueText(post("ai/topic", mapOf("word" to word, "engine" to engine)), callback, pollClient)

    /**
     * index is sent as decimal text; the call uses pollClient, so cancelAiRequest can stop it.
     */
    fun fetchAiHelperEssay(id: String?, index: Int, callback: ResultCallback<String>?) =
        enqueueText(post("ai/essay", mapOf("id" to id, "index" to index.toString())), callback, pollClient)

    /**
     * A null json is sent as an empty body, still labelled with jsonType.
     */
    fun submitPostRecord(json: String?, callback: ResultCallback<String>?) =
        enqueueText(newChainCall("exercise/record").post((json ?: "").toRequestBody(jsonType)).build(), callback)

    fun getSylaRioHistory(questionId: String?, callback: ResultCallback<String>?) =
        getString(withQuery("exercise/history", mapOf("id" to questionId)), callback)

    /**
     * Posts the id as a form field, and the BooleanCallback gets true on any 2xx reply.
     */
    fun deleteSylaRioHistory(id: String?, callback: BooleanCallback?) =
        enqueueBool(post("exercise/history/delete", mapOf("id" to id)), callback)

    /**
     * The exam calls hand the raw OkHttp Callback to enqueue. Following OkHttp's rule, that
     * callback's onResponse must close the Response, since nothing here closes it.
     */
    fun requestExamTypes(callback: Callback): Call = enqueue(get("exam/types"), callback)

    /**
     * Adding ("version" to version) after cates means version replaces any "version" entry in
     * cates, and the map is never empty, so a query string is always added.
     */
    fun requestQuestionNode(callback: Callback, cates: Map<String, String?>?, version: String?): Call =
        enqueue(get(withQuery("exam/nodes", (cates ?: emptyMap()) + ("version" to version))), callback)

    /**
     * The ids are joined with commas before encoding, so ["a", "b"] gives
     * "exam/simulation?uuids=a%2Cb"; a null array gives "uuids=".
     */
    fun requestSimulation(callback: Callback, uuids: Array<String>?): Call =
        enqueue(get(withQuery("exam/simulation", mapOf("uuids" to uuids?.joinToString(",")))), callback)

    fun requestUploadStatus(callback: Callback, msgId: String?): Call = enqueue(get(withQuery("exam/status", mapOf("id" to msgId))), callback)

    fun requestAnswers(callback: Callback, msgId: String?): Call = enqueue(get(withQuery("exam/answers", mapOf("id" to msgId))), callback)

    /**
     * Same path as requestAnswers, with flag=0 added to the query.
     */
    fun requestAnswersWithoutFlag(callback: Callback, msgId: String?): Call =
        enqueue(get(withQuery("exam/answers", mapOf("id" to msgId, "flag" to "0"))), callback)

    fun requestCollectedList(callback: Callback, key: String?): Call = enqueue(get(withQuery("exam/collected", mapOf("key" to key))), callback)

    /**
     * Both values go as form fields of a POST, and the records text is not checked here.
     */
    fun submitExamResult(callback: Callback, key: String?, records: String?): Call =
        enqueue(post("exam/result", mapOf("key" to key, "records" to records)), callback)

    /**
     * The id is sent as decimal text, and the whole answer body is read into memory before the
     * callback runs.
     */
    fun downloadDbBytes(dbId: Long, callback: ResultCallback<ByteArray>?): Call = enqueueBytes(get(withQuery("recite/db", mapOf("id" to dbId.toString()))), callback)

    /**
     * Another name for downloadDbBytes, with the same request and callback.
     */
    fun fetchDbBytes(dbId: Long, callback: ResultCallback<ByteArray>?): Call = downloadDbBytes(dbId, callback)

    // Hands the book's response on; the receiver reads and closes it.
    fun downloadBook(uuid: String?, start: Int, end: Int, createTime: Long, callback: ResultCallback<Response>?): Call =
        enqueue(get(withQuery("recite/book", mapOf("uuid" to uuid, "start" to start.toString(), "end" to end.toString(), "time" to createTime.toString()))),
            object : Callback {
                // Transport failures are reported with CODE_NETWORK_ERROR.
                override fun onFailure(call: Call, e: IOException) {
                    callback?.onFailure(ResultCallback.CODE_NETWORK_ERROR, e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // An error answer is closed here before the failure is reported, so the
                    // receiver never owns it.
                    if (!response.isSuccessful) {
                        response.close()
                        callback?.onFailure(response.code, IOException(response.message))
                        return
                    }
                    // onResult returns Unit, which is not null, so close runs only when callback
                    // is null. A response that nobody receives is still closed.
                    callback?.onResult(response) ?: response.close()
                }
            })

    /**
     * Posts the database name as a form field and hands the reply text to the callback.
     */
    fun syncReciteDb(dbName: String?, callback: ResultCallback<String>?) = enqueueText(post("recite/sync", mapOf("db" to dbName)), callback)

    /**
     * byVocabulary goes as "true" or "false".
     */
    fun loadOnlineBooks(byVocabulary: Boolean, callback: ResultCallback<String>?) =
        getString(withQuery("recite/books", mapOf("vocab" to byVocabulary.toString())), callback)

    /**
     * The three book lists share getBooks, so each one parses the reply as an array of
     * ReciteDBInfo.
     */
    fun loadRecommendBooks(callback: ResultCallback<List<ReciteDBInfo>>?) = getBooks("recite/books/recommend", callback)

    /**
     * start is sent as decimal text, for example 20 gives "recite/books/user?start=20".
     */
    fun loadUserBooks(start: Int, callback: ResultCallback<List<ReciteDBInfo>>?) =
        getBooks(withQuery("recite/books/user", mapOf("start" to start.toString())), callback)

    fun searchBooks(query: String?, callback: ResultCallback<List<ReciteDBInfo>>?) =
        getBooks(withQuery("recite/books/search", mapOf("q" to query)), callback)

    /**
     * The reply must be a JSON array of strings; any other text throws inside mapped and reaches
     * the callback as CODE_PARSE_ERROR.
     */
    fun loadHotSearch(callback: ResultCallback<Array<String>>?) = getString("recite/books/hot", mapped(callback) { text ->
        val array = JSONArray(text)
        // Copies each element in order, so ["a", "b"] becomes arrayOf("a", "b").
        Array(array.length()) { array.getString(it) }
    })

    /**
     * Posts the text as a form field and passes the reply text on unchanged.
     */
    fun processText(text: String?, callback: ResultCallback<String>?) = enqueueText(post("recite/words", mapOf("text" to text)), callback)

    // Plays the url's audio through DictLookup's player.
    fun playAudioUrl(url: String, callback: BooleanCallback?) = playUrl(url, callback, false, "")

    /**
     * The request is built straight from the url, not through newChainCall, but it still goes
     * through apiClient and so through its interceptor. The whole audio body is read into memory
     * before playback.
     */
    fun playUrl(url: String, callback: BooleanCallback?, forceComplete: Boolean, voiceId: String?): Call =
        enqueueBytes(Request.Builder().url(url).build(), object : ResultCallback<ByteArray> {
            // Success hands the bytes, the callback, the voice id and forceComplete to DictLookup,
            // which then owns calling the callback.
            override fun onResult(result: ByteArray?) {
                DictLookup.playAudioBytesWithFlag(url, result, callback, voiceId, forceComplete)
            }

            // Transport errors and HTTP error answers both end here as (false, message).
            override fun onFailure(code: Int, e: Exception?) {
                callback?.onResult(false, e?.message)
            }
        })

    /**
     * A null result from JsonParser.fromJson becomes an empty list, and anything it throws becomes
     * CODE_PARSE_ERROR through mapped.
     */
    private fun getBooks(url: String, callback: ResultCallback<List<ReciteDBInfo>>?) = getString(url, mapped(callback) { text ->
        JsonParser.fromJson(text, Array<ReciteDBInfo>::class.java)?.toList() ?: emptyList()
    })

    // A callback for the text that hands the parsed value on, or the parse error as CODE_PARSE_ERROR.
    private fun <T> mapped(callback: ResultCallback<T>?, parse: (String) -> T) = object : ResultCallback<String> {
        // A null text is parsed as an empty string.
        override fun onResult(result: String?) {
            // Only parse runs inside the try, so an exception thrown by the receiver's own
            // onResult is not turned into a parse error.
            val value = try {
                parse(result ?: "")
            } catch (e: Exception) {
                callback?.onFailure(ResultCallback.CODE_PARSE_ERROR, e)
                // Returns from onResult, so a parse failure never also delivers a value.
                return
            }
            callback?.onResult(value)
        }

        // Transport and HTTP failures pass through with their original code and exception.
        override fun onFailure(code: Int, e: Exception?) {
            callback?.onFailure(code, e)
        }
    }

    // The shared state of the request interceptors (FinalInterceptor, TaskInterceptor).
    class TaskHolder

    /**
     * Receives progress from downloadWithProgress, downloadFile and downloadToFile.
     */
    interface ProgressListener {
        fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
    }

    /**
     * Wraps a response body together with an optional listener; its size, type and source come
     * from native code.
     */
    internal class ProgressResponseBody(
        internal val body: ResponseBody,
        internal val listener: ProgressListener?
    ) : ResponseBody() {
        /**
         * Starts as null.
         */
        private var bufferedSource: BufferedSource? = null

        external override fun contentLength(): Long

        external override fun contentType(): MediaType?

        external override fun source(): BufferedSource

        private external fun wrapSource(source: Source): Source

        companion object {
            /**
             * Runs once, when ProgressResponseBody is first initialised.
             */
            init {
                NativeUtil.classes2Ini0(943)
            }
        }
    }

    companion object {
        /**
         * Plain integer states; nothing here stores them.
         */
        const val STATE_IDLE = 0
        const val STATE_ACTIVE = 1
        const val STATE_DONE = 2
        const val STATE_ERROR = 3
        const val STATE_CANCELLED = 4
        /**
         * STATE_SYNCED has the same value as STATE_DONE, so a stored 2 compares equal to both.
         */
        const val STATE_SYNCED = 2
        const val TYPE_TEXT = 0
        const val TYPE_AUDIO = 1

        /**
         * Runs once, when the companion is first initialised, before any companion field below is
         * used.
         */
        init {
            NativeUtil.classes2Ini0(263)
        }


        /**
         * Stays null until init runs, which copies the apiClient of that moment. If init runs
         * before any DictCloudApi is built, httpClient keeps the plain pooled client without the
         * cache, timeouts or interceptor.
         */
        @JvmField
        var httpClient: OkHttpClient? = null

        /**
         * encodedTagPrefix and the key fields below are decoded once, when the companion
         * initialises.
         */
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
        /**
         * toMediaTypeOrNull returns null for text that is not a valid media type, so each of these
         * may be null. A body built with a null type has no Content-Type header.
         */
        @JvmField
        val jsonType = Decryptor.decrypt(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
        @JvmField
        val textType = Decryptor.decrypt(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
        @JvmField
        val formType = Decryptor.decrypt(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
        @JvmField
        val xmlType = Decryptor.decrypt(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
        /**
         * The same object as xmlType.
         */
        @JvmField
        val xmlTypeAlias = xmlType
        @JvmField
        val binaryType = Decryptor.decrypt(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
        @JvmField
        val octetType = Decryptor.decrypt(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
        @JvmField
        val pngType = Decryptor.decrypt(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
        @JvmField
        val jpegType = Decryptor.decrypt(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
        @JvmField
        val audioType = Decryptor.decrypt(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
        /**
         * One resolver shared by apiClient and pollClient; uploadClient does not use it.
         */
        @JvmField
        val dnsResolver = HttpDns3()
        /**
         * Empty until a DictCloudApi has been constructed, so getUserAgent returns an empty string
         * before that.
         */
        private var userAgent = ""
        /**
         * The starting client: a pool of up to 10 idle connections kept for 5 minutes, with
         * dnsResolver. The constructor replaces it with cached and intercepted copies that keep
         * this pool.
         */
        @JvmField
        protected var apiClient: OkHttpClient = OkHttpClient.Builder()
            .connectionPool(ConnectionPool(10, 5L, TimeUnit.MINUTES))
            .dns(dnsResolver).build()
        /**
         * Replaced in the constructor by a copy of apiClient, so this starting value is used only
         * before any instance exists.
         */
        @JvmField
        protected var pollClient: OkHttpClient = OkHttpClient.Builder().dns(dnsResolver).build()
        /**
         * A default client until the constructor gives it its cache and upload timeouts.
         */
        @JvmField
        protected var uploadClient: OkHttpClient = OkHttpClient()
        /**
         * getAccountState returns this value; nothing in this file writes it, so it stays 0 unless
         * changed elsewhere.
         */
        @JvmField
        var mode = 0
        /**
         * Volatile makes writes visible across threads, but a check followed by a set, as sync
         * does with vocabSyncing, is still two separate steps.
         */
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
        /**
         * Set from preferences on every construction.
         */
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

        /**
         * The Kotlin-built requests in this file start here, except playUrl and downloadToSink,
         * which use the url directly.
         */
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

        /**
         * Not JvmStatic; clearLocalCache is the static route Java callers use to reach it.
         */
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

        /**
         * Synchronous: it returns only when the download ends and throws on failure, unlike the
         * instance downloadFile, which reports through a callback.
         */
        @Throws(IOException::class, URISyntaxException::class)
        @JvmStatic
        external fun downloadFile(
            url: String,
            path: String,
            listener: ProgressListener?
        ): Boolean

        @JvmStatic
        external fun stopSync()

        /**
         * flushPending and postOnMain both call this.
         */
        @JvmStatic
        external fun flushQueue()

        @JvmStatic
        external fun loadAttachments(
            attachments: List<CornerAttachment>,
            callback: RequestBuilder<ArrayList<CornerAttachment>>
        )

        // For Kotlin callers; Java callers reach DictCloudApiBase.getInstance().
        fun getInstance(): DictCloudApi = DictCloudApiBase.getInstance()

        // The shared client of the web views' own requests.
        @JvmStatic
        fun init() {
            // Only the first call takes effect, and later calls keep the client already stored.
            if (httpClient == null) httpClient = apiClient
        }

        @JvmStatic
        fun clearLocalCache() = clearCache()

        @JvmStatic
        fun isLoggedIn(): Boolean = NativeSettings.isLoggedIn()

        @JvmStatic
        fun getAccountState(): Int = mode

        /**
         * 1 when NativeSettings reports a login, otherwise 0.
         */
        @JvmStatic
        fun getSyncState(): Int = if (isLoggedIn()) 1 else 0

        /**
         * startLoading and stopLoading only flip the volatile loading flag; nothing else happens.
         */
        @JvmStatic
        fun startLoading() {
            loading = true
        }

        @JvmStatic
        fun stopLoading() {
            loading = false
        }

        /**
         * Passes the request through the native wrapChain and returns its result.
         */
        @JvmStatic
        fun prepareRequest(request: Request): Request = wrapChain(request)

        /**
         * Forwards to the companion's synchronous downloadFile, including its exceptions.
         */
        @JvmStatic
        fun downloadToFile(url: String, path: String, listener: ProgressListener?): Boolean = downloadFile(url, path, listener)

        // Downloads the url into the sink; false when the server answers with an error.
        @JvmStatic
        fun downloadToSink(url: String, sink: BufferedSink): Boolean {
            // execute blocks the calling thread, so this must not run on Android's main thread.
            // Transport errors are thrown as IOException instead of returned as false.
            apiClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return false
                // The sink is closed only after a successful copy; on an error answer the method
                // returns false and leaves the sink open for the caller.
                sink.use { it.writeAll(response.body!!.source()) }
                return true
            }
        }

        @JvmStatic
        fun deleteAttachments(attachments: List<CornerAttachment>, callback: BooleanCallback?) {
            // The attachments' urls become a JSON array, sent as one form field; for example two
            // attachments give ids=["u1","u2"], and an empty list still posts "[]".
            val ids = JSONArray()
            for (a in attachments) ids.put(a.url)
            // The returned Call is dropped, so this request cannot be cancelled by reference; the
            // callback runs on an OkHttp thread.
            enqueueBool(post("attachments/delete", mapOf("ids" to ids.toString())), callback)
        }

        /**
         * A GET through newChainCall on apiClient, with the reply text handed on.
         */
        @JvmStatic
        fun fetchTtsVoiceConfig(callback: ResultCallback<String>?) = enqueueText(get("tts/voices"), callback)

        @JvmStatic
        fun shortenUrl(url: String, callback: Callback) = fetchWithCallback(url, callback)

        @JvmStatic
        fun uploadDubbing(path: String, uuid: String, callback: ResultCallback<Map<String, String>>): Call = queryMap(path, uuid, callback)

        /**
         * Every shown request builder throws whatever newChainCall throws, before any request is
         * sent.
         */
        private fun get(path: String): Request = newChainCall(path).get().build()

        private fun post(path: String, form: Map<String, String?>): Request {
            val body = FormBody.Builder()
            // A null value is sent as an empty field, so every key in the map reaches the server.
            for ((k, v) in form) body.add(k, v ?: "")
            return newChainCall(path).post(body.build()).build()
        }

        /**
         * Keys and values are form-encoded as UTF-8, and the pairs keep the map's order. For
         * example, ("word" → "a b", "tags" → null) on "word/query" gives
         * "word/query?word=a+b&tags=".
         */
        private fun withQuery(path: String, params: Map<String, String?>): String {
            // An empty map returns the path unchanged, without a trailing "?".
            if (params.isEmpty()) return path
            val query = params.entries.joinToString("&") { (k, v) ->
                URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v ?: "", "UTF-8")
            }
            // A path that already holds "?" gets "&", so the new pairs extend the existing query
            // instead of starting another.
            return path + (if (path.contains('?')) "&" else "?") + query
        }

        /**
         * The Call is returned so callers can cancel it. OkHttp runs the callback on its own
         * worker thread, not the main thread.
         */
        private fun enqueue(request: Request, callback: Callback, client: OkHttpClient = apiClient): Call =
            client.newCall(request).also { it.enqueue(callback) }

        // Hands the body's text on, or the HTTP status and message of an error answer.
        private fun enqueueText(request: Request, callback: ResultCallback<String>?, client: OkHttpClient = apiClient): Call =
            enqueue(request, object : Callback {
                // Connection, timeout and cancel errors reach the callback as CODE_NETWORK_ERROR.
                override fun onFailure(call: Call, e: IOException) {
                    callback?.onFailure(ResultCallback.CODE_NETWORK_ERROR, e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // use closes the response even if reading fails; a missing body reads as an
                    // empty string.
                    val text = response.use { it.body?.string() ?: "" }
                    // A 2xx reply hands on its text, even when empty. Any other reply is reported
                    // with its HTTP code and status message, and the text already read is dropped.
                    if (response.isSuccessful) callback?.onResult(text)
                    else callback?.onFailure(response.code, IOException(response.message))
                }
            }, client)

        /**
         * Always sent on apiClient; unlike enqueueText, there is no client parameter.
         */
        private fun enqueueBytes(request: Request, callback: ResultCallback<ByteArray>?): Call =
            enqueue(request, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callback?.onFailure(ResultCallback.CODE_NETWORK_ERROR, e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // A missing body becomes an empty array, so a 2xx reply with no body still
                    // reports success.
                    val bytes = response.use { it.body?.bytes() ?: ByteArray(0) }
                    if (response.isSuccessful) callback?.onResult(bytes)
                    else callback?.onFailure(response.code, IOException(response.message))
                }
            })

        /**
         * Rides on enqueueText, so it uses apiClient and the same rule for what counts as success.
         */
        private fun enqueueBool(request: Request, callback: BooleanCallback?): Call =
            enqueueText(request, object : ResultCallback<String> {
                override fun onResult(result: String?) {
                    // The reply text travels as the message of a success.
                    callback?.onResult(true, result)
                }

                // An HTTP error's message is its status line text, which is empty under HTTP/2
                // because that protocol has no reason phrase.
                override fun onFailure(code: Int, e: Exception?) {
                    callback?.onResult(false, e?.message)
                }
            })

        @JvmStatic
        fun logStatus(success: Boolean, text: String?) {
        }

        @JvmStatic
        fun postResult(cb: BooleanCallback, ok: Boolean, message: String?) {
            // Delivery is handed to a BooleanDeliveryRunnable posted on AppExecutor.instance
            // instead of calling cb on the current thread.
            AppExecutor.instance.post(
                BooleanDeliveryRunnable(ok, cb, message)
            )
        }

        @JvmStatic
        fun failWithException(callback: ResultCallback<*>, e: Exception) {
            // failWithException and failGeneric report the same way: code 0 and the original
            // exception.
            callback.onFailure(0, e)
        }

        @JvmStatic
        fun succeed(callback: ResultCallback<String?>, result: String?) {
            callback.onResult(result)
        }

        @JvmStatic
        fun failJson(callback: ResultCallback<*>, e: JSONException) {
            // The JSONException is replaced by an IOException that keeps only its message, not the
            // exception as a cause.
            callback.onFailure(0, IOException(e.message))
        }

        @JvmStatic
        fun toastError(e: Exception) {
            // Shows e.toString(), which is the exception's class name followed by its message,
            // using the context from JniApi.
            EuUtil.showToast(JniApi.getAppContext(), e.toString())
        }

        @JvmStatic
        fun failUri(callback: ResultCallback<*>, e: URISyntaxException) {
            // The three URI helpers differ only in what they report: code 1102, code -1, or code 0
            // with an IOException.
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
            // Unlike failJson, this one keeps the JSONException itself and reports code -1.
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
            // The current notebook tag goes into the form as one of its fields.
            val noteBookKey = DialogHelper.currentTag()
            val vocabSyncData = JniApi.getVocabSyncData(JniApi.ptr_Customize())
            // Null or zero-length sync data means there is nothing to upload, and the method goes
            // to the early exit at the bottom.
            if (vocabSyncData != null && vocabSyncData.length != 0) {
                // The form carries six fields: the app name from resources, the notebook tag, a
                // fixed decoded value, the client name from resources, the client id and the sync
                // data. Every field name is decoded at run time.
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
                    // Unlike the other request builders here, a failure in newChainCall is caught,
                    // because an escaping exception would leave vocabSyncing set forever.
                    requestBuilder = newChainCall(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
                    requestBuilder.post(formBody)
                } catch (e: Exception) {
                    // Clearing the flag lets a later sync start; without it, sync would refuse
                    // every later run.
                    vocabSyncing = false
                    if (callback != null) {
                        AppExecutor.instance.post(CallbackRunnable(callback))
                    }
                    return
                }
                val extendedBuilder = apiClient.newBuilder()
                val unit = TimeUnit.SECONDS
                // A new client is built for each run, with 600-second (10-minute) read and write
                // timeouts and apiClient's 10-second connect timeout. Because newBuilder shares
                // apiClient's pool and dispatcher, cancelRequest's scan also covers this call.
                extendedBuilder.readTimeout(600L, unit).writeTimeout(600L, unit).build()
                    .newCall(requestBuilder.build())
                    .enqueue(ErrorReportCallback(api, callback))
                return
            }
            // Reached only when there was no data to send.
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

        /**
         * flag is not read; only the message decides the outcome.
         */
        @JvmStatic
        fun parseCheckResult(
            callback: BooleanCallback?,
            flag: Boolean,
            message: String?
        ) {
            // Without a callback, nothing is parsed and nothing happens.
            if (callback != null) {
                try {
                    val json = JSONObject(message)
                    // Both decoded keys must be present; if either is missing, the result is
                    // (false, "") and the text is not shown.
                    if (!json.has(Decryptor.decrypt(byteArrayOf(), byteArrayOf())) || !json.has(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))) {
                        callback.onResult(false, "")
                    } else {
                        val code =
                            json.getInt(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
                        val top =
                            json.getString(Decryptor.decrypt(byteArrayOf(), byteArrayOf()))
                        // Success means the integer field equals 200. For example, 200 gives
                        // (true, text field) and 404 gives (false, text field).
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
            // flushQueue runs on the caller's thread before the result is posted, so the flush is
            // done by the time the main thread delivers it.
            flushQueue()
            AppExecutor.mainHandler.post(DeferredCallbackRunnable(api, callback, ok, message))
        }

        @JvmStatic
        fun reportFailure(callback: BooleanCallback) {
            // reportFailure, reportError and reportUnavailable differ only in the string resource
            // they pass with false.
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

        /**
         * Both branches pass flag through unchanged, so the call equals callback.onResult(flag,
         * message).
         */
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
