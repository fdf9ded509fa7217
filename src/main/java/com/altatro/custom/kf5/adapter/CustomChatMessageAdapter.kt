package com.altatro.custom.kf5.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.altatro.custom.kf5.CustomKFImgPreviewActivity
import com.kf5.sdk.im.adapter.catch_
import com.kf5.sdk.im.entity.IMMessage

/**
 * The custom chat screen's message adapter: the kf5 message rows, over the screen's message list; an
 * image message's row opens the custom image preview with its address ("img_url").
 */
class CustomChatMessageAdapter(context: Context, messages: List<IMMessage>) : catch_(context, messages) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = super.getView(position, convertView, parent)
        val message = getItem(position)
        // Only "chat.img" messages open the preview, with message.message passed as the image
        // address.
        if (message.type == "chat.img") {
            row.setOnClickListener {
                context.startActivity(
                    Intent(context, CustomKFImgPreviewActivity::class.java).putExtra("img_url", message.message)
                )
            }
        } else {
            // Rows are recycled, so any other row drops the listener an image row may have left on
            // it.
            row.setOnClickListener(null)
            row.isClickable = false
        }
        return row
    }
}
