/*
 * Backs a screen that records audio and shows transcription results and a history of earlier
 * transcriptions. The class holds only state (view references, recording and pause flags, the
 * history models and the recognition results), and every behavior is declared `external`. Events
 * arrive through anonymous listener objects: recognition results, bound-service connection
 * changes, record toggling, recording progress and volume, and sodaResultCallback. Helper objects
 * are built lazily from static factory functions. The history list pairs AITranscribeModel entries
 * with TranscribeHistoryAdapter, which binds each model into R.layout.item_transcribe_history.
 */
package com.altatro.dict.activity.dict

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.text.SpannableStringBuilder
import android.view.ContextMenu
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.service.SystemRecordService
import com.altatro.dict.ui.widget.EuScrollView
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper
import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper.RecognizeResultModel
import com.altatro.dict.voicerecognize.TranscribeSession
import app.ui.action.BaseToolbarFragment
import app.util.DictLanguage
import app.util.LottieHelper
import androidx.annotation.Keep
import app.dict.listeners.SodaResultCallback
import app.speech3.SwipeToggleView
import recording.RecordingListener
import com.altatro.io.http.ResultCallback
import java.io.File
import java.util.Timer

// Method bodies are supplied by native code.
open class AiTranscribeFragment : BaseToolbarFragment(), ResultCallback<String>, EuScrollView.TouchListener {

    /**
     * The lateinit fields have no initial value, and reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var contentView: View
    private lateinit var recordIcon: ImageView
    private lateinit var recordStatusText: TextView
    private lateinit var playIcon: ImageView
    private lateinit var titleText: TextView
    private lateinit var menuIcon: ImageView
    private lateinit var historyList: RecyclerView
    private lateinit var emptyView: View
    private lateinit var uiState: SwipeToggleView
    private lateinit var toolbarView: View
    private lateinit var backButton: View
    private lateinit var actionBar: View
    private lateinit var recordPanel: View
    private lateinit var waveView: View
    private lateinit var timerText: TextView
    private lateinit var scrollView: EuScrollView
    private lateinit var hintText: TextView
    private lateinit var footerView: View
    private lateinit var resultList: RecyclerView
    private lateinit var clearButton: View
    private var volumeLevel: Float = 0f
    /**
     * Null until an adapter is built, so every use needs a null check.
     */
    private var historyAdapter: TranscribeHistoryAdapter? = null
    private lateinit var resultPanel: View
    private lateinit var bottomBar: View
    private var recordSeconds: Int = 0
    private var isRecording: Boolean = false
    private var recognizeHelper: EuAITranscribeRecognizeResultHelper? = null
    /**
     * Nullable here and from o000oooO, but o00OO0oO and o00OOooO require a non-null RecordRequest,
     * so a caller must unwrap it before passing it on.
     */
    private var recordState: SystemRecordService.RecordRequest? = null
    private var isPaused: Boolean = false
    private var isScrolling: Boolean = false
    private var isLoaded: Boolean = false
    private var isEditing: Boolean = false
    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f
    private var audioFile: File? = null
    private var recordService: SystemRecordService? = null
    private lateinit var waveAnimation: LottieAnimationView
    private var currentIndex: Int = 0
    private lateinit var durationText: TextView
    /**
     * A val list, so the reference stays fixed while its contents are changed in place.
     */
    private val historyModels: MutableList<AITranscribeModel> = ArrayList()
    /**
     * Starts at -1, which no list position can take, unlike currentIndex, which starts at the
     * valid position 0.
     */
    private var selectedIndex: Int = -1
    /**
     * The reference never changes, and its ArrayList type matches the parameter of o00O0OO0,
     * o00O0O0o and AITranscribeModel.setRecognizeResults.
     */
    private val recognizeResults: ArrayList<RecognizeResultModel> = ArrayList()

    /**
     * Kotlin's default synchronized lazy calls o00O only on the first read of value and caches the
     * result. If o00O throws, nothing is cached and the next read calls it again.
     */
    private val lazyRecognizer: Lazy<RecognizeResultModel> = lazy { o00O() }

    /**
     * Takes results in two shapes: a single RecognizeResultModel, through two of the callbacks, or
     * a whole list, through OooO0O0.
     */
    private val resultListener = object : EuAITranscribeRecognizeResultHelper.ResultListener {
        external override fun OooO00o(model: RecognizeResultModel)

        external override fun OooO0O0(models: ArrayList<RecognizeResultModel>)

        external override fun OooO0OO(model: RecognizeResultModel)
    }

    /**
     * Android calls onServiceConnected with the service's IBinder once a bind succeeds. It calls
     * onServiceDisconnected only when the connection is lost, not when the fragment unbinds
     * itself.
     */
    private val serviceConnection = object : ServiceConnection {
        external override fun onServiceConnected(name: ComponentName?, service: IBinder?)

        external override fun onServiceDisconnected(name: ComponentName?)
    }

    private val recordToggleListener = object : SystemRecordService.ToggleListener {
        external override fun onToggleRecord()
    }

    /**
     * Like lazyRecognizer, each of these builds its value on first access. The factories that take
     * this receive the fragment itself, which is fully constructed by the time any lazy value is
     * first read. lazyExport is typed Any, so a caller must cast its value.
     */
    private val lazyPermission: Lazy<LottieHelper> = lazy { o00OO000() }
    private val lazyVoice: Lazy<TranscribeSession> = lazy { o00Oo0O0(this) }
    private val lazyExport: Lazy<Any> = lazy { o00O000o(this) }
    private val lazySearch: Lazy<Timer> = lazy { o00Oo00() }

    /**
     * Both start from fixed DictLanguage defaults and are replaced only by later assignment.
     */
    private var sortOption: DictLanguage = DictLanguage.DEFAULT_SORT
    private var filterOption: DictLanguage = DictLanguage.DEFAULT_FILTER

    private val sodaResultCallback = object : SodaResultCallback {
        external override fun onResult2(result: EuAITranscribeRecognizeResultHelper.SodaRecognizeResult)
    }

    /**
     * All parameters except done are nullable, and onVolume's vararg can hold null entries, so an
     * implementation must tolerate a missing code, message, progress value or volume sample.
     */
    private val recordingListener = object : RecordingListener {
        external override fun onError(code: Int?, message: String?)

        external override fun onFileSaved(text: String?, extra: String?, done: Boolean)

        external override fun onProgress(value: Int?)

        external override fun onVolume(vararg values: Int?)

        external override fun onRecordStarted()
    }

    private var currentText: String = ""

    companion object {
        /**
         * Compile-time constants, so their values 0 and 1 are inlined wherever they are used.
         */
        const val STATE_IDLE = 0
        const val STATE_RECORDING = 1

        external fun OooO(value: Int)

        external fun OooO00o()

        external fun OooO0O0(): Boolean

        external fun OooO0OO(text: String): String

        external fun OooO0Oo(): Int

        @JvmStatic
        external fun OooO0o(model: AITranscribeModel, text: String)

        external fun OooO0o0(): Int

        external fun OooO0oO(value: Int)

        external fun OooO0oo()

        /**
         * The factory behind lazyRecognizer, run at most once per fragment unless it throws.
         */
        @JvmStatic
        private external fun o00O(): RecognizeResultModel

        @JvmStatic
        private external fun o00O000o(fragment: AiTranscribeFragment): Any

        /**
         * The star-projected ResultCallback<*> accepts a callback of any result type, including
         * the fragment itself as ResultCallback<String>.
         */
        @JvmStatic
        private external fun o00O00OO(fragment: AiTranscribeFragment, callback: ResultCallback<*>)

        @JvmStatic
        private external fun o00O0O0o(fragment: AiTranscribeFragment, flag: Boolean, results: ArrayList<*>)

        @JvmStatic
        private external fun o00O0OO(fragment: AiTranscribeFragment, view: View)

        @JvmStatic
        private external fun o00O0OO0(fragment: AiTranscribeFragment, results: ArrayList<*>)

        @JvmStatic
        private external fun o00O0OOO(fragment: AiTranscribeFragment, view: View)

        @JvmStatic
        private external fun o00O0OOo(fragment: AiTranscribeFragment, view: View)

        @JvmStatic
        private external fun o00O0Oo(fragment: AiTranscribeFragment, view: View)

        @JvmStatic
        private external fun o00O0Oo0(fragment: AiTranscribeFragment, view: View)

        @JvmStatic
        private external fun o00O0OoO(fragment: AiTranscribeFragment, view: View)

        /**
         * Shaped like View.OnTouchListener.onTouch, where returning true means the event was
         * consumed.
         */
        @JvmStatic
        private external fun o00O0Ooo(fragment: AiTranscribeFragment, view: View, event: MotionEvent): Boolean

        /**
         * Takes the adapter, the tapped view and its adapter position and returns a Boolean. This
         * matches BaseQuickAdapter's long-click listener, while the Unit-returning o00O0o0o below
         * matches its plain click listener.
         */
        @JvmStatic
        private external fun o00O0o(
            fragment: AiTranscribeFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ): Boolean

        @JvmStatic
        private external fun o00O0o0o(
            fragment: AiTranscribeFragment,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        )

        @JvmStatic
        private external fun o00OO0(fragment: AiTranscribeFragment)

        /**
         * Factory for lazyPermission. o00Oo00 and o00Oo0O0 below feed lazySearch and lazyVoice the
         * same way.
         */
        @JvmStatic
        private external fun o00OO000(): LottieHelper

        @JvmStatic
        private external fun o00OOOo(success: Boolean, text: String)

        @JvmStatic
        private external fun o00OOoo(fragment: AiTranscribeFragment, models: List<*>)

        @JvmStatic
        private external fun o00Oo00(): Timer

        @JvmStatic
        private external fun o00Oo000(fragment: AiTranscribeFragment)

        @JvmStatic
        private external fun o00Oo0O0(fragment: AiTranscribeFragment): TranscribeSession

        @JvmStatic
        private external fun oo0oOO0(fragment: AiTranscribeFragment, view: View)
    }

    private external fun o00()

    private external fun o000ooo(): Boolean

    /**
     * The default argument lets callers omit the Intent, in which case null is passed.
     */
    private external fun o000oooO(intent: Intent? = null): SystemRecordService.RecordRequest?

    private external fun o00O0(): TranscribeSession

    private external fun o00O00(): String

    private external fun o00O000()

    private external fun o00O0000()

    private external fun o00O00O(): Any

    private external fun o00O00Oo(): RecognizeResultModel

    private external fun o00O00o0(): LottieHelper

    /**
     * Callers that omit the argument pass false. o00OO0oO and o00oOOo follow the same pattern with
     * false and 0f.
     */
    private external fun o00O0O00(flag: Boolean = false)

    private external fun o00O0O0O()

    private external fun o00O0o00()

    private external fun o00O0o0O()

    private external fun o00O0oO()

    private external fun o00O0oOO()

    private external fun o00O0oo()

    private external fun o00O0oo0(view: View)

    private external fun o00O0ooo(): Boolean

    private external fun o00OO()

    private external fun o00OO00O()

    private external fun o00OO0O()

    private external fun o00OO0O0()

    private external fun o00OO0o0()

    private external fun o00OO0oO(state: SystemRecordService.RecordRequest, flag: Boolean = false): Boolean

    private external fun o00OOO(flag: Boolean)

    /**
     * Has the same parameter list as o0o0Oo: a SpannableStringBuilder, two int positions and an
     * int color.
     */
    private external fun o00OOO0O(builder: SpannableStringBuilder, start: Int, end: Int, color: Int)

    private external fun o00OOOO(result: RecognizeResultModel)

    private external fun o00OOOO0(flag: Boolean)

    private external fun o00OOOOo()

    private external fun o00OOOo0()

    private external fun o00OOOoO()

    private external fun o00OOooO(state: SystemRecordService.RecordRequest): Boolean

    private external fun o00OOooo()

    private external fun o00Oo00o()

    private external fun o00OoOoO()

    private external fun o00oOOo(level: Float = 0f)

    private external fun o00oOoo(): Boolean

    private external fun o0O0ooO()

    private external fun o0o0Oo(builder: SpannableStringBuilder, start: Int, end: Int, color: Int)

    /**
     * Delivers an ArrayList<AITranscribeModel> asynchronously through the callback rather than
     * returning it. oOooo0o then accepts any read-only List of models.
     */
    private external fun oOO00O(callback: ResultCallback<ArrayList<AITranscribeModel>>)

    private external fun oOooo0o(models: List<AITranscribeModel>)

    private external fun oo00o(): Timer

    private external fun oo0O()

    /**
     * Silences Android lint's ClickableViewAccessibility check, which flags touch listeners whose
     * views do not also call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private external fun oo0o0O0()

    external override fun shouldShowToolbar(): Boolean

    external fun o00O00o(): DictLanguage

    external fun o00O00oO(): DictLanguage

    /**
     * Declared open, so subclasses of this open fragment can replace the record-view click
     * handling.
     */
    open external fun onRecordViewClick(view: View)

    /**
     * Implements ResultCallback<String>, receiving a success flag together with the text.
     */
    external override fun onResult(success: Boolean, text: String)

    external fun o00OO0OO()

    external fun o00OOO0(language: DictLanguage)

    external fun o00OOO00(language: DictLanguage)

    external override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    external override fun onContextItemSelected(item: MenuItem): Boolean

    external override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?)

    external override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)

    external override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    external override fun onDestroyView()

    /**
     * Runs when the fragment is shown or hidden by a FragmentTransaction. This is separate from
     * onPause and onResume, which follow the host's lifecycle.
     */
    external override fun onHiddenChanged(hidden: Boolean)

    external override fun onOptionsItemSelected(item: MenuItem): Boolean

    external override fun onPause()

    external override fun onResume()

    external override fun onStart()

    /**
     * Implements EuScrollView.TouchListener. It takes no event, so any position data must come
     * from the fields.
     */
    external override fun onTouch()

    external override fun onViewCreated(view: View, savedInstanceState: Bundle?)

    external override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?)

    @Keep
    class AITranscribeModel(
        private var title: String = "",
        private var subTitle: String = "",
        private var duration: Float = 0.0f,
        private var uuid: String = "",
        private var lastUpdate: Long = 0L,
        private var orgLang: String = "",
        private var destLang: String = "",
        private var userId: String = "",
        private var recognizeResults: ArrayList<RecognizeResultModel> = ArrayList()
    ) {

        companion object {
            external fun OooO00o(duration: Long, errorMessage: Int): String

            external fun OooO0O0(timestamp: Long): String
        }

        external fun getDestLang(): String

        external fun getDuration(): Float

        // No constructor property is named filePath, so this value is produced by the accessor
        // rather than stored directly.
        external fun getFilePath(): String

        external fun getLastUpdate(): Long

        external fun getOrgLang(): String

        external fun getRecognizeResults(): ArrayList<RecognizeResultModel>

        external fun getSubTitle(): String

        external fun getTitle(): String

        external fun getUserId(): String

        external fun getUuid(): String

        external fun setDestLang(value: String)

        external fun setDuration(value: Float)

        external fun setLastUpdate(value: Long)

        external fun setOrgLang(value: String)

        external fun setRecognizeResults(value: ArrayList<RecognizeResultModel>)

        external fun setSubTitle(value: String)

        external fun setTitle(value: String)

        external fun setUserId(value: String)

        external fun setUuid(value: String)

        // Both arguments default to zero, so update() with no arguments passes 0 and 0L.
        external fun update(errorMessage: Int = 0, time: Long = 0L)
    }

    /**
     * A BaseQuickAdapter that inflates R.layout.item_transcribe_history for each row over the
     * given list of models. It also keeps the Activity passed in, which OooOooo returns.
     */
    class TranscribeHistoryAdapter(
        list: List<AITranscribeModel>,
        private val activity: Activity
    ) : BaseQuickAdapter<AITranscribeModel, BaseViewHolder>(R.layout.item_transcribe_history, list) {

        /**
         * BaseQuickAdapter calls convert while binding each row, passing a holder for view lookup
         * and the model at that position.
         */
        external override fun convert(helper: BaseViewHolder, item: AITranscribeModel)

        external fun OooOooo(): Activity
    }
}
