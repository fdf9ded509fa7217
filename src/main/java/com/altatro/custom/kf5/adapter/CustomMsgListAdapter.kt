/*
 * Binds MsgItem rows into item_custom_msg views and adds one bold, padded TextView header showing
 * the given title. Each row gets a primary-colour background and text built from its layout
 * position, a decoded string and the message content.
 */
package com.altatro.custom.kf5.adapter

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.altatro.R

import compat.ColorCompat

import msg.MsgItem

import codec.StringDecoder

import util.ThemeUtil

class CustomMsgListAdapter(context: Context, title: String, msgList: List<MsgItem>)
    : BaseQuickAdapter<MsgItem, BaseViewHolder>(R.layout.item_custom_msg,msgList){

    val adapterContext:Context
    val headerTitle:String

    init {
        adapterContext = context
        headerTitle=title
        // The header is built once in init, and as a header view it shifts every row's
        // layoutPosition up by one.
        val header = TextView(context).apply {
            text = title
            setTextColor(ThemeUtil.getAttrColor(context, R.attr.headerTextColor))
            typeface = Typeface.DEFAULT_BOLD
            textSize = 16.0f
            setPadding(
                ThemeUtil.dp2px(18.0),
                ThemeUtil.dp2px(12.0),
                ThemeUtil.dp2px(18.0),
                ThemeUtil.dp2px(12.0)
            )
            setBackgroundColor(ColorCompat.getColor(context, R.color.header_background))
        }
        addHeaderView(header)
    }

    override fun convert(helper: BaseViewHolder, item: MsgItem?) {
        // A null item returns early, so a reused view keeps its previous text and background.
        if (item==null){
            return
        }
        helper.itemView.setBackgroundColor(
            ThemeUtil.withAlpha(
                ThemeUtil.getPrimaryColor(adapterContext),
                0.1f
            )
        )
        // With the header present, the first message's text starts with "1".
        helper.setText(R.id.msg_text, helper.layoutPosition.toString()+StringDecoder.decode(byteArrayOf(), byteArrayOf())+item!!.content)

    }
}
