/*
 * A pending permission request that the receiver either proceeds with or cancels.
 */
package permission.request;

public interface PermissionRequest {
  void proceed();
  void cancel();
}
