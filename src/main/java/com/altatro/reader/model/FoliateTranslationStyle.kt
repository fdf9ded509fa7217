/*
 * Pairs a translation style's id with its display name.
 */
package com.altatro.reader.model

import app.codec.Decryptor
import androidx.annotation.Keep

@Keep
data class FoliateTranslationStyle(
    var style_id: String = "",
    var name: String = ""
) {
    /**
     * Both fields print after labels returned by Decryptor.decrypt.
     */
    override fun toString(): String {
        return Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + style_id +
            Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + name + ")"
    }
}
