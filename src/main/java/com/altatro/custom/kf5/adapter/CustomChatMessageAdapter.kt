package com.altatro.custom.kf5.adapter

import android.content.Context
import com.kf5.sdk.im.adapter.catch_
import com.kf5.sdk.im.entity.IMMessage

/**
 * The custom chat screen's message adapter: the kf5 message rows, over the screen's message list.
 */
class CustomChatMessageAdapter(context: Context, messages: List<IMMessage>) : catch_(context, messages)
