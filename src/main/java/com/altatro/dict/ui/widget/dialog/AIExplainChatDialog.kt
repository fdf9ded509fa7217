/*
 * Shows a word-explanation AI chat as a bottom sheet that the dialog adds over the activity's
 * decor view. `show` checks login and mobile-network permission, then `doShow` attaches the view,
 * collapses the sheet, fades in the dim layer and loads a saved chat for `word` or requests a new
 * topic from the cloud. The chat itself lives in an `AIChatFragment` placed in `chat_container`.
 * Bottom-sheet callbacks keep the fullscreen and drag flags in step, resize the placeholder and
 * chat area, and hide the dialog once the sheet reaches `STATE_HIDDEN`. `setIdx` must run before
 * `show` so that `word` and `dbIndex` are set.
 */
package com.altatro.dict.ui.widget.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.altatro.R
import com.altatro.activity.BaseSuggestionActivity
import com.altatro.dict.AiWriterBuilder
import com.altatro.dict.DBIndex
import com.altatro.dict.DictCloudApi
import com.altatro.dict.NativeSettings
import com.altatro.dict.activity.dict.AIChatFragment
import com.altatro.dict.activity.dict.TranslateEngineOnlineActivity
import com.altatro.dict.activity.login.LoginActivity
import com.altatro.dict.model.AiChatModel
import com.altatro.dict.model.PromptDataModel
import com.altatro.dict.model.ElleVexModel
import com.altatro.dict.ui.widget.CustomBottomSheetBehavior
import com.altatro.dict.ui.widget.XMenuWindow
import com.altatro.io.http.BooleanCallback
import com.altatro.utils.EuUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

import org.json.JSONObject

import app.util.AvatarManager
import app.device.JsonParser
import app.env.EuApplication
import app.callback.ResultCallback
import app.callback.StringDecoder
import app.dict.listeners.PurchaseRequiredListener
import app.speech3.AIChatHistoryManager
import app.speech3.ChatResultHolder
import app.speech3.ReadAloudManager

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Implements `ChildScrollListener` so the custom bottom-sheet behavior can ask whether the chat
 * list can still scroll and whether the header is being touched.
 */
class AIExplainChatDialog @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CoordinatorLayout(context, attributeSet, defStyleAttr),
        CustomBottomSheetBehavior.ChildScrollListener {

    /**
     * These view references are filled by `initView` and are null until the layout is inflated in
     * `initialize`.
     */
    private var headView: View? = null
    private var contentContainer: ConstraintLayout? = null
    private var chatContainer: View? = null
    private var placeHolder: View? = null

    private var dimBackground: View? = null
    private var close: ImageButton? = null
    private var title: View? = null
    private var ivMenu: ImageView? = null

    /**
     * The menu popup is built the first time the menu icon is clicked and is reused after that.
     */
    private var menuMoreWindow: XMenuWindow? = null
    private var menuEngine: RelativeLayout? = null
    private var menuChat: RelativeLayout? = null
    private var menuReport: RelativeLayout? = null

    /**
     * Set in `initBehavior`; the cast there requires the layout to attach a
     * `CustomBottomSheetBehavior` to the content container.
     */
    private var behavior: CustomBottomSheetBehavior<View>? = null
    var dbIndex: DBIndex? = null
    /**
     * Once a mobile-network check allows loading, this stays true and later calls to `show` skip
     * the check.
     */
    private var mobileAllow: Boolean = false
    /**
     * Supplies any saved chat for the current word, which `doShow` reuses instead of requesting a
     * new topic.
     */
    private val historyManager = AIChatHistoryManager()
    /**
     * Null means no chat is attached; `removeFragment` and `reCreateChat` reset it so that
     * `showChatFragment` builds a new one.
     */
    private var aiChatFragment: AIChatFragment? = null
    var word: String = ""
    var topic: PromptDataModel.TopicModel = PromptDataModel.TopicModel()
    /**
     * Taken from the constructor context, so the dialog can only be created with an
     * `AppCompatActivity` context.
     */
    internal val mActivity: AppCompatActivity
    var hasLocalCustomDict: Boolean = false

    /**
     * Keeps `onDragStart` from being sent more than once per drag until `stopDrag` clears it.
     */
    private var isDrag = false
    private var lastState: Int = 0
    private var lastSlideOffset: Float = 0f
    private var isFullScreen: Boolean = false
    /**
     * Set while a finger is down on the header and cleared on up or cancel; reported through
     * `isHeaderTouching`.
     */
    private var isTouchingTopArea = false

    init {
        // Assigned before `initialize`, because inflating and sizing the layout use the activity.
        this.mActivity = context as AppCompatActivity
        initialize(context)
    }


    /**
     * Pads the bottom of the chat area by the navigation-bar inset, but only for three-button
     * navigation; with any other mode the padding is 0.
     */
    private fun applyNavBarInset() {
        val container = chatContainer ?: return

        val apply = {
            val navBarHeight = if (isThreeButtonNav()) {
                ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
            } else {
                0
            }

            if (container.paddingBottom != navBarHeight) {
                container.setPadding(
                        container.paddingLeft,
                        container.paddingTop,
                        container.paddingRight,
                        navBarHeight
                )
            }
        }

        // Root insets are null until the view is attached, so the padding is applied on the next
        // frame in that case.
        val insetsProvider = ViewCompat.getRootWindowInsets(this)
        if (insetsProvider != null) {
            apply()
        } else {
            post { apply() }
        }
    }


    /**
     * Attaches the dialog, sizes it and loads the chat; `show` calls it only after the login and
     * network checks pass.
     */
    private fun doShow() {
        //add window
        addToActivity(this, mActivity)
        val activity = getContext() as? Activity
        val window = activity?.window
        // With adjust-resize the window shrinks for the soft keyboard, so the chat input stays
        // visible.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        visibility = View.VISIBLE

        applyNavBarInset()

        setState(BottomSheetBehavior.STATE_COLLAPSED)
        startBackgroundAni(true)
        // Posted so the chat loads after the view is attached and laid out; if a fragment is
        // already added, for example when showing again, the existing chat is kept.
        this.post {
            if (aiChatFragment != null) {
                if (aiChatFragment!!.isAdded) {
                    return@post
                }
            }
            val model = historyManager.loadChatModel(word, true)
            if (model == null) {
                initChat()
            } else {
                topic = model.topicModel
                showChatFragment(model)
            }
        }
    }

    /**
     * Only sets the flag; the sheet has already reached `STATE_EXPANDED` when this runs.
     */
    private fun enterFullscreen() {
        isFullScreen = true
    }

    /**
     * Used by the close button and the dim layer: an expanded sheet drops back to collapsed first,
     * and only a collapsed sheet is dismissed.
     */
    private fun exit() {
        if (isFullScreen) {
            exitFullscreen()
        } else {
            startBackgroundAni(false)
            setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }

    /**
     * Returns early when not fullscreen, so the `STATE_COLLAPSED` callback, which calls this again
     * after a collapse, does not set the state a second time.
     */
    private fun exitFullscreen() {
        if (!isFullScreen) {
            return
        }
        isFullScreen = false
        setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * Returns null when no explain engine is configured, or when any `put` throws; otherwise
     * returns the engine's style, id, VIP flag, temperature, name and model name as a JSON string
     * sent with the topic request.
     */
    private fun getExplainEngineJson(): String? {
        val explainChatEngine = getExplainChatEngine()
        if (explainChatEngine == null) {
            return null
        } else {
            val json = JSONObject()
            try {
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), explainChatEngine.style)
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), explainChatEngine.onlineInfo.id)
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), explainChatEngine.useTransVip)
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), explainChatEngine.temperature)
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), explainChatEngine.name)
                json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), explainChatEngine.modelName)
            } catch (e: Exception) {
                return null
            }
            return json.toString()
        }
    }

    /**
     * Wires the bottom-sheet behavior; `contentContainer` must already be set by `initView`.
     */
    private fun initBehavior() {
        if (contentContainer == null) {
            return
        }
        // `findViewById` also matches the view itself, so this resolves to the content container.
        behavior = BottomSheetBehavior.from(contentContainer!!.findViewById<View>(R.id.content_container)) as CustomBottomSheetBehavior<View>
        behavior?.setScrollListener(this)
        behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // An offset strictly between 0 and 1 while the state is neither settled state
                // means the user is moving the sheet between collapsed and expanded.
                if (slideOffset > 0 && slideOffset < 1) {
                    if (behavior!!.getState() != BottomSheetBehavior.STATE_EXPANDED && behavior!!.getState() != BottomSheetBehavior.STATE_COLLAPSED) {
                        startDrag()
                    }
                }
                lastSlideOffset = slideOffset
                // The placeholder tracks the sheet's position, so its height is recomputed on
                // every slide step.
                resizeHolder()
            }

            // `lastState` is recorded after the switch, so the branches still see the previous
            // value.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        isFullScreen = false
                        startBackgroundAni(false)
                        hide()
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        exitFullscreen()
                        stopDrag()
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        stopDrag()
                        enterFullscreen()
                    }
                }
                lastState = newState
            }
        })
        behavior?.apply {
            setDraggable(true)
            setHideable(true)
            setSkipCollapsed(false)
            // Called here again because the call in `initView` ran before `behavior` existed and
            // could not set the peek height.
            initHeight()
            setState(BottomSheetBehavior.STATE_COLLAPSED)
        }
    }

    /**
     * Requests a new explain topic for `word`; with an empty word it shows the failure toast and
     * hides the dialog. A failed request does nothing.
     */
    private fun initChat() {
        if (word.isNotEmpty()) {
            DictCloudApi.getInstance().requestExplainTopic(word, getExplainEngineJson(),
                    object : ResultCallback<String> {
                        override fun onFailure(code: Int, e: Exception) {

                        }

                        override fun onResult(result: String) {
                            val obj: Any = JsonParser.fromJson(result, PromptDataModel.TopicModel::class.java)
                            // The non-null assertion throws if the parser returns null for the
                            // response.
                            topic = (obj as PromptDataModel.TopicModel?)!!
                            if (topic.prev_chat.isEmpty()) {
                                EuUtil.showToast(
                                        mActivity,
                                        mActivity.getString(R.string.explain_chat_failed)
                                )
                                return
                            }
                            // A topic with one entry gets a blank user turn added, so `prev_chat`
                            // holds at least two items before the fragment is created.
                            if (topic.prev_chat.size == 1) {
                                topic.prev_chat.add(
                                        AiWriterBuilder.ChatItem(
                                                AiWriterBuilder.ChatItem.ROLE_USER,
                                                " "
                                        )
                                )
                            }
                            // Shown with no saved model, so the fragment starts from `topic`
                            // alone.
                            showChatFragment()
                        }
                    }
            )
        } else {
            EuUtil.showToast(
                    mActivity,
                    mActivity.getString(R.string.explain_chat_failed)
            )
            hide()
        }
    }


    /**
     * Example: on a 2400 px screen the peek height is 1800 px, the container is 2400 px minus 20
     * dp, and the chat area is 1800 px minus the header's measured height.
     */
    private fun initHeight() {
        if (contentContainer == null) {
            return
        }
        val minHeight = (EuUtil.getScreenHeight(mActivity) * 0.75f)
        contentContainer!!.layoutParams.height =
                (EuUtil.getScreenHeight(mActivity) - EuUtil.dpToPx(20.0))
        if (behavior != null) {
            behavior!!.setPeekHeight(minHeight.toInt())
            // Posted because the header's measured height is only known after layout.
            headView?.post {
                chatContainer?.apply {
                    val params = layoutParams
                    params.height = (minHeight - headView!!.measuredHeight).toInt()
                }
            }
            resizeHolder()
        }
    }

    /**
     * Sets up the click and touch handlers for the header, close button, dim layer and menu.
     */
    private fun initListener() {
        dimBackground?.setOnClickListener {
            exit()
        }
        close?.setOnClickListener {
            exit()
        }
        ivMenu?.setOnClickListener {
            if (menuMoreWindow == null) {
                // The menu window and its item listeners are created once; later clicks only
                // reposition and reshow it.
                menuMoreWindow = XMenuWindow(mActivity, R.layout.ai_explain_more_menu, false, true).apply {
                    setAnimationStyle(com.altatro.dict.R.style.MenuWindowAnimation)
                }
                menuEngine = menuMoreWindow?.contentView?.findViewById(R.id.menu_engine)
                menuChat = menuMoreWindow?.contentView?.findViewById(R.id.menu_chat)
                menuReport = menuMoreWindow?.contentView?.findViewById(R.id.menu_report)
                menuChat?.setOnClickListener {
                    reCreateChat()
                    menuMoreWindow?.dismiss()
                }
                menuReport?.setOnClickListener {
                    // Opens the report choice screen.
                    BaseSuggestionActivity.startForChoice(getContext())
                    menuMoreWindow?.dismiss()
                }
                menuEngine?.setOnClickListener {
                    val intent = Intent(mActivity, TranslateEngineOnlineActivity::class.java)
                    // The extra key comes from `StringDecoder`, and the engine screen reads it.
                    intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                    mActivity.startActivity(intent)
                    menuMoreWindow?.dismiss()
                }
            }
            // The popup is anchored top-end, with its y offset equal to the menu icon's y in the
            // window plus 9 dp, so it opens just below the icon's top edge.
            val screenPosition = IntArray(2)
            ivMenu?.getLocationInWindow(screenPosition)
            menuMoreWindow?.apply {
                setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                setGravity(Gravity.TOP or Gravity.END)
                setOffsetX(EuUtil.dipToPx(mActivity, 9.0))
                setOffsetY(screenPosition[1] + EuUtil.dipToPx(mActivity, 9.0))
                setDelayedDismiss(false)
            }
            menuMoreWindow?.showMenu()
        }
        // Returning true consumes every header touch, so this listener sees the whole gesture,
        // from down to up or cancel.
        headView?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                isTouchingTopArea = true
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                isTouchingTopArea = false
            }
            true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView(view: View) {
        contentContainer = findViewById(R.id.content_container)
        close = view.findViewById(R.id.close)
        ivMenu = view.findViewById<ImageView>(R.id.iv_menu)
        dimBackground = view.findViewById(R.id.dim_background)
        title = view.findViewById(R.id.title)
        placeHolder = findViewById(R.id.place_holder)
        chatContainer = findViewById(R.id.chat_container)
        headView = findViewById(R.id.head_view)

        // Applies the system-bar left, right and bottom insets as padding on the root view and
        // consumes the insets, so child views receive none.
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            EuUtil.applyInsetsPadding(mActivity, insets, view, bottomInset.left, 0, bottomInset.right, bottomInset.bottom)
            WindowInsetsCompat.CONSUMED
        }

        // Sets only the container height here; the peek height waits until `initBehavior` assigns
        // `behavior`.
        initHeight()
    }


    /**
     * The order matters: views must exist before the behavior is looked up, and the behavior must
     * exist before `initHeight` can set the peek height.
     */
    private fun initialize(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.ai_explain_chat_dialog, this, true)
        initView(this)
        initBehavior()
        initListener()
    }


    /**
     * Returns true only when the integer resource named by the decoded strings exists and its
     * value is 0.
     */
    private fun isThreeButtonNav(): Boolean {
        val resources = context.resources
        val resourceId = resources.getIdentifier(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return resourceId > 0 && resources.getInteger(resourceId) == 0
    }

    /**
     * Hides the view without detaching it, so `addToActivity` will not add it again on the next
     * show; read-aloud playback is stopped too.
     */
    fun hide() {
        visibility = View.GONE
        ReadAloudManager.getInstance3().stopReading()
    }

    /**
     * Throws away the current conversation and requests a new topic for the same word.
     */
    private fun reCreateChat() {
        if (aiChatFragment != null) {
            if (aiChatFragment!!.isGenerating()) {
                return  //重新生成期间不允许再点
            }
        }
        // `removeFragment` runs pending transactions, so the old fragment is gone before
        // `initChat` can add a new one.
        removeFragment()
        aiChatFragment = null
        initChat()
    }

    /**
     * Sizes the chat area to the placeholder's measured height, falling back to the peek height
     * only when `placeHolder` is null; a result of 0 leaves the height unchanged.
     */
    private fun resizeChat() {
        chatContainer?.apply {
            val params = layoutParams
            val nh =
                    placeHolder?.measuredHeight ?: behavior?.peekHeight ?: 0
            if (nh > 0) {
                params.height = nh
            }
            layoutParams = params
        }
    }

    /**
     * The placeholder fills the space from the header's bottom to the dialog's bottom padding.
     * Example: a dialog 2400 px tall, container top at y 600, header 150 px and bottom padding 48
     * px give 2400 − 750 − 48 = 1602 px.
     */
    private fun resizeHolder() {
        if (placeHolder == null) {
            return
        }
        findViewById<View>(R.id.head_view).apply {
            post {
                val location = IntArray(2)
                contentContainer?.getLocationInWindow(location)
                // Inside this `apply`, `measuredHeight` is the header's height, not the dialog's.
                val y = location[1] + measuredHeight // title即header的底部
                placeHolder!!.apply {
                    val params = layoutParams
                    params.height = (this@AIExplainChatDialog.measuredHeight - y - this@AIExplainChatDialog.paddingBottom)
                    layoutParams = params
                }
            }
        }
    }

    private fun setState(state: Int) {
        behavior?.state = state
    }

    /**
     * The model, when given, is a saved chat being restored; the call does nothing if a fragment
     * is already added or `dbIndex` is null.
     */
    private fun showChatFragment(listener: AiChatModel? = null) {
        val transaction = mActivity.supportFragmentManager.beginTransaction()
        if (aiChatFragment != null) {
            if (aiChatFragment!!.isAdded || dbIndex == null) {
                return
            }
        }
        aiChatFragment = AIChatFragment()
        aiChatFragment!!.setIndex(dbIndex!!, hasLocalCustomDict)
        if (listener != null) {
            aiChatFragment!!.setChatModel(listener)
        }
        aiChatFragment!!.setChatTopic(topic)
        aiChatFragment!!.setOnNeedPurchaseListener(object : PurchaseRequiredListener {
            override fun needPurchase() {
                // The keyboard is hidden first so it does not cover the purchase confirmation.
                EuUtil.hideSoftInput(mActivity)

                EuUtil.showConfirmDialog(
                        mActivity,
                        mActivity.getString(com.altatro.dict.R.string.need_purchase_title),
                        mActivity.getString(com.altatro.dict.R.string.need_purchase_message),
                        mActivity.getString(com.altatro.dict.R.string.need_purchase_confirm),
                        mActivity.getString(com.altatro.dict.R.string.need_purchase_cancel),
                        AIExplainChatDialogShowChatFragmentNeedPurchaseClosure1x1(this@AIExplainChatDialog)
                )
            }
        })
        transaction.add(R.id.chat_container, aiChatFragment!!)
        transaction.commit()
    }

    /**
     * The end callback given to the shared animator sets this dialog's visibility to GONE; when
     * that callback runs is decided by the animator listener class.
     */
    private fun startBackgroundAni(visible: Boolean) {
        if (dimBackground != null) {
            startBackgroundAni(dimBackground!!, visible) { _, _ ->
                visibility = View.GONE
            }
        }
    }

    /**
     * `onDragStart` reaches the fragment only while it is added.
     */
    private fun startDrag() {
        if (!isDrag) {
            isDrag = true
            if (aiChatFragment != null && aiChatFragment!!.isAdded) {
                aiChatFragment!!.onDragStart()
            }
        }
    }

    /**
     * The chat area is resized when the sheet settles, because the placeholder height changed
     * during the drag.
     */
    private fun stopDrag() {
        isDrag = false
        resizeChat()
        if (aiChatFragment != null && aiChatFragment!!.isAdded) {
            aiChatFragment!!.onDragStop()
        }
    }

    /**
     * Does nothing if no fragment exists or if it is not added; otherwise the removal is committed
     * and run at once.
     */
    fun removeFragment() {
        val transaction = mActivity.supportFragmentManager.beginTransaction()
        if (aiChatFragment == null) {
            return
        }
        if (!aiChatFragment!!.isAdded) {
            return
        }
        transaction.remove(aiChatFragment!!)
        transaction.commit()
        mActivity.supportFragmentManager.executePendingTransactions()
        aiChatFragment = null
    }

    /**
     * Must be called before `show`, since `doShow` and `initChat` use `word` and
     * `showChatFragment` requires `dbIndex`.
     */
    fun setIdx(dbIndex: DBIndex, hasLocalCustomDict: Boolean) {
        this.dbIndex = dbIndex
        this.hasLocalCustomDict = hasLocalCustomDict
        word = dbIndex.word
    }

    /**
     * A logged-out user is sent to the login screen and the dialog is not shown. When logged in,
     * it is shown directly if mobile data was already allowed, and after an allowed network check
     * otherwise.
     */
    fun show() {
        if (!NativeSettings.isLoggedIn()) {
            mActivity.startActivity(
                    Intent(
                            mActivity,
                            LoginActivity::class.java
                    )
            )
        } else {
            if (mobileAllow) {
                doShow()
            } else {
                AvatarManager.checkMobileNetwork(mActivity, BooleanCallback { allow: Boolean, type: String? ->
                    mobileAllow = allow
                    if (allow) {
                        doShow()
                    } else {
                        hide()
                    }
                })
            }
        }
    }

    /**
     * True when the chat's scroll view can still scroll in the positive direction (more content
     * below); false with no fragment or no scroll view.
     */
    override fun canChildScrollUp(): Boolean {
        var canScrollUp = false
        if (aiChatFragment != null && aiChatFragment!!.getScrollView() != null) {
            canScrollUp =
                    aiChatFragment!!.getScrollView()!!
                            .canScrollVertically(1)
        }
        return canScrollUp
    }

    /**
     * True when the chat's scroll view can still scroll in the negative direction (content above
     * it); false with no fragment or no scroll view.
     */
    override fun canChildScrollDown(): Boolean {
        var canScrollDown = false
        if (aiChatFragment != null && aiChatFragment!!.getScrollView() != null) {
            canScrollDown =
                    aiChatFragment!!.getScrollView()!!
                            .canScrollVertically(-1)
        }
        return canScrollDown
    }

    override fun isHeaderTouching(ev: MotionEvent): Boolean {
        return isTouchingTopArea
    }

    /**
     * Screen height changes on rotation, so the sizes are recomputed. The chat resize is delayed
     * 150 ms so it reads the placeholder height after the posted resize and the relayout have had
     * a chance to run.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        this.initHeight()
        chatContainer?.postDelayed({ resizeChat() }, 150)
    }

    companion object {
        /**
         * Adds the view to the decor view, filling it with `MATCH_PARENT` (-1) in both directions
         * and bottom gravity, only if the view has no parent yet.
         */
        fun addToActivity(view: View, activity: Activity) {
            if (view.parent == null) {
                val viewGroup = activity.window.decorView as ViewGroup
                val layoutParams =
                        FrameLayout.LayoutParams(
                                -1,
                                -1
                        )
                layoutParams.gravity = Gravity.BOTTOM
                view.layoutParams = layoutParams
                viewGroup.addView(view)
            }
        }

        /**
         * Reads the engine id as a string preference; the `!!` and `toInt` throw if the stored
         * value is missing or not a number.
         */
        fun getExplainChatEnginId(): Int {
            val mPreference = EuApplication.preferences
            val keyChatEnginId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val defaultEnginIdPref =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // 获取应用首选项 解释 中的引擎 ID
            val enginId = mPreference.getString(keyChatEnginId, defaultEnginIdPref)!!.toInt()
            return enginId
        }

        /**
         * An id of -1 means no explain engine is chosen, and null is returned.
         */
        fun getExplainChatEngine(): ElleVexModel? {
            val enginId = getExplainChatEnginId()
            if (enginId == -1) {
                return null
            }
            // 获取引擎模型
            return ChatResultHolder.getEngine(enginId)
        }

        /**
         * Fades a `ColorDrawable` background from its current color over 150 ms, to
         * `Integer.MIN_VALUE` (0x80000000: alpha 128, black) when showing and to fully transparent
         * when hiding. With any other background nothing animates and the listener is never passed
         * on.
         */
        fun startBackgroundAni(bgView: View, isShow: Boolean, listener: BooleanCallback?) {
            var valueAnimator: ValueAnimator? = null
            if (bgView.background is ColorDrawable) {
                valueAnimator =
                        if (isShow) {
                            ValueAnimator.ofArgb(
                                    (bgView.background as ColorDrawable).color,
                                    Integer.MIN_VALUE
                            )
                        } else {
                            ValueAnimator.ofArgb(
                                    (bgView.background as ColorDrawable).color, 0
                            )
                        }
            }
            valueAnimator?.setDuration(150)
            valueAnimator?.addUpdateListener { animation ->
                bgView.setBackgroundColor(animation.animatedValue as Int)
            }
            valueAnimator?.addListener(AIExplainChatDialogCompanionStartBackgroundAniClosure2(isShow, listener))
            valueAnimator?.start()
        }
    }
}
