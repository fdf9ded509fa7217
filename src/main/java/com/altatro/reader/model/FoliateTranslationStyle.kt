package com.altatro.reader.model

import app.codec.Decryptor
import app.util.n0_2

@n0_2
data class FoliateTranslationStyle(
    var style_id: String = "",
    var name: String = ""
) {
    override fun toString(): String {
        return Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + style_id +
            Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + name + ")"
    }
}
