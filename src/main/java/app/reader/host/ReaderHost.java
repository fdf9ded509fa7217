package app.reader.host;

import com.altatro.teltano.model.FoliateCustomFontSource;
import com.altatro.teltano.model.FoliateLevelWordItem;

import java.util.ArrayList;

/**
 * What the book reader reports to its host (the reader screen and the reader fragments): reader and book state,
 * paging, selection, highlights and notes, and the lists the reader asks for. The members with a body fall back on
 * ReaderHelper.
 */
public interface ReaderHost {
    default void onReaderReady() {
        ReaderHelper.onReaderReady(this);
    }

    default void onReaderResume() {
        ReaderHelper.onReaderResume(this);
    }

    void onBookOpened();

    void onBookClosed();

    default void onProgressChanged(int progress) {
        ReaderHelper.onProgressChanged(this, progress);
    }

    default void onSettingsChanged(boolean isNightMode) {
        ReaderHelper.onSettingsChanged(this, isNightMode);
    }

    void onPageScrolled();

    void onPageSelected();

    void onSelectionChanged(boolean hasSelection);

    void onHighlightAdded(String text);

    void onNoteAdded(String text);

    void onSearchCleared();

    void onChapterTitleChanged(String title);

    void onTocChanged();

    void onWordsLoaded(ArrayList<FoliateLevelWordItem> words);

    void onFullScreenChanged(boolean isFullScreen);

    default void showAiParagraphExplain(String text) {
        ReaderHelper.showAiParagraphExplain(this, text);
    }

    default ArrayList<String> getHighlightList() {
        return ReaderHelper.getHighlights(this);
    }

    default ArrayList<FoliateCustomFontSource> getCustomFontSources() {
        return ReaderHelper.getCustomFontSources(this);
    }

    boolean isTtsAvailable();

    boolean isNightModeEnabled();

    void onAnnotationSaved(String cfi, String text, String type);
}
