/*
 * Returns the Boolean from super_.OooO00o().OooOO0O(), evaluated afresh on every call.
 */
package com.altatro.recite.adapter

import androidx.window.embedding.super_

object VideoFlagProvider : Function0<Boolean> {
    override fun invoke(): Boolean {
        return super_.OooO00o().OooOO0O()
    }
}
