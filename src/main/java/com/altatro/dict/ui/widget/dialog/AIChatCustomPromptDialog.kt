/*
 * Lets the user choose how an AI chat starts (with no prompt, with a custom prompt or from a
 * template) and then start it. onCreate binds the views, installs the listeners, restores the
 * saved mode and expands the sheet, so any check change made by the restore goes through the
 * listener that shows or hides the input. Choosing a mode toggles the text field, counter and
 * keyboard, and custom mode caps the text at 100 characters. The start button requires login,
 * rejects blank text and passes a mode code of 1, 2 or 3 with the prompt to OnStartListener.
 */
package com.altatro.dict.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView

import com.altatro.R
import com.altatro.dict.NativeSettings
import com.altatro.dict.activity.login.LoginActivity
import com.altatro.dict.ui.widget.AppButton
import com.altatro.utils.EuUtil

import app.callback.StringDecoder
import app.env.EuApplication

class AIChatCustomPromptDialog(
    val mActivity: Activity,
    val onStartListener: OnStartListener
) : DictBaseBottomDialog(mActivity) {
    private var radio_group: RadioGroup? = null
    private var btn_dialog_close: ImageButton? = null
    private var input: EditText? = null
    private var input_count: TextView? = null
    private var btn_start: AppButton? = null

    // restores the last chosen prompt mode
    private fun initInput() {
        // The stored int maps 1 to none, 2 to custom and 3 to template, and defaults to 1 when
        // nothing is saved; any other value leaves the group's check as the layout set it.
        when (EuApplication.preferences.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)) {
            1 -> radio_group?.check(R.id.radioNone)
            2 -> radio_group?.check(R.id.radioCustom)
            3 -> radio_group?.check(R.id.radioTemplate)
            else -> {}
        }
    }

    private fun initListener() {
        radio_group?.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { _: RadioGroup, i: Int ->
            if (i == R.id.radioNone) {
                input?.visibility = View.INVISIBLE
                input_count?.visibility = View.INVISIBLE
                EuUtil.setKeyboardShown(mActivity, input, false)
            } else if (i == R.id.radioCustom) {
                input?.visibility = View.VISIBLE
                EuUtil.showKeyboard(mActivity, input)
                input?.setHint(R.string.customPromptHint)
                // Text typed in template mode has no cap, so switching to custom trims it; for
                // example, 130 characters become the first 100.
                if (input?.text != null && (input?.text?.length ?: 0) > 100) {
                    input?.setText(input?.text?.subSequence(0, 100))
                }
                input_count?.visibility = View.VISIBLE
            } else if (i == R.id.radioTemplate) {
                input?.visibility = View.VISIBLE
                EuUtil.showKeyboard(mActivity, input)
                input?.setHint(
                    String.format(
                        mActivity.getString(R.string.templateHint),
                        mActivity.getString(R.string.templateSample)
                    )
                )
                input_count?.visibility = View.INVISIBLE
            }
        })

        input?.addTextChangedListener(object : TextWatcher {
            @SuppressLint("")
            override fun afterTextChanged(s: Editable?) {
                // setText calls this watcher again, but the second pass sees exactly 100
                // characters and stops. The caret is then moved back to the end of the trimmed
                // text.
                if (radio_group?.checkedRadioButtonId == R.id.radioCustom && s != null && s.length > 100) {
                    EuUtil.showToastRes(mActivity, R.string.inputTooLong)
                    input!!.setText(s.subSequence(0, 100))
                    input!!.setSelection(input!!.text.length)
                }
                // The counter shows the current length followed by a decoded suffix, and it
                // updates in every mode even while hidden.
                input_count?.text = "${input!!.text.length}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        btn_dialog_close?.setOnClickListener {
            EuUtil.setKeyboardShown(context, input, false)
            dismiss()
        }

        // Without a login the login screen opens and the dialog stays as it is, with nothing sent.
        btn_start?.setOnClickListener {
            if (!NativeSettings.isLoggedIn()) {
                mActivity.startActivity(Intent(mActivity, LoginActivity::class.java))
                return@setOnClickListener
            }
            val checkedButtonId = radio_group?.checkedRadioButtonId
            if (checkedButtonId == R.id.radioNone) {
                onStartListener.startChat(1, "")
                dismiss()
            } else if (checkedButtonId == R.id.radioCustom || checkedButtonId == R.id.radioTemplate) {
                if (input != null) {
                    // Text made only of whitespace counts as empty and blocks the start.
                    if (input!!.text.isEmpty() || input!!.text.toString().trim() == ""
                    ) {
                        EuUtil.showToastRes(mActivity, R.string.emptyInputToast)
                        return@setOnClickListener
                    }
                    // The prompt is the input with one decoded string replaced by another. Unlike
                    // the no-prompt branch, this branch does not dismiss the dialog.
                    val prompt = input!!.text.toString().replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    EuUtil.setKeyboardShown(mActivity, input, true)
                    // Mode code 2 is sent for custom and 3 for template, matching the values read
                    // in initInput.
                    onStartListener.startChat(
                        if (radio_group?.checkedRadioButtonId == R.id.radioCustom) 2 else 3,
                        prompt
                    )
                }
            }
        }
    }

    private fun initView() {
        val wrapper: Context = ContextThemeWrapper(mActivity, EuUtil.dialogTheme())
        val custom =
            LayoutInflater.from(mActivity).cloneInContext(wrapper).inflate(R.layout.layoutAiChatCustomPrompt, null, false)
        setContentView(custom)
        radio_group = custom.findViewById<RadioGroup>(R.id.radioGroup)
        btn_dialog_close = custom.findViewById<ImageButton>(R.id.close)
        input = custom.findViewById<EditText>(R.id.input)
        btn_start = custom.findViewById<AppButton>(R.id.btnStart)
        input_count = custom.findViewById<TextView>(R.id.inputCount)
        window?.setLayout(EuUtil.screenWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        // Making the decor frame transparent leaves only the inflated layout's own background
        // visible.
        window?.findViewById<FrameLayout>(R.id.decorFrame)?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        initInput()
        expand()
    }

    /**
     * from takes 1 for no prompt (with an empty prompt), 2 for custom and 3 for template.
     */
    interface OnStartListener {
        fun startChat(
            from: Int,
            prompt: String
        )
    }

    /**
     * Only re-expands and resizes the sheet; nothing is inflated again, so the views, the chosen
     * mode and the typed text are kept.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
