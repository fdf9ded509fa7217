/*
 * Bookmark with text and a section index, extending BookMarkWrapper; mutable.
 */
package com.altatro.teltano.model

data class FoliateBookmarkModel(var text: String? = "", var section: Int = 0) : BookMarkWrapper()
