/*
 * Applies a fetched essay to the AI helper section on the main thread. It stores the trimmed text,
 * increments essayIndex, rewrites the helper message as clickable text wired to nextEssayCallback,
 * and then shows the essay action row.
 */
package com.altatro.dict.ui.widget

import android.view.View
import com.altatro.dict.R
import com.altatro.utils.EuUtil

class EssayResultRunnable(private val view: SylaRioAIHelperSectionView, private val result: String) : Runnable {

    override fun run() {
        view.questionModel.essay = result.trim()
        view.questionModel.essayIndex = view.questionModel.essayIndex + 1

        view.tvHelperMsg.text = view.questionModel.aiHelperDisplay
        EuUtil.setTextWithClickableSpan(view.tvHelperMsg, view.questionModel.aiHelperDisplay,
            view.nextEssayCallback)

        view.findViewById<View>(R.id.essay_action_layout)?.visibility = View.VISIBLE
    }
}
