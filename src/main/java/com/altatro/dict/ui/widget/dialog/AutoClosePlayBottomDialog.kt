/*
 * Shows a bottom dialog for choosing an auto-close (sleep timer) option and the time left on it.
 * onCreate reads the stored option index from preferences, sets the tip text from playState and
 * hasStartTime, and builds seven rows from a string array. Tapping a row saves its index under the
 * same key. The custom row (6) opens AutoCloseCustomTimeBottomDialog, while the preset rows
 * restart SleepTimer if playing and then dismiss. While playing, timerTip reposts itself every
 * second until the timer reaches zero or dismiss sets stopRefresh.
 */
package com.altatro.dict.ui.widget.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.utils.EuUtil

import app.callback.StringDecoder
import app.env.EuApplication
import app.util.SleepTimer

/**
 * 定时关闭
 */
class AutoClosePlayBottomDialog(val mActivity: BaseActivity) : DictBaseBottomDialog(mActivity) {
    /**
     * Null until onCreate assigns them, so the ?. calls in timerTip do nothing before that.
     */
    var tvTip: TextView? = null
    var rvList: RecyclerView? = null
    /**
     * Row i holds closeType i, so a list index equals an option index; timerTip relies on row 0
     * being type 0.
     */
    val autoCloseModelList = mutableListOf<AutoCloseModel>()

    /**
     * Set only by dismiss and never cleared, so once the dialog closes timerTip stops reposting
     * for this instance.
     */
    var stopRefresh = false
    val refresh_interval = 1000L

    val handler = Handler(Looper.getMainLooper())

    /**
     * Returns minutes for an option: 0 gives -1, the presets are fixed, and 6 divides the stored
     * long by 60 with integer division, e.g. 5400 gives 90 and the default 60 gives 1.
     */
    fun getRemainMinute(type: Int): Int {
        return when (type) {
            0 -> -1
            1 -> 15
            2 -> 30
            3 -> 45
            4 -> 60
            5 -> 90
            6 -> (EuApplication.preferences.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 60).toInt()) / 60
            else -> 0
        }
    }

    override fun dismiss() {
        super.dismiss()
        stopRefresh = true
    }

    val timerTip: Runnable = object : Runnable {
        override fun run() {
            if (!stopRefresh) {
                tvTip?.text = String.format(mActivity.getString(R.string.auto_close_remain_time), SleepTimer.getRemainingText())
                // Keeps ticking while seconds remain; at zero it clears the tip and marks row 0,
                // unmarking and redrawing only the first and last rows.
                if (SleepTimer.remainingSeconds > 0) {
                    handler.postDelayed(this, refresh_interval)
                } else {
                    tvTip?.text = ""
                    if (autoCloseModelList.isNotEmpty()) {
                        autoCloseModelList[0].selectState = true
                        autoCloseModelList[autoCloseModelList.size - 1].selectState = false
                        rvList?.adapter?.notifyItemChanged(0)
                        rvList?.adapter?.notifyItemChanged(autoCloseModelList.size - 1)
                    }
                }
            }
        }
    }

    /**
     * Read in onCreate and the click handlers, so the caller must set these before the dialog is
     * created.
     */
    var playState = false
    var hasStartTime = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clones the inflater with the theme from EuUtil so the inflated layout resolves themed
        // attributes.
        val mLayoutInflater = LayoutInflater.from(mActivity).cloneInContext(ContextThemeWrapper(mActivity, EuUtil.getThemeResId()))
        setContentView(mLayoutInflater.inflate(R.layout.dialog_auto_close_play, null, false))
        window?.setLayout(EuUtil.getDialogWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        expand()

        tvTip = findViewById(R.id.tv_tip)
        rvList = findViewById(R.id.rv_list)

        val type = EuApplication.preferences.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)

        // Type 0 shows no tip. Playing starts the live countdown. Started but paused reads
        // SleepTimer's text once, between start and pause, with no refresh posted. Never started
        // shows the preset length, e.g. type 3 gives 45.
        if (type != 0) {
            if (playState) {
                handler.post(timerTip)
            } else if (hasStartTime) {
                SleepTimer.startWithoutService(context)
                tvTip?.text = String.format(mActivity.getString(R.string.auto_close_remain_time), SleepTimer.getRemainingText())
                SleepTimer.pause()
            } else {
                tvTip?.text = String.format(contex.getString(R.string.auto_close_remain_minute), getRemainMinute(type))
            }
        }

        rvList?.layoutManager = LinearLayoutManager(context)

        val closeTimeList = contex.resources.getStringArray(R.array.auto_close_time_intros)

        // Each add indexes the array by the current size, so the array needs at least seven
        // entries. The equality checks mark at most one row, and none if the stored type is
        // outside 0–6.
        autoCloseModelList.add(AutoCloseModel(0, closeTimeList[autoCloseModelList.size], type == 0))
        autoCloseModelList.add(AutoCloseModel(1, closeTimeList[autoCloseModelList.size], type == 1))
        autoCloseModelList.add(AutoCloseModel(2, closeTimeList[autoCloseModelList.size], type == 2))
        autoCloseModelList.add(AutoCloseModel(3, closeTimeList[autoCloseModelList.size], type == 3))
        autoCloseModelList.add(AutoCloseModel(4, closeTimeList[autoCloseModelList.size], type == 4))
        autoCloseModelList.add(AutoCloseModel(5, closeTimeList[autoCloseModelList.size], type == 5))
        autoCloseModelList.add(AutoCloseModel(6, closeTimeList[autoCloseModelList.size], type == 6))

        rvList?.adapter = object : BaseQuickAdapter<AutoCloseModel, BaseViewHolder>(R.layout.item_auto_close_play, autoCloseModelList) {
            override fun convert(holder: BaseViewHolder, item: AutoCloseModel) {
                holder.setText(R.id.tv_close_time_intro, item.closeTimeIntro)
                holder.setVisible(R.id.iv_select_state, item.selectState)
            }
        }.apply {
            setOnItemClickListener { _, _, position ->
                val closeModel = data[position]

                // Saves the choice before branching, so for type 6 it is stored even before the
                // custom time is confirmed.
                EuApplication.preferences.edit().putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), closeModel.closeType).apply()

                if (closeModel.closeType == 6) {
                    // The selection changes in memory here but is only redrawn by
                    // notifyDataSetChanged in onConfirm.
                    data.forEach { it.selectState = false }
                    data[position].selectState = true

                    AutoCloseCustomTimeBottomDialog(mActivity).apply {
                        confirmCallback = object : AutoCloseCustomTimeBottomDialog.ConfirmCallback {
                            override fun onConfirm() {
                                notifyDataSetChanged()

                                // Qualified with this@ because inside the callback and the apply
                                // scope, unqualified members would refer to the custom dialog.
                                if (this@AutoClosePlayBottomDialog.playState) {
                                    SleepTimer.startWithoutService(this@AutoClosePlayBottomDialog.context)
                                }

                                this@AutoClosePlayBottomDialog.tvTip?.text = String.format(
                                    this@AutoClosePlayBottomDialog.contex.getString(R.string.auto_close_remain_minute),
                                    this@AutoClosePlayBottomDialog.getRemainMinute(6)
                                )

                                this@AutoClosePlayBottomDialog.dismiss()
                            }
                        }
                    }.show()
                } else {
                    // When not playing, tapping a preset only updates the stored option.
                    if (playState) {
                        SleepTimer.startWithoutService(this@AutoClosePlayBottomDialog.context)
                    }

                    dismiss()
                }
            }
        }
    }

    /**
     * After rotation, re-expands and makes the window fill the screen both ways.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * selectState is mutable so clicks and timerTip can toggle a row in place before notifying the
     * adapter.
     */
    class AutoCloseModel(
            val closeType: Int,
            val closeTimeIntro: String,
            var selectState: Boolean = false
    )
}
