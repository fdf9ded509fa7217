/*
 * Sends colors picked on the spectrum view to the controller, except while the controller is
 * syncing its controls. It passes false as the second argument, where the RGB text watcher passes
 * true.
 */
package com.altatro.dict.ui.widget.dialog

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import com.skydoves.colorpickerview.ColorEnvelope

class DictColorPickerDialogColorPickerControllerSetupSpectrumClosure internal constructor(
    private val controller: DictColorPickerDialog.ColorPickerController
) : ColorEnvelopeListener {
    override fun onColorSelected(envelope: ColorEnvelope, fromUser: Boolean) {
        if (!controller.syncingControls) {
            controller.updateControls(envelope.color, false)
        }
    }
}
