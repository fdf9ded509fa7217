/*
 * Static empty fallbacks for ResultCallback's onCancel and onResult, with the callback passed in
 * as the first argument.
 */
package app.archive;

import android.content.Intent;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class ResultCallbackDefaults {
   public static void onCancel(ResultCallback resultCallback, int requestCode) {
   }

   public static void onResult(ResultCallback resultCallback, int requestCode, @NonNull Intent intent) {
      // The only work here is this check; a null intent throws.
      Intrinsics.checkNotNullParameter(intent, "intent");
   }
}
