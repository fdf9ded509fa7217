/*
 * Records an engine's name and two flags: whether it supports batch translation and whether it is
 * an LLM engine.
 */
package com.altatro.reader.model

import app.codec.Decryptor
import androidx.annotation.Keep

@Keep
data class FoliateTranslationEngineMetaInfo(
    var name: String = "",
    var supportsBatchTranslation: Boolean = false,
    var isLLMEngine: Boolean = false
) {
    /**
     * Joins labels from Decryptor.decrypt with the three fields and closes with a parenthesis.
     */
    override fun toString(): String {
        return Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + name +
            Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + supportsBatchTranslation +
            Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + isLLMEngine + ")"
    }
}
