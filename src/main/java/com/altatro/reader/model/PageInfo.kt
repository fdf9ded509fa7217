/*
 * Holds nullable current, total and next values, and any of them may be null.
 */
package com.altatro.reader.model

import app.util.Marker

@Marker
data class PageInfo(
    val current: Int?,
    val total: Int?,
    val next: Int?
)
