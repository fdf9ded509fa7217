/*
 * Holds two Double counters, a duration and an article count, with equality, hashing and a text
 * form defined over both.
 */
package com.altatro.reader.model

import app.codec.Decryptor
import app.util.Marker

@Marker
data class FoliateTodayInfoWrapper(
        var duration: Double = 0.0,
        var articleCount: Double = 0.0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FoliateTodayInfoWrapper) return false
        val wrapper = other
        // compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode, so equal wrappers always hash alike.
        if (duration.compareTo(wrapper.duration) != 0) return false
        if (articleCount.compareTo(wrapper.articleCount) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = duration.hashCode()
        result = 31 * result + articleCount.hashCode()
        return result
    }

    override fun toString(): String {
        return Decryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                duration +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                articleCount +
                ")"
    }
}
