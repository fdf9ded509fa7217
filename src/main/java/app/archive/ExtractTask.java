/*
 * Base class for an extraction job on a single item of type T, shaped like ArchiveTask but with
 * onError taking an ExtractError and with no onStart hook. process receives the item and a worker
 * thread and returns 0 by default. The hook bodies do nothing beyond null checks. The only state
 * is a non-null UiScope that defaults to UiScopes.MAIN and can be replaced through setUiScope.
 */
package app.archive;

import ds.UiScope;
import ds.UiScopes;

import androidx.annotation.NonNull;
import runtime.ConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import meta.LowSpaceCheck;
import app.meta.TypeCtorMarker;
import hints.ConstructorHint;
import files.ArchiveFile;

public abstract class ExtractTask<T> {
   @NonNull
   private UiScope uiScope;

   @ConstructorHint
   public ExtractTask() {
      this(UiScopes.MAIN);
   }

   @NonNull
   public final UiScope getUiScope() {
      return this.uiScope;
   }

   // Extraction needs 20% more than the required bytes plus 100 MiB of headroom.
   @LowSpaceCheck
   public boolean hasEnoughSpace(long availableBytes, long requiredBytes) {
      // Example: 100 MiB required gives 104857600 * 1.2 = 125829120, plus 104857600 = 230686720,
      // so the available space must be strictly above 220 MiB; the arithmetic runs in double.
      return (double)requiredBytes * 1.2 + 104857600 < (double)availableBytes;
   }

   @TypeCtorMarker
   public void onError(@NonNull ExtractError errorCode) {
      Intrinsics.checkNotNullParameter(errorCode, "errorCode");
   }

   @TypeCtorMarker
   public void onFinish() {
   }

   @TypeCtorMarker
   public void onProgress(T t, @NonNull ArchiveFile targetFolder, long remainingSize, int entryCount, float progress) {
      Intrinsics.checkNotNullParameter(targetFolder, "targetFolder");
   }

   @TypeCtorMarker
   public long process(T t, @NonNull Thread workerThread) {
      Intrinsics.checkNotNullParameter(workerThread, "workerThread");
      return 0L;
   }

   @TypeCtorMarker
   public void onReport(@NonNull ExtractStats report) {
      Intrinsics.checkNotNullParameter(report, "report");
   }

   public final void setUiScope(@NonNull UiScope scope) {
      Intrinsics.checkNotNullParameter(scope, "<set-?>");
      this.uiScope = scope;
   }

   @ConstructorHint
   public ExtractTask(@NonNull UiScope uiScope) {
      Intrinsics.checkNotNullParameter(uiScope, "uiScope");
      this.uiScope = uiScope;
   }

   // Uses the default scope when bit 1 of the mask is set.
   public ExtractTask(UiScope uiScope, int mask, ConstructorMarker marker) {
      // This follows the same mask rule as ArchiveTask: bit value 1 selects UiScopes.MAIN and
      // ignores the argument.
      this((mask & 1) != 0 ? UiScopes.MAIN : uiScope);
   }

   /**
    * Immutable byte, entry and folder counts handed to onReport; unlike ArchiveStats, it carries
    * no ratio.
    */
   public static final class ExtractStats {
      private final long bytes;
      private final int entries;
      private final int folders;

      public ExtractStats(long bytes, int entries, int folders) {
         this.bytes = bytes;
         this.entries = entries;
         this.folders = folders;
      }

      public final long getBytes() {
         return this.bytes;
      }

      public final int getFolders() {
         return this.folders;
      }

      public final int getEntries() {
         return this.entries;
      }
   }

   /**
    * Reasons passed to onError; they differ from ArchiveError by MISSING_ZIP_FILE and
    * NOT_A_ZIP_FILE in place of the two entry-file cases.
    */
   public static enum ExtractError {
      STORAGE_PERMISSION_DENIED,
      CANNOT_CREATE_FILE_IN_TARGET,
      MISSING_ZIP_FILE,
      NOT_A_ZIP_FILE,
      UNKNOWN_IO_ERROR,
      CANCELED,
      NO_SPACE_LEFT_ON_TARGET_PATH
   }
}
