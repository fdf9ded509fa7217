package app.reader2;

import com.altatro.teltano.model.FoliateCustomFontSource;
import com.altatro.teltano.model.FoliateLevelWordItem;

import annotations.NonNull;
import annotations.Nullable2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Operations a reader view exposes to its host: highlights, paging, styling, fonts, word lookups
 * and state queries.
 */
public interface ReaderHost {
    /**
     * rangy and type may be null, but position must not be.
     */
    void addHighlight(@Nullable2 String rangy, @Nullable2 String type, @NonNull int[] position);

    void clearHighlights();

    void clearSelection();

    void closeMenu();

    void refreshPage();

    void reloadBook();

    void reloadStyles();

    void nextPage();

    void previousPage();

    void setAutoScroll(boolean enabled);

    void setFontSize(int size);

    void setFontFamily(@NonNull String fontFamily);

    void setNightMode(boolean enabled);

    void setPaginated(boolean enabled);

    /**
     * Applies colours, night mode, font and alignment in one call. customFontPath may be null when
     * no custom font is used.
     */
    void applyTheme(int backgroundColor, int textColor, boolean isNightMode,
                    @NonNull String fontFamily, @NonNull String textAlign,
                    @Nullable2 String customFontPath);

    void copyText(@NonNull String text);

    void addCustomFont(@NonNull String fontName, @NonNull String fontUrl, @NonNull String fontFormat);

    void showDefinition(@NonNull String text);

    void showAiParagraphExplain(@NonNull String text);

    void showLevelwordWindow(@NonNull String fontName);

    void showLevelWords(@NonNull ArrayList<FoliateLevelWordItem> levelWordList);

    void showSettings();

    /**
     * Must not return null; callers expect a list, possibly empty.
     */
    @NonNull
    ArrayList<String> getSelectedWords();

    boolean isNightMode();

    /**
     * Must not return null; an empty list means no custom fonts.
     */
    @NonNull
    ArrayList<FoliateCustomFontSource> getCustomFonts();

    boolean isScrolling();

    boolean isBookOpen();

    final class ReaderViewCompat {
        // Static default implementations of the interface members, delegating to ReaderHelper.
        @Deprecated
        @NonNull
        public static ArrayList<String> getLegacyWordList(@NonNull ReaderHost $this) {
            // Defaults to a new empty list.
            return ReaderHelper.getWordList($this);
        }

        @Deprecated
        @NonNull
        public static ArrayList<FoliateCustomFontSource> getLegacyFontSources(@NonNull ReaderHost $this) {
            // Defaults to a new empty list.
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
            // Ends up only closing the menu; the index has no effect.
            ReaderHelper.applyIndexAction($this, index);
        }

        @Deprecated
        public static void legacyCheckText(@NonNull ReaderHost $this, @NonNull String text) {
            // Throws for null text before delegating, which then does nothing further.
            Intrinsics.checkNotNullParameter(text, "text");
            ReaderHelper.requireText($this, text);
        }

        @Deprecated
        public static void legacySetFlag(@NonNull ReaderHost $this, boolean flag) {
            ReaderHelper.setFlagEnabled($this, flag);
        }
    }
}
