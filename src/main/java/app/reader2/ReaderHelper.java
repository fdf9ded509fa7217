/*
 * Static receiver-style functions that take the ReaderHost as their first argument. Each public
 * entry point forwards to a one-line worker, and most workers do nothing or return a new empty
 * list.
 */
package app.reader2;

import annotations.NonNull;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// Default behaviour of ReaderHost members, used by ReaderHost.ReaderViewCompat
public final class ReaderHelper {
    /**
     * Returns a new empty raw list on each call, so changes a caller makes to it are not seen by
     * other callers.
     */
    public static ArrayList getFontSources(ReaderHost $this$getFontSources) {
        return createFontSourceList($this$getFontSources);
    }

    @NonNull
    public static ArrayList createWordList(ReaderHost $this$createWordList) {
        return new ArrayList();
    }

    @NonNull
    public static ArrayList createFontSourceList(ReaderHost $this$createFontSourceList) {
        return new ArrayList();
    }

    /**
     * Does nothing, so clearState leaves the host unchanged; likewise, syncState and setFlag have
     * empty bodies.
     */
    public static void resetState(ReaderHost $this$resetState) {
    }

    public static void syncState(ReaderHost $this$syncState) {
    }

    /**
     * The index is ignored, and the only effect is the host's onPageSelected.
     */
    public static void applyIndex(ReaderHost $this$applyIndex, int index) {
        $this$applyIndex.onPageSelected();
    }

    public static void checkText(ReaderHost $this$checkText, @NonNull String text) {
        // The only effect is throwing when text is null; a non-null value is accepted and not
        // looked at.
        Intrinsics.checkNotNullParameter(text, "text");
    }

    public static void setFlag(ReaderHost $this$setFlag, boolean b) {
    }

    public static ArrayList getWordList(ReaderHost $this$getWordList) {
        return createWordList($this$getWordList);
    }

    public static void clearState(ReaderHost $this$clearState) {
        resetState($this$clearState);
    }

    public static void refreshState(ReaderHost $this$refreshState) {
        syncState($this$refreshState);
    }

    public static void requireText(ReaderHost $this$requireText, String text) {
        checkText($this$requireText, text);
    }

    public static void setFlagEnabled(ReaderHost $this$setFlagEnabled, boolean enabled) {
        setFlag($this$setFlagEnabled, enabled);
    }

    public static void applyIndexAction(ReaderHost $this$applyIndexAction, int index) {
        applyIndex($this$applyIndexAction, index);
    }
}
