/*
 * Callbacks for permission outcomes: denied permissions, a result with an all-granted flag, and a
 * rationale prompt carrying its pending request.
 */
package permission.request;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface PermissionListener {
   void onPermissionsDenied(@NotNull List<Permission> permissions);
   void onPermissionsResult(@NotNull PermissionResult result, boolean allGranted);
   void onRationaleRequested(@NotNull PermissionRequest request);
}
