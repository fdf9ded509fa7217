/*
 * Switches the SDK emoticon keyboard to a custom layout and caches child views found by id.
 */
package com.altatro.custom.kf5.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.altatro.R
import com.kf5.sdk.im.keyboard.EmoticonsKeyBoard

class CustomEmoticonsKeyBoard : EmoticonsKeyBoard {
    val viewCache = mutableMapOf<Int, View>()

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    override fun hasCustomLayout(): Boolean = true
    fun clearViewCache() { viewCache.clear() }
    /**
     * A null lookup returns early from getOrPut, so only views that were found are stored, until
     * clearViewCache empties the map.
     */
    fun findCachedView(id: Int): View? = viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    override fun getViewWithXhsRes(): Int = R.layout.kf5_view_keyboard_xhs_custom
}
