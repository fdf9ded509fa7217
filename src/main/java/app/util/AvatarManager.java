/*
 * Coordinates account actions that may need a login and the user's avatar image. The login checks
 * in ensureLoggedIn and submitIfLoggedIn either call the callback at once or defer to a cloud
 * user-info fetch. Account tasks show a progress dialog, run on a new thread and report back
 * through showResult on the UI thread. The avatar flow is pick or capture, crop into a temporary
 * file, shrink it if over 150 KB, upload, then on success replace the stored avatar and drop
 * cached copies. Server settings are written through JniApi and announced with a local broadcast.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.altatro.R;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResultCallback;
import app.codec.Decryptor;
import app.env.EuApplication;
import app.speech3.AppUtils;
import app.speech3.ConfirmCallback;
import app.speech3.FilePicker;
import app.speech3.ToastUtils;
import app.ui.base.BaseActivity;
import broadcast.LocalBroadcastHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.bumptech.glide.request.RequestOptions;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/**
 * Every member is static, and the class holds no instance state.
 */
public class AvatarManager {

    /**
     * Task codes passed to the task methods and cloud requests. They are not final, so comparisons
     * read their current values.
     */
    public static int TASK_UNKNOWN = 0;
    public static int TASK_LOGIN = 1;
    public static int TASK_REGISTER = 2;
    public static int TASK_CHANGE_PASSWORD = 3;
    public static int TASK_SYNC_SETTINGS = 4;
    public static int TASK_DELETE_ACCOUNT = 5;
    public static int TASK_EXPORT = 6;
    public static int TASK_IMPORT = 7;
    public static int TASK_SYNC = 9;
    public static int TASK_CLEAR_DATA = 10;
    /**
     * Left at the default of 0, the same value as TASK_UNKNOWN.
     */
    public static int TASK_DEFAULT;
    /**
     * These share values 1 and 2 with TASK_LOGIN and TASK_REGISTER, so no comparison can tell them
     * apart.
     */
    public static int TASK_ALT_LOGIN = 1;
    public static int TASK_ALT_REGISTER = 2;

    /**
     * Same as the three-argument form with no additional callback.
     */
    public static void ensureLoggedIn(final Activity activity, final BooleanCallback callback) {
        ensureLoggedIn(activity, callback, null);
    }

    /**
     * Arguments pass through in order with no callback. runTaskWithCallback names these positions
     * cloudBasePath, password, userID, oldPassword and settingsJson, so data lands in
     * cloudBasePath and email in settingsJson.
     */
    public static void runTask(BaseActivity activity, int taskType, String data, String newPassword, String confirmPassword, String oldPassword, String email) {
        runTaskWithCallback(activity, taskType, data, newPassword, confirmPassword, oldPassword, email, null);
    }

    public static void submitWithCallback(Activity activity, String title, String message, String okText, BooleanCallback callback) {
        submitIfLoggedIn(activity, title, message, okText, callback, null);
    }

    /**
     * A non-empty account binding counts as already checked, so callback hears true at once and
     * nothing is fetched. Otherwise LoginCheckCallback receives the fetched user info together
     * with the dialog texts and both callbacks.
     */
    public static void submitIfLoggedIn(Activity activity, String title, String message, String okText, BooleanCallback callback, BooleanCallback additionalCallback) {
        if (!TextUtils.isEmpty(com.altatro.dict.NativeSettings.getAccountBinding())) {
            callback.onResult(true, "");
            return;
        }
        com.altatro.dict.DictCloudApi.getInstance().fetchUserInfo(new LoginCheckCallback(activity, title, message, okText, additionalCallback, callback));
    }

    /**
     * The reply is handled in two stages. On success the settings are fetched again from the
     * callback's thread. In every case SettingsDialogTask is posted to the main handler with the
     * response, so that step runs on failure too.
     */
    public static void refreshUser(int taskType) {
        com.altatro.dict.DictCloudApi.getInstance().requestUserUpdate(taskType, (success, response) -> {
            if (success) {
                fetchAndApplySettings();
            }
            AppExecutor.mainHandler.post(new SettingsDialogTask(response, taskType));
        });
    }

    /**
     * Deletes any earlier file at the capture path (the avatar path plus a suffix) so the camera
     * writes a fresh one there. Request code 102 in onAvatarActivityResult later reads that same
     * path.
     */
    public static void clearAvatar(Activity activity) {
        File avatarFile = new File(StorageFileUtils.getAvatarPath() + Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (avatarFile.exists()) {
            avatarFile.delete();
        }
        AppUtils.requestCameraCapture(activity, avatarFile);
    }

    /**
     * With no local avatar file it downloads first and loads in a callback posted to the view. The
     * download's result flag is not consulted. Both branches check that the view's activity is
     * alive before Glide starts.
     */
    public static void refreshAvatar(ImageView imageView, boolean shouldResize) {
        if (!new File(StorageFileUtils.getAvatarPath()).exists()) {
            com.altatro.dict.DictCloudApi.getInstance().downloadAvatar((result, body) -> imageView.post(() -> {
                if (imageView == null || !AppUtils.isActivityAlive(AppUtils.findActivity(imageView))) {
                    return;
                }
                loadAvatarWithOptions(imageView, shouldResize);
            }));
        } else if (imageView == null || !AppUtils.isActivityAlive(AppUtils.findActivity(imageView))) {
        } else {
            loadAvatarWithOptions(imageView, shouldResize);
        }
    }

    /**
     * Same download-then-load shape as refreshAvatar, but it uses loadAvatar's circular crop. When
     * the file is already present it loads without the activity-alive check.
     */
    public static void showAvatar(ImageView imageView) {
        if (!new File(StorageFileUtils.getAvatarPath()).exists()) {
            com.altatro.dict.DictCloudApi.getInstance().downloadAvatar((result, body) -> imageView.post(() -> {
                if (imageView != null && AppUtils.isActivityAlive(AppUtils.findActivity(imageView))) {
                    loadAvatar(imageView);
                }
            }));
            return;
        }
        loadAvatar(imageView);
    }

    /**
     * The chosen image is cropped into the temporary avatar path. The crop result returns through
     * onAvatarActivityResult.
     */
    public static void pickAvatar(Activity activity) {
        FilePicker.getInstance().pickUri(new callback.ResultCallback<Uri>() {
            @Override
            public void onResult(Uri imageUri) {
                File tmpFile = new File(getAvatarTempPath());
                AppUtils.cropImage(activity, imageUri, tmpFile, 1, 1);
            }

            // Picker failures are dropped with no feedback.
            @Override
            public void onFailure(int code, Exception e) {
            }
        });
    }

    /**
     * Compiles the pattern on every call. matches() requires the whole value to match, not a
     * substring, and a null value throws.
     */
    public static boolean matchesPattern(String value) {
        return Pattern.compile(Decryptor.decrypt(new byte[]{}, new byte[]{})).matcher(value).matches();
    }

    /**
     * Reads the temporary file into memory, deletes it, then writes the scaled JPEG back to the
     * same path and uploads it. Any exception ends the flow silently with no upload. That includes
     * a failed decode, which yields a null bitmap.
     */
    private static void compressAvatar(BaseActivity activity) {
        try {
            File oldFile = new File(getAvatarTempPath());
            FileInputStream inputStream = new FileInputStream(oldFile);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            oldFile.delete();

            File outputFile = new File(getAvatarTempPath());
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(outputFile));
            // The longer side is capped at 300 px, and quality 60 trades detail for a smaller
            // upload.
            Bitmap scaled = scaleBitmap(bitmap, 300);
            scaled.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
            outputStream.flush();
            outputStream.close();
            // Only the scaled copy is recycled; the decoded original is left to the garbage
            // collector.
            scaled.recycle();
            // The upload starts only after the stream is flushed and closed, so it reads a
            // complete file.
            uploadAvatarFile(activity);
        } catch (Exception ignore) {
        }
    }

    // Scales so that the longer side equals targetSize, keeping the aspect ratio.
    public static Bitmap scaleBitmap(Bitmap bitmap, int targetSize) {
        // Example: 1200x800 gives ratio 1.5, so width 300 and height (int)(300/1.5)=200. 600x900
        // gives ratio 0.6667, so width (int)(300*0.6667)=200 and height 300. A square image takes
        // the else branch and becomes 300x300.
        float ratio = bitmap.getWidth() / (float) bitmap.getHeight();
        int scaledWidth = targetSize;
        int scaledHeight = targetSize;
        if (ratio > 1) {
            scaledWidth = targetSize;
            scaledHeight = (int) (targetSize / ratio);
        } else {
            scaledHeight = targetSize;
            scaledWidth = (int) (targetSize * ratio);
        }

        // The filter flag smooths the result when downscaling.
        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }

    /**
     * Failures are ignored, so the native settings keep their earlier values. showResult and
     * refreshUser call this after a successful task.
     */
    public static void fetchAndApplySettings() {
        com.altatro.dict.DictCloudApi.getInstance().fetchUserInfo(new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                applySettingsJson(result);
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });
    }

    /**
     * Splits the avatar path at the last occurrence of a separator string and inserts a tag before
     * it. The temp file therefore sits beside the avatar and keeps the same ending. The path must
     * contain the separator: otherwise lastIndexOf gives -1 and substring throws.
     */
    private static String getAvatarTempPath() {
        String fullPath = StorageFileUtils.getAvatarPath();
        String prefix = fullPath.substring(0, fullPath.lastIndexOf(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        String suffix = fullPath.substring(fullPath.lastIndexOf(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        prefix += Decryptor.decrypt(new byte[]{}, new byte[]{});
        return prefix + suffix;
    }

    /**
     * A null activity returns without calling back. Login is enforced only when the package-flavor
     * check passes. A logged-out user then gets a toast and the login screen, and callback never
     * fires. A logged-in user goes through submitIfLoggedIn with the account-check dialog texts.
     * In every other case callback hears true at once.
     */
    public static void ensureLoggedIn(final Activity activity, final BooleanCallback callback, BooleanCallback additionalCallback) {
        if (activity == null) {
            return;
        }
        if (DeviceChecks.isPackageEqualsFlavor(activity)) {
            if (!com.altatro.dict.NativeSettings.isLoggedIn()) {
                ToastUtils.showToastResource(activity, R.string.login_required, Toast.LENGTH_LONG);
                activity.startActivity(new Intent(activity, LoginActivity.class));
                return;
            }
            submitIfLoggedIn(activity, activity.getString(R.string.account_check_title), activity.getString(R.string.account_check_message), activity.getString(R.string.account_check_confirm), callback, additionalCallback);
        } else {
            callback.onResult(true, "");
        }
    }

    /**
     * Glide's memory and disk caches are skipped because the avatar is always read from one fixed
     * path whose file gets replaced. A cached copy would keep showing the old picture.
     */
    public static void loadAvatar(ImageView imageView) {
        new RequestOptions();
        RequestOptions.bitmapTransform(new ColorFilterTransformation(R.color.avatar_overlay));
        RequestOptions imageOptions = RequestOptions.bitmapTransform(new CircleCrop()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.action_user_photo);
        Glide.with(imageView.getContext()).load(StorageFileUtils.getAvatarPath()).apply(imageOptions).into(imageView);
    }

    /**
     * Safe to call from any thread, because all the work runs inside runOnUiThread. Both branches
     * strip the same string from response before the toast, and success also fetches settings
     * again. The callback hears result with an empty message. A null response throws before the
     * callback is reached, and the exception is only printed.
     */
    static void showResult(final BaseActivity activity, final boolean success, final String response, final BooleanCallback callback) {
        final boolean result = success;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    activity.dismissBaseProgressDialog();
                    if (result) {
                        ToastUtils.showToast(activity, response.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), ""), 0);
                        fetchAndApplySettings();
                    } else {
                        ToastUtils.showToast(activity, response.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), ""), 0);
                    }
                    if (callback != null) {
                        callback.onResult(result, "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Sync and clear-data tasks get their own progress text, and every other type gets the generic
     * one. The dialog is shown on the calling thread, then AccountSyncTask runs on a new thread.
     * Its outcome reaches showResult through ResultFinisher, and showResult dismisses the dialog.
     */
    public static void runTaskWithCallback(final BaseActivity activity, final int taskType, final String cloudBasePath, final String password, final String userID, final String oldPassword, final String settingsJson, final BooleanCallback callback) {
        String msg = activity.getString(R.string.processing);
        if (taskType == TASK_SYNC) {
            msg = activity.getString(R.string.syncing);
        } else if (taskType == TASK_CLEAR_DATA) {
            msg = activity.getString(R.string.clearing_data);
        }
        activity.showBaseProgressDialog(msg);
        new Thread(new AccountSyncTask(taskType, cloudBasePath, password, userID, oldPassword, settingsJson, activity, callback)).start();
    }

    /**
     * Copies six values into the native settings. The first three take the JSON string, or empty
     * when the key is null or absent, since isNull is true for missing keys. The last three pick
     * one of two fixed values depending on whether a key is null. A JSONException, including one
     * from malformed input, stops the remaining writes and skips the broadcast.
     */
    public static void applySettingsJson(String settingsJson) {
        try {
            JSONObject jsonObject = new JSONObject(settingsJson);
            JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject.isNull(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject.isNull(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject.isNull(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? "" : jsonObject.getString(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject.isNull(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}));
            JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject.isNull(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}));
            JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), jsonObject.isNull(Decryptor.decrypt(new byte[]{}, new byte[]{})) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}));
            LocalBroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * shouldResize applies a center crop that fills the view. Otherwise no transform is given and
     * Glide follows the view's scale type. Both paths skip caches, as loadAvatar does.
     */
    public static void loadAvatarWithOptions(ImageView imageView, boolean shouldResize) {
        if (shouldResize) {
            new RequestOptions();
            RequestOptions imageOptions = RequestOptions.bitmapTransform(new CenterCrop()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.action_user_photo);
            Glide.with(imageView.getContext()).load(StorageFileUtils.getAvatarPath()).apply(imageOptions).into(imageView);
        } else {
            RequestOptions imageOptions = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.action_user_photo);
            Glide.with(imageView.getContext()).load(StorageFileUtils.getAvatarPath()).apply(imageOptions).into(imageView);
        }
    }

    /**
     * The callback is not moved to the UI thread here, so UI work inside it must be posted by the
     * caller.
     */
    public static void syncInBackground(int taskType, String first, String second, BooleanCallback callback) {
        new Thread(() -> com.altatro.dict.DictCloudApi.getInstance().sync(first, second, taskType, callback)).start();
    }

    /**
     * On success the activity finishes after showResult has queued its toast. On failure the
     * activity stays open showing the error toast.
     */
    public static void submitAndFinish(BaseActivity activity, String data) {
        activity.showBaseProgressDialog(activity.getString(R.string.processing));
        new Thread(() -> com.altatro.dict.DictCloudApi.getInstance().submitRequest(data, new BooleanCallback() {
            @Override
            public void onResult(boolean result, String response) {
                showResult(activity, result, response, null);
                if (result) {
                    activity.finish();
                }
            }
        })).start();
    }

    /**
     * Any result code other than RESULT_OK, and any request code other than the two below, is
     * ignored.
     */
    public static void onAvatarActivityResult(BaseActivity baseActivity, int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // 69: the cropped image is ready; 102: a photo was taken and is cropped next
            switch (requestCode) {
                case 69: {
                    prepareAvatarUpload(baseActivity);
                    break;
                }
                case 102: {
                    // The captured file is shrunk in place before cropping. The crop writes into
                    // the temp path, where prepareAvatarUpload looks for it.
                    File oldFile = new File(StorageFileUtils.getAvatarPath() + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                    File tmpFile = new File(getAvatarTempPath());
                    Uri imageUri = Uri.fromFile(oldFile);
                    AppUtils.compressFileInPlace(oldFile);
                    AppUtils.cropImage(baseActivity, imageUri, tmpFile, 1, 1);
                    break;
                }
            }
        }
    }

    /**
     * Asks once. A null activity, a device that fails the ROM or brand check, or a stored
     * acceptance flag each allow at once. The flag is saved only on confirm, after the callback
     * runs, so cancelling means the dialog appears again next time.
     */
    public static void confirmPrivacy(Activity activity, BooleanCallback callback) {
        if (activity == null) {
            callback.onResult(true, "");
            return;
        }
        if (!DeviceChecks.isRomOrBrandMatch()) {
            callback.onResult(true, "");
            return;
        }
        if (EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
            callback.onResult(true, "");
            return;
        }
        EuUtil.showConfirmDialog(activity, activity.getString(R.string.privacy_notice_title), activity.getString(R.string.privacy_notice_message), activity.getString(R.string.privacy_notice_confirm), "", new ConfirmCallback() {
            @Override
            public void doCancelAction() {
                callback.onResult(false, "");
            }

            @Override
            public void doConfirmAction(int button) {
                callback.onResult(true, "");
                EuApplication.preferences.edit().putBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true).apply();
            }

        }, false);
    }

    /**
     * Shows the clear-lists confirmation for the given list ids.
     */
    public static void confirmPermissions(Activity activity, int... ids) {
        showPermissionDialog(activity, R.string.clear_lists_confirm, ids);
    }

    /**
     * Without a network it shows a toast and returns, leaving the temp file in place. Otherwise
     * the upload callback dismisses the dialog, then switches to the UI thread for the result.
     */
    private static void uploadAvatarFile(BaseActivity baseActivity) {
        File avatarTemp = new File(getAvatarTempPath());
        if (!AppUtils.isNetworkAvailable(baseActivity)) {
            ToastUtils.showToast(baseActivity, baseActivity.getString(R.string.network_unavailable), 0);
            return;
        }
        baseActivity.showBaseProgressDialog();
        com.altatro.dict.DictCloudApi.getInstance().uploadAvatar(avatarTemp, new BooleanCallback() {
            @Override
            public void onResult(final boolean success, final String body) {
                baseActivity.dismissBaseProgressDialog();
                baseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            File avatarFile = new File(StorageFileUtils.getAvatarPath());
                            // If the temp file is gone, the old avatar file is kept even though
                            // the success toast still shows.
                            if (avatarTemp.exists()) {
                                avatarFile.delete();
                                avatarTemp.renameTo(avatarFile);
                            }

                            ToastUtils.showToast(baseActivity, baseActivity.getString(R.string.avatar_upload_success), 0);
                            // Removes the avatar URL from Universal Image Loader's disk and memory
                            // caches so that views using it reload the new picture.
                            DiskCacheUtils.removeFromCache(com.altatro.dict.NativeSettings.getAvatarUrl(), ImageLoader.getInstance().getDiskCache());
                            ImageLoader.getInstance().getMemoryCache().remove(com.altatro.dict.NativeSettings.getAvatarUrl());
                            LocalBroadcastHelper.getInstance(baseActivity).sendBroadcast(new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{})).putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), true));

                        } else {
                            String errorMessage = baseActivity.getString(R.string.avatar_upload_failed);
                            // An empty body, unparsable JSON or a missing key all keep the generic
                            // failure text. A JSONException is printed, not shown.
                            if (!TextUtils.isEmpty(body)) {
                                try {
                                    JSONObject bodyJson = new JSONObject(body);
                                    errorMessage = bodyJson.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            ToastUtils.showToast(baseActivity, errorMessage, 0);

                        }
                    }
                });
            }
        });
    }

    /**
     * Media is loaded on mobile data only once the user allows it: on a mobile connection the user is asked, on any
     * other the callback allows at once. The callback hears (allowed, "mobile" or "").
     */
    public static void checkMobileNetwork(final Activity activity, final BooleanCallback callback) {
        // With no connectivity service or no active network, info is null and the callback allows
        // at once.
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) activity.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || info.getType() != android.net.ConnectivityManager.TYPE_MOBILE) {
            callback.onResult(true, "");
            return;
        }
        EuUtil.showAlertDialog(activity, activity.getString(R.string.dialog_title), activity.getString(R.string.mobile_data_confirm), activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel), new ConfirmCallback() {
            @Override
            public void doCancelAction() {
                callback.onResult(false, "mobile");
            }

            @Override
            public void doConfirmAction(int button) {
                callback.onResult(true, "mobile");
            }
        });
    }

    /**
     * i is the string resource for the message. On OK every id is cleared even after an earlier
     * one fails, because &= evaluates both sides. Example: ids {3, 8} run clearCusList(3) and then
     * clearVocabList(). The done toast appears only if every clear returned true, and cancel does
     * nothing.
     */
    public static void showPermissionDialog(final Activity activity, int i, final int... ids) {
        EuUtil.showAlertDialog(activity, activity.getString(R.string.dialog_title), activity.getString(i), activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel), new ConfirmCallback() {
            @Override
            public void doCancelAction() {
            }

            @Override
            public void doConfirmAction(int button) {
                boolean result = true;
                for (int id : ids) {
                    result &= (id == 8 ? com.altatro.dict.CustomizeStore.clearVocabList() : com.altatro.dict.CustomizeStore.clearCusList(id));
                }
                if (result) {
                    EuUtil.showToast(JniApi.getAppContext(), R.string.clear_lists_done);
                }
            }
        });
    }

    /**
     * A missing temp file ends the flow with the upload-failed toast.
     */
    private static void prepareAvatarUpload(BaseActivity activity) {
        File avatarTemp = new File(getAvatarTempPath());

        if (!avatarTemp.exists()) {
            ToastUtils.showToast(activity, activity.getString(R.string.avatar_upload_failed), 0);
            return;
        }

        // files above 150 KB are shrunk before upload
        if (avatarTemp.length() / 1024 > 150) {
            // Integer division truncates, so a 154,000-byte file counts as 150 KB and is uploaded
            // as is. Compression starts at 151 KB, which is 154,624 bytes.
            compressAvatar(activity);
        } else {
            uploadAvatarFile(activity);
        }
    }

    /**
     * The dialog is shown here; WordQueryTask gets the body and activity and runs on a new thread.
     */
    public static void submitInBackground(BaseActivity activity, String body) {
        activity.showBaseProgressDialog();
        new Thread(new WordQueryTask(body, activity)).start();
    }
}
