/*
 * Holds one search hit: an optional cfi string and excerpt.
 */
package com.altatro.teltano.model

data class BookSearchMatch(val cfi: String? = null, val excerpt: SearchExcerpt? = null)
