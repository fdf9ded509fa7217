/*
 * Groups search matches under a label with an optional progress value.
 */
package com.altatro.teltano.model

data class BookSearchResult(val label: String? = null, val subitems: List<BookSearchMatch>? = null, val progress: Double? = null)
