/*
 * Carries one reading session for a book: identifiers, start and end times, a duration and a
 * progress value, all mutable with defaults so it can be created empty and filled in later.
 */
package com.altatro.reader.model

import app.codec.Decryptor

/**
 * Nothing here computes readDuration from startTime and endTime, so callers must keep the three
 * consistent.
 */
data class ReaderNativeLogEventModel(
        var uuid: String = "",
        var bookId: String = "",
        var startTime: Long = 0,
        var endTime: Long = 0,
        var readDuration: Long = 0,
        var progress: Int = 0
) {
    override fun toString(): String {
        // Puts a Decryptor.decrypt result before each of the six fields in declaration order and
        // closes with a parenthesis.
        return Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.uuid +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.bookId +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.startTime +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.endTime +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.readDuration +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.progress +
                ")"
    }
}
