/*
 * Storage helpers built on StorageFileUtils. They build temp subfolder paths under LocalStorage's
 * temp path and pass each one to makeLocalDir before returning it. They also report free and total
 * space for a path, and add up cache sizes for display. Sizes come from calculateDirectory, which
 * sums file lengths recursively, and readableFileSize turns byte counts into text on a base of
 * 1024.
 */
package com.altatro.daily;

import android.content.Context;
import android.os.StatFs;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;

import java.io.File;
import java.text.DecimalFormat;

import app.util.StorageFileUtils;

import breaks.OfflineStorageManager;

import app.callback.StringDecoder;

public class IOUtils extends StorageFileUtils {

    public static String getCameraTempFolderPath() {

        String file = LocalStorage.getTempPath()
                + StringDecoder.hideString(new byte[]{}, new byte[]{});

        StorageFileUtils.makeLocalDir(file);

        return file;
    }

    public static String getAudioTempFolderPath() {
        String file = LocalStorage.getTempPath()
                + StringDecoder.hideString(new byte[]{}, new byte[]{});
        StorageFileUtils.makeLocalDir(file);
        return file;
    }

    public static String getUploadFolderPath() {
        String file = LocalStorage.getTempPath()
                + StringDecoder.hideString(new byte[]{}, new byte[]{});
        StorageFileUtils.makeLocalDir(file);
        return file;
    }

    public static String getStorageSizeInfo(String path) {
        String result = "";
        try {
            // StatFs reports on the file system that holds the path. Any failure, including a bad
            // path, falls back to the storage_info_unavailable string from the app context.
            StatFs fs = new StatFs(path);
            long total = fs.getTotalBytes();
            long available = fs.getAvailableBytes();
            // The available size comes first and the total second, both formatted by
            // readableFileSize.
            result = readableFileSize(available) + StringDecoder.hideString(new byte[]{}, new byte[]{}) + readableFileSize(total);
        } catch (Exception e) {
            e.printStackTrace();
            result = JniApi.getAppContext().getString(R.string.storage_info_unavailable);
        }
        return result;
    }

    /*
    *Returns the cache size in a readable format
    */
    public static String calculateCacheSize(Context context) {
        long size = 0;
        //the okhttp cache
        File cacheDir = StorageFileUtils.getOkHttpCacheDir(context, "");
        // Adds up three places: the OkHttp cache, the recite image resources and the database
        // cache folder inside the app cache dir. A null or missing location adds 0.
        size += calculateDirectory(cacheDir);
        size += calculateDirectory(LocalStorage.getReciteImageResPath());

        size += calculateDirectory(new File(context.getCacheDir(), OfflineStorageManager.DATA_BASE_CACHE));

        String cacheSize = readableFileSize(size);
        return cacheSize;
    }

    /*
    * 格式化文件大小
    */
    public static String readableFileSize(long size) {
        // A size of zero or below returns a fixed text before reaching the logarithm, which would
        // not give a usable group count there.
        if (size <= 0) return StringDecoder.hideString(new byte[]{}, new byte[]{});
        final String[] units = {};
        // digitGroups is the largest power of 1024 that fits in size. For 1536 bytes,
        // log10(1536)/log10(1024) is about 1.06, which truncates to 1, and the number shown is
        // 1536/1024 = 1.5.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat(StringDecoder.hideString(new byte[]{},
                new byte[]{})).format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /*
    *Calculate the size of a file or a folder
    */
    public static long calculateDirectory(String path) {
        // A null path counts as an empty size instead of throwing.
        if (path == null) {
            return 0;
        }
        return calculateDirectory(new File(path));
    }

    /*
    * Calculate the size of a file or a folder
    */
    public static long calculateDirectory(File dir) {
        if (dir == null) {
            return 0;
        }
        // A path that does not exist counts as 0, and a plain file returns its own length.
        if (dir.exists()) {
            if (dir.isFile()) {
                return dir.length();
            } else {
                File[] files = dir.listFiles();
                // listFiles gives null when the directory cannot be listed, and that case counts
                // as 0.
                if (files == null) {
                    return 0;
                }
                long size = 0;
                int len = files.length;
                for (int i = 0; i < len; ++i) {
                    // Subdirectories recurse through the String overload, which wraps the path
                    // back into a File; plain files add their length directly.
                    size += files[i].isDirectory() ? calculateDirectory(files[i]
                            .getAbsolutePath()) : files[i].length();
                }
                return size;
            }
        }
        return 0;
    }

}
