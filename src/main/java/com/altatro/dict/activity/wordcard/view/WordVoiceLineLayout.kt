/*
 * A custom ViewGroup whose measuring, layout, drawing and all getters and setters are native
 * methods. The Kotlin side only holds fields that are set up at construction, four of them from
 * the results of native calls, so the companion's registration has to finish before any instance
 * is built.
 */
package com.altatro.dict.activity.wordcard.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.app.NativeUtil

class WordVoiceLineLayout(ctx: Context, attrs: AttributeSet) : ViewGroup(ctx, attrs) {
    companion object {
        /**
         * Runs when the companion is first loaded, which happens before the instance field
         * initializers below call Companion.OooO00o and Companion.OooO0O0.
         */
        init {
            // registers the native methods of this class and of its companion
            NativeUtil.classes2Ini0(510)
            NativeUtil.classes2Ini0(1046)
        }

        external fun OooO00o(px: Float): Float

        external fun OooO0O0(px: Float): Int
    }

    // backing values, read and written by the native accessors below
    private var maxLines = 1
    /**
     * Both margins pass 10f and cut the Float result toward zero with toInt(). The start margin
     * below uses the Int-returning variant with 20f instead.
     */
    private val childIntervalMargin = Companion.OooO00o(10f).toInt()
    private val lineIntervalMarginVertical = Companion.OooO00o(10f).toInt()
    private val secondLineMarginStart = Companion.OooO0O0(20f)
    /**
     * Fields initialize in declaration order, so this private instance native call runs only after
     * the three margins are set.
     */
    private var currentVisibleWidth = OooO00o()

    private external fun OooO00o(): Int

    external fun getCHILD_INTERVAL_MARGIN(): Int

    external fun getLINE_INTERVAL_MARGIN_VERTICAL(): Int

    external fun getMaxLineCount(): Int

    external fun getSECOND_LINE_MARGIN_START(): Int

    external fun getVisibleWidth(): Int

    override external fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int)

    override external fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int)

    override external fun onDraw(canvas: Canvas)

    external fun setMaxLineCount(count: Int)

    external fun setVisibleWidth(width: Int)
}
