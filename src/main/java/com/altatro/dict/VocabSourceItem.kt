/*
 * Holds one vocabulary entry with its context, origin details and a timestamp, and passes it
 * between Android components as a Parcelable. writeToParcel and
 * VocabSourceItemCreator.createFromParcel must handle the fields in the same order: six strings,
 * then the long. CREATOR exposes the creator under the static name Android looks up.
 */
package com.altatro.dict

import android.os.Parcel
import android.os.Parcelable
import annotations.Keep
import app.codec.Decryptor
import app.util.Marker

@Marker
@Keep
data class VocabSourceItem(
    var word: String? = null,
    var word_in_context: String? = null,
    var app: String? = null,
    var source_info: String? = null,
    var source_link: String? = null,
    var source_context: String? = null,
    var add_time: Long = 0L,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares app with the text from Decryptor.decrypt, recomputed on every read.
     */
    val isTing: Boolean
        get() {
            return this.app == Decryptor.decrypt(byteArrayOf(), byteArrayOf())
        }

    /**
     * Interleaves each property with a label string from Decryptor.decrypt; null properties print
     * as null.
     */
    override fun toString(): String {
        return "${Decryptor.decrypt(byteArrayOf(), byteArrayOf())}$word${
            Decryptor.decrypt(byteArrayOf(), byteArrayOf())
        }$word_in_context${Decryptor.decrypt(byteArrayOf(), byteArrayOf())}$app${
            Decryptor.decrypt(byteArrayOf(), byteArrayOf())
        }$source_info${Decryptor.decrypt(byteArrayOf(), byteArrayOf())}$source_link${
            Decryptor.decrypt(byteArrayOf(), byteArrayOf())
        }$source_context${
            Decryptor.decrypt(byteArrayOf(), byteArrayOf())
        }$add_time)"
    }

    /**
     * This order is the parcel layout; any change here needs the same change in createFromParcel,
     * or values land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(word)
        dest.writeString(word_in_context)
        dest.writeString(app)
        dest.writeString(source_info)
        dest.writeString(source_link)
        dest.writeString(source_context)
        dest.writeLong(add_time)
    }

    class VocabSourceItemCreator : Parcelable.Creator<VocabSourceItem> {
        /**
         * Reads in the exact order writeToParcel wrote; readString can return null, which the
         * nullable properties accept.
         */
        override fun createFromParcel(source: Parcel): VocabSourceItem {
            return VocabSourceItem(
                word = source.readString(),
                word_in_context = source.readString(),
                app = source.readString(),
                source_info = source.readString(),
                source_link = source.readString(),
                source_context = source.readString(),
                add_time = source.readLong()
            )
        }

        override fun newArray(size: Int): Array<VocabSourceItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VocabSourceItem> = VocabSourceItemCreator()
    }
}
