package app.epub.storage;

import android.content.Context;

import java.io.File;

/**
 * Where an opened book's files, its cover among them, are kept: the "book" folder of the app's
 * external files (coverDir) and, under it, a folder named after the book file cut at its first
 * dot (coverPrefix), the same root/name layout the local book reader reads from.
 */
public final class CoverPaths {

    public static final CoverPaths INSTANCE = new CoverPaths();

    /**
     * Both folders are empty strings until update runs.
     */
    private static String coverDir = "";

    private static String coverPrefix = "";

    private CoverPaths() {
    }

    public final String getCoverDir() {
        return coverDir;
    }

    public final String getCoverPrefix() {
        return coverPrefix;
    }

    /** Points both parts at the book at {@code bookPath}; called when a book is loaded. */
    public final void update(Context context, String bookPath) {
        File files = context.getExternalFilesDir("book");
        // getExternalFilesDir returns null when external storage is unavailable, and the folder is
        // then left empty.
        coverDir = files != null ? files.getAbsolutePath() : "";
        String name = new File(bookPath).getName();
        int dot = name.indexOf('.');
        // The name is cut at the first dot, so "novel.v2.epub" gives "novel"; a leading dot, as in
        // ".x", or no dot at all keeps the whole name.
        coverPrefix = dot > 0 ? name.substring(0, dot) : name;
    }
}
