/*
 * Shows a bottom dialog that starts word playback either as cards or as video, using the word-list
 * settings it holds. The three card settings start from stored preferences and can be replaced
 * through updateWordListConfig before a button is pressed. When selectedWords is filled, it
 * narrows playback to those entries. Both play buttons go through openWordPlay, which launches the
 * chosen activity class. It notifies the callback only when a selection was passed, then dismisses
 * the dialog.
 */
package com.altatro.dict.ui.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callback.StringDecoder
import app.env.EuApplication
import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity
import com.altatro.dict.sytebex.DorvaZaListVideoActivity
import com.altatro.utils.EuUtil

/**
 * Both target screens are given as Class objects and are used only to build the launch; the video
 * class defaults to DorvaZaListVideoActivity.
 */
class DorvaZaListPlayModelDialog @JvmOverloads constructor(
    val mActivity: BaseActivity,
    val wordCardPlayClazz: Class<out WordCardPlayActivity>,
    val videoPlayClazz: Class<out DorvaZaListVideoActivity> = DorvaZaListVideoActivity::class.java
) : DictBaseBottomDialog(mActivity) {
    var mOnModeSelectedCallback: PlayModeSelectedCallback? = null
    var selectedWords: ArrayList<Int> = arrayListOf()
    /**
     * The defaults 6, 4 and 3 apply when a preference is unset, and all three values are read once
     * when the dialog object is built, not each time it is shown.
     */
    var cardOrder: Int = EuApplication.preferences.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 6)
    var cardTimeRange: Int = EuApplication.preferences.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 4)
    var cardLevelRange: Int = EuApplication.preferences.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)

    interface PlayModeSelectedCallback {
        fun onConfirm()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wrapper = ContextThemeWrapper(mActivity, EuUtil.getDialogThemeId())
        // Inflating through a clone bound to the theme wrapper applies the dialog theme to the
        // layout's views.
        setContentView(
            LayoutInflater.from(mActivity).cloneInContext(wrapper)
                .inflate(R.layout.layout_word_play_model_configuration, null, false))
        updateDialogWidth()

        expand()

        findViewById<View>(R.id.closeButton)?.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.cardPlayButton)?.setOnClickListener {
            openWordPlay(isVideoMode = false)
        }
        findViewById<View>(R.id.videoPlayButton)?.setOnClickListener {
            openWordPlay(isVideoMode = true)
        }
    }

    override fun onScreenOrientationChanged() {
        expand()
        window?.also {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun openWordPlay(isVideoMode: Boolean) {
        if (isVideoMode) {
            DorvaZaListVideoActivity.launcher.launchReviewFiltered(
                mActivity,
                cardOrder,
                cardTimeRange,
                cardLevelRange,
                if(selectedWords.isNotEmpty()) {
                    mOnModeSelectedCallback?.onConfirm()
                    selectedWords
                } else null,
                videoPlayClazz,
            )
        } else {
            // The card path carries the level and time ranges alongside the fixed values 5 and
            // true.
            val intent = Intent(mActivity, wordCardPlayClazz)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 5)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), cardLevelRange)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), cardTimeRange)
            // The selection extra is added only when the list is non-empty, and here the callback
            // runs after the extra is set but before startActivity.
            if(selectedWords.isNotEmpty()) {
                intent.putIntegerArrayListExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), selectedWords)
                mOnModeSelectedCallback?.onConfirm()
            }
            mActivity.startActivity(intent)
        }
        // Dismissal happens on both paths, after the launch call.
        dismiss()
    }

    fun updateDialogWidth() {
        window?.setLayout(EuUtil.getDialogWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * These values override the ones loaded from preferences only for this dialog instance;
     * nothing is written back to preferences.
     */
    fun updateWordListConfig(cardOrder: Int, cardTimeRange: Int, cardLevelRange: Int) {
        this.cardOrder = cardOrder
        this.cardTimeRange = cardTimeRange
        this.cardLevelRange = cardLevelRange
    }
}
