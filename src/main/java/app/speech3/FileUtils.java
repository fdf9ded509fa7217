/*
 * Static helpers for three jobs: measuring and formatting sizes, turning content URIs into file
 * paths, and recompressing large images. getPathSizeIn and formatPathSize measure a single file,
 * or a directory recursively, and pass the byte count to convertSize or formatFileSize.
 * getPathFromUri chooses a lookup by URI authority or scheme, and for provider-backed URIs it
 * queries one column through getDataColumn. compressIfLarge checks a 2 MiB threshold, then
 * compressImage decodes with a sample size from calculateInSampleSize, rotates by EXIF
 * orientation, re-encodes as JPEG and writes the result through writeBytesToFile. No mutable state
 * is shared between calls.
 */
package app.speech3;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

import app.codec.Decryptor;

/**
 * ClassName FileUtils
 *
 * @description: 文件工具类
 */
@SuppressWarnings("unused")
public class FileUtils {

    /**
     * Unit codes accepted by convertSize and getPathSizeIn, ordered from byte (1) to GiB (4); any
     * other code makes convertSize return 0.
     */
    public static final int UNIT_MB = 3;
    public static final int UNIT_BYTE = 1;
    public static final int UNIT_KB = 2;
    public static final int UNIT_GB = 4;
    /**
     * Extension strings that isImageExtension compares case-insensitively; a match against any one
     * of the four counts as an image.
     */
    public static final String IMAGE_EXT_1 = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String IMAGE_EXT_2 = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String IMAGE_EXT_3 = Decryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String IMAGE_EXT_4 = Decryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Returns 0 when the path does not exist; otherwise it takes the byte count reported by
     * FileInputStream.available(). Failure to open the file propagates as an exception, which
     * getPathSizeIn and formatPathSize catch, either directly or through getDirectorySize.
     */
    private static long sizeOfFile(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis;
            fis = new FileInputStream(f);
            size = fis.available();
        }
        return size;
    }

    /**
     * Measures a directory recursively or a single file, then converts the byte total to the
     * requested unit. Any exception while measuring is printed and leaves the total at 0, so the
     * result is 0.0. Example: a 3145728-byte file with UNIT_MB gives 3145728 / 1048576 = 3.0
     * before convertSize applies its rounding.
     */
    @SuppressWarnings("SameParameterValue")
    public static double getPathSizeIn(String path, int unit) {
        File file = new File(path);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getDirectorySize(file);
            } else {
                blockSize = sizeOfFile(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertSize(blockSize, unit);
    }

    /**
     * Sums file sizes depth-first over the whole subtree. One failing entry throws out through
     * every level, so the caller keeps no partial sum.
     */
    private static long getDirectorySize(File f) throws Exception {
        long size = 0;
        File[] flist = f.listFiles();
        for (int i = 0; i < flist.length; i++) {
            if (flist[i].isDirectory()) {
                size = size + getDirectorySize(flist[i]);
            } else {
                size = size + sizeOfFile(flist[i]);
            }
        }
        return size;
    }

    /**
     * convert file size
     *
     * @param blockSize 文件大小（byte）
     * @param unit      目标单位
     * @return 换算后的大小
     */
    public static double convertSize(long blockSize, int unit) {
        // Rounding of the result depends on this pattern: each value is formatted to text and
        // parsed back to get a rounded double.
        DecimalFormat df = new DecimalFormat(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // US symbols keep '.' as the decimal separator, which Double.valueOf needs; under a
        // default locale that uses a comma, the parse would fail.
        df.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        double retSize = 0;
        switch (unit) {
            case UNIT_BYTE:
                retSize = Double.valueOf(df.format((double) blockSize));
                break;
            case UNIT_KB:
                // Example: 1536 bytes / 1024.0 = 1.5 before rounding.
                retSize = Double.valueOf(df.format(blockSize / 1024.0));
                break;
            case UNIT_MB:
                retSize = Double.valueOf(df.format(blockSize / (1024.0 * 1024.0)));
                break;
            case UNIT_GB:
                retSize = Double.valueOf(df.format(blockSize / (1024.0 * 1024.0 * 1024.0)));
                break;
            // Unknown unit codes fall through with retSize still 0.
            default:
                break;
        }
        return retSize;
    }

    /**
     * 格式化文件大小
     *
     * @param size 文件大小（byte） 1Kb = 1024byte ; 1Mb = 1024*1024byte;...
     * @return 文件大小字符串（”x Mb“）
     */
    public static String formatFileSize(long size) {
        NumberFormat df = new DecimalFormat(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // This initial value is what a zero size returns unchanged.
        String fileSize = Decryptor.decrypt(new byte[]{}, new byte[]{});
        if (size == 0) {
            return fileSize;
        } else if (size < 1024) {
            // Sizes from 1 to 1023, and any negative size, are formatted as raw bytes with this
            // range's suffix.
            fileSize = df.format((double) size) + Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (size < (1024 * 1024)) {
            // Example: 1536 bytes lies between 1024 and 1048576, so it is formatted as 1536 / 1024
            // = 1.5 with this range's suffix.
            fileSize = df.format((double) size / 1024) + Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (size < (1024 * 1024 * 1024)) {
            fileSize = df.format((double) size / (1024 * 1024)) + Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            // Covers 1073741824 bytes and above; the int product 1024 * 1024 * 1024 still fits in
            // an int, so the comparisons above are exact.
            fileSize = df.format((double) size / (1024 * 1024 * 1024)) + Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return fileSize;
    }

    /**
     * Works from outWidth and outHeight, so options must come from a bounds-only decode. It takes
     * the larger of the two ceiling ratios so that both sides end up within the request. Example:
     * 4000 x 3000 against 1000 x 1000 gives ratios 4 and 3, so 4 is chosen, for a 1000 x 750
     * decode.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, float reqWidth, float reqHeight) {
        // 源图片的高度和宽度
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // Images already within both limits, or options with non-positive dimensions, keep a
        // sample size of 1.
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            int heightRatio = (int) Math.ceil(height / reqHeight);
            int widthRatio = (int) Math.ceil(width / reqWidth);
            // 选择宽和高中最大的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会小于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? widthRatio : heightRatio;
        }

        return inSampleSize;
    }

    /**
     * 获取文件或者文件夹大小并且格式化
     *
     * @param path 文件/文件夹路径
     * @return 文件大小字符串
     */
    public static String formatPathSize(String path) {
        // Same measurement as getPathSizeIn, but the byte total goes to formatFileSize; a
        // measuring failure yields the zero-size string.
        File file = new File(path);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getDirectorySize(file);
            } else {
                blockSize = sizeOfFile(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return formatFileSize(blockSize);
    }

    /**
     * Queries a single column, whose name comes from Decryptor.decrypt, and returns its value from
     * the first row. Returns null when the cursor is null or empty, or when the query or the
     * column lookup throws; the finally block closes the cursor on every path, including the early
     * return.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {
        Cursor cursor = null;
        final String column = Decryptor.decrypt(new byte[]{}, new byte[]{});
        final String[] projection = {column};
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Document URIs are dispatched by authority to external-storage, downloads or media handling;
     * other URIs are dispatched by scheme, either querying the resolver or taking the URI path
     * directly. Any unmatched authority, type or scheme falls through to null.
     */
    @SuppressLint("NewApi")
    public static String getPathFromUri(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            // ExternalStorageProvider
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                // The document id is split into a type prefix (split[0]) and a remainder
                // (split[1]), which the returned path uses.
                final String[] split = docId.split(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                final String type = split[0];
                // Only one type prefix, compared case-insensitively, maps to a path under the
                // primary external storage directory; other types return null.
                if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + Decryptor.decrypt(new byte[]{}, new byte[]{}) + split[1];
                }
            } else if (isDownloadsDocument(uri)) {// DownloadsProvider
                final String id = DocumentsContract.getDocumentId(uri);
                // An empty id returns before any parsing.
                if (TextUtils.isEmpty(id)) {
                    return null;
                }
                try {
                    // The id must parse as a long to be appended to the base content URI; a
                    // non-numeric id throws NumberFormatException and yields null. Example: id
                    // "42" gives the base URI with /42 appended.
                    final Uri contentUri = ContentUris.withAppendedId(Uri.parse(Decryptor.decrypt(new byte[]{}, new byte[]{})), Long.valueOf(id));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if (isMediaDocument(uri)) {// MediaProvider
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                final String type = split[0];
                // Stays null if the type matches none of the image, video or audio constants, and
                // is passed to getDataColumn as it is.
                Uri contentUri = null;
                if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                final String selection = Decryptor.decrypt(new byte[]{}, new byte[]{});
                // split[1], the id part of the document id, is the single argument bound into the
                // selection.
                final String[] selectionArgs = new String[]{
                        split[1]
                };
                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else {
            // getScheme can return null, and equalsIgnoreCase(null) is false, so a URI without a
            // scheme returns null.
            if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
                return getDataColumn(context, uri, null, null);
            } else if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(uri.getScheme())) {
                return uri.getPath();
            }
        }
        return null;
    }

    public static boolean isDownloadsDocument(Uri uri) {
        // Exact, case-sensitive comparison with the authority; a null authority gives false.
        return Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * Any exception, such as a null format, is caught and reported as not an image.
     */
    public static boolean isImageExtension(String format) {
        boolean isImg = false;
        try {
            final String img = IMAGE_EXT_4;
            final String img_1 = IMAGE_EXT_2;
            final String img_2 = IMAGE_EXT_3;
            final String img_3 = IMAGE_EXT_1;
            if (format.equalsIgnoreCase(img) || format.equalsIgnoreCase(img_1)
                    || format.equalsIgnoreCase(img_2) || format.equalsIgnoreCase(img_3)) {
                isImg = true;
            }
        } catch (Exception e) {
            isImg = false;
        }
        return isImg;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * 判断是否为图片文件
     *
     * @param path 文件路径
     * @return 是否为图片
     */
    public static boolean isImageFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        final String s = Decryptor.decrypt(new byte[]{}, new byte[]{});
        // String.split treats the separator as a regular expression. The last piece is the
        // candidate extension. A path without the separator is compared whole, and a path made
        // only of separators splits to an empty array and returns false.
        String[] strings = path.split(s);
        if (strings.length > 0) {
            return isImageExtension(strings[strings.length - 1]);
        }
        return false;
    }

    public static boolean isMediaDocument(Uri uri) {
        return Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(uri.getAuthority());
    }

    /**
     * 读取图片旋转角度
     *
     * @param path 图片路径
     * @return 旋转角度
     */
    private static int readExifRotation(String path) {
        int rotation = 0;

        try {
            ExifInterface exif = new ExifInterface(path);
            int exifOrientation = exif.getAttributeInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), ExifInterface.ORIENTATION_NORMAL);

            switch (exifOrientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;

                default:
                    rotation = 0;
                    break;
            }
        } catch (IOException ex) {
            rotation = 0;
            ex.printStackTrace();
        }

        return rotation;

    }

    /**
     * 将字节写入文件
     *
     * @param bytes    要写入的数据
     * @param filePath 目标文件路径
     * @return 目标文件
     */
    public static File writeBytesToFile(byte[] bytes, String filePath) {
        File file = null;
        OutputStream os = null;
        try {
            file = new File(filePath);
            os = new BufferedOutputStream(new FileOutputStream(file));
            os.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //关闭流
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * 图片大于2M进行压缩
     *
     * @param sourceFile 源图片文件
     * @return 源文件或压缩后的文件
     */
    public static File compressIfLarge(File sourceFile) {
        // Measured in bytes: files under 2 * 1024 * 1024 = 2097152 bytes, or files whose size
        // could not be read (0), are returned untouched.
        final double pathSizeIn = FileUtils.getPathSizeIn(sourceFile.getAbsolutePath(), FileUtils.UNIT_BYTE);
        if (pathSizeIn < (1024.0 * 1024.0 * 2.0)) {
            return sourceFile;
        }
        // May be null when the image cannot be decoded.
        File file = FileUtils.compressImage(sourceFile.getAbsolutePath());
        return file;
    }

    /**
     * Writes a downscaled, upright JPEG copy of the image to a temp path and returns that file, or
     * null if decoding fails.
     */
    public static File compressImage(String filePath) {
        // The temp name is built from the text after the last separator. lastIndexOf returns -1
        // when the separator is absent, so adding 1 makes substring start at 0 and use the whole
        // path.
        String newPath = app.util.FileUtils.getTempFilePath(filePath.substring(filePath.lastIndexOf(Decryptor.decrypt(new byte[]{}, new byte[]{})) + 1));
        File newFile = new File(newPath);
        if (!newFile.exists()) {
            // Parent directories are created first so that createNewFile can succeed.
            newFile.getParentFile().mkdirs();
        }
        try {
            newFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int size = 80;
        //获取图片信息
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this decode only fills outWidth and outHeight; the returned
        // bitmap is not used.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        // Targets roughly 1000 x 1000 pixels.
        options.inSampleSize = FileUtils.calculateInSampleSize(options, 1000, 1000);
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(filePath, options);
        // A file that cannot be decoded returns null here and leaves whatever already exists at
        // newPath.
        if (bitmap == null) {
            return null;
        }
        //自适应方向
        bitmap = FileUtils.rotateBitmap(bitmap, FileUtils.readExifRotation(filePath));
        // Quality 80 on the 0 to 100 scale; the encoded bytes accumulate in memory.
        bitmap.compress(Bitmap.CompressFormat.JPEG, size, baos);//压缩

        // The encoded bytes are already in baos, so the bitmap can be released before the file is
        // written.
        bitmap.recycle();
        //写入byte
        final byte[] bytes = baos.toByteArray();
        return FileUtils.writeBytesToFile(bytes, newPath);
    }

    /**
     * 自动旋转图片
     *
     * @param bitmap,degrees 旋转角度
     * @return 已旋转角度的Bitmap
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        // Returns a rotated copy and recycles the input only when a different bitmap came back.
        // createBitmap may return the same instance, which must stay alive because it is the
        // result. On an exception the result is null.
        Bitmap returnBm = null;
        try {
            // 根据旋转角度，生成旋转矩阵
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // 将原始图片按照旋转矩阵进行旋转，并得到新的图片
            returnBm = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
            if (returnBm == null) {
                returnBm = bitmap;
            }
            if (bitmap != returnBm) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnBm;
    }
}
