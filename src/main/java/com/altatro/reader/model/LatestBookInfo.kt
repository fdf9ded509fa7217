/*
 * Holds a book's id, path, cover and older id, all defaulting to empty strings.
 */
package com.altatro.reader.model

import app.util.Marker

@Marker
data class LatestBookInfo(
    var bookId: String = "",
    var bookPath: String = "",
    var cover: String = "",
    var oldBookId: String = ""
)
