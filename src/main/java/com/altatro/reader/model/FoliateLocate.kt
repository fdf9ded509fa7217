/*
 * Carries a reading position as seven nullable values: a cfi string, a table-of-contents entry,
 * section and location page info, time info, a fraction and content text. Only hashCode and
 * toString are overridden, so equals stays the data-class one over the same seven properties, and
 * equal objects still hash alike.
 */
package com.altatro.reader.model

import app.codec.Decryptor
import app.util.Marker
import com.altatro.teltano.model.TOCItem

@Marker
data class FoliateLocate(
        val cfi: String?,
        val tocItem: TOCItem?,
        val section: PageInfo?,
        val location: PageInfo?,
        val time: TimeInfo?,
        val fraction: Double?,
        val content: String?
) {

    override fun hashCode(): Int {
        // A null property adds 0, so a locate with every property null hashes to 0. If only
        // fraction is set, the result is 31 * fraction.hashCode(), because the trailing null
        // content multiplies it once.
        var result = cfi?.hashCode() ?: 0
        result = 31 * result + (tocItem?.hashCode() ?: 0)
        result = 31 * result + (section?.hashCode() ?: 0)
        result = 31 * result + (location?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (fraction?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each null property appears as "null" in the joined string, between labels from
        // Decryptor.decrypt.
        return Decryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                cfi +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                tocItem +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                section +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                location +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                time +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                fraction +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) +
                content +
                ")"
    }
}
