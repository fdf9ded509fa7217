/*
 * On retry, it puts the analysis dialog back into its loading state and then asks the fragment to
 * run the analysis again.
 */
package com.altatro.dict.activity.dict

import com.altatro.dict.ui.widget.dialog.AIChatAnalysisDialog

class RetryAnalysisCallback(
    private val fragment: AIChatFragment,
    private val dialog: AIChatAnalysisDialog
) : AIChatAnalysisDialog.RetryAnalysisListener {
    override fun onRetry() {
        dialog.showLoading()
        fragment.doAnalysis()
    }
}
