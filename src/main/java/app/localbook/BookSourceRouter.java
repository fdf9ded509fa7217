package app.localbook;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import nullness.NonNull;
import nullness.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.epub.book.BookType;

import app.reader2.FileTypes;

/**
 * Routes requests for a book by type.
 * <p>
 * Delegates actual content access to a concrete {@link BookSource} implementation
 * depending on the {@link BookType}.
 */
public final class BookSourceRouter implements BookSource{
   /** Singleton instance. */
   public  static final  BookSourceRouter instance   = new BookSourceRouter();
   /** Base directory where books are stored. */
   @NonNull private static       String         localRoot  = "";
   /** Currently active book source delegate. */
   @Nullable private static      BookSource      delegate   =null;
   /**
    * Only written by resolveBookPath and never read here.
    */
   private static @NonNull String    currentPath = "";

   private BookSourceRouter() {}

   @Override
   public @NonNull String getBookName() {

      // Read once into a local so a concurrent swap of the static delegate cannot cause a null
      // dereference between check and call.
      BookSource source = delegate;
      if (source !=null){
         String value = source.getBookName();
         if (value !=null){
            return value;
         }else {
            return "";
         }
      }else {
         return "";
      }

   }
   /**
    * @return base directory path for stored book files
    */
   public final @NonNull String getLocalRoot() {
      return localRoot;
   }
    /**
     * Read a file from local book storage and build a WebResourceResponse; returns null if not found.
     */
    public final @Nullable WebResourceResponse openFileResponse(@NonNull String url) {
        // Throws at once on a null url instead of failing later inside path handling.
        Intrinsics.checkNotNullParameter(url, "url");
        try {
          String relativePathRaw = StringsKt.replace(url, "file:///", "/", false);
          String fullPath = localRoot + relativePathRaw;
          File file = new File(fullPath);
          // With no root resolved yet, no file is served.
          if (localRoot.isEmpty()) {
             return null;
          }
          File root = new File(localRoot).getCanonicalFile();
          // Both sides are canonical so "..", repeated separators and symbolic links cannot lead
          // the request outside the root.
          if (!isWithin(root, file.getCanonicalFile())) {
             return null;
          }
          WebResourceResponse webRes = null;
          if (file.exists() && file.isFile()) {

            // The extension comes from the relative url part; an unknown extension leaves the MIME
            // type null.
            String extension = MimeTypeMap.getFileExtensionFromUrl(relativePathRaw);
            MimeTypeMap mimeType = MimeTypeMap.getSingleton();
            String encode = "UTF-8";
            File inputStream = new File(fullPath);
            String mimeTypeFromExtension = mimeType.getMimeTypeFromExtension(extension);

            // The response takes ownership of the stream and closes it after reading.
            FileInputStream fileInputStream = new FileInputStream(inputStream);
            webRes = new WebResourceResponse(mimeTypeFromExtension, encode, fileInputStream);

            return webRes;
          } else {
             return null;
          }
      } catch (Exception e) {
          // Checked IO errors from canonicalization or opening are passed through unchanged rather
          // than wrapped.
          throw rethrowUnchecked(e);
      }
    }

   /**
    * Resolve the full path for the book at {@code path}, select the appropriate delegate
    * based on {@code bookType}, and return the full path if valid; else empty.
    */
   public final @NonNull String resolveBookPath(@NonNull Context ctx, @NonNull BookType bookType, @NonNull String path) {
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      Intrinsics.checkNotNullParameter(bookType, "bookType");
      Intrinsics.checkNotNullParameter(path, "path");
      // Root and delegate are static, so each call replaces the state seen by every other caller
      // of the singleton.
      currentPath = path;
      File files = ctx.getExternalFilesDir("book");
      // Without external storage the root becomes empty, and later paths start at "/".
      localRoot = files !=null? files.getAbsolutePath() : "";
      switch (bookType) {
         // Only EPUB books get a new delegate; any other type clears the previous delegate.
         case TYPE_EPUB -> delegate = new LocalBookSource(path);
         default -> delegate = null;
      }

      String bookName = getBookName();
      if (TextUtils.isEmpty(bookName)) {
         return "";
      }

      // For example root "/data/book" and name "abc" give "/data/book/abc".
      String fullPath = localRoot + "/" + bookName;

      // The resolved folder is returned only when the book at the given path is unpacked into
      // it; otherwise an empty string signals failure.
      boolean inside = FileTypes.INSTANCE.unzip(path, fullPath);
      if (inside ) {
         path = fullPath;

         return path;
      }

      return "";
   }

    @Override
    public @NonNull String getValue(@NonNull String key) throws IOException {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns an empty string rather than throwing when no book is open.
        BookSource source = delegate;
        if (source !=null){
             String value = source.getValue(key);
           if (value !=null){
              return value;
           }else {
              return "";
           }
        }else {
           return "";
        }
    }

    /** Returns whether {@code file} is {@code base} or lies below it; both paths must be canonical. */
    private static boolean isWithin(File base, File file) {
        // Comparing against base plus separator keeps "/root2" from counting as inside "/root".
        String basePath = base.getPath();
        String filePath = file.getPath();
        if (filePath.equals(basePath)) {
            return true;
        }
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return filePath.startsWith(prefix);
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
