/*
 * Helpers for the app's cache and temp folders, content URIs and media metadata. Each folder
 * getter joins a decoded subfolder name to a base directory and creates the folder with mkdirs
 * when it is missing, then returns its path. The base is the external cache dir, or LocalStorage's
 * temp path for getTempFolder. The URI helpers get a name and size from the content resolver and
 * copy the URI's stream into a target folder. The media helpers read duration or video size
 * through MediaMetadataRetriever.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.codec.Decryptor;

import app.speech3.AppUtils;

public class FileUtils {
    /**
     * Prefixes that isTempPath and isCachePath test with startsWith; both are decoded once, when
     * the class loads.
     */
    public static final String tempPathPrefix = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String cachePathPrefix = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Passes the decoded pattern the whole minutes and the seconds left over. For 125000 ms the
     * minutes are 2 and the seconds are 125 minus 120, which is 5.
     */
    static public String formatDuration(long duration) {
        return String.format(Locale.getDefault(), Decryptor.decrypt(new byte[]{}, new byte[]{}), TimeUnit.MILLISECONDS.toMinutes(duration)
                , TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
    }

    public static final String encodedPrefix = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Deletes only the direct entries of the temp folder and ignores any delete that fails.
     * File.delete does not remove a subfolder that still holds files.
     */
    public static void clearTempFiles() {
        // delete all files in temp cache folder
        File file = new File(getExternalCacheTempFolder());
        if (file.exists()) {
            File[] files = file.listFiles();
            // listFiles returns null on an I/O error, and then nothing is deleted.
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
        }
    }

    /**
     * Plain holder filled by queryFileInfo; name stays null and size stays 0 when no row is read.
     */
    public static class FileInfo {
        public String name;
        public long size;
        public String path;
        public Uri uri;
    }

    /**
     * Adds a duration in milliseconds, which buildMediaFileInfo fills from the URI's metadata.
     */
    public static class MediaFileInfo extends FileInfo {
        public long duration;

        /**
         * Returns null for an empty name. A name that reduces to "." or ".." also gives null,
         * because fileNameOnly turns it into "" and getTempFilePath rejects that. Otherwise the
         * last name segment is placed under getTempFolder, which creates that folder as a side
         * effect.
         */
        public String getCachedPath() {
            if (TextUtils.isEmpty(name)) return null;
            return getTempFilePath(fileNameOnly(name));
        }
    }

    /**
     * Copies the URI's content into dir under the provider's name and returns the new path. It
     * returns null when the name reduces to empty or when the copy reports false.
     */
    public static String copyUriToDir(Context context, Uri uri, String dir) {
        FileInfo info = queryFileInfo(context, uri);
        // Keeps only the last path segment, so "x/../y.txt" becomes "y.txt" and the copy lands
        // directly in dir.
        String name = fileNameOnly(info.name);
        if (name != null && name.isEmpty()) return null;
        String outfile = dir + File.separator + name;
        boolean result = copyUriToFile(context, uri, outfile);
        if (result) return outfile;
        return null;
    }

    /**
     * null gives null, "." or ".." give "", and anything else gives the last segment of the path.
     */
    private static String fileNameOnly(String name) {
        if (name == null) return null;
        String base = new File(name).getName();
        if (base.equals(".") || base.equals("..")) return "";
        return base;
    }

    /**
     * Returns false for an empty target or when the resolver throws while opening the URI.
     * Otherwise it returns whatever AppUtils.writeStreamToFile reports.
     */
    public static boolean copyUriToFile(Context context, Uri uri, String outfile) {
        if (TextUtils.isEmpty(outfile)) return false;
        InputStream input;
        try {
            input = context.getContentResolver().openInputStream(uri);
        } catch (Exception e) {
            return false;
        }
        File out = new File(outfile);
        return AppUtils.writeStreamToFile(input, out);
    }

    /**
     * The getters from here to getExternalCacheSubfolder share one pattern: a decoded subfolder
     * under getExternalCacheDir, created when missing, returned as an absolute path.
     */
    public static String getExternalCacheFolder() {
        File file = new File(JniApi.getAppContext().getExternalCacheDir(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!file.exists()) file.mkdirs();
        return file.getAbsolutePath();
    }

    public static String getExternalCacheRoot() {
        File file = new File(JniApi.getAppContext().getExternalCacheDir(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!file.exists()) file.mkdirs();
        return file.getAbsolutePath();
    }

    /**
     * The decoded suffix is appended only to the returned string after the folder is created, so
     * the suffix itself is never created on disk.
     */
    public static String getExternalCacheFolderWithSuffix() {
        File file = new File(JniApi.getAppContext().getExternalCacheDir(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!file.exists()) file.mkdirs();
        return file.getAbsolutePath() + Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static String getExternalCacheSubfolder() {
        File file = new File(JniApi.getAppContext().getExternalCacheDir(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!file.exists()) file.mkdirs();
        return file.getAbsolutePath();
    }

    public static String getExternalCacheTempFolder() {
        File file = new File(JniApi.getAppContext().getExternalCacheDir(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!file.exists()) file.mkdirs();
        return file.getAbsolutePath();
    }

    /**
     * Unlike the getters above, this one builds on LocalStorage.getTempPath and returns the joined
     * string itself rather than File.getAbsolutePath.
     */
    public static String getTempFolder() {
        String folderPath = LocalStorage.getTempPath() + File.separator + Decryptor.decrypt(new byte[]{}, new byte[]{});
        File file = new File(folderPath);
        if (!file.exists()) file.mkdirs();
        return folderPath;
    }

    /**
     * Returns null for a null or empty name; a non-empty name also makes sure the temp folder
     * exists.
     */
    public static String getTempFilePath(final String file) {
        if (TextUtils.isEmpty(file)) return null;
        return getTempFolder() + File.separator + file;
    }

    /**
     * null gives false, and the match is textual, so a path must begin with exactly the same
     * characters as the prefix.
     */
    public static boolean isTempPath(String path) {
        return path != null && path.startsWith(tempPathPrefix);
    }

    public static boolean isCachePath(String path) {
        return path != null && path.startsWith(cachePathPrefix);
    }

    public static String getExternalCacheMediaFolder() {
        File file = new File(JniApi.getAppContext().getExternalCacheDir(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!file.exists()) file.mkdirs();
        return file.getAbsolutePath();
    }

    public static String getExternalCacheDownloadFolder() {
        File file = new File(JniApi.getAppContext().getExternalCacheDir(), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!file.exists()) file.mkdirs();
        return file.getAbsolutePath();
    }

    /**
     * Reads the first row into name and size. With no row, or when getColumnIndexOrThrow throws
     * for a missing name column, both fields keep their defaults. When the size column is missing,
     * getColumnIndex returns -1 and getLong then throws; that exception is caught, so name stays
     * set and size stays 0. The cursor is closed in finally on every path.
     */
    public static FileInfo queryFileInfo(Context context, Uri uri) {
        FileInfo info = new FileInfo();
        Cursor cursor = null;
        try {
            String[] projection = new String[]{};
            cursor = context.getContentResolver().query(uri,
                    projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndexOrThrow(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                int sizeIndex = cursor.getColumnIndex(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                info.name = cursor.getString(nameIndex);
                info.size = cursor.getLong(sizeIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) cursor.close();
        }
        return info;
    }

    /**
     * Returns 0 when setDataSource fails or no duration is reported, since Long.parseLong(null)
     * throws a NumberFormatException that is caught here.
     */
    public static long getMediaDurationFromUri(Context context, Uri uri) {
        try {
            MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
            metaRetriever.setDataSource(context, uri);
            return Long.parseLong(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Same fallback to 0 as getMediaDurationFromUri, but reading from a file path.
     */
    public static long getMediaDuration(String path) {
        try {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            retr.setDataSource(path);
            String time = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Long.parseLong(time);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns {width, height} as displayed. rotation / 90 % 2 is 1 for 90 or 270 degrees, which
     * swaps the pair, so 1920x1080 at 90 gives {1080, 1920}. At 0 or 180 the order is kept.
     * Nothing is caught, so exceptions from setDataSource or from parsing reach the caller.
     */
    public static int[] getVideoSize(String path) {
        android.media.MediaMetadataRetriever metaRet = new android.media.MediaMetadataRetriever();
        metaRet.setDataSource(path);
        String w = metaRet.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String h = metaRet.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String rotate = metaRet.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        int rotation = Integer.parseInt(rotate) / 90 % 2;
        return new int[]{rotation == 0 ? Integer.valueOf(w) : Integer.valueOf(h), rotation == 0 ? Integer.valueOf(h) : Integer.valueOf(w)};
    }

    /**
     * Merges queryFileInfo's name and size with the URI's duration. A failed query leaves name
     * null and size 0, and a failed duration read leaves 0.
     */
    public static MediaFileInfo buildMediaFileInfo(Context context, Uri uri) {
        MediaFileInfo info = new MediaFileInfo();
        FileInfo fi = queryFileInfo(context, uri);
        info.uri = uri;
        info.name = fi.name;
        info.size = fi.size;
        info.duration = getMediaDurationFromUri(context, uri);
        return info;
    }
}
