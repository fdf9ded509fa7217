/*
 * Static helpers for permission requests; each first runs Kotlin's non-null check on its list or
 * request argument, and cancelRequest then forwards to PermissionRequest.cancel.
 */
package permission.request;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionHandler {
  public static void cancelRequest(PermissionListener listener, @NotNull PermissionRequest request) {
    Intrinsics.checkNotNullParameter(request, "request");
    request.cancel();
  }

  public static void notifyPermissionsBlocked(PermissionListener listener,
                                              @NotNull List blockedPermissions) {
    Intrinsics.checkNotNullParameter(blockedPermissions, "blockedPermissions");
  }
}
