/*
 * Reports the outcome of an archive request keyed by request code: cancel, an error on an archive
 * file, or a result Intent.
 */
package app.archive;

import android.content.Intent;

import androidx.annotation.NonNull;
import files.ArchiveFile;

public interface ArchiveCallback {
   void onCancel(int requestCode);

   void onError(int requestCode, @NonNull ArchiveFile zipFile);

   void onResult(int requestCode, @NonNull Intent intent);
}
