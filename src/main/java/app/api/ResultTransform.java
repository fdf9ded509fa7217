/*
 * Maps one result into a pending result of another type. Subclasses implement transform and may
 * override transformStatus, which by default returns the status unchanged.
 */
package app.api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.z_2;

import app.lint.NonNull;
import app.lint.Nullable;
import app.lint.Overridable;

public abstract class ResultTransform<R extends Result, S extends Result> {
   @NonNull
   public final PendingResult<S> createFailedResult(@NonNull Status status) {
      return new z_2<>(status);
   }

   @NonNull
   public Status transformStatus(@NonNull Status status) {
      return status;
   }

   @Overridable
   @Nullable
   public abstract PendingResult<S> transform(@NonNull R result);
}
