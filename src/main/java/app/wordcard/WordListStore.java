/*
 * Static native operations that load, save and back up lists of WordItem; loadBackup is private,
 * and NativeUtil.classes2Ini0 runs before any of them.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

import java.util.List;

public class WordListStore {

    static {
        NativeUtil.classes2Ini0(454);
    }

    public static native List<WordItem> loadWords();

    private static native List<WordItem> loadBackup();

    public static native boolean saveWords(List<WordItem> words);

    public static native void writeBackup(List<WordItem> words);

    private static final String[][] emptyTable = new String[][]{};
}
