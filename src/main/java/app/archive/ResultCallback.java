/*
 * Reports changes to a file set keyed by request code: files added (the list may be null), files
 * removed (the list is non-null), cancel, or a result Intent.
 */
package app.archive;

import android.content.Intent;

import java.util.List;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import files.ArchiveFile;

public interface ResultCallback {
   void onCancel(int requestCode);

   void onFilesAdded(int requestCode, @Nullable List<? extends ArchiveFile> files);

   void onFilesRemoved(int requestCode, @NonNull List<? extends ArchiveFile> files);

   void onResult(int requestCode, @NonNull Intent intent);
}
