/*
 * Receives a list of selected archive files, or a result Intent, without any request code.
 */
package app.archive;

import android.content.Intent;

import java.util.List;

import androidx.annotation.NonNull;
import files.ArchiveFile;

public interface FileListCallback {
   void onFilesSelected(@NonNull List<? extends ArchiveFile> files);

   void onResult(@NonNull Intent intent);
}
