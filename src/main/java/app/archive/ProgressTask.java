/*
 * Generic base for a task whose error, report and result types are type parameters. Its hooks,
 * onCancel and onSuccess among them, have empty bodies with no null checks. The only state is a
 * UiScope, which the constructor requires with no default and setUiScope can replace.
 */
package app.archive;

import ds.UiScope;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

import app.meta.LibraryGroupAnnotation;
import meta.LowSpaceCheck;
import app.meta.TypeCtorMarker;

public abstract class ProgressTask<ErrorCode, Report, Result> {
   @NonNull
   private UiScope uiScope;

   @LibraryGroupAnnotation(LibraryGroupAnnotation.Group.LIBRARY)
   public ProgressTask(@NonNull UiScope uiScope) {
      Intrinsics.checkNotNullParameter(uiScope, "uiScope");
      this.uiScope = uiScope;
   }

   public final void setUiScope(@NonNull UiScope scope) {
      Intrinsics.checkNotNullParameter(scope, "<set-?>");
      this.uiScope = scope;
   }

   @NonNull
   public final UiScope getUiScope() {
      return this.uiScope;
   }

   // True when the available bytes exceed the required bytes plus 100 MiB of headroom.
   @LowSpaceCheck
   public boolean hasEnoughSpace(long availableBytes, long requiredBytes) {
      return requiredBytes + 104857600 < availableBytes;
   }

   @TypeCtorMarker
   public void onCancel() {
   }

   @TypeCtorMarker
   public void onError(ErrorCode error) {
   }

   @TypeCtorMarker
   public void onFinish() {
   }

   @TypeCtorMarker
   public void onStart() {
   }

   @TypeCtorMarker
   public void onSuccess(Result result) {
   }

   @TypeCtorMarker
   public void onReport(Report report) {
   }
}
