/*
 * Builds the book list for the library screen by listing book files in the library directory (and,
 * without scoped storage, two public directories), adding stored metadata rows whose files still
 * exist, and filling each entry's title, author and cover. Entries whose stored row has a cover,
 * or is marked as having none, reuse that row; others are parsed as EPUB or rendered as PDF, and
 * the result is written back with BookMetaTable.storeMetas. The caller passes in the list and id
 * set, which refreshLibrary clears and refills. A static flag makes a call that overlaps a running
 * one return at once, and refreshLibraryAsync runs the same work on AppExecutor.
 */
package app.speech3;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.EuBookMeta;
import com.altatro.teltano.model.sqlite.BookMetaTable;
import com.altatro.teltano.model.sqlite.DbAdapter;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.util.AppExecutor;
import app.util.StorageFileUtils;

import app.callback.StringDecoder;

import app.dialog2.PdfMgr;
import app.epub.book.BookRecord;
import app.epub.book.BookType;
import app.reader2.FileTypes;
import app.epub.storage.CoverPaths;
import app.prefs.ReaderUtils;

public class LibraryScanner {
    private static LibraryScanner instance;
    /**
     * Filled on the first isOutsideStorage call and never refilled, so later changes to the
     * storage locations are not seen.
     */
    private List<String> storageRoots = new ArrayList<String>();
    /**
     * Built once from bookExtensions on the first getExtensionSet call; entries assigned to
     * bookExtensions afterwards are not picked up.
     */
    private Set<String> extensionSet;

    /**
     * As declared it is empty, so hasBookExtension returns false and getExtensionSet is empty
     * until something assigns it; entries must be lower-case to match the lower-cased paths.
     */
    public static String[] bookExtensions = {};

    /**
     * Shared by all instances: a refreshLibrary call that finds it set returns at once and leaves
     * its collections untouched.
     */
    private static boolean scanning = false;

    /**
     * Returns true when the path is any recognised book format: PDF by ReaderUtils, or EPUB, MOBI,
     * FB2, CHM, TXT, UMD or PDF by FileTypes, with includePdf passed only to the EPUB check;
     * callers treat true as a file to list.
     */
    public static boolean isSkippedFile(Context context, String path, boolean includePdf) {
        FileTypes fileTypes = FileTypes.INSTANCE;
        if (ReaderUtils.isPdfFile(context, path)) {
            return true;
        }
        if (fileTypes.isEpub(path, includePdf)) {
            return true;
        }
        if (fileTypes.isMobi(path)) {
            return true;
        }
        if (fileTypes.isFb2(path)) {
            return true;
        }
        if (fileTypes.isChm(path)) {
            return true;
        }
        if (fileTypes.isTxt(path)) {
            return true;
        }
        if (fileTypes.isUmd(path)) {
            return true;
        }
        if (fileTypes.isPdf(path)) {
            return true;
        }
        return false;
    }


    /**
     * 用父目录路径+去掉扩展名的文件名作为键
     */
    private static String pathKey(String p) {
        File f = new File(p);
        String baseWithoutDot = f.getName().toLowerCase();

        // lastDot > 0 keeps a leading dot, so ".hidden" keeps its whole name while "Book.EPUB"
        // becomes "book".
        int lastDot = baseWithoutDot.lastIndexOf('.');
        if (lastDot > 0) {
            baseWithoutDot = baseWithoutDot.substring(0, lastDot);
        }

        File parent = f.getParentFile();
        String parentPath = "";
        if (parent != null) {
            // The canonical form resolves symlinks and relative segments so two paths to one
            // directory give one key; if resolving fails the absolute path is used instead.
            try {
                parentPath = parent.getCanonicalPath();
            } catch (IOException e1) {
                parentPath = parent.getAbsolutePath();
            }
        }
        // Only the base name is lower-cased; the parent path keeps its case.
        String dirKey = parentPath + StringDecoder.decode(new byte[]{}, new byte[]{}) + baseWithoutDot;
        return dirKey;
    }

    /**
     * Lazily creates the shared instance, checking again inside a lock on the class before
     * constructing it.
     */
    public static LibraryScanner getInstance() {
        if (instance == null) {
            synchronized (LibraryScanner.class) {
                if (instance == null) {
                    instance = new LibraryScanner();
                }
            }
        }
        return instance;
    }

    /**
     * The cover directory under private external storage is created if missing, but the returned
     * cover file itself may not exist yet.
     */
    public static File getCoverFile(Context context, String bookId) {
        File coverPath = new File(LocalStorage.getExternalStoragePrivate(context).getAbsolutePath(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!coverPath.exists()) {
            coverPath.mkdirs();
        }
        return new File(coverPath, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), bookId));
    }


    /**
     * Null or empty paths give false; otherwise the lower-cased path must end in a decoded prefix
     * followed by an entry of bookExtensions.
     */
    public static boolean hasBookExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lowerPath = path.toLowerCase();
        for (String ext : bookExtensions) {
            if (lowerPath.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}) + ext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same check as isSkippedFile with includePdf false; it decides whether a file is listed as a
     * book.
     */
    public static boolean isExcludedPath(Context context, String path) {
        return isSkippedFile(context, path, false);
    }

    /**
     * Returns false when the path starts with one of the three storage roots and true otherwise,
     * using a plain string prefix match with no path normalisation.
     */
    public boolean isOutsideStorage(Context context, String path) {
        if (storageRoots.isEmpty()) {
            storageRoots.add(LocalStorage.getExternalStoragePrivate(context).getPath());
            storageRoots.add(LocalStorage.getExternalStoragePublicWithEudb(context).getPath());
            storageRoots.add(LocalStorage.getExternalStoragePublicWithEudbLegacy(context));
        }
        for (String root : storageRoots) {
            if (path.startsWith(root)) {
                return false;
            }
        }
        return true;
    }

    public Set<String> getExtensionSet() {
        if (extensionSet == null) {
            extensionSet = new HashSet<>();
            extensionSet.addAll(Arrays.asList(bookExtensions));
        }
        return extensionSet;
    }

    public void refreshLibrary(Context context, List<EuBookMeta> books, Set<String> bookIds) {
        if (scanning) {
            return;
        }
        scanning = true;

        // The database must be set up before BookMetaTable is read or written below.
        DbAdapter.initialize(context);

        // A run always starts empty, while a call that returned early on the flag leaves the
        // previous contents.
        books.clear();
        bookIds.clear();
        File d;
        d = new File(LocalStorage.sharedInstance().getLibraryPath());
        scanDirectory(context, d, books, bookIds);
        // Under scoped storage only the library path is scanned; otherwise both public directories
        // are added, each scanned one level deep.
        if (!LocalStorage.scopedStorageEnabled) {
            scanDirectory(context, new File(LocalStorage.getExternalStoragePublicWithEudbLegacy(context)), books, bookIds);
            scanDirectory(context, LocalStorage.getExternalStoragePublicWithEudb(context), books, bookIds);
        }
        // Stored rows not found by the scan are added, so books kept in other locations still
        // appear.
        List<BookRecord> metas = BookMetaTable.getLocalMetas();
        List<String> pathNotExists = new ArrayList<>();
        for (BookRecord meta : metas) {
            if (TextUtils.isEmpty(meta.getPath()) || TextUtils.isEmpty(meta.getBookId())) {
                continue;
            }
            String ext = EuUtil.getFileExtension(meta.getPath().toLowerCase());
            File file = new File(meta.getPath());
            // A row is queued for clearDirty and not listed when its file is gone, or when its
            // extension is not in getExtensionSet and the path is not a recognised book format.
            if (!file.exists() || (!getExtensionSet().contains(ext) && !isExcludedPath(context, meta.getPath()))) {
                pathNotExists.add(meta.getBookId());
                continue;
            }
            // Ids from the directory scan win over stored rows, so a stored row never adds a
            // second entry for an id already present.
            if (bookIds.contains(meta.getBookId())) {
                continue;
            }
            EuBookMeta book = new EuBookMeta();
            book.setBookId(meta.getBookId());
            book.setPath(meta.getPath());
            book.setName(meta.getName());
            book.setLastOpenTime(meta.getLastOpenTime());
            book.setLearningPercentage(meta.getLearningPercentage());
            books.add(book);
            bookIds.add(meta.getBookId());
        }

        // For duplicate ids in the stored rows, the last one wins.
        HashMap<String, BookRecord> db = new HashMap<>();
        for (BookRecord r : metas) {
            db.put(r.getBookId(), r);
        }

        List<EuBookMeta> removeBooks = new ArrayList<EuBookMeta>();
        for (int i = 0; i < books.size(); i++) {
            EuBookMeta book = books.get(i);
            String path = book.getPath();
            File bookFile = new File(path);
            // The id is recomputed from the file name alone through AppUtils.md5Hex, so two files
            // with the same name in different directories share an id and a cover file.
            String bookId = AppUtils.md5Hex(bookFile.getName());
            File coverFile = getCoverFile(context, bookId);
            boolean inDb = false;
            if (db.containsKey(bookId)) {
                inDb = true;
            }
            boolean coverReady = coverFile.exists();
            // 封面文件不存在，但数据库中记录为无封面时，也视为可直接使用数据库记录
            if (!coverReady && inDb) {
                // An empty stored cover path counts as a row with no cover; a null or non-empty
                // one forces the entry through extraction again.
                coverReady = "".equals(db.get(bookId).getCoverImage());
            }
            if (inDb && coverReady) {
                BookRecord record = db.get(bookId);
                if (record != null) {
                    book.setAuthor(record.getAuthor());
                    book.setName(record.getName());
                    // The cover is pointed at the file only when it exists, otherwise it is set
                    // empty.
                    book.setCoverImage(coverFile.exists() ? coverFile.getAbsolutePath() : "");
                    book.setLastOpenTime(record.getLastOpenTime());
                    book.setLearningPercentage(record.getLearningPercentage());
                }
            } else if (FileTypes.INSTANCE.isEpub(book.getPath(), false)) {
                com.altatro.teltano.EpubLoader loader = com.altatro.teltano.EpubLoader.INSTANCE;
                // A file the EPUB loader cannot open is dropped from the list, and continue skips
                // the metadata write.
                if (!loader.loadBook(context, book.getPath(), BookType.TYPE_EPUB)) {
                    removeBooks.add(book);
                    continue;
                }
                BookRecord epubRecord = loader.getBookMeta();
                if (epubRecord != null) {
                    String coverImagePath = null;
                    if (!TextUtils.isEmpty(epubRecord.getCoverImage())) {
                        // The loader's extracted cover is copied from the shared cover directory
                        // into this book's cover file, and the row then stores the copied path.
                        StorageFileUtils.migrateFilesCopy(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), CoverPaths.INSTANCE.getCoverDir(), CoverPaths.INSTANCE.getCoverPrefix(), epubRecord.getCoverImage()), coverFile.getAbsolutePath());
                        coverImagePath = coverFile.getAbsolutePath();
                        epubRecord.setCoverImage(coverImagePath);
                    } else {
                        epubRecord.setCoverImage("");
                    }
                    String epubTitle;
                    // A multilingual title, when present, takes precedence over the plain name.
                    if (TextUtils.isEmpty(epubRecord.getMultilanguageTitle())) {
                        epubTitle = epubRecord.getName();
                    } else {
                        epubTitle = epubRecord.getMultilanguageTitle();
                    }
                    // The decoded suffix is appended only when the lower-cased title does not
                    // already end in it, so repeated refreshes do not stack it.
                    if (!epubTitle.toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        epubTitle = epubTitle + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    // Storing the row lets the next refresh take the reuse path for this id.
                    BookMetaTable.storeMetas(bookId, epubTitle, epubRecord.getAuthor(), "", epubRecord.getPath(), epubRecord.getCoverImage());
                    book.setName(epubTitle);
                    book.setCoverImage(epubRecord.getCoverImage());
                    books.set(i, book);
                }
            } else if (ReaderUtils.isPdfFile(context, book.getPath())) {
                // PdfMgr renders into a fixed 500 x 657 ARGB bitmap; a failed render removes the
                // book.
                Bitmap bmp = Bitmap.createBitmap(500, 657, Bitmap.Config.ARGB_8888);
                boolean err = !PdfMgr.INSTANCE.renderToBitmap(context, bmp, book.getPath());
                if (err) {
                    removeBooks.add(book);
                } else {
                    StorageFileUtils.cacheBitmapToSDCard(bmp, StringDecoder.decode(new byte[]{}, new byte[]{}), coverFile);
                    book.setCoverImage(coverFile.getAbsolutePath());
                    BookMetaTable.storeMetas(bookId, book.getName(), "", "", book.getPath(), book.getCoverImage());
                    books.set(i, book);
                }
                // The bitmap is recycled on both outcomes, after the cache write is done with it.
                bmp.recycle();
            } else if (isExcludedPath(context, book.getPath())) {
                book.setCoverImage("");
                BookMetaTable.storeMetas(bookId, book.getName(), "", "", book.getPath(), book.getCoverImage());
                books.set(i, book);
            }
        }
        if (!removeBooks.isEmpty()) {
            books.removeAll(removeBooks);
        }

        // 同一目录下同名（扩展名不同）的条目，按键去重
        Set<String> parentKey = new HashSet<String>();
        for (EuBookMeta book : books) {
            String path = book.getPath();
            // Collects directory-and-base-name keys for entries ending in the first decoded
            // suffix.
            if (path.toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                parentKey.add(pathKey(path));
            }
        }
        if (!parentKey.isEmpty()) {
            List<EuBookMeta> removeList = new ArrayList<EuBookMeta>();
            for (EuBookMeta b : books) {
                String path = b.getPath();
                // Entries ending in the second decoded suffix are removed when their key matches
                // one collected in the first pass.
                if (path.toLowerCase().endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String k = pathKey(path);
                    if (parentKey.contains(k)) {
                        removeList.add(b);
                    }
                }
            }
            books.removeAll(removeList);
        }

        //清除无效的DirtyBook
        BookMetaTable.clearDirty(pathNotExists);
        // Reset only on normal completion; an exception thrown above leaves it set, and later
        // calls then return immediately.
        scanning = false;
    }

    /**
     * The callback is called with true and null on the executor's thread, including when
     * refreshLibrary returned early because a scan was already running.
     */
    public void refreshLibraryAsync(Context context, List<EuBookMeta> books, Set<String> bookIds, BooleanCallback callback) {
        AppExecutor.instance.execute(() -> {
            refreshLibrary(context, books, bookIds);
            if (callback != null) {
                callback.onResult(true, null);
            }
        });
    }

    /**
     * Looks only at direct children, not subdirectories, and adds each book without checking ids
     * already in the set, so one file name in two scanned directories gives two entries with one
     * id.
     */
    void scanDirectory(Context context, File dir, List<EuBookMeta> books, Set<String> bookIds) {
        if (!dir.exists() || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null on an I/O error or when access is denied, and that case is
        // treated as an empty directory.
        if (children == null) {
            return;
        }
        for (File file : children) {
            if (isExcludedPath(context, file.getAbsolutePath())) {
                EuBookMeta meta = new EuBookMeta();
                meta.setBookId(AppUtils.md5Hex(file.getName()));
                meta.setPath(file.getAbsolutePath());
                meta.setName(file.getName());
                bookIds.add(meta.getBookId());
                books.add(meta);
            }
        }
    }
}
