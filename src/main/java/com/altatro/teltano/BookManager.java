/*
 * Provides one app-wide book source that forwards every BookSource call to a replaceable delegate,
 * picked when a book is opened. openBook checks that the file exists, routes the path through
 * BookSourceRouter and records it as the current path. For EPUB files it installs a fresh EpubBook
 * delegate with that base path. The delegate, current path and loaded reader host are static
 * fields, so every caller sees the same state. Any forwarded call made before a delegate is set
 * throws IllegalStateException.
 */
package com.altatro.teltano;

import android.content.Context;

import annotations.NonNull;
import annotations.Nullable;

import app.epub.book.BookRecord;
import app.epub.book.BookSource;
import app.epub.book.BookType;
import app.epub.book.EpubBook;

import chapter.ChapterInfo;

import com.altatro.teltano.model.TOCLinkWrapper;

import functions.Function2;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.localbook.BookSourceRouter;

import app.reader2.ReaderHost;

import runtime.Unit;

import search.EpubSearchHit;

public final class BookManager implements BookSource {

    /**
     * The constructor is private, so this is the only instance, and openBook reaches the delegate
     * through it.
     */
    public static final BookManager INSTANCE = new BookManager();

    /**
     * Stays at its initial value until openBook gets past the file-existence check.
     */
    private static String currentPath = "";

    /**
     * Null until setDelegate runs; getDelegate refuses to return it while it is null.
     */
    public static BookSource delegate;

    /**
     * Only the accessor pair below reads or writes this; no forwarding method consults it.
     */
    private static @Nullable ReaderHost loadedBook = null;

    private BookManager() {
    }

    @NonNull
    public final String getCurrentPath() {
        return currentPath;
    }

    public final void setCurrentPath(@NonNull String str) {
        currentPath = str;
    }

    /**
     * A missing file returns false and changes nothing. Past that check, the router call and the
     * stored path happen before the type is examined, so an unsupported type still updates
     * currentPath.
     */
    public final boolean openBook(@NonNull Context context, @NonNull String path, @NonNull BookType type) {
        if (!new File(path).exists()) {
            return false;
        }

        BookSourceRouter.INSTANCE.resolveBookPath(context, type, path);
        setCurrentPath(path);

        switch (type) {
            case TYPE_EPUB:
                BookManager bookManager = INSTANCE;
                // Each EPUB open replaces the delegate with a new EpubBook, and the base path must
                // be set before getCurrentBook is asked.
                bookManager.setDelegate(new EpubBook());
                bookManager.getDelegate().setBasePath(path);
                // Success here means the new delegate produced a non-null current book for that
                // path.
                return bookManager.getCurrentBook() != null;

            default:
                // For other types the delegate keeps whatever value it had before this call.
                UiExtensionsKt.showToastRes(context, R.string.unsupported_format);
                return false;
        }
    }

    public final @NonNull BookSource getDelegate() {
        BookSource bookSource = delegate;
        if (bookSource != null) {
            return bookSource;
        }
        // The delegate is only available after a book has been opened
        throw new IllegalStateException("lateinit property book has not been initialized");
    }

    public final void setDelegate(@NonNull BookSource bookSource) {
        delegate = bookSource;
    }

    public final @Nullable ReaderHost getLoadedBook() {
        return loadedBook;
    }

    public final void setLoadedBook(@Nullable ReaderHost readerHost) {
        loadedBook = readerHost;
    }

    /**
     * Like every override below, this goes through getDelegate, so it throws IllegalStateException
     * if no book has been opened and no delegate was set.
     */
    @Override
    public void openBook(@NonNull String text) {
        getDelegate().openBook(text);
    }

    @Override
    public @Nullable BookRecord getCurrentBook() {
        return getDelegate().getCurrentBook();
    }

    @Override
    public void release() {
        getDelegate().release();
    }

    @Override
    public @NonNull String getResourceText(@NonNull String relativePath) {
        return getDelegate().getResourceText(relativePath);
    }

    @Override
    public @NonNull String getAbsolutePath(@NonNull String relativePath) {
        return getDelegate().getAbsolutePath(relativePath);
    }

    @Override
    public void loadChapters(@NonNull Context context, @NonNull String key, int i, @NonNull Function2<? super Boolean, ? super List<EpubSearchHit>, Unit> block) {
        // Results come back only through block, which the delegate is given unchanged.
        getDelegate().loadChapters(context, key, i, block);
    }

    @Override
    public @NonNull String getChapterTitle(int i) {
        return getDelegate().getChapterTitle(i);
    }

    @Override
    public @NonNull List<ChapterInfo> getSpineItems() {
        return getDelegate().getSpineItems();
    }

    @Override
    public @NonNull List<TOCLinkWrapper> getTocLinks() {
        return getDelegate().getTocLinks();
    }

    @Override
    public void loadPageText(int i, @NonNull Function1<? super List<String>, Unit> block) {
        getDelegate().loadPageText(i, block);
    }

    @Override
    public void loadLinkText(@NonNull ChapterInfo link, @NonNull Function1<? super List<String>, Unit> block) {
        getDelegate().loadLinkText(link, block);
    }

    @Override
    public void setBasePath(@NonNull String path) {
        // Changes only the delegate's base path; currentPath here is left as it was.
        getDelegate().setBasePath(path);
    }
}
