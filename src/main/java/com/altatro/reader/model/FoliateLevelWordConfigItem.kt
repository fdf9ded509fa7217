/*
 * Holds one entry with an on/off flag, a color, a description and a name, and defines equality,
 * hashing and a text form over all four fields. Because every field is a var, changing one after
 * the item is stored in a hash-based set or map changes its hash code, and the item may no longer
 * be found there.
 */
package com.altatro.reader.model

import app.codec.Decryptor
import app.util.Marker

@Marker
data class FoliateLevelWordConfigItem (
        var enabled: Boolean = false,
        var color: String = "",
        var desc: String = "",
        var name: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FoliateLevelWordConfigItem) return false
        val item = other
        if (enabled != item.enabled) return false
        if (color != item.color) return false
        if (desc != item.desc) return false
        if (name != item.name) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash takes the fields in the same order that equals compares them, so items that
        // compare equal always hash alike.
        var result = enabled.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }

    override fun toString(): String {
        // The text form alternates labels from Decryptor.decrypt with each field value and ends
        // with ")".
        return Decryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                enabled +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                color +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                desc +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                name +
                ")"
    }
}
