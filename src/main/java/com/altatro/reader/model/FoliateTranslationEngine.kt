/*
 * Describes one translation engine: its id, its name, whether it accepts styles, and the chosen
 * style id, which may be null.
 */
package com.altatro.reader.model

import app.codec.Decryptor
import androidx.annotation.Keep

@Keep
data class FoliateTranslationEngine(
    var engine_id: String = "",
    var name: String = "",
    var can_use_styles: Boolean = false,
    var style_id: String? = null
) {
    /**
     * Each field value follows a label returned by Decryptor.decrypt, so a null style_id prints as
     * null.
     */
    override fun toString(): String {
        return Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + engine_id +
            Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + name +
            Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + can_use_styles +
            Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + style_id + ")"
    }
}
