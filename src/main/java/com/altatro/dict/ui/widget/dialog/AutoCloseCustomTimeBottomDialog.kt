/*
 * Lets the user pick an auto-close duration in hours (0–23) and minutes (0–59), stored as seconds.
 * The pickers start from the stored value, which defaults to 60 seconds. Whenever the hour is 0,
 * the minute minimum is raised to 1, so the pickers cannot produce a zero duration. Confirm writes
 * the new seconds, calls confirmCallback and dismisses.
 */
package com.altatro.dict.ui.widget.dialog

import android.os.Build
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.altatro.dict.R
import com.altatro.dict.activity.BaseActivity
import com.altatro.utils.EuUtil
import app.callback.StringDecoder
import app.env.EuApplication

class AutoCloseCustomTimeBottomDialog(val mActivity: BaseActivity) : DictBaseBottomDialog(mActivity) {

    interface ConfirmCallback {
        fun onConfirm()
    }

    var confirmCallback: ConfirmCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        val contextWrapper = ContextThemeWrapper(mActivity, EuUtil.getThemeResId())
        val layoutView = LayoutInflater.from(mActivity).cloneInContext(contextWrapper).inflate(R.layout.layout_auto_close_time_pick, null, false)
        setContentView(layoutView)
        window?.setLayout(EuUtil.getDialogWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        val lastAutoStopSeconds = EuApplication.preferences.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 60)

        val hourPicker = findViewById<NumberPicker>(R.id.hourPicker)
        val minutePicker = findViewById<NumberPicker>(R.id.minutePicker)

        // selectionDividerHeight is only available from API 29, so older devices keep the default
        // divider.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            hourPicker?.let {
                it.selectionDividerHeight = EuUtil.dip2px(mActivity, 1.0)
            }
            minutePicker?.let {
                it.selectionDividerHeight = EuUtil.dip2px(mActivity, 1.0)
            }
        }

        hourPicker?.maxValue = 23
        minutePicker?.maxValue = 59
        // For example, 5400 stored seconds gives 5400 / 3600 = 1 hour and 5400 / 60 % 60 = 30
        // minutes.
        hourPicker?.value = lastAutoStopSeconds.toInt() / 3600
        minutePicker?.value = lastAutoStopSeconds.toInt() / 60 % 60

        // at least one minute when no hours are picked
        if (hourPicker?.value == 0) {
            minutePicker?.minValue = 1
        }

        // This re-applies the one-minute rule every time the hour changes, and drops it for any
        // nonzero hour.
        hourPicker?.setOnValueChangedListener { _, _, newVal ->
            if (newVal == 0) {
                minutePicker?.minValue = 1
            } else {
                minutePicker?.minValue = 0
            }
        }

        val confirmButton = findViewById<View>(R.id.confirmButton)
        val cancelButton = findViewById<View>(R.id.cancelButton)

        cancelButton?.setOnClickListener {
            dismiss()
        }
        confirmButton?.setOnClickListener {
            // If either picker is missing, confirm does nothing and the dialog stays open.
            if (hourPicker != null && minutePicker != null) {
                // For example, 1 hour and 30 minutes gives 3600 + 1800 = 5400 seconds. commit
                // writes synchronously, so the value is stored before onConfirm runs.
                val lullTime = hourPicker.value * 3600 + minutePicker.value * 60
                EuApplication.preferences.edit().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), lullTime.toLong()).commit()
                confirmCallback?.onConfirm()
                dismiss()
            }
        }
    }

    /**
     * After rotation the window fills the screen in both directions, unlike onCreate, which uses
     * getDialogWidth for the width.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
