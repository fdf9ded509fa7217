/*
 * Reports events of an extraction request keyed by request code: start, an extracted entry with
 * its archive and two destinations, a saved file with its name and Uri, cancel, an error on an
 * archive file, or a result Intent.
 */
package app.archive;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import files.ArchiveFile;
import destinations.Destination;

public interface ExtractCallback {
   void onCancel(int requestCode);

   void onEntryExtracted(int requestCode, @NonNull ArchiveFile zipFile, @NonNull Destination targetFolder, @NonNull String entryName, @NonNull Destination destinationCopy);

   void onError(int requestCode, @NonNull ArchiveFile zipFile);

   void onFileSaved(int requestCode, @NonNull String fileName, @NonNull Uri uri, @NonNull Destination destinationCopy, @NonNull Destination targetFolder);

   void onResult(int requestCode, @NonNull Intent intent);

   void onStart(int requestCode);
}
