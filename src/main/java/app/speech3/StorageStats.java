/*
 * Reports total and free bytes for the external storage root and for the data partition. It reads
 * block counts from StatFs and multiplies them by the block size. External figures are computed
 * only when the storage-state check passes and are 0 otherwise, while data figures are read
 * directly.
 */
package app.speech3;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;

import app.callback.StringDecoder;

/**
 * 磁碟空间统计：计算内部存储和外部存储的可用/总量
 */
public class StorageStats {

    private long getExternalAvailableBytes() {
        if (isExternalStorageAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            // Example: 4096-byte blocks with 1,000,000 available give 4,096,000,000 bytes; both
            // factors are longs, so the product does not overflow int.
            return blockSize * availableBlocks;
        } else {
            return 0;
        }
    }

    private long getExternalTotalBytes() {
        if (isExternalStorageAvailable()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long totalBlocks = stat.getBlockCount();
            return blockSize * totalBlocks;
        } else {
            return 0;
        }
    }

    private long getDataAvailableBytes() {
        StatFs stat = createDataStatFs();
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return blockSize * availableBlocks;
    }

    private long getDataTotalBytes() {
        StatFs stat = createDataStatFs();
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return blockSize * totalBlocks;
    }

    private boolean isExternalStorageAvailable() {
        // True when the current external storage state equals either of two decoded state strings.
        return StringDecoder.decode(new byte[]{},new byte[]{}).equals(android.os.Environment.getExternalStorageState())
                || StringDecoder.decode(new byte[]{},new byte[]{}).equals(android.os.Environment.getExternalStorageState());
    }

    private StatFs createDataStatFs() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }
}
