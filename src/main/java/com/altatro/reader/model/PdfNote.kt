/*
 * Holds one note tied to a PDF page: the marked word, the note text, the page number, its
 * Annotation, a highlight colour and an annotation index.
 */
package com.altatro.reader.model

import android.graphics.Color
import app.codec.Decryptor
import com.altatro.pdf.Annotation

/**
 * word, highLight and annotationIndex can change after creation. highLight defaults to
 * Color.BLACK, and because it comes before annotationIndex, callers who skip it must pass
 * annotationIndex by name.
 */
data class PdfNote constructor(var word: String, val note: String, val page: Int, val annotation: Annotation, var highLight: Int = Color.BLACK, var annotationIndex: Int) {
    override fun toString(): String {
        // Puts a Decryptor.decrypt result before each field and ends with a parenthesis; equals
        // and hashCode still come from the data class.
        return Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.word +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.note +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.page +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.annotation +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.highLight +
                Decryptor.decrypt(byteArrayOf(), byteArrayOf()) + this.annotationIndex +
                ")"
    }
}
