/*
 * Pairs a section number with its content text; both are mutable and default to 0 and an empty
 * string.
 */
package com.altatro.reader.model

import app.codec.Decryptor

data class ReaderSection(
        var section: Int = 0,
        var content: String = ""
) {
    override fun toString(): String {
        // Prints the number, then the content, then a parenthesis.
        return Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.section +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.content +
                ")"
    }
}
