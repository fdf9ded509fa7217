/*
 * Purchase prompt callback: confirming, with any button index, starts the purchase or login flow
 * from the dialog's activity, and cancelling does nothing.
 */
package com.altatro.dict.ui.widget.dialog

import app.speech3.ActivityUtil
import app.speech3.ConfirmCallback

class AIExplainChatDialogShowChatFragmentNeedPurchaseClosure1x1 internal constructor(private val dialog: AIExplainChatDialog) : ConfirmCallback {
    override fun doCancelAction() {}

    override fun doConfirmAction(which: Int) {
        ActivityUtil.startPurchaseOrLogin(dialog.mActivity)
    }
}
