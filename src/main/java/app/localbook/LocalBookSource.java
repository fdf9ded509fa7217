package app.localbook;

import nullness.NonNull;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import java.io.File;
import java.io.IOException;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Local-folder book source.
 * <p>
 * Assumes content files are laid out under a {@link #getBookName()}
 * subfolder inside the configured local root.
 */
public final class LocalBookSource implements BookSource {

   /** Path of the local book. */
   private @NonNull String localBookPath;

   /**
    * The path is not checked for existence here; getBookName returns an empty string until the
    * file exists.
    */
   public LocalBookSource(@NonNull String localBookPath) {
      Intrinsics.checkNotNullParameter(localBookPath, "localBookPath");
      this.localBookPath = localBookPath;
   }

    @Override
    public @NonNull String getBookName() {
        if (!(new File(localBookPath).exists())){
           return "";
        }
        // getName gives only the last path segment, with no directories.
        Object name = new File(localBookPath).getName();
        Intrinsics.checkNotNull(name);
        String stringName = name.toString();

        // Cuts at the first dot, not the last: "my.book.epub" becomes "my". A name that starts
        // with a dot is kept whole.
        int index2 = StringsKt.indexOf(stringName, ".", 0, false);
        if (index2 > 0)
            stringName= stringName.substring(0, index2);
        return stringName;
    }

   public final @NonNull String getLocalBookPath() {
      return localBookPath;
   }

   public final void setLocalBookPath(@NonNull String localBookPath) {
      Intrinsics.checkNotNullParameter(localBookPath, "<set-?>");
      this.localBookPath = localBookPath;
   }

    /**
    * Read a resource file under the book folder by its relative path.
    */
   @Override
   public @NonNull
   String getValue(@NonNull String key) throws IOException {
      Intrinsics.checkNotNullParameter(key, "key");
      // Built as root/name/key; with an empty name this points straight under the root.
      Object fullpath=   BookSourceRouter.instance.getLocalRoot() +"/"+getBookName()+"/"+key;
      // The boundary is the book's own folder, so a key like "../other/x" is rejected even when it
      // stays inside the root.
      File bookDir = new File(BookSourceRouter.instance.getLocalRoot() + "/" + getBookName()).getCanonicalFile();
      if (!isWithin(bookDir, new File(fullpath.toString()).getCanonicalFile())) {
         return "";
      }
      Object isExist = new File(fullpath.toString()).exists();
      if (!((boolean) isExist)){
         return "";
      }
      // Reads the whole file into memory in one go.
      Object filedata = FilesKt.readText(new File(fullpath.toString()), Charsets.UTF_8);
      var fullData =filedata.toString();
      return  fullData;
   }

   /** Returns whether {@code file} is {@code base} or lies below it; both paths must be canonical. */
   private static boolean isWithin(File base, File file) {
      String basePath = base.getPath();
      String filePath = file.getPath();
      if (filePath.equals(basePath)) {
         return true;
      }
      String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
      return filePath.startsWith(prefix);
   }
}
