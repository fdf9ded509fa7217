/*
 * Holds two nullable Double values, section and total, fixed at construction.
 */
package com.altatro.reader.model

import app.codec.Decryptor

data class TimeInfo(val section: Double?, val total: Double?) {
    override fun toString(): String {
        // A null value prints as the text null.
        return Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.section +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.total + ")"
    }
}
