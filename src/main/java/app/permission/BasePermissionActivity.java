/*
 * Base activity that requests runtime permissions and reports the outcome through two overridable
 * hooks keyed by request code. requestPermissionsIfNeeded drops permissions already granted, then
 * either calls onPermissionGranted at once or asks the system. The final
 * onRequestPermissionsResult turns the system's answer into one of the two hooks. On creation, the
 * activity also applies a style taken from the stored settings.
 */
package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import activitycompat.ActivityHelper;

import contentcompat.ContextHelper;

import prefs.AppPreferences;

import styling.ActivityStyler;

import app.meta.NonNull;
import app.meta.Nullable2;

/**
 * Manage the permissions for an activity.
 */
public class BasePermissionActivity extends androidx.appcompat.app.AppCompatActivity implements CloseHandler {

  public static final String[] CAMERA_STORAGE_PERMISSIONS       = {Manifest.permission.CAMERA,
                                                                   Manifest.permission.READ_EXTERNAL_STORAGE,
                                                                   Manifest.permission.WRITE_EXTERNAL_STORAGE};
  public static final String[] CAMERA_AUDIO_STORAGE_PERMISSIONS = {Manifest.permission.CAMERA,
                                                                   Manifest.permission.RECORD_AUDIO,
                                                                   Manifest.permission.READ_EXTERNAL_STORAGE,
                                                                   Manifest.permission.WRITE_EXTERNAL_STORAGE};
  public static final String[] STORAGE_PERMISSIONS              = {Manifest.permission.READ_EXTERNAL_STORAGE,
                                                                   Manifest.permission.WRITE_EXTERNAL_STORAGE};

  /**
   * Collects, in input order, the permissions whose check result is not PERMISSION_GRANTED. An
   * empty or fully granted input gives an empty list.
   */
  private static List<String> findUngranted(Context context, String... permissions) {
    List<String> ungrantedPermissions = new ArrayList<>(2);
    for (String permission : permissions) {
      int result = ContextHelper.checkPermission(context, permission);
      if (result != PackageManager.PERMISSION_GRANTED) {
        ungrantedPermissions.add(permission);
      }
    }
    return ungrantedPermissions;
  }

  /**
   * Returns true for an empty array and treats any value other than PERMISSION_DENIED as granted.
   */
  private static boolean allGranted(int... results) {
    for (int result : results) {
      if (result == PackageManager.PERMISSION_DENIED) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void close() {

    onBackPressed();
  }

  /**
   * Called when the given permission is denied.
   *
   * @param requestCode Request code for permission.
   */
  protected void onPermissionDenied(int requestCode) {

  }

  /**
   * Called when the given permission is granted.
   *
   * @param requestCode Request code for permission.
   */
  protected void onPermissionGranted(int requestCode) {

  }

  /**
   * Only the missing permissions are requested. For CAMERA_STORAGE_PERMISSIONS with the camera
   * already granted, the request carries just the two storage permissions. When nothing is
   * missing, onPermissionGranted runs synchronously with no prompt.
   */
  protected void requestPermissionsIfNeeded(String[] permissions, int requestCode) {
    List<String> perList = findUngranted(this, permissions);
    if (perList.isEmpty()) {
      onPermissionGranted(requestCode);
    }
    else {
      String[] permissions1 = new String[perList.size()];
      ActivityHelper.requestPermissions(this, perList.toArray(permissions1), requestCode);
    }
  }

  @Override
  protected void onCreate(@Nullable2 Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityStyler.apply(this, AppPreferences.getInstance().getSetting());
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
    // The length check is needed because allGranted accepts an empty array; an empty result goes
    // to onPermissionDenied.
    if (grantResults.length > 0 && allGranted(grantResults)) {
      onPermissionGranted(requestCode);
    }
    else {
      onPermissionDenied(requestCode);
    }
  }
}
