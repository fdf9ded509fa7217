/*
 * Shows a bottom sheet that lists speech sources, binds three boolean preferences to switches, and
 * plays a preview when a row is tapped. The layout is inflated in onCreate, and an insets listener
 * sizes the sheet from the screen height plus the navigation-bar inset. loadSpeechEngines fills
 * speechEngines asynchronously and then refreshes the adapter. A tap goes through
 * previewSpeechEngine, which picks mp3 data, dictionary audio or the TextToSpeech instance in
 * testTts. testTts is used both to list the installed engines and to preview them, and dismiss
 * shuts it down; show saves the activity's light-navigation-bar flag so dismiss can restore it.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.altatro.dict.DicInfo
import com.altatro.dict.R
import com.altatro.dict.activity.pref.SpeechSettingActivity
import com.altatro.utils.EuUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

import app.env.EuApplication
import app.callback.AppConfig
import app.callback.DictLookup
import app.speech2.TtsManager
import app.speech3.ReadAloudManager

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * onRepeatModeChanged is run only when the repeat switch is toggled. textProvider may supply
 * per-entry preview text.
 */
class SpeakEngineBottomDialog(
        private val mActivity: Activity,
        private val onRepeatModeChanged: Runnable?,
        private val textProvider: SpeakTextProvider?) : DictBaseBottomDialog(mActivity) {

    interface SpeakTextProvider {
        /**
         * Returning null or empty makes the preview fall back to getTestTextForSpeech.
         */
        fun getSpeakTextForEngine(info: DicInfo): String?
    }

    private var contentView: View? = null
    private var rvSpeechEngines: RecyclerView? = null
    private var scrollContent: View? = null
    private var titleView: View? = null
    /**
     * Backing list for SpeechEngineAdapter; it is cleared and refilled on the UI thread in
     * loadSpeechEngines.
     */
    private val speechEngines = ArrayList<DicInfo>()
    /**
     * First created in loadSpeechEngines to enumerate installed engines, replaced by speakByTts
     * when a different engine must be previewed, and set to null on dismiss.
     */
    private var testTts: TextToSpeech? = null
    /**
     * Entry most recently previewed through TTS; speakByTts uses it to decide reuse and to discard
     * init callbacks from superseded instances.
     */
    private var lastTestInfo: DicInfo? = null
    private var defaultTestText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        defaultTestText = mActivity.getString(R.string.speech_test_text)
        initDialogView()
    }

    private fun initDialogView() {
        // Cloning the inflater with the themed wrapper makes the layout's attributes resolve
        // against the EuUtil theme rather than the activity's own theme.
        val wrapper = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        val view = LayoutInflater.from(mActivity).cloneInContext(wrapper).inflate(R.layout.dialog_speak_engine, null, false)
        contentView = view
        setContentView(view)
        var window = window
        if (window != null) {
            // The window fills the screen so that only applyDialogHeight decides the sheet's
            // height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // On each inset dispatch the navigation-bar height becomes bottom padding and is added to
        // the sheet height. For example, a 2400 px screen with a 60 px bar gives a content height
        // of 1800 + 60 = 1860.
        ViewCompat.setOnApplyWindowInsetsListener(view) { target, insets ->
            val initialNavBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            target.setPadding(target.paddingLeft, target.paddingTop, target.paddingRight, initialNavBottom)
            applyDialogHeight(initialNavBottom)
            insets
        }
        // initView must run first, because updateScrollContentHeight reads titleView and
        // scrollContent, which initView assigns. The later requestApplyInsets re-runs the sizing
        // with the real inset.
        initView(view)
        applyDialogHeight()
        ViewCompat.requestApplyInsets(view)
    }

    override fun onScreenOrientationChanged() {
        // Closes instead of re-laying out, since the heights come from the screen height read at
        // the last applyDialogHeight call.
        dismiss()
    }

    /**
     * The base height is 75% of the screen height, and the inset is added to the content and
     * container heights but not to the peek height. With 2400 px and an inset of 60, the base is
     * 1800, the content and container are 1860, and the peek is 1800.
     */
    private fun applyDialogHeight(bottomInset: Int = 0) {
        val screenHeight = EuUtil.getScreenHeight(mActivity)
        val baseHeight = (screenHeight * 0.75f).toInt()
        val contentHeight = bottomInset + baseHeight
        contentView?.layoutParams = contentView?.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = contentHeight
        }
        // The Material bottom-sheet container is given the same height as the content so both
        // agree.
        findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams =
                findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = contentHeight
                }
        behavior.peekHeight = baseHeight
        // The sheet is forced open fully rather than resting at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        updateScrollContentHeight(contentHeight)
    }

    private fun initView(view: View) {
        val enablePreload = view.findViewById<SwitchCompat>(R.id.sw_enable_preload)
        val requireLocalTts = view.findViewById<SwitchCompat>(R.id.sw_require_local_tts)
        val textHighlight = view.findViewById<SwitchCompat>(R.id.sw_repeat_mode)
        val speechSetting = view.findViewById<View>(R.id.speech_setting_item)
        rvSpeechEngines = view.findViewById(R.id.rv_speech_engines)
        scrollContent = view.findViewById(R.id.scroll_content)
        titleView = view.findViewById(R.id.title_layout)

        // The row reuses the framework title and summary ids; the summary is hidden and only the
        // title is shown.
        speechSetting.findViewById<TextView>(android.R.id.title)?.setText(R.string.speech_setting)
        speechSetting.findViewById<View>(android.R.id.summary)?.visibility = View.GONE

        // Each switch shows its stored boolean, defaulting to false, and writes it back on change.
        bindSwitch(enablePreload, AppConfig.KEY_ENABLE_PRELOAD)
        bindSwitch(requireLocalTts, AppConfig.KEY_REQUIRE_LOCAL_TTS)
        bindSwitch(textHighlight, AppConfig.repeatEnabledKey)

        rvSpeechEngines?.layoutManager = LinearLayoutManager(mActivity)
        rvSpeechEngines?.adapter = SpeechEngineAdapter()
        // Loading is asynchronous, so the list starts empty.
        loadSpeechEngines()

        speechSetting.setOnClickListener {
            mActivity.startActivity(Intent(mActivity, SpeechSettingActivity::class.java))
        }
    }

    private fun bindSwitch(switchView: SwitchCompat, key: String) {
        switchView.isChecked = EuApplication.preferences.getBoolean(key, false)
        switchView.setOnCheckedChangeListener { _, isChecked ->
            EuApplication.preferences.edit().putBoolean(key, isChecked).apply()
            // Only the repeat key triggers the callback; the other two only persist their value.
            if (key == AppConfig.repeatEnabledKey) {
                onRepeatModeChanged?.run()
            }
        }
    }

    private fun loadSpeechEngines() {
        TtsManager.fetchVoiceConfig { _, _ ->
            mActivity.runOnUiThread {
                ReadAloudManager.getInstance().loadDictionaries()
                val gdlist = ArrayList<String>()
                // This instance has an empty init listener and null info; it is created at most
                // once here and exists to query the installed engines.
                if (testTts == null) {
                    try {
                        testTts = ReadAloudManager.getInstance().createTts({}, null)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val engines = testTts?.engines
                if (engines != null) {
                    // The name and the label of each installed engine are added in pairs and
                    // handed to getSpeechDicList.
                    for (info in engines) {
                        gdlist.add(info.name)
                        gdlist.add(info.label)
                    }
                }
                val dleng = DictLookup.getSpeechDicList(gdlist)
                // Clearing first prevents duplicates if this runs again; a null result leaves the
                // list empty.
                speechEngines.clear()
                if (dleng != null) {
                    speechEngines.addAll(dleng)
                    TtsManager.applyVoices(speechEngines)
                }
                rvSpeechEngines?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The scroll height is the content height minus the measured title height and the container's
     * vertical padding, floored at 0. For example, 1860 − 150 − 32 = 1678. The title is measured
     * at most screen-width wide with unconstrained height.
     */
    private fun updateScrollContentHeight(contentHeight: Int) {
        val titleHeight = titleView?.let {
            val width = View.MeasureSpec.makeMeasureSpec(mActivity.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST)
            val height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            it.measure(width, height)
            it.measuredHeight
        } ?: 0
        val container = findViewById<View>(R.id.content_container)
        val containerPadding = container?.let { it.paddingTop + it.paddingBottom } ?: 0
        scrollContent?.layoutParams = scrollContent?.layoutParams?.apply {
            height = (contentHeight - titleHeight - containerPadding).coerceAtLeast(0)
        }
    }

    /**
     * Holds the activity's light-navigation-bar flag between show and dismiss.
     */
    private var activityLightNavigationBar = false

    override fun show() {
        // 在 super.show() 之前读取 Activity 窗口状态
        val activityVis = mActivity.window.decorView.systemUiVisibility
        // Uses the systemUiVisibility flag bits to capture the flag.
        activityLightNavigationBar = (activityVis and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR) != 0
        super.show()
        // The bar is light only when neither night mode nor a dark theme is active. The change is
        // posted so it runs once the dialog's decor view is ready, and it is skipped if the window
        // is gone.
        val isLightNav = !EuUtil.isNightMode() && !EuUtil.isDarkTheme()
        window?.decorView?.post {
            val w = window ?: return@post
            WindowInsetsControllerCompat(w, w.decorView).setAppearanceLightNavigationBars(isLightNav)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // 恢复 Activity 窗口导航栏状态
        WindowInsetsControllerCompat(mActivity.window, mActivity.window.decorView).setAppearanceLightNavigationBars(activityLightNavigationBar)
        // Stops any preview still playing, then stops and releases the test engine.
        ReadAloudManager.getInstance().stopReading()
        try {
            testTts?.stop()
            testTts?.shutdown()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        testTts = null
    }

    /**
     * A null entry is ignored. Current reading is stopped first so previews do not overlap. Empty
     * text aborts the preview. dicType 12 or 13 plays mp3 data, 14 plays dictionary audio and 15
     * uses TTS; any other type plays nothing.
     */
    private fun previewSpeechEngine(info: DicInfo?) {
        if (info == null) return
        ReadAloudManager.getInstance().stopReading()
        val text = textProvider?.getSpeakTextForEngine(info)
        val speakText = if (TextUtils.isEmpty(text)) getTestTextForSpeech(info) else text
        if (speakText.isNullOrEmpty()) return

        when (info.dicType) {
            12, 13 -> DictLookup.playMp3Data(speakText, info.dictID, null)
            14 -> ReadAloudManager.getInstance().playDictAudio(speakText, info, false, mActivity)
            15 -> speakByTts(info, speakText)
        }
    }

    /**
     * Tries the provider's text first. Next it uses the default voice's example from the voice
     * config, when the entry has both a voice engine id and a path. Otherwise it returns
     * defaultTestText.
     */
    private fun getTestTextForSpeech(info: DicInfo?): String {
        val text = if (info != null && textProvider != null) textProvider.getSpeakTextForEngine(info) else null
        if (!TextUtils.isEmpty(text)) return text ?: defaultTestText
        if (info != null && !TextUtils.isEmpty(info.ttsVoiceEngineId) && !TextUtils.isEmpty(info.DicPath)) {
            val config = TtsManager.findVoices(info.DicPath)
            if (config?.default_voice?.example?.isNotEmpty() == true) {
                return config.default_voice.example
            }
        }
        return defaultTestText
    }

    /**
     * Because the condition short-circuits, speaking is attempted only when the existing instance
     * is kept. On the first TTS preview after loading, the instance is kept only if its default
     * engine equals info.DicPath. A different entry after an earlier preview always forces
     * recreation. The same entry again is recreated only if speakWithTts returns false.
     */
    private fun speakByTts(info: DicInfo, text: String) {
        try {
            // The current engine is reused only when it is known to match; if speaking fails, it is recreated
            val needUpdate = testTts == null ||
                    (lastTestInfo != info && (lastTestInfo != null || testTts?.defaultEngine != info.DicPath)) ||
                    !ReadAloudManager.getInstance().speakWithTts(testTts, info, text) { _, _ -> }
            // Set before recreating, so that the new instance's init callback speaks only if this
            // entry is still the latest one tapped.
            lastTestInfo = info
            if (needUpdate) {
                // Releases the old engine before it is replaced.
                testTts?.shutdown()
                testTts = ReadAloudManager.getInstance().createTts({ status ->
                    if (status == TextToSpeech.SUCCESS && lastTestInfo == info) {
                        ReadAloudManager.getInstance().speakWithTts(testTts, info, text) { _, _ -> }
                    }
                }, info)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Binds directly from speechEngines. The voice name is shown only when the entry's voice
     * engine id differs from the configured default voice's engine_id.
     */
    private inner class SpeechEngineAdapter : RecyclerView.Adapter<SpeechEngineHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeechEngineHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_speech_engine, parent, false)
            return SpeechEngineHolder(view)
        }

        override fun onBindViewHolder(holder: SpeechEngineHolder, position: Int) {
            val info = speechEngines[position]
            holder.name.text = info.DicName
            if (!TextUtils.isEmpty(info.ttsVoiceEngineId)) {
                val ttsVoiceConfig = TtsManager.findVoices(info.DicPath)
                if (ttsVoiceConfig?.default_voice != null) {
                    val isDefault = ttsVoiceConfig.default_voice.engine_id == info.ttsVoiceEngineId
                    holder.ttsVoiceName.text = if (isDefault) "" else info.ttsVoiceEngineName
                    holder.ttsVoiceName.visibility = if (isDefault) View.GONE else View.VISIBLE
                } else {
                    holder.ttsVoiceName.visibility = View.GONE
                }
            } else {
                holder.ttsVoiceName.visibility = View.GONE
            }
            // The icon tint and row background are resolved from theme attributes on every bind.
            holder.speakIcon.setColorFilter(EuUtil.getAttrColor(holder.itemView.context, R.attr.speakIconColor))
            holder.itemView.setBackgroundResource(
                    EuUtil.getAttrResIds(holder.itemView.context, intArrayOf(R.attr.listItemBackground))[0]
            )
            // Tapping a row previews the entry captured at bind time.
            holder.itemView.setOnClickListener { previewSpeechEngine(info) }
        }

        override fun getItemCount(): Int = speechEngines.size
    }

    private class SpeechEngineHolder(view: View) : RecyclerView.ViewHolder(view) {
        val speakIcon: ImageView = view.findViewById(R.id.iv_speak)
        val name: TextView = view.findViewById(R.id.tv_engine_name)
        val ttsVoiceName: TextView = view.findViewById(R.id.tv_tts_voice_name)
    }
}
