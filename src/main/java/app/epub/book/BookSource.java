/*
 * Contract for reading an open book. A caller opens a book by path and can then query its record,
 * resource text, absolute paths, chapter titles, spine items and table-of-contents links. Search
 * results and page or link text are delivered through callbacks rather than return values, and
 * release ends use of the book.
 */
package app.epub.book;

import android.content.Context;

import com.altatro.teltano.model.TOCLinkWrapper;

import nullness.NonNull;
import nullness.Nullable;

import java.util.List;

import kotlin.jvm.functions.Function1;

import core.Unit;

import functions.BinaryFunction;

import app.search.EpubSearchHit;

import chapters.ChapterInfo;

public interface BookSource {
    void openBook(@NonNull String bookPath);


    /**
     * Nullable, so callers must handle the case where no book record is available.
     */
    @Nullable BookRecord getCurrentBook();

    void release();

    @NonNull
    String getResourceText(@NonNull String href);


    @NonNull
    String getAbsolutePath(@NonNull String href);

    /**
     * Search text within chapters; results are reported via the callback.
     */
    public void loadChapters(@NonNull Context context, @NonNull String text, int chapterIndex, @NonNull BinaryFunction<? super Boolean, ? super List<EpubSearchHit>, Unit> callback);
    @NonNull
    public String getChapterTitle(int chapterIndex);
    public @NonNull List<ChapterInfo> getSpineItems();
    public @NonNull List<TOCLinkWrapper> getTocLinks();
    public void loadPageText(int chapterIndex, @NonNull Function1<? super List<String>, Unit> function);
    void loadLinkText(@NonNull ChapterInfo chapter,@NonNull Function1<? super List<String>, Unit> callback);


    void setBasePath(@NonNull String basePath);
}
