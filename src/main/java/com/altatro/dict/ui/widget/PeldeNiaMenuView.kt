/*
 * Shows a floating menu through WindowManager beside an anchor rectangle and removes it again on
 * hide. The constructor inflates the themed layout, and init() binds the child views and wires
 * their clicks to shared preferences, the settings activity, the quick-search service and the
 * search callback. show() adds the view to the window. A posted step then places the menu,
 * refreshes the preference-backed controls and fades in the background. Most actions call hide()
 * first, and the layout is reinflated whenever the current theme resource id differs from the one
 * it was built with.
 */
package com.altatro.dict.ui.widget

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView


import com.altatro.dict.R
import com.altatro.dict.service.ProjectionPermissionActivity
import com.altatro.dict.service.QuickSearchSmallViewService
import com.altatro.dict.util.JniApi
import com.altatro.recite.ui.SubSettingActivity
import com.altatro.utils.EuUtil

import app.callback.AppConfig
import app.callback.StringDecoder
import app.env.EuApplication

class PeldeNiaMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var windowManager: WindowManager? = null
    private var menuView: View? = null
    private var background: View? = null
    /**
     * Theme the current layout was inflated with; checkTheme() and onConfigurationChanged()
     * compare it with the current theme to decide whether to reinflate.
     */
    private var lastThemeResId: Int = EuUtil.getThemeResId()

    private var fullScreen: View? = null
    private var search: View? = null

    private var group: RadioGroup? = null
    private var rbWord: RadioButton? = null
    private var rbSentence: RadioButton? = null
    private var rbWordContainer: View? = null
    private var rbSentenceContainer: View? = null

    private var autoSide: CheckBox? = null
    private var showSimpleExplain: CheckBox? = null
    private var pickPositionSpinner: EuSpinner? = null
    private var pickPositionValue: TextView? = null

    private var close: View? = null
    private var settingContainer: View? = null
    /**
     * Set while show() is adding the view, so a second call before attachment returns early;
     * hide() and a failed add clear it.
     */
    private var isAddingToWindow = false

    interface SearchCallback {
        fun onSearch()
    }

    /**
     * Called by the search row after the menu has been hidden.
     */
    var searchCallback: SearchCallback? = null

    init {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        val wrapper = ContextThemeWrapper(context, lastThemeResId)
        LayoutInflater.from(wrapper).inflate(R.layout.light_peek_menu, this, true)
        init()
    }

    /**
     * Syncs a checkbox with a boolean preference and makes its parent row toggle it. With
     * invertLabel the box shows the opposite of the stored value: if true is stored, the box is
     * unchecked, and a click checks it and stores false.
     */
    private fun bindTogglePreference(box: CheckBox?, key: String, defaultValue: Boolean, invertLabel: Boolean = false) {
        val pref = EuApplication.preferences
        val storedValue = pref.getBoolean(key, defaultValue)
        box?.isChecked = if (invertLabel) !storedValue else storedValue

        // If the box is null or its parent is not a View, only the checked state is set and no
        // click handling is added.
        val row = box?.parent as? View ?: return

        row.setOnClickListener {
            val checked = box.isChecked
            val nextChecked = !checked
            box.isChecked = nextChecked

            // 反向显示时，存储值与勾选状态相反
            EuApplication.preferences.edit().putBoolean(
                key,
                if (invertLabel) checked else nextChecked
            ).apply()
            // Each toggle closes the menu once the new value has been saved.
            hide()
        }
    }

    /**
     * Reinflates only when the theme id changed since the last inflation, so repeated show() calls
     * keep the same views.
     */
    private fun checkTheme() {
        val theme = EuUtil.getThemeResId()
        if (lastThemeResId != theme) {
            lastThemeResId = theme
            val wrapper = ContextThemeWrapper(context, lastThemeResId)
            // Old children are removed first so the fields rebound by init() refer only to the new
            // layout.
            removeAllViews()
            LayoutInflater.from(wrapper).inflate(R.layout.light_peek_menu, this, true)
            init()
        }
    }

    /**
     * Rebinds every field to the current layout and reattaches all listeners, so it must run after
     * each inflation; it ends with the menu and background invisible.
     */
    private fun init() {
        menuView = findViewById(R.id.menu_view)
        background = findViewById(R.id.background)

        fullScreen = findViewById(R.id.full_screen)
        search = findViewById(R.id.search)
        
        group = findViewById(R.id.mode_group)
        rbWord = findViewById(R.id.rb_word)
        rbSentence = findViewById(R.id.rb_sentence)
        rbWordContainer = findViewById(R.id.rb_word_container)
        rbSentenceContainer = findViewById(R.id.rb_sentence_container)

        autoSide = findViewById(R.id.auto_side)
        showSimpleExplain = findViewById(R.id.show_simple_explain)
        pickPositionSpinner = findViewById(R.id.pick_position_spinner)
        pickPositionValue = findViewById(R.id.pick_position_value)

        close = findViewById(R.id.close)
        settingContainer = findViewById(R.id.setting_container)
        settingContainer?.setOnClickListener {
            hide()
            val intent = Intent(context, SubSettingActivity::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 33)
            // Starting an activity from a non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        // Runs before the toggles below read their preferences.
        SubSettingActivity.prepareSettings()
        bindTogglePreference(autoSide, AppConfig.autoSideKey, true)
        bindTogglePreference(showSimpleExplain, AppConfig.showSimpleExplainKey, true)

        // 拾取位置下拉选择，复用 QuickSearchSmallView 的 spinner 初始化
        val pickPositionOptions = resources.getStringArray(R.array.pick_position_options)
        pickPositionSpinner?.let { spinner ->
            spinner.setDropDownSelectedIconColor(EuUtil.getAccentColor(spinner.context))
            QuickSearchSmallView.initPickPositionSpinner(spinner, pickPositionOptions, object : EuSpinner.OnItemSelectedListener {
                override fun onItemSelected(index: Int, value: String, text: String, extra: String) {
                    pickPositionValue?.text = value
                }
            })
        }
        // A stored index past the end of the options array is clamped to the last option.
        val initialPickPosition = EuApplication.preferences.getInt(
            AppConfig.pickPositionKey,
            QuickSearchSmallView.PickPosition.TOP.ordinal
        ).coerceAtMost(pickPositionOptions.lastIndex)
        pickPositionValue?.text = pickPositionOptions[initialPickPosition]
        findViewById<View>(R.id.pick_position_row)?.setOnClickListener {
            pickPositionSpinner?.performClick()
        }

        // 设置模式联动
        val isSentence = EuApplication.preferences.getBoolean(AppConfig.sentenceModeKey, false)
        group?.check(if (isSentence) R.id.rb_sentence else R.id.rb_word)
        
        // Attached after the initial check() call, so restoring the saved mode does not write it
        // back.
        group?.setOnCheckedChangeListener { _, checkedId ->
            val isSentenceMode = checkedId == R.id.rb_sentence
            EuApplication.preferences.edit().putBoolean(AppConfig.sentenceModeKey, isSentenceMode).apply()
        }

        // 行点击也能切换单选
        rbWordContainer?.setOnClickListener {
            // check() still fires the group listener after hide(), which saves the chosen mode.
            hide()
            group?.check(R.id.rb_word)
        }
        rbSentenceContainer?.setOnClickListener {
            hide()
            group?.check(R.id.rb_sentence)
        }

        // 退出按钮逻辑
        close?.setOnClickListener { showExitAlert() }

        // 查询和全屏逻辑
        search?.setOnClickListener {
            hide()
            searchCallback?.onSearch()
        }
        fullScreen?.setOnClickListener {
            hide()
            val intent = Intent(context, QuickSearchSmallViewService::class.java)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            context.startService(intent)
        }
        
        background?.setOnClickListener { hide() }

        // 初始隐藏 MenuView
        menuView?.visibility = View.INVISIBLE
        background?.visibility = View.INVISIBLE
    }

    /**
     * Places the menu to the right of the anchor rect (x, y, w, h), or to its left when it would
     * overflow. Example: pw=1080, x=900, w=100, mw=300 gives left=1000, which overflows, so
     * left=600. With ph=1920, y=1800, h=50 and mh=400, top becomes 1850-400=1450, aligning the
     * menu's bottom with the anchor's bottom.
     */
    private fun positionMenu(x: Int, y: Int, w: Int, h: Int) {
        val mv = menuView ?: return
        val pw = measuredWidth
        val ph = measuredHeight

        // An unmeasured menu is measured here, bounded by this view's size, so its width and
        // height can be used below.
        if (mv.measuredWidth <= 0 || mv.measuredHeight <= 0) {
            mv.measure(
                MeasureSpec.makeMeasureSpec(pw, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(ph, MeasureSpec.AT_MOST)
            )
        }

        val mw = mv.measuredWidth
        val mh = mv.measuredHeight

        var left = x + w
        if (left + mw > pw) {
            left = x - mw
            if (left < 0) left = 0
        }

        var top = y
        if (top + mh > ph) {
            top = y + h - mh
            if (top < 0) top = 0
        }

        // Final clamp keeps the menu inside this view after the flips above.
        val finalLeft = left.coerceAtLeast(0).coerceAtMost(pw - mw)
        val finalTop = top.coerceAtLeast(0).coerceAtMost(ph - mh)

        val lp = mv.layoutParams as FrameLayout.LayoutParams
        lp.setMargins(finalLeft, finalTop, 0, 0)
        mv.layoutParams = lp

        // Visibility is deferred to a posted step so the new margins are applied before the menu
        // appears.
        mv.post {
            mv.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the menu, then passes false to setProjectionEnabled with the application context.
     */
    private fun showExitAlert() {
        hide()
        ProjectionPermissionActivity.setProjectionEnabled(false, JniApi.getAppContext(), null, false)
    }

    fun show(x: Int, y: Int, w: Int, h: Int) {
        // The early return stops a repeated call from adding the view to the window twice.
        if (isShowing() || isAddingToWindow) return
        isAddingToWindow = true
        if (windowManager == null) {
            // Looked up once and reused by hide() for removal.
            windowManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WindowManager
        }
        checkTheme()
        try {
            windowManager!!.addView(this, EuUtil.getFloatingWindowParams())
            // Posted so the added view has been measured before positionMenu() reads its size.
            post {
                // 初始设为 INVISIBLE，等位置定好再显示
                menuView?.visibility = View.INVISIBLE
                positionMenu(x, y, w, h)
                // 每次显示前还原一下状态，确保是最新的设置
                showSimpleExplain?.let { bindTogglePreference(it, AppConfig.showSimpleExplainKey, true) }
                // Preferences may have changed while hidden, so the toggle and pick position are
                // reread on each show. The stored index is clamped again as in init().
                val pickPositionOptions = resources.getStringArray(R.array.pick_position_options)
                val refreshedPickPosition = EuApplication.preferences.getInt(
                    AppConfig.pickPositionKey,
                    QuickSearchSmallView.PickPosition.TOP.ordinal
                ).coerceAtMost(pickPositionOptions.lastIndex)
                // The spinner is reset only when its selection differs from the stored value, and
                // setSelection is called with false.
                if (pickPositionSpinner?.selectedItemPosition != refreshedPickPosition) {
                    pickPositionSpinner?.setSelection(refreshedPickPosition, false)
                }
                pickPositionValue?.text = pickPositionOptions[refreshedPickPosition]
                background?.also {
                    it.visibility = View.VISIBLE
                    // hide() resets alpha to 0, so each show fades the background in over 300 ms.
                    it.animate().alpha(1f).setDuration(300).start()
                }
            }
        } catch (e: Exception) {
            isAddingToWindow = false
            e.printStackTrace()
        }
    }

    fun hide() {
        isAddingToWindow = false
        menuView?.visibility = View.INVISIBLE
        // Reset here so the next show() starts the fade from transparent.
        background?.alpha = 0f
        try {
            // Removal only happens while the view has a parent; errors from the window manager are
            // caught and printed.
            if (parent != null) {
                windowManager?.removeView(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Based on window attachment, so it is true from a successful addView() until removeView().
     */
    fun isShowing(): Boolean = isAttachedToWindow

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // The menu is hidden before checkTheme() so the layout is reinflated while the view is out
        // of the window.
        if (isAttachedToWindow && lastThemeResId != EuUtil.getThemeResId()) {
            // 换主题会重新加载布局（菜单与背景回到隐藏状态），先关闭菜单，下次 show() 按新主题显示
            hide()
            checkTheme()
        }
    }
}
