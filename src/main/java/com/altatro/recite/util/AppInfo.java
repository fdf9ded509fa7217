package com.altatro.recite.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.format.Formatter;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;

import java.io.File;

/**
 * Where the recite module keeps its files (books, the cover picture) under the app's main storage, what of a book
 * is on disk, the app's version, and the conversions of the values that documents hold.
 */
public final class AppInfo {
    /** Download states of a book, as the book screen shows them. */
    public static final int DOWNLOAD_NONE = 0, DOWNLOAD_WAITING = 1, DOWNLOAD_RUNNING = 2, DOWNLOAD_DONE = 3;

    /**
     * Stays "" until load reads a version.
     */
    private static String versionName = "";
    private static boolean loaded;

    private AppInfo() {
    }

    /** Reads the app's version; isLoaded tells whether that worked. */
    public static void load() {
        Context context = JniApi.getAppContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName != null ? info.versionName : "";
            // mkdirs reports failure by returning false, not by throwing, so loaded can be true
            // even without the books directory.
            ensureDirectory(getBooksDir().getPath());
            loaded = true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing context or package, leaves loaded false.
            loaded = false;
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }

    public static String getVersionName() {
        return versionName;
    }

    private static File getRoot() {
        String main = LocalStorage.MAIN_STORAGE;
        // A null or empty main storage falls back to the app's internal files directory.
        return main == null || main.isEmpty() ? JniApi.getAppContext().getFilesDir() : new File(main);
    }

    private static File getBooksDir() {
        return new File(getRoot(), "recite/books");
    }

    public static String getCoverPath() {
        return new File(getRoot(), "recite/cover.jpg").getPath();
    }

    /** The cover is fetched again while none is saved. */
    public static boolean shouldLoadCover() {
        return !new File(getCoverPath()).exists();
    }

    public static File getBookFile(String bookId) {
        // The book id is used as the directory name. A null id throws NullPointerException in the
        // File constructor.
        return new File(getBooksDir(), bookId);
    }

    public static boolean isBookDownloaded(String bookId) {
        // A book counts as downloaded as soon as its directory exists, whatever is in it.
        return bookId != null && getBookFile(bookId).exists();
    }

    /** A book that is not on disk is read from the server. */
    public static boolean needsNetwork(String bookId) {
        return !isBookDownloaded(bookId);
    }

    public static int getDownloadState(String bookId) {
        // Only DOWNLOAD_NONE or DOWNLOAD_DONE come from here; this method never returns the
        // waiting or running states.
        return isBookDownloaded(bookId) ? DOWNLOAD_DONE : DOWNLOAD_NONE;
    }

    /** The readable size of a downloaded book (all its files). */
    public static String getBookFileSize(String bookId) {
        return Formatter.formatFileSize(JniApi.getAppContext(), sizeOf(getBookFile(bookId)));
    }

    /**
     * Adds up folders recursively. A folder that cannot be listed counts as 0 bytes.
     */
    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                total += sizeOf(child);
            }
        }
        return total;
    }

    public static boolean ensureDirectory(String path) {
        File dir = new File(path);
        // True when the directory already exists or was created. False when the path is a file or
        // creation fails.
        return dir.isDirectory() || dir.mkdirs();
    }

    /** The id of a recite document: its kind and the book or card it belongs to. */
    public static String makeDocId(AppConfig.DocType type, String id) {
        // For example, WORD and "42" give "word_42".
        return type.name().toLowerCase() + "_" + id;
    }

    /** A document number (JSON numbers arrive as Integer, Long or Double) as a long; null is 0. */
    public static long toLong(Object value) {
        if (value == null) {
            return 0L;
        }
        if (value instanceof Number) {
            // Fractions are cut off, so 3.9 gives 3.
            return ((Number) value).longValue();
        }
        // Text is parsed as a number; text that is not one throws NumberFormatException.
        return Long.parseLong(value.toString());
    }

    public static long asLong(Object value) {
        return toLong(value);
    }

    public static String asString(Object value) {
        return value == null ? null : value.toString();
    }
}
