package com.altatro.recite.util;

import com.altatro.recite.common.HttpHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;

/**
 * Downloads a book's words (words.db) from the book server into the book's folder, on a thread of its own. The
 * file is written beside the old one and takes its place only when it is complete.
 */
public class BookDownloader {
    /** The address of the book server (a setting; each book's files are under it by book id). */
    public static final String KEY_BOOK_SERVER = "key_recite_book_server";
    public static final String WORDS_FILE = "words.db";
    /** The server refused the book because the user's gold does not pay for it. */
    public static final int RESULT_NO_GOLD = 1;
    /** The server asks the user to log in first. */
    public static final int RESULT_NEED_LOGIN = 2;
    public static final int RESULT_ERROR = -1;

    private volatile boolean cancelled;

    /** The address of one of a book's files on the book server. */
    public static String fileUrl(String bookId, String fileName) {
        // With no server set, the address starts with "/" and has no scheme, so opening it fails
        // and fetch returns RESULT_ERROR.
        return AppPrefs.getInstance().getString(KEY_BOOK_SERVER, "") + "/" + bookId + "/" + fileName;
    }

    /**
     * Fetches the book's words; with update false, a book whose words are already on disk counts as downloaded at
     * once.
     */
    public void download(final String bookId, final boolean update, final DownloadListener listener) {
        // Each call clears an earlier cancel(), so cancel() only stops a download that has already
        // started.
        cancelled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // All listener calls come on this worker thread, not the main thread.
                listener.onStart();
                File file = new File(AppInfo.getBookFile(bookId), WORDS_FILE);
                if (!update && file.exists()) {
                    listener.onSuccess();
                    return;
                }
                int result = fetch(fileUrl(bookId, WORDS_FILE), file, listener);
                if (result == 0) {
                    listener.onSuccess();
                } else if (cancelled || listener.isCancelled()) {
                    listener.onCancelled();
                } else {
                    listener.onFailure(result);
                }
            }
        }).start();
    }

    /** Stops a running download at its next read. */
    public void cancel() {
        cancelled = true;
    }

    /** 0 when the file is complete, else a RESULT_ code (also for a stop). */
    private int fetch(String url, File file, DownloadListener listener) {
        File tmpFile = new File(file.getPath() + ".tmp");
        HttpURLConnection connection = null;
        try {
            AppInfo.ensureDirectory(file.getParent());
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestProperty("User-Agent", HttpHelper.getInstance().userAgent);
            connection.setRequestProperty("Authorization", HttpHelper.buildAuthorization(new URI(url)));
            // 10 s to connect and 30 s for each read; a timeout ends in RESULT_ERROR.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                return RESULT_NEED_LOGIN;
            }
            // HTTP 402, Payment Required.
            if (code == 402) {
                return RESULT_NO_GOLD;
            }
            if (code != HttpURLConnection.HTTP_OK) {
                return RESULT_ERROR;
            }
            // -1 when the server sends no length; progress is then never reported.
            long length = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new BufferedOutputStream(new FileOutputStream(tmpFile));
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int lastPercent = -1;
                int read;
                while ((read = in.read(buffer)) > 0) {
                    // Checked after each read and before writing, so a stop leaves only the
                    // temporary file, which the finally block removes.
                    if (cancelled || listener.isCancelled()) {
                        return RESULT_ERROR;
                    }
                    out.write(buffer, 0, read);
                    done += read;
                    if (length > 0) {
                        // done is a long, so done * 100 cannot overflow; 4096 of 8192 bytes gives
                        // 50.
                        int percent = (int) (done * 100 / length);
                        if (percent > lastPercent) {
                            lastPercent = percent;
                            listener.onProgress(percent);
                        }
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            // The old file goes first because renameTo onto an existing file is not guaranteed to
            // succeed on every platform.
            if (file.exists() && !file.delete()) {
                return RESULT_ERROR;
            }
            return tmpFile.renameTo(file) ? 0 : RESULT_ERROR;
        } catch (Exception e) {
            e.printStackTrace();
            return RESULT_ERROR;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // Removes a partial file after any failure; after a successful rename, no temporary
            // file is left.
            tmpFile.delete();
        }
    }
}
