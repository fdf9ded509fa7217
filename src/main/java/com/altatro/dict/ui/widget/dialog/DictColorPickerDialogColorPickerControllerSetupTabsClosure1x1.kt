/*
 * Switches the color picker between its spectrum and RGB views when a tab is selected. Only the
 * visible container is refreshed from the controller's selected color.
 */
package com.altatro.dict.ui.widget.dialog

import android.view.View
import com.google.android.material.tabs.TabLayout

class DictColorPickerDialogColorPickerControllerSetupTabsClosure1x1 internal constructor(
    private val controller: DictColorPickerDialog.ColorPickerController
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tab at position 1 shows the RGB sliders, any other the spectrum
        val isRgb = tab?.position == 1
        controller.spectrumContainer.visibility = if (isRgb) View.GONE else View.VISIBLE
        controller.sliderContainer.visibility = if (isRgb) View.VISIBLE else View.GONE
        // The RGB controls are refreshed through updateControls, while the spectrum is refreshed
        // through updateSpectrum.
        if (isRgb) {
            controller.updateControls(controller.selectedColor, false)
        } else {
            controller.updateSpectrum(controller.selectedColor)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

    override fun onTabReselected(tab: TabLayout.Tab?) = Unit
}
