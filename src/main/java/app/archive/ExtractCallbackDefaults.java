/*
 * Static empty fallbacks for ExtractCallback's onCancel and onResult, with the callback passed in
 * as the first argument.
 */
package app.archive;

import android.content.Intent;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ExtractCallbackDefaults {
   public static void onCancel(ExtractCallback extractCallback, int requestCode) {
   }

   public static void onResult(ExtractCallback extractCallback, int requestCode, @NonNull Intent intent) {
      // A null intent is rejected by this check, and nothing else happens.
      Intrinsics.checkNotNullParameter(intent, "intent");
   }
}
