/*
 * Wraps a list of Permission outcomes and reports whether all of them were granted.
 */
package permission.request;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionResult {
  private final @NotNull List<Permission> permissions;

  public PermissionResult(@NotNull List<Permission> permissions) {
    Intrinsics.checkNotNullParameter(permissions, "permissions");
    this.permissions = permissions;
  }

  public final boolean isAllGranted() {
    Iterable<Permission> iterable = this.permissions;
    // An empty list counts as all granted; otherwise the loop stops at the first denied entry, so
    // [granted, denied, granted] returns false after two checks.
    if ((iterable instanceof Collection) && ((Collection<Permission>) iterable).isEmpty()) return true;
    for (Permission permission : iterable) {
      if (!permission.isGranted()) return false;
    }
    return true;
  }

  @NotNull
  public final List<Permission> getPermissions() {
    return this.permissions;
  }
}
