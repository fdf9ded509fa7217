/*
 * Base class for an archive job over a list of items of type T, with hook methods whose default
 * bodies only null-check their arguments. process receives the items and a worker thread and
 * returns a long, 0 by default. The one piece of state is a non-null UiScope, which defaults to
 * UiScopes.MAIN and can be replaced through setUiScope. hasEnoughSpace applies a fixed free-space
 * margin, and onFailed$default lets a caller leave the message out.
 */
package app.archive;

import ds.UiScope;
import ds.UiScopes;

import java.util.List;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;
import runtime.ConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import meta.LowSpaceCheck;
import app.meta.TypeCtorMarker;
import hints.ConstructorHint;
import files.ArchiveFile;

public abstract class ArchiveTask<T> {
   /**
    * Stays non-null: every constructor path ends in the checked constructor, and setUiScope checks
    * its argument too.
    */
   @NonNull
   private UiScope uiScope;

   @ConstructorHint
   public ArchiveTask() {
      // Delegates to the checked constructor with UiScopes.MAIN as the default scope.
      this(UiScopes.MAIN);
   }

   // Calls onFailed with the message left null when bit 2 of the mask is set; super calls are rejected.
   public static void onFailed$default(ArchiveTask task, ArchiveError errorCode, String message, int mask, Object superMarker) {
      if (superMarker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onFailed");
      }
      // Example: mask 2 or 3 passes null as the message, while mask 0 or 1 passes message through;
      // only bit value 2 is tested.
      task.onFailed(errorCode, (mask & 2) != 0 ? null : message);
   }

   @TypeCtorMarker
   public long process(@NonNull List<? extends T> files, @NonNull Thread workerThread) {
      Intrinsics.checkNotNullParameter(files, "files");
      Intrinsics.checkNotNullParameter(workerThread, "workerThread");
      // The default ignores the list and returns 0, so no meaning for the long is fixed at this
      // level.
      return 0L;
   }

   @NonNull
   public final UiScope getUiScope() {
      return this.uiScope;
   }

   // True when the available bytes exceed the required bytes plus 100 MiB of headroom.
   @LowSpaceCheck
   public boolean hasEnoughSpace(long availableBytes, long requiredBytes) {
      // The comparison is strict: with 50 MiB required, 52428800 + 104857600 = 157286400, so
      // exactly 150 MiB available gives false and one more byte gives true.
      return requiredBytes + 104857600 < availableBytes;
   }

   @TypeCtorMarker
   public void onFinish() {
   }

   @TypeCtorMarker
   public void onProgress(@NonNull ArchiveFile zipFile, long remainingSize, int entryCount, float progress) {
      // Only the archive file is null-checked; remainingSize, entryCount and progress get no range
      // check here.
      Intrinsics.checkNotNullParameter(zipFile, "zipFile");
   }

   @TypeCtorMarker
   public void onReport(@NonNull ArchiveStats report) {
      Intrinsics.checkNotNullParameter(report, "report");
   }

   @TypeCtorMarker
   public void onStart() {
   }

   public final void setUiScope(@NonNull UiScope scope) {
      Intrinsics.checkNotNullParameter(scope, "<set-?>");
      this.uiScope = scope;
   }

   @ConstructorHint
   public ArchiveTask(@NonNull UiScope uiScope) {
      Intrinsics.checkNotNullParameter(uiScope, "uiScope");
      this.uiScope = uiScope;
   }

   // Uses the default scope when bit 1 of the mask is set.
   public ArchiveTask(UiScope uiScope, int mask, ConstructorMarker marker) {
      // Example: mask 1 ignores the passed scope, even a null one, and uses MAIN; mask 0 forwards
      // it to the checked constructor, which rejects null.
      this((mask & 1) != 0 ? UiScopes.MAIN : uiScope);
   }

   @TypeCtorMarker
   public void onFailed(@NonNull ArchiveError errorCode, @Nullable String exceptionMessage) {
      // errorCode must be non-null, but the message may be null, which is what onFailed$default
      // passes when bit 2 is set.
      Intrinsics.checkNotNullParameter(errorCode, "errorCode");
   }

   /**
    * Immutable summary handed to onReport holding ratio, byte count, entry count and folder count,
    * stored as given with no validation.
    */
   public static final class ArchiveStats {
      private final float ratio;
      private final long bytes;
      private final int entries;
      private final int folders;

      public ArchiveStats(float ratio, long bytes, int entries, int folders) {
         this.ratio = ratio;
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

      public final float getRatio() {
         return this.ratio;
      }

      public final int getEntries() {
         return this.entries;
      }
   }

   /**
    * Failure reasons passed to onFailed.
    */
   public static enum ArchiveError {
      STORAGE_PERMISSION_DENIED,
      CANNOT_CREATE_FILE_IN_TARGET,
      MISSING_ENTRY_FILE,
      DUPLICATE_ENTRY_FILE,
      UNKNOWN_IO_ERROR,
      CANCELED,
      NO_SPACE_LEFT_ON_TARGET_PATH
   }
}
