package com.altatro.dict.ui.widget.dialog

import colorlistener.ColorSelectedListener
import colormodel.ColorEnvelope

class DictColorPickerDialogColorPickerControllerSetupSpectrumClosure internal constructor(
    private val controller: DictColorPickerDialog.ColorPickerController
) : ColorSelectedListener {
    override fun onColorSelected(envelope: ColorEnvelope, fromUser: Boolean) {
        if (!controller.syncingControls) {
            controller.updateControls(envelope.color, false)
        }
    }
}
