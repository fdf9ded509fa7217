/*
 * Adapts the KF5 chat screen to the app by overriding its hooks for the layout, message adapter,
 * session start, custom views and message filtering. Session start goes through SuggestionHelper,
 * and success is reported to the caller through AppExecutor. onCreate applies the app theme before
 * the base setup runs. It then locks orientation, colours the system bars and picks a back icon
 * from the current theme flags.
 */
package com.altatro.custom.kf5

import android.os.Bundle
import android.view.View

import callback.RequestCallback
import com.altatro.R
import com.altatro.activity.BaseSuggestionActivity
import com.altatro.admin.AdminChecker
import com.altatro.admin.AppSettings
import com.altatro.custom.kf5.adapter.CustomChatMessageAdapter
import app.util.AppExecutor
import com.altatro.utils.DateUtils
import com.altatro.utils.SuggestionHelper
import com.altatro.utils.UiUtils
import com.kf5.sdk.im.adapter.catch_
import com.kf5.sdk.im.entity.IMMessage
import com.kf5.sdk.im.ui.KF5ChatActivity

class CustomKFChatActivity : KF5ChatActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_kf5_custom_chat
    }

    override fun createMessageAdapter(): catch_ {
        return CustomChatMessageAdapter(context, messageList)
    }

    override fun initSession(callback: RequestCallback?) {
        SuggestionHelper.initKf5Session(SuggestionHelper.fromActivity(this), SuccessCallbackRunnable(callback))
    }

    /**
     * Wraps a nullable callback. When it is null, run still queues a task on AppExecutor, but that
     * task does nothing.
     */
    private class SuccessCallbackRunnable(
        private val callback: RequestCallback?
    ) : Runnable {
        /**
         * Hands the result to AppExecutor, so onSuccess is never invoked on the thread that
         * completed session init.
         */
        override fun run() {
            AppExecutor.instance.execute(Runnable {
                callback?.onSuccess("")
            })
        }
    }

    override fun initCustomViews() {
        // The listener passes the clicked view along, but openSuggestion only uses the activity to
        // start the suggestion screen.
        findViewById<View>(R.id.tv_open_suggest).setOnClickListener { v -> openSuggestion(this, v) }
    }

    /**
     * Left empty on purpose, so nothing is added to the right side of the title bar.
     */
    override fun initTitleRightView() {

    }

    /**
     * Sets the age limit in days that filterMessages uses.
     */
    val filterDays: Int get() = 7

    // Keeps messages from the last filterDays days, plus those without a creation time
    override fun filterMessages(messages: List<IMMessage>): List<IMMessage> {
        val filtered = ArrayList<IMMessage>()
        for (msg in messages) {
            DateUtils.formatDaysAgo(msg.created * 1000)
            // The created value is multiplied by 1000, so it is treated as seconds. The two checks
            // cannot both match, so no message is added twice. Messages with a negative created
            // value match neither check and are dropped.
            if (msg.created > 0 && !DateUtils.isOlderThanDays(msg.created * 1000, filterDays)) {
                filtered.add(msg)
            }
            if (msg.created == 0L) {
                filtered.add(msg)
            }
        }
        return filtered
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate, which is when the base class builds its
        // views.
        setTheme(UiUtils.getThemeStyle())
        super.onCreate(savedInstanceState)
        if (!AppSettings.allowLandscape) {
            requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        if (UiUtils.isDarkTheme()) {
            // On a dark theme, the bar colour follows the night flag. The status bar icons are
            // also switched back from light mode.
            UiUtils.setStatusAndNavBarColor(
                this,
                androidx.core.content.ContextCompat.getColor(
                    this,
                    if (UiUtils.isNightTheme()) R.color.dict_n_base_background else R.color.dict_b_base_background
                )
            )
            UiUtils.clearLightStatusBar(this)
        } else {
            UiUtils.setStatusAndNavBarColor(this, -0x1)
            UiUtils.setLightStatusBar(this)
        }

        if (AdminChecker.shouldShowBackIcon(this)) {
            // The black theme is checked before the night theme, so the black icon wins when both
            // flags are set.
            val iconRes = if (UiUtils.isBlackTheme()) {
                R.drawable.topic_icon_back_black
            } else if (UiUtils.isNightTheme()) {
                R.drawable.topic_icon_back_night
            } else {
                R.drawable.topic_icon_back
            }
            backImage.setImageResource(iconRes)
        } else {
            // When there is no back icon, this padding keeps the title from touching the left
            // edge.
            titleLayout.setPadding(UiUtils.systemDpToPx(10.0), 0, 0, 0)
        }
    }

    companion object {
        private fun openSuggestion(
            activity: CustomKFChatActivity,
            v: View
        ) {
            BaseSuggestionActivity.startWithType(activity, 0)
        }
    }
}
