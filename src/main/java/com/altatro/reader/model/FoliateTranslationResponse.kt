/*
 * Carries one translation result: the word, its translation, a numeric state and an error text.
 */
package com.altatro.reader.model

import app.codec.Decryptor
import androidx.annotation.Keep

@Keep
data class FoliateTranslationResponse(
    var word: String? = "",
    var translation: String? = "",
    var state: Int = FoliateTranslationState.LOADING.value,
    var error: String = ""
) {
    override fun toString(): String {
        return Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + word +
            Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + translation +
            Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + state +
            Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + error + ")"
    }
}
