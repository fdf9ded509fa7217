/*
 * Immutable record of one permission's outcome: its name, whether it was granted, and the
 * showRationale flag, all fixed at construction. A null name throws from Kotlin's non-null check.
 */
package permission.request;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class Permission {
  private final @NotNull String name;
  private final boolean granted;
  private final boolean showRationale;

  public Permission(@NotNull String permission, boolean granted, boolean showRationale) {
    Intrinsics.checkNotNullParameter(permission, "permission");
    this.name = permission;
    this.granted = granted;
    this.showRationale = showRationale;
  }

  public final boolean isShowRationale() {
    return this.showRationale;
  }

  @NotNull
  public final String getName() {
    return this.name;
  }

  public final boolean isGranted() {
    return this.granted;
  }
}
