/*
 * Callback through which a selected AIChatMessage.SubMsg is handed to the listener.
 */
package com.altatro.dict.adapter

import com.altatro.dict.model.AIChatMessage

interface SubMsgCallback {
    fun onSubMsgSelected(subMsg: AIChatMessage.SubMsg)
}
