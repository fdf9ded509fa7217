/*
 * Pairs a search result's label with its match; either may be null.
 */
package com.altatro.teltano.model

data class SearchResultItem(
    val label: String? = null,
    val match: BookSearchMatch? = null,
)
