/*
 * Builds the rows of a single-choice popup list as radio buttons, each checked only if it matches
 * a fixed selected index. A user tap on a row closes the popup and reports that row's index.
 * getView sets each row's state and hands the row to the owning window, then attaches a listener
 * that forwards to the static handler.
 */
package com.altatro.reader.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.RadioButton
import androidx.appcompat.widget.ListPopupWindow

class ReaderSettingsWindow {
    private class ChoiceAdapter(
        private val activity: Activity,
        private val items: Array<String>,
        private val selectedIndex: Int,
        private val owner: ReaderSettingsWindow,
        private val popup: ListPopupWindow,
        private val onSelected: (Int) -> Unit,
        resource: Int
    ) : ArrayAdapter<String>(activity, resource, items) {
        /**
         * Only rows whose view is a RadioButton get a checked state and a listener. Any other view
         * is returned just as the superclass built it.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View = super.getView(position, convertView, parent)
            if (view is RadioButton) {
                view.isChecked = selectedIndex == position
                owner.onRadioCheckedChanged(view)
                view.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean, ->
                    onRadioChecked(
                        view,
                        popup,
                        onSelected,
                        position,
                        buttonView,
                        isChecked
                    )
                }
            }
            return view
        }

        companion object {
            private fun onRadioChecked(
                button: RadioButton,
                popup: ListPopupWindow,
                onSelected: (Int) -> Unit,
                position: Int,
                buttonView: CompoundButton,
                isChecked: Boolean
            ) {
                // isPressed tells a user tap apart from programmatic changes, such as the
                // isChecked assignment in getView when a recycled row is rebound, so those changes
                // do not close the popup.
                if (buttonView.isPressed && isChecked) {
                    // Handle menu item selection
                    popup.dismiss()
                    onSelected(position)
                }
            }
        }
    }
}
