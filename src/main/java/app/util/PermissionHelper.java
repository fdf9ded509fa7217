/*
 * Asks for runtime permissions through AndPermission and shows rationale tips, restart dialogs or
 * settings dialogs around each request. A caller gets an instance from createInstance, sets
 * callbacks, retry count, title and description through chained setters, then calls request or
 * requestNow. checkAndRequest shows a rationale tip when one exists, requestPermissionsInternal
 * starts the request, and a denial goes either to the caller's denied callback or to
 * requestPermissionsWithRetry. Static helpers cover the microphone and storage flows, check
 * write-settings access when a request code comes back, and open system settings screens.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import com.altatro.R;
import com.altatro.dict.LocalStorage;
import com.altatro.io.http.BooleanCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.codec.Decryptor;

import app.speech3.AppUtils;

import app.env.EuApplication;

import app.callback.BaseStrings;

import com.yanzhenjie.permission.Action;

import com.yanzhenjie.permission.runtime.Permission;

import com.yanzhenjie.permission.AndPermission;

import androidx.annotation.NonNull;

public class PermissionHelper {
    /**
     * Marks a retry count that was never set. requestPermissionsWithRetry never decrements it,
     * uses the restart dialog instead of the settings dialog for it, and never fires the denied
     * callback while it holds.
     */
    private static final int UNSET = -99;
    private int retryCount = UNSET;
    private boolean skipSettingsPrompt = false;
    private boolean forceSettings = false;
    private Action<List<String>> deniedCallback;
    private Action<List<String>> successCallback;
    private String title;
    private String description;
    /**
     * Request code passed to startActivityForResult by openWriteSettings. checkWriteSettings
     * ignores any other code, so both must keep using this field.
     */
    private static int tag = 99;

    private PermissionHelper() {
    }

    /**
     * check permissions are dangerous or not.
     * Below Android P the base protection level is compared with PROTECTION_DANGEROUS,
     * from Android P on the protection flags are checked.
     */
    public static boolean isNormalPermission(Activity activity, String permission) {
        // A dead activity or an empty name yields false. A name PackageManager cannot find also
        // yields false, because the caught exception leaves result unchanged.
        if (!AppUtils.isActivityAlive(activity) || TextUtils.isEmpty(permission)) {
            return false;
        }
        boolean result = false;
        PackageManager pm = EuApplication.appContext.getPackageManager();
        // Below P the base protection level is isolated with PROTECTION_MASK_BASE and compared for
        // equality. From P on, getProtectionFlags is tested for the dangerous bit, and the result
        // is true only when that bit is clear.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            try {
                PermissionInfo info = pm.getPermissionInfo(permission, 0);
                result = ((info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            try {
                PermissionInfo info = pm.getPermissionInfo(permission, 0);
                result = ((info.getProtectionFlags() & PermissionInfo.PROTECTION_DANGEROUS) == 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static void requestPermissions(Activity activity, BooleanCallback callback) {
        requestWithCallback(activity, callback, false);
    }

    /**
     * Requests the microphone group with one retry. Success reports true with an empty message and
     * closes the tip. Denial reports false only when isAlreadyRequestPermission is set. Since
     * skipSettingsPrompt stays false, the denial runs through requestPermissionsWithRetry, which
     * calls this denied callback once retryCount drops from 1 to 0.
     */
    public static void requestWithCallback(Activity activity, BooleanCallback callback, boolean isAlreadyRequestPermission) {
        createInstance().setSuccessCallback(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                callback.onResult(true, "");
                TipPopup.dismissCurrent();
            }
        })
                .setDeniedCallback(data -> {
                    if (isAlreadyRequestPermission) {
                        callback.onResult(false, "");
                    }
                })
                .setRetryCount(1)
                .setTitle(activity.getString(R.string.oOooOOOO))
                .setDescription(activity.getString(R.string.oOoOO0oo))
                .request(activity, Permission.Group.MICROPHONE);
    }

    /**
     * Meant for onActivityResult, with po as the request code; only the code sent by
     * openWriteSettings is handled. If write access is still missing, a two-button dialog offers
     * either finishing the activity or reopening the settings screen. With showTip set, Back also
     * finishes the activity.
     */
    public static void checkWriteSettings(Activity activity, int po, boolean showTip) {
        if (po != tag) {
            return;
        }
        DialogHelper.dismiss();
        if (!Settings.System.canWrite(activity)) {
            DialogHelper.showTwoButtonDialog(activity, activity.getString(R.string.oOoOOO0o), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogHelper.dismiss();
                    if (AppUtils.isActivityAlive(activity)) {
                        activity.finish();
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openWriteSettings(activity);
                }
            });
            if (showTip) {
                bindBackKeyFinish(activity);
            }
        }
    }

    /**
     * Handles a denial when no denied callback was passed down. With retryCount 1, the first pass
     * decrements it to 0, shows the settings dialog if the permission is always denied, then fires
     * deniedCallback. With retryCount 0 the dialog block is skipped and deniedCallback fires at
     * once. With UNSET the restart dialog is used and deniedCallback is not fired.
     */
    private void requestPermissionsWithRetry(Activity activity, String[] permission) {
        if (retryCount == UNSET || retryCount > 0) {
            if (retryCount > 0) {
                retryCount--;
            }

            if (AndPermission.hasAlwaysDeniedPermission(activity, permission)) {
                if (skipSettingsPrompt || retryCount == UNSET) {
                    DialogHelper.showRestartDialog(activity, getDescriptionOrDefault(activity));
                } else {
                    DialogHelper.showSingleButtonDialog(activity, getDescriptionOrDefault(activity), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The settings screen opens only on devices that DeviceChecks matches,
                            // but the dialog is dismissed either way. Only the first permission is
                            // passed along.
                            if (DeviceChecks.isModelOrFingerprintMatch()) {
                                openAppDetails(activity, permission[0]);
                            }
                            DialogHelper.dismiss();
                        }
                    });
                }
            }
        }
        if (deniedCallback != null && retryCount == 0) {
            deniedCallback.onAction(Collections.<String>emptyList());
        }
        TipPopup.dismissCurrent();
    }

    /**
     * Does nothing when no dialog is showing. Back finishes a live activity and is consumed even
     * if the activity is already gone. Other keys pass through.
     */
    public static void bindBackKeyFinish(final Activity activity) {
        Dialog dialog = DialogHelper.getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        if (AppUtils.isActivityAlive(activity)) {
                            activity.finish();
                        }
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * permission for local storages based on os version
     */
    public static String[] getStoragePermissions() {
        // When DeviceChecks.isTargetApi33 holds, an empty array is returned, so callers then have
        // nothing to request.
        if (DeviceChecks.isTargetApi33()) {
            return new String[]{};
        }
        return Permission.Group.STORAGE;

    }

    public static PermissionHelper createInstance() {
        return new PermissionHelper();
    }

    private static String getRationaleTitle(Activity activity, String permission) {
        if (TextUtils.isEmpty(permission)) {
            return "";
        }
        // Switching on hashCode and then confirming with equals keeps hash collisions out. Two
        // matches break to the shared title at the end, two return their own title, and any other
        // string, a colliding one included, gives an empty string.
        switch (permission.hashCode()) {
            case -406040016:
                if (permission.equals(Decryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    break;
                }
                return "";
            case 463403621:
                if (permission.equals(Decryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    return activity.getString(R.string.oOoOO0o0);
                }
                return "";
            case 1365911975:
                if (permission.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return "";
            case 1831139720:
                if (permission.equals(Decryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    return activity.getString(R.string.oOooOOOO);
                }
                return "";
            default:
                return "";
        }
        return activity.getString(R.string.oOoOOO0O);
    }

    private static String getRationaleMessage(@NonNull Activity activity, String permission) {
        if (TextUtils.isEmpty(permission)) {
            return "";
        }
        // Matching works as in getRationaleTitle. Each message formats the app name and a
        // per-permission string into one shared template, and the two break cases share the final
        // string.
        String appName = activity.getString(R.string.o0O00Ooo);
        switch (permission.hashCode()) {
            case -406040016:
                if (permission.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    break;
                }
                return "";
            case 463403621:
                if (permission.equals(Decryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    return String.format(activity.getString(R.string.oOo0O00o), appName, activity.getString(R.string.oOoO0oo));
                }
                return "";
            case 1365911975:
                if (permission.equals(Decryptor.decrypt(new byte[]{},
                        new byte[]{}))) {
                    break;
                }
                return "";
            case 1831139720:
                if (permission.equals(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    return String.format(activity.getString(R.string.oOo0O00o), appName, activity.getString(R.string.oOoOOO));
                }
                return "";
            default:
                return "";
        }
        return String.format(activity.getString(R.string.oOo0O00o), appName, activity.getString(R.string.oOoOOOO0));
    }

    /**
     * Skips the request and reports success with an empty list when scoped storage is already on.
     * On API 34 and later, a missing storage grant switches the app to scoped storage instead of
     * asking, and stores that choice in preferences so it persists. Otherwise the storage group is
     * requested with one retry and no denied callback.
     */
    public static void requestStorageAccess(Activity activity, Action<List<String>> callback) {
        if (LocalStorage.scopedStorageEnabled) {
            callback.onAction(new ArrayList<>());
            return;
        }
        if (Build.VERSION.SDK_INT >= 34) {
            if (!AndPermission.hasPermissions(activity, Permission.Group.STORAGE)) {
                EuApplication.preferences.edit().putBoolean(BaseStrings.dictScopedStorageEnabledKey, true).apply();
                LocalStorage.scopedStorageEnabled = true;
                callback.onAction(new ArrayList<>());
                return;
            }
        }
        createInstance().setSuccessCallback(data -> {
            callback.onAction(data);
            TipPopup.dismissCurrent();
        })
                .setRetryCount(1)
                .setTitle(activity.getString(R.string.oOoOOO00))
                .setDescription(activity.getString(R.string.oOoOOO00))
                .request(activity, Permission.Group.STORAGE);
    }

    /**
     * get title and content of permission rationale
     *
     * @return <message,title>
     */
    public static Pair<String, String> getPermissionRationale(Activity activity, String permission) {
        // A null result makes checkAndRequest start the request with no tip shown.
        if (!AppUtils.isActivityAlive(activity) || TextUtils.isEmpty(permission) || !isNormalPermission(activity, permission)) {
            return null;
        }

        String message = getRationaleMessage(activity, permission);
        String title = getRationaleTitle(activity, permission);
        // Both strings must be non-empty; a permission that has only one of them yields null.
        if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(title)) {
            return new Pair<>(message, title);
        }

        return null;
    }

    private String getTitleOrDefault(Context context) {
        return TextUtils.isEmpty(title) ? context.getString(R.string.oOoOOOOo) : title;
    }

    public static void openWriteSettings(Activity activity) {
        if (Settings.System.canWrite(activity)) {
            return;
        }
        // The intent action and a format pattern filled with the package name both come from
        // Decryptor. The result returns through onActivityResult with tag as its request code.
        String action = Decryptor.decrypt(new byte[]{},
                new byte[]{});
        Uri data = Uri.parse(String.format(Decryptor.decrypt(new byte[]{},
                new byte[]{}), activity.getPackageName()));
        activity.startActivityForResult(new Intent(action, data), tag);
    }

    /**
     * open settings card of the app
     */
    public static void openAppDetails(Activity activity, String permission) {
        Decryptor.decrypt(new byte[]{},
                new byte[]{});

        Decryptor.decrypt(new byte[]{},
                new byte[]{});

        String action = Decryptor.decrypt(new byte[]{}, new byte[]{});
        Intent intent = new Intent(action);

        // The data URI is built from a decoded scheme and the package name. The permission goes
        // into a one-element string list inside a bundle, and a boolean extra is set to true; both
        // use decoded keys.
        intent.setData(Uri.fromParts(Decryptor.decrypt(new byte[]{},
                new byte[]{}), activity.getPackageName(), null));
        Bundle bundle = new Bundle();
        ArrayList<String> permissionLists = new ArrayList<String>();
        permissionLists.add(permission);
        bundle.putStringArrayList(Decryptor.decrypt(new byte[]{}, new byte[]{}), permissionLists);
        intent.putExtras(bundle);
        intent.putExtra(Decryptor.decrypt(new byte[]{},
                new byte[]{}), true);
        activity.startActivity(intent);
    }

    private String getDescriptionOrDefault(Context context) {
        return TextUtils.isEmpty(description) ? context.getString(R.string.oOoOOOOo) : description;
    }

    /**
     * Grants go to the wrapped successCallback. A denial goes to the given callback when there is
     * one, otherwise to requestPermissionsWithRetry, so retry dialogs appear only when no callback
     * was passed.
     */
    private void requestPermissionsInternal(Activity activity, Action<List<String>> callback, String[] permissions) {
        AndPermission.with(activity)
                .runtime()
                .permission(permissions)
                .onGranted(successCallback)
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (callback != null) {
                            callback.onAction(data);
                        } else {
                            requestPermissionsWithRetry(activity, permissions);
                        }
                    }
                }).start();
    }

    private void checkAndRequest(Activity activity, Action<List<String>> callback, String... permissions) {
        // A dead activity or an empty permission list returns silently, and no callback runs at
        // all.
        if (!AppUtils.isActivityAlive(activity) || permissions.length == 0) {
            return;
        }
        // Only the first permission decides the rationale tip. When every permission is already
        // granted, no system request is made and successCallback gets the whole list at once.
        if (!AndPermission.hasPermissions(activity, permissions)) {
            Pair<String, String> rationale = getPermissionRationale(activity, permissions[0]);
            if (rationale == null) {
                requestPermissionsInternal(activity, callback, permissions);
                return;
            }
            // The tip stays up while the system dialog shows, and the success wrapper and the
            // retry path dismiss it.
            TipPopup.create(activity)
                    .showTip(rationale.first, rationale.second);
            requestPermissionsInternal(activity, callback, permissions);
        } else {
            if (successCallback != null) {
                successCallback.onAction(Arrays.asList(permissions));
            }
        }
    }

    public PermissionHelper setSuccessCallback(Action<List<String>> successCallback) {
        // Wraps the caller's action so every success also dismisses the tip popup. A later call
        // replaces the earlier wrapper.
        this.successCallback = new Action<List<String>>() {
            @Override
            public void onAction(List<String> baseList) {
                successCallback.onAction(baseList);
                TipPopup.dismissCurrent();
            }
        };

        return this;
    }

    public PermissionHelper setDeniedCallback(Action<List<String>> deniedCallback) {
        this.deniedCallback = deniedCallback;
        return this;
    }

    public PermissionHelper setForceSettings(boolean forceSettings) {
        this.forceSettings = forceSettings;
        return this;
    }

    public PermissionHelper setSkipSettingsPrompt(boolean skipSettingsPrompt) {
        this.skipSettingsPrompt = skipSettingsPrompt;

        return this;
    }

    public PermissionHelper setTitle(String title) {
        this.title = title;

        return this;
    }

    public PermissionHelper setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public PermissionHelper setDescription(String description) {
        this.description = description;

        return this;
    }

    /**
     * With skipSettingsPrompt set, denials go straight to the denied callback. Otherwise
     * requestPermissionsWithRetry handles them and may fire the denied callback once the retry
     * count reaches 0.
     */
    public void request(Activity activity, String... permissions) {
        if (skipSettingsPrompt) {
            checkAndRequest(activity, deniedCallback, permissions);
        } else {
            checkAndRequest(activity, null, permissions);
        }
    }

    /**
     * Always hands denials to the denied callback and bypasses the retry dialogs. If no denied
     * callback was set, the null value makes requestPermissionsInternal fall back to the retry
     * path.
     */
    public void requestNow(Activity activity, String... permissions) {
        checkAndRequest(activity, deniedCallback, permissions);
    }
}
