/*
 * Static empty fallbacks for ArchiveCallback's onCancel and onResult, with the callback passed in
 * as the first argument.
 */
package app.archive;

import android.content.Intent;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ArchiveCallbackDefaults {
   public static void onCancel(ArchiveCallback archiveCallback, int requestCode) {
   }

   public static void onResult(ArchiveCallback archiveCallback, int requestCode, @NonNull Intent intent) {
      // This null check on intent is the only work done here; a null intent throws.
      Intrinsics.checkNotNullParameter(intent, "intent");
   }
}
