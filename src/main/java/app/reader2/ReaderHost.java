/*
 * Contract between the reader view and its host. Location, page, selection, progress, annotation,
 * font and book-loading events arrive as callbacks. The host answers queries about highlights,
 * night mode, custom fonts, text-to-speech and readiness. The nested ReaderViewCompat holds
 * deprecated static defaults that forward to ReaderHelper. These defaults return new empty lists
 * or do nothing, except that the index default calls the host's onPageSelected.
 */
package app.reader2;

import com.altatro.teltano.model.FoliateCustomFontSource;
import com.altatro.teltano.model.FoliateLevelWordItem;

import annotations.NonNull;
import annotations.Nullable2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public interface ReaderHost {
    /**
     * The position array is declared non-null; rangy and type may be null.
     */
    void onLocationChanged(@Nullable2 String rangy, @Nullable2 String type, @NonNull int[] position);

    void onReaderReady();

    void onReaderResumed();

    void onPageSelected();

    void onPageScrolled();

    void loadBook();

    void onSearchCleared();

    void onTocChanged();

    void onBookChanged();

    void onSelectionChanged(boolean enabled);

    void onProgressChanged(int size);

    void onHighlightAdded(@NonNull String fontFamily);

    void onSettingsChanged(boolean enabled);

    void onFullScreenChanged(boolean enabled);

    void onAnnotationAdded(int backgroundColor, int textColor, boolean isNightMode,
                    @NonNull String fontFamily, @NonNull String textAlign,
                    @Nullable2 String customFontPath);

    void onNoteAdded(@NonNull String text);

    void onAnnotationSaved(@NonNull String fontName, @NonNull String fontUrl, @NonNull String fontFormat);

    void onChapterTitleChanged(@NonNull String text);

    void showAiParagraphExplain(@NonNull String text);

    void showLevelwordWindow(@NonNull String fontName);

    void onWordsLoaded(@NonNull ArrayList<FoliateLevelWordItem> levelWordList);

    void onBookLoaded();

    /**
     * Must return a non-null list; an empty list means there is nothing to report.
     */
    @NonNull
    ArrayList<String> getHighlightList();

    boolean isNightModeEnabled();

    @NonNull
    ArrayList<FoliateCustomFontSource> getCustomFontSources();

    boolean isTtsAvailable();

    boolean isBookReady();

    final class ReaderViewCompat {
        // Static default implementations of the interface members, delegating to ReaderHelper.
        @Deprecated
        @NonNull
        public static ArrayList<String> getLegacyWordList(@NonNull ReaderHost $this) {
            // Returns a new empty raw list from ReaderHelper, typed here as a list of strings.
            return ReaderHelper.getWordList($this);
        }

        @Deprecated
        @NonNull
        public static ArrayList<FoliateCustomFontSource> getLegacyFontSources(@NonNull ReaderHost $this) {
            // Also returns a new empty list each time, so callers may add custom font sources
            // without affecting one another.
            return ReaderHelper.getFontSources($this);
        }

        @Deprecated
        public static void legacyClearState(@NonNull ReaderHost $this) {
            ReaderHelper.clearState($this);
        }

        @Deprecated
        public static void legacySyncState(@NonNull ReaderHost $this) {
            ReaderHelper.refreshState($this);
        }

        @Deprecated
        public static void legacyApplyIndex(@NonNull ReaderHost $this, int index) {
            // Ends up only calling onPageSelected; the index has no effect.
            ReaderHelper.applyIndexAction($this, index);
        }

        @Deprecated
        public static void legacyCheckText(@NonNull ReaderHost $this, @NonNull String text) {
            // Throws on null text before forwarding; the forwarded check repeats that test and
            // does nothing else.
            Intrinsics.checkNotNullParameter(text, "text");
            ReaderHelper.requireText($this, text);
        }

        @Deprecated
        public static void legacySetFlag(@NonNull ReaderHost $this, boolean flag) {
            ReaderHelper.setFlagEnabled($this, flag);
        }
    }
}
