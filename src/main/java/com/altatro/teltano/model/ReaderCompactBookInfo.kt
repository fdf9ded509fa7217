/*
 * Compact book record whose nested table of contents can be flattened into one list.
 */
package com.altatro.teltano.model

data class ReaderCompactBookInfo(
    val bookId: String?,
    val title: String?,
    val toc: ArrayList<TOCItem>?,
    val coverBase64: String?,
) {
    /**
     * A null toc yields an empty list; entries keep their top-level order.
     */
    fun loadAllToc(): ArrayList<TOCItem> {
        return ArrayList<TOCItem>().also { result ->
            this.toc?.forEach { result.addAll(it.loadAllToc(0)) }
        }
    }
}
