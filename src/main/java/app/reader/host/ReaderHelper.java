package app.reader.host;

import com.altatro.teltano.model.FoliateCustomFontSource;

import java.util.ArrayList;

/** Default behaviour of ReaderHost members: a host that does not handle an event ignores it, lists start empty. */
public final class ReaderHelper {
    private ReaderHelper() {
    }

    public static void onReaderReady(ReaderHost host) {
    }

    public static void onReaderResume(ReaderHost host) {
    }

    public static void onProgressChanged(ReaderHost host, int progress) {
    }

    public static void onSettingsChanged(ReaderHost host, boolean isNightMode) {
    }

    public static void showAiParagraphExplain(ReaderHost host, String text) {
    }

    /** A fresh empty list each call; the caller may fill it. */
    public static ArrayList<String> getHighlights(ReaderHost host) {
        return new ArrayList<>();
    }

    /** A fresh empty list each call: no custom fonts. */
    public static ArrayList<FoliateCustomFontSource> getCustomFontSources(ReaderHost host) {
        return new ArrayList<>();
    }
}
