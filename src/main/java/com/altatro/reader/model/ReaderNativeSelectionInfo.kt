/*
 * Describes a text selection: the selected text, a context string, its rectangle kept as a string,
 * and the window width and height.
 */
package com.altatro.reader.model

import app.codec.Decryptor

/**
 * selectionText and context are mutable and nullable, while rect and the sizes are fixed; the
 * sizes default to -1.0, which no real window size can take, so callers can test for it.
 */
data class ReaderNativeSelectionInfo(var selectionText: String? = null, var context: String? = null,
                                     val rect: String? = null,
                                     val windowWidth: Double = -1.0,
                                     val windowHeight: Double = -1.0) {
    /**
     * Null fields print as the text null, since Kotlin string concatenation converts null that
     * way.
     */
    override fun toString(): String {
        return Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.selectionText +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.context +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.rect +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.windowWidth +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.windowHeight +
                ")"
    }

}
