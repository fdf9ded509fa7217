/*
 * Manages the peldenia small-window feature: switching it on or off, asking for the permissions it
 * needs, and getting screen-capture consent. When launched, the activity asks
 * MediaProjectionManager for capture consent with request code 18. On approval it starts
 * QuickSearchSmallViewService and forwards the result to it, then finishes and removes its task
 * whatever the answer. The static helpers serve other screens and the tile: setProjectionEnabled
 * stores peldeniaEnabledKey, shows or hides the small window, starts or stops the service and
 * rebuilds shortcuts, while the battery helpers ask for an optimisation exemption on ROM type A
 * devices.
 */
package com.altatro.dict.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.altatro.dict.MainApplication;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ImageDialogBuilder;
import com.altatro.dict.ui.widget.QuickSearchWindowManager;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import app.util.ShortcutHelper;
import app.util.AppExecutor;
import app.util.PermissionHelper;
import app.util.DeviceChecks;

import app.callback.StringDecoder;
import app.callback.AppConfig;

import app.speech3.ConfirmCallback;
import app.speech3.ActivityUtil;

import app.ui.action.BaseToolbarFragment;

import app.env.EuApplication;

import com.altatro.dict.activity.BaseActivity;

public class ProjectionPermissionActivity extends BaseActivity {

    @RequiresApi(api = Build.VERSION_CODES.M)
    private static boolean isBatteryOptimizationIgnored() {
        // Defaults to false when no PowerManager is obtained, so callers treat the exemption as
        // missing.
        boolean isIgnored = false;
        PowerManager powerManager = (PowerManager) JniApi.getAppContext().getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        if (powerManager != null) {
            isIgnored = powerManager.isIgnoringBatteryOptimizations(JniApi.getAppContext().getPackageName());
        }
        return isIgnored;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public static void requestBatteryOptimizationExemption(Activity activity) {
        try {
            // Acts only on ROM type A devices that are not yet exempt. The intent's data is the
            // StringDecoder prefix followed by this package name. A failure to start it, such as
            // no matching activity, is caught and logged.
            if (DeviceChecks.isRomTypeA() && !isBatteryOptimizationIgnored()) {
                Intent intent2 = new Intent(StringDecoder.decode(new byte[0], new byte[0]));
                intent2.setData(Uri.parse(StringDecoder.decode(new byte[0], new byte[0]) + activity.getPackageName()));
                activity.startActivity(intent2);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public static void requestScreenCapture(@NonNull Activity activity) {
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) activity.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        // Request code 18 is what onActivityResult matches. When isTargetApi34 holds, the consent
        // intent is built for the default display.
        if (DeviceChecks.isTargetApi34()) {
            MediaProjectionConfig config = MediaProjectionConfig.createConfigForDefaultDisplay();
            activity.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(config), 18);
        } else {
            activity.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 18);
        }
    }

    public static boolean setProjectionEnabled(boolean enabled, Context context, Activity activity, boolean showDialog) {
        try {
            // Overlay permission is requested only when enabling from an activity. In that case
            // false is returned before the preference is written, so the feature stays off until
            // the caller tries again. With a null activity this check is skipped.
            if ((activity != null && enabled) && !EuUtil.hasOverlayPermission(context)) {
                EuUtil.requestOverlayPermission(activity);
                return false;
            }
            // The preference is written before any window or service work, so the tile's
            // onStartListening sees it even if a later step throws.
            EuApplication.preferences.edit().putBoolean(AppConfig.peldeniaEnabledKey, enabled).apply();
            if (enabled) {
                if (DeviceChecks.isTargetApi33()) {
                    if (activity != null) {
                        // On isTargetApi33 devices with an activity, the window and promo dialog
                        // wait for a runtime permission request that is retried once. Without an
                        // activity, the window is shown directly.
                        PermissionHelper.createInstance().setSuccessCallback(list -> {
                            QuickSearchSmallViewService.showSmallWindow(activity);
                            if (activity != null && showDialog) {
                                showPromoDialog(activity);
                            }
                        }).setRetryCount(1)
                                .request(activity, StringDecoder.decode(new byte[0], new byte[0]));
                    } else {
                        QuickSearchSmallViewService.showSmallWindow(activity);
                    }
                } else {
                    // Other devices start the service directly and, when an activity is present,
                    // may ask for a battery optimisation exemption.
                    QuickSearchSmallViewService.showSmallWindow(activity);
                    context.startService(new Intent(context, QuickSearchSmallViewService.class));
                    if (activity != null && showDialog) {
                        showPromoDialog(activity);
                    }
                    if (activity != null) {
                        requestBatteryOptimizationExemption(activity);
                    }
                }
            } else {
                context.stopService(new Intent(context, QuickSearchSmallViewService.class));
                // The window is removed here only when isTargetApi34 holds; otherwise stopping the
                // service is the only teardown in this method.
                if (DeviceChecks.isTargetApi34()) {
                    QuickSearchWindowManager.removeSmallWindow(context);
                }
            }
            // Shortcuts are rebuilt half a second later on the main handler, for both enabling and
            // disabling, after the preference has changed.
            AppExecutor.mainHandler.postDelayed(() -> {
                ShortcutHelper.getInstance().clearShortcuts();
                MainApplication.createShortcuts(context);
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // True is returned even when an exception was caught above; only the overlay-permission
        // request returns false.
        return true;
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, ProjectionPermissionActivity.class);
        // NEW_TASK lets a non-activity context start this activity, and NO_HISTORY keeps it out of
        // the back stack once the user leaves it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_NO_HISTORY);
        context.startActivity(intent);
    }

    public static void requestScreenCaptureFromFragment(@NonNull BaseToolbarFragment fragment) {
        // A detached fragment returns early, because requireActivity would throw. The consent
        // result then goes to the fragment's own onActivityResult, not this activity's.
        if (!fragment.isAdded()) {
            return;
        }
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) fragment.requireActivity().getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        if (DeviceChecks.isTargetApi34()) {
            MediaProjectionConfig config = MediaProjectionConfig.createConfigForDefaultDisplay();
            fragment.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(config), 18);
        } else {
            fragment.startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), 18);
        }
    }

    public static void showBatteryOptimizationDialog(Activity activity) {
        // Shown only when isTargetApi33 is false, on ROM type A, and without an exemption.
        // Confirming requests the exemption; cancelling only turns the stored preference off.
        if (!DeviceChecks.isTargetApi33() && DeviceChecks.isRomTypeA() && !isBatteryOptimizationIgnored()) {
            ActivityUtil.showConfirmDialog(activity, activity.getString(R.string.battery_optimization_title), activity.getString(R.string.battery_optimization_message), activity.getString(R.string.dialog_ok), activity.getString(R.string.dialog_cancel), new ConfirmCallback() {
                @Override
                public void doConfirmAction(int where) {
                    requestBatteryOptimizationExemption(activity);
                }

                @Override
                public void doCancelAction() {
                    EuApplication.preferences.edit().putBoolean(AppConfig.peldeniaEnabledKey, false).apply();
                }
            });
        }
    }

    public static void showPromoDialog(Activity activity) {
        ImageDialogBuilder dialog = new ImageDialogBuilder();
        dialog.defaultSingleButtonDialog()
                .setImage(R.drawable.small_window_guide)
                .setTitle(activity.getString(R.string.small_window_guide_title))
                .setSubTitle(activity.getString(R.string.small_window_guide_subtitle))
                .setResizeWidth(300)
                .setScaleType(ImageView.ScaleType.CENTER_CROP)
                .centerButton(activity.getString(R.string.dialog_ok),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, false);
        dialog.showDialog(activity);
        // The layout is inflated after showDialog so the image view can be adjusted. Night mode
        // dims it to 0.6 alpha in black night mode and to 0.5 otherwise.
        View imageLayout = dialog.inflate(activity);
        if (imageLayout != null) {
            ImageView imageview = imageLayout.findViewById(R.id.dialog_image);
            if (imageview != null) {
                if (EuUtil.isNightMode()) {
                    imageview.setAlpha(EuUtil.isBlackNightMode() ? 0.6f : 0.5f);
                }
                // Posted so that the measured width is known. The height becomes two thirds of the
                // width, so a 600-pixel-wide image gets 400 pixels of height.
                imageview.post(() -> {
                    ViewGroup.LayoutParams layoutParams = imageview.getLayoutParams();
                    layoutParams.width = imageview.getMeasuredWidth();
                    layoutParams.height = (int) (layoutParams.width * 0.6666666666666666);
                    imageview.setLayoutParams(layoutParams);
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 18 is handled. For any result code other than RESULT_OK, the activity
        // still finishes without starting the service.
        if (requestCode == 18) {
            if (resultCode == Activity.RESULT_OK) {
                // The service is started before onProjectionResult receives the consent data.
                JniApi.getAppContext().startService(new Intent(this, QuickSearchSmallViewService.class));
                QuickSearchSmallViewService.onProjectionResult(this, requestCode, resultCode, data);
            }
            finishAndRemoveTask();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The capture request starts as soon as the activity is created.
        requestScreenCapture(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the shared requestingCapture flag whenever this activity stops, whether or not
        // consent was given.
        QuickSearchSmallViewService.requestingCapture = false;
    }
}
