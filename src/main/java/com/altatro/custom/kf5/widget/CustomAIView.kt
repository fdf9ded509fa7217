/*
 * Supplies a replacement layout to the SDK's AI view and keeps a per-instance cache of child views
 * looked up by id.
 */
package com.altatro.custom.kf5.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.altatro.R
import com.kf5.sdk.im.keyboard.widgets.AIView

class CustomAIView : AIView {
    val viewCache = mutableMapOf<Int, View>()

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)

    override fun getLayoutRes(): Int = R.layout.kf5_ai_custom_layout

    fun clearViewCache() { viewCache.clear() }
    /**
     * A miss returns null without being stored; found views stay cached until clearViewCache.
     */
    fun findCachedView(id: Int): View? = viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
}
