/*
 * Holds a search hit's text split into before, matched and after parts.
 */
package com.altatro.teltano.model

data class SearchExcerpt(
    val pre: String? = null,
    val match: String? = null,
    val post: String? = null,
)
