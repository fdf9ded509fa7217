/*
 * A bottom-sheet dialog for picking an opaque color, either with a spectrum view and brightness
 * slider or with per-channel RGB sliders, numeric fields and a hex field. It reports the result
 * through onColorConfirmed when the dialog is dismissed. The inner ColorPickerController holds the
 * one current selectedColor, and every edit path sends a new color into updateControls, which
 * rewrites all controls from that value. The syncingControls flag is raised during that rewrite so
 * listeners fired by programmatic changes do not loop back into updateControls. The controller is
 * created in onCreate, so a dismiss before that reports nothing.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.altatro.R
import com.altatro.utils.EuUtil
import com.google.android.material.tabs.TabLayout
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import app.env.EnvironmentCheck
import app.callback.StringDecoder

/**
 * Builds on DictBaseBottomDialog, whose behavior, expand and onScreenOrientationChanged are used
 * here; onColorConfirmed always receives a color with alpha forced to 255.
 */
open class DictColorPickerDialog(
    private val mContext: Activity,
    private val title: CharSequence,
    private val initialColor: Int,
    private val themeId: Int = 0,
    private val onColorConfirmed: (Int) -> Unit,
) : DictBaseBottomDialog(mContext, themeId) {
    protected lateinit var rootView: View
    /**
     * Stays null until onCreate runs; dismiss checks it before reading a color.
     */
    private var colorPickerController: ColorPickerController? = null
    /**
     * Set on the first dismiss that finds a controller, so repeated dismiss calls invoke
     * onColorConfirmed at most once.
     */
    private var colorConfirmed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.o00O0o, null)
        rootView = view
        setContentView(rootView)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Relies on setContentView having attached rootView, which gives it the layout params this
        // call edits.
        updateDialogHeight()
        rootView.findViewById<TextView>(R.id.oooooO0o).text = title
        colorPickerController = ColorPickerController(rootView, initialColor)
        rootView.findViewById<View>(R.id.o00oo0oO).setOnClickListener {
            dismiss()
        }
    }

    override fun dismiss() {
        // Report the picked color once, and only when it differs from the initial one.
        if (!colorConfirmed) {
            val controller = colorPickerController
            if (controller != null) {
                colorConfirmed = true
                val selectedColor = controller.selectedColor
                // The initial color is made opaque first because selectedColor always is; an
                // initial 0x80FF0000 left untouched gives 0xFFFF0000 on both sides, so nothing is
                // reported.
                if (selectedColor != opaqueColor(initialColor)) {
                    onColorConfirmed(selectedColor)
                }
            }
        }
        super.dismiss()
    }

    /**
     * Screen height changes with rotation, so the sheet is expanded again and its height
     * recomputed.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        updateDialogHeight()
    }

    /**
     * Swaps the top close button for a bottom one; both call dismiss, so both go through the
     * reporting in dismiss.
     */
    fun showBottomCloseBtn() {
        rootView.findViewById<View>(R.id.o00oo0oO).visibility = View.GONE
        rootView.findViewById<View>(R.id.o00OooOo).apply {
            visibility = View.VISIBLE
            setOnClickListener {
                dismiss()
            }
        }
    }

    private fun updateDialogHeight() {
        val screenHeight = EuUtil.getScreenHeight(mContext)
        // A 2000 px screen height gives 1600 px on a large screen and 1400 px otherwise.
        val height = (screenHeight * if (EnvironmentCheck.isLargeScreen(context)) 0.8f else 0.7f).toInt()
        rootView.apply {
            val params = layoutParams
            params.height = height
            layoutParams = params
        }
        // Peek height equals the view height so the sheet opens at its full computed height.
        behavior.peekHeight = height
    }

    /**
     * -0x1000000 is 0xFF000000 as a signed Int, so the OR sets alpha to 255 and keeps RGB;
     * 0x00123456 becomes 0xFF123456.
     */
    private fun opaqueColor(color: Int): Int = color or -0x1000000

    /**
     * Channel 0 is red, 1 is green and any other index is blue, matching the order of seekBars and
     * valueInputs.
     */
    private fun channelValue(color: Int, channel: Int): Int = when (channel) {
        0 -> Color.red(color)
        1 -> Color.green(color)
        else -> Color.blue(color)
    }

    /**
     * Color.rgb always yields alpha 255; color 0xFF102030 with channel 1 set to 200 gives
     * 0xFF10C830.
     */
    internal fun withChannelValue(color: Int, channel: Int, value: Int): Int = when (channel) {
        0 -> Color.rgb(value, Color.green(color), Color.blue(color))
        1 -> Color.rgb(Color.red(color), value, Color.blue(color))
        else -> Color.rgb(Color.red(color), Color.green(color), value)
    }

    /**
     * Trims the text, strips a prefix and checks it against a pattern, both obtained from
     * StringDecoder; null input or text failing the check returns null, so half-typed input leaves
     * the selection unchanged.
     */
    internal fun parseHexColor(value: String?): Int? {
        val clean = value
            ?.trim()
            ?.removePrefix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?.takeIf { Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())).matches(it) }
            ?: return null
        return Color.parseColor("#$clean")
    }

    internal inner class ColorPickerController(private val rootView: View, initialColor: Int) {
        /**
         * Only updateControls assigns it, and always through opaqueColor.
         */
        var selectedColor: Int = opaqueColor(initialColor)
            private set

        internal val spectrumContainer: LinearLayout = rootView.findViewById(R.id.oOoOo)
        internal val sliderContainer: LinearLayout = rootView.findViewById(R.id.oOoOo0oo)

        private val colorPickerSpectrum: ColorPickerView = rootView.findViewById(R.id.o0O0oO0o)
        private val brightnessSlider: BrightnessSlideBar = rootView.findViewById(R.id.oOoOo0O0)
        private val pickerTabs: TabLayout = rootView.findViewById(R.id.ooOOOooo)
        private val pickerPreview: View = rootView.findViewById(R.id.ooOOO0o0)
        private val hexInput: EditText = rootView.findViewById(R.id.oOoOo0OO)
        /**
         * Order is red, green, blue, so a list index doubles as the channel index.
         */
        private val seekBars = listOf<SeekBar>(
            rootView.findViewById(R.id.oOoOo0o0),
            rootView.findViewById(R.id.ooOOO0oo),
            rootView.findViewById(R.id.oOoOo00O)
        )
        private val valueInputs = listOf<EditText>(
            rootView.findViewById(R.id.oOoOo0oO),
            rootView.findViewById(R.id.oOooo0oo),
            rootView.findViewById(R.id.oOoOoo0O)
        )
        // Half of the thumb size plus its stroke width.
        private val sliderHorizontalPadding = 24.dp() / 2 + 2.dp()
        internal val maxValue = 255
        /**
         * True only while updateControls runs; listeners check it to ignore the changes that
         * method makes.
         */
        internal var syncingControls = false

        init {
            setupTabs()
            setupSpectrum()
            setupRgbControls()
            setupHexInput()
            // The spectrum is skipped here and seeded by setInitialColor on the next line instead
            // of selectByHsvColor.
            updateControls(selectedColor, updateSpectrum = false)
            colorPickerSpectrum.setInitialColor(selectedColor)
        }

        private fun setupTabs() {
            pickerTabs.addTab(pickerTabs.newTab().setText(R.string.o0oo0oo0))
            pickerTabs.addTab(pickerTabs.newTab().setText(R.string.o0oo0oOo))
            // The tab listener is handed this controller.
            pickerTabs.addOnTabSelectedListener(DictColorPickerDialogColorPickerControllerSetupTabsClosure1x1(this))
        }

        internal fun updateSpectrum(color: Int) {
            try {
                colorPickerSpectrum.selectByHsvColor(color)
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }

        private fun setupSpectrum() {
            colorPickerSpectrum.attachBrightnessSlider(brightnessSlider)
            // Keep the parent from intercepting touches until the gesture ends.
            val touchParentListener = View.OnTouchListener { view, event ->
                view.parent?.requestDisallowInterceptTouchEvent(
                    event.actionMasked != MotionEvent.ACTION_UP &&
                        event.actionMasked != MotionEvent.ACTION_CANCEL
                )
                false
            }
            colorPickerSpectrum.setOnTouchListener(touchParentListener)
            brightnessSlider.setOnTouchListener(touchParentListener)
            // The spectrum's color listener is handed this controller.
            colorPickerSpectrum.setColorListener(DictColorPickerDialogColorPickerControllerSetupSpectrumClosure(this))
        }

        private fun setupRgbControls() {
            seekBars.forEachIndexed { index, seekBar ->
                seekBar.max = maxValue
                seekBar.splitTrack = false
                // Padding lets the thumb centre reach both ends of the track;
                // channelGradientDrawable uses the same amount as negative insets.
                seekBar.setPadding(sliderHorizontalPadding, 0, sliderHorizontalPadding, 0)
                // Tints are cleared so the drawables built in updateControls show their own
                // colors.
                seekBar.progressTintList = null
                seekBar.progressBackgroundTintList = null
                seekBar.thumbTintList = null
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // Progress set by updateControls fires this too, so both checks keep it
                        // from re-entering.
                        if (fromUser && !syncingControls) {
                            updateControls(withChannelValue(selectedColor, index, progress), true)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) = Unit
                    override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
                })
            }

            valueInputs.forEachIndexed { index, input ->
                input.addTextChangedListener(
                    DictColorPickerDialogColorPickerControllerSetupRgbControlsClosure2x1(this, this@DictColorPickerDialog, index)
                )
                input.setOnFocusChangeListener { _, hasFocus ->
                    val value = input.text.toString().toIntOrNull()
                    // On leaving a field, text such as "300", "-1" or empty is replaced with the
                    // current channel value.
                    if (!hasFocus && (value == null || value !in 0..maxValue)) {
                        setTextIfChanged(input, channelValue(selectedColor, index).toString())
                    }
                }
            }
        }

        private fun setupHexInput() {
            hexInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    if (!syncingControls) {
                        // Text that does not parse is ignored, so the color changes only once the
                        // entry is valid.
                        parseHexColor(s?.toString())?.let { updateControls(it, true) }
                    }
                }
            })
            hexInput.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // On leaving the field, its text is rewritten into the form EuUtil.colorToHex
                    // produces.
                    setTextIfChanged(hexInput, EuUtil.colorToHex(selectedColor))
                }
            }
        }

        /**
         * Each input path ends here; selectedColor is set first and every control is rewritten
         * from it.
         */
        internal fun updateControls(color: Int, updateSpectrum: Boolean) {
            selectedColor = opaqueColor(color)
            syncingControls = true
            try {
                pickerPreview.background = colorPreviewDrawable(selectedColor)
                seekBars.forEachIndexed { index, seekBar ->
                    val value = channelValue(selectedColor, index)
                    seekBar.progressDrawable = channelGradientDrawable(index, selectedColor)
                    seekBar.thumb = sliderThumbDrawable(selectedColor)
                    // Cleared again after each new thumb so the thumb shows the color drawn into
                    // it.
                    seekBar.thumbTintList = null
                    seekBar.progress = value
                    setTextIfChanged(valueInputs[index], value.toString())
                }
                setTextIfChanged(hexInput, EuUtil.colorToHex(selectedColor))
                if (updateSpectrum) {
                    updateSpectrum(selectedColor)
                }
            } finally {
                syncingControls = false
            }
        }

        /**
         * Identical text is not set again, which avoids firing text watchers and moving the caret;
         * the caret goes to the end only when the field has focus.
         */
        private fun setTextIfChanged(input: EditText, text: String) {
            if (input.text.toString() != text) {
                input.setText(text)
                if (input.hasFocus()) {
                    input.setSelection(input.text.length)
                }
            }
        }

        /**
         * Draws a ramp of one channel from 0 to 255 with the others held; green for 0xFF336699
         * runs from rgb(51,0,153) to rgb(51,255,153).
         */
        private fun channelGradientDrawable(channel: Int, color: Int): LayerDrawable {
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            val colors = when (channel) {
                0 -> intArrayOf(
                    Color.rgb(0, green, blue),
                    Color.rgb(maxValue, green, blue)
                )
                1 -> intArrayOf(
                    Color.rgb(red, 0, blue),
                    Color.rgb(red, maxValue, blue)
                )
                else -> intArrayOf(
                    Color.rgb(red, green, 0),
                    Color.rgb(red, green, maxValue)
                )
            }
            val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
                cornerRadius = 14.dp().toFloat()
            }
            return LayerDrawable(arrayOf(gradient)).apply {
                // Negative insets stretch the gradient under the seek bar's horizontal padding so
                // the track spans its full width.
                setLayerInset(
                    0,
                    -sliderHorizontalPadding,
                    0,
                    -sliderHorizontalPadding,
                    0
                )
                setLayerHeight(0, 28.dp())
                setLayerGravity(0, android.view.Gravity.CENTER_VERTICAL)
            }
        }

        private fun sliderThumbDrawable(color: Int): GradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
            // Standard Rec. 601 luma weights; white gives 255 and a dark translucent stroke, pure
            // red gives about 76 and a light stroke.
            val luma = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)
            setStroke(
                2.dp(),
                if (luma >= 180) Color.argb(102, 0, 0, 0) else Color.argb(179, maxValue, maxValue, maxValue)
            )
            setSize(24.dp(), 24.dp())
        }

        private fun colorPreviewDrawable(color: Int): GradientDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 6.dp().toFloat()
            setColor(color)
        }

        /**
         * Adds 0.5 before truncating to round; 24 at density 2.625 is 63.0, plus 0.5 truncates to
         * 63.
         */
        private fun Int.dp(): Int = (this * rootView.resources.displayMetrics.density + 0.5f).toInt()
    }
}
