package com.altatro.teltano.reader

import android.content.Context
import com.altatro.teltano.LookupResult
import com.altatro.teltano.model.Bookmark
import org.readium.r2.shared.throw_

/**
 * Interface for the EPUB reader engine.
 *
 * Engine-specific types (readium [throw_]) are exposed for
 * Fragments that read EPUB structure directly.
 */
interface EpubBridge {

    /**
     * Open a book from the given file path.
     */
    fun openBook(path: String)

    /**
     * Close the currently open book.
     */
    fun close()

    // -- Navigation --

    /** Get the book's chapter/link structure. */
    fun getChapters(): MutableList<throw_>

    /** Resolve a relative href. */
    fun resolveHref(relativePath: String): String

    /** Get the resource path of the spine item at [index]. */
    fun getSpineHref(index: Int): String

    // -- Content loading --

    /** Load the text of the given chapter [link]. */
    fun loadLinkText(link: throw_, block: (List<String>) -> Unit)

    /**
     * Load the text of the page at [pageIndex].
     */
    fun loadPageText(pageIndex: Int, block: (List<String>) -> Unit)

    // -- Search --

    /**
     * Search the book for [key].
     */
    fun search(ctx: Context, key: String, spineIndex: Int, block: (Boolean, MutableList<LookupResult>) -> kotlin.Unit)

    // -- Bookmarks --

    /** Get all bookmarks for the open book. */
    fun getBookmarks(): MutableList<Bookmark>

    // -- Resource access --

    /**
     * Resolve a relative path to an absolute file path.
     */
    fun toAbsolutePath(relativePath: String): String

    /** Get the book's metadata, if any. */
    fun getBookStore(): BookMetadata?

    fun deleteBook(text: String)
}
