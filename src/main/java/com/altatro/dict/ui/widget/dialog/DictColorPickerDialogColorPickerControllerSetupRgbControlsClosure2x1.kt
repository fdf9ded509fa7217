/*
 * Writes the number typed into one RGB channel's text field back into the color picker. It
 * rebuilds the controller's selected color with only that channel changed, then refreshes the
 * controls.
 */
package com.altatro.dict.ui.widget.dialog

import android.text.Editable
import android.text.TextWatcher

class DictColorPickerDialogColorPickerControllerSetupRgbControlsClosure2x1 internal constructor(
    private val controller: DictColorPickerDialog.ColorPickerController,
    private val dialog: DictColorPickerDialog,
    private val channel: Int
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (controller.syncingControls) {
            return
        }

        // Empty or non-numeric text leaves the color unchanged.
        val value = s?.toString()?.toIntOrNull() ?: return
        // A value that is too large is clamped rather than rejected. For example, with a maxValue
        // of 255, typing 300 sets the channel to 255.
        if (value > controller.maxValue) {
            val clampedColor = dialog.withChannelValue(controller.selectedColor, channel, controller.maxValue)
            controller.updateControls(clampedColor, true)
            return
        }
        // Negative input, such as "-5", parses but is ignored.
        if (value !in 0..controller.maxValue) {
            return
        }

        val updatedColor = dialog.withChannelValue(controller.selectedColor, channel, value)
        controller.updateControls(updatedColor, true)
    }
}
