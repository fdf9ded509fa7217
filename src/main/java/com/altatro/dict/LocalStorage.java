/*
 * Central holder of the app's storage locations and main dictionary database handling: path
 * getters, scoped-storage helpers, asset copying and unzip routines, plus shared public status
 * fields. The constructor resolves the main storage path only while MAIN_STORAGE is still empty,
 * sets the local library path once main storage checks out, and then starts watching external
 * storage. Installing the main database from a package on the device runs as two chained
 * background tasks: ScanMainDbTask finds the package file and hands it to UnzipMainDbTask, which
 * extracts it into the library path and then offers a restart. Most members are declared native;
 * the Java code here fixes their signatures and wires the dialogs and tasks around them.
 */
package com.altatro.dict;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.codec.Decryptor;
import app.speech3.AppUtils;
import app.speech3.ToastUtils;
import androidx.documentfile.provider.DocumentFile;

/**
 * 本地存储 所有跟存储相关的操作，都放在本类中。
 */
public class LocalStorage {
    static {
        // native initialisation of this class
        NativeUtil.classes2Ini0(1490);
    }
    
    /**
     * Called from the unzip task's restart handler after extraction, just before the app is
     * relaunched and the process ends.
     */
    public static native LocalStorage reInit();

    public static native LocalStorage sharedInstance();

    /**
     * Consulted by the storage-check dialog's positive button to choose between showing a toast
     * and going ahead.
     */
    public native static Boolean storageAvailable();

    /**
     * Invoked as the last step of the constructor, after the path checks, so watching begins only
     * once path setup has been attempted.
     */
    private native void startWatchingExternalStorage();

    public native long storageAvailableSize();

    /**
     * Possible values of mainDbStatus, which starts at MAIN_DB_UNKNOWN; MAIN_DB_SDCARD_NOT_READY
     * marks the card as unusable rather than naming a database variant.
     */
    public static final int MAIN_DB_UNKNOWN = 0, MAIN_DB_NOT_EXIST = 1,
            MAIN_DB_CONCISE = 2, MAIN_DB_NORMAL = 3,
            MAIN_DB_SDCARD_NOT_READY = 4;

    /**
     * Main storage root; the constructor treats an empty value as not yet resolved and runs
     * checkStoragePath in that case.
     */
    public static String MAIN_STORAGE = "";

    /**
     * Codes for mainStorageCheckResult, whose initial value 0 equals
     * MAIN_STORAGE_CHECK_RESULT_USING; the values 1 and 3 are not assigned to any name.
     */
    public static final int MAIN_STORAGE_CHECK_RESULT_USING = 0,
            MAIN_STORAGE_CHECK_RESULT_CHANGE = 2,
            MAIN_STORAGE_CHECK_RESULT_ERROR = 4,
            MAIN_STORAGE_CHECK_RESULT_SUCCESS = 5;

    /**
     * Gate for the constructor's setMainLocalLibraryPath call and for the recheck listener's
     * choice between dismissing and showing the unavailable dialog again.
     */
    public native static boolean mainStorageSuccess();

    public static int mainStorageCheckResult = 0;

    private static LocalStorage _shared;

    /**
     * The steps are ordered: checkStoragePath must run before mainStorageSuccess is read. For
     * example, a second construction after MAIN_STORAGE is set skips checkStoragePath but still
     * re-reads mainStorageSuccess and calls startWatchingExternalStorage again.
     */
    public LocalStorage() {
        if (TextUtils.isEmpty(MAIN_STORAGE)) {
            checkStoragePath();
        }
        if (mainStorageSuccess()) {
            // The application context from JniApi is passed, so this step needs no activity and
            // can run from any constructor call.
            setMainLocalLibraryPath(JniApi.getAppContext());
        }
        startWatchingExternalStorage();
    }

    public native String getExtraTingStorage();

    public native static String getDictPath();

    public native static String getDocumentPath();

    public static native String getExtraLibraryPath();

    public static native String getTempPath();

    public static native String getUmShareVideoPath();

    public static native File getExternalStoragePrivate(Context context);

    public static native File getExternalStoragePublic();

    public static native File getSharePath();

    public static native File getChatPath();

    public static native File getUserLogPath();

    public static native String getAiChatRecordPath();

    public static native String getAiMakeSentenceRecordPath();

    public static native String getExplainChatModelPath();

    public static native String getAiTranscribePath();

    public static native String getAITranscribeAudioPath();

    public native static Boolean makePathDir(File path);

    public static native String getDictCfgFilePath();

    public static native String getResourcePath();

    BroadcastReceiver mExternalStorageReceiver;

    public native static String getLibraryPath();

    public static native String getReciteImageResPath();

    private native void clearVoiceFolder();

    private static String RESOURCE_PATH,
            FILE_PATH_BASE_IMAGE_RESOURCE, TEMP_PATH,
            FILE_PATH_TRANSCRIBE_AUDIO;

    private static String AI_CHAT_RECORD_PATH, AI_EXPLAIN_CHAT_MODEL_PATH,
            AI_MAKE_SENTENCE_RECORD_PATH, AI_TRANSCRIBE_PATH;

    /* base Path */
    private static String LIBRARY_PATH;

    /* extra path */
    private static String EXTRA_DICT_LIBRARY_PATH;

    private static String EXTRA_TING_LIBRARY_PATH;
    private static String UM_SHARE_VIDEO_PATH;

    private native void createDirectory(final File path);

    public native boolean tryWriteTempFile(final String path);

    /**
     * Package-private so that the restart and recheck listeners in this package can rerun path
     * resolution from outside the class.
     */
    final native void checkStoragePath();

    private native boolean copyConciseMainDB();

    private native File scanMainDbPackage();

    private native File searchAllDirsForMainDbPackage(final File path,
                                                      boolean recursive);
    private native void copyAssetsWithRefresh(final boolean refreshFiles);

    public native void updateExternalStorageState();

    private static native void dirChecker(String homePath, String dir);

    public static boolean isUpdatingVersion = false;

    public static HashSet<String> resFileSet = new HashSet<>();

    public static native boolean hasMigrated(Context context, String APP_VERSION, String MANUFACTURER);
    public static native String buildMigrateConfigFileName(Context context);
    public native void writeMainConfigFileMessage(String F, String ff);
    public native void writeOldMigrationConfigFileMessage(Context context, String F, String ff);
    public native void writeMainConfigFileMessage(String ff);
    public native void writeMainConfigFileMessageMigrate(final Context context, final String appPackageName);
    public native void migrateV2(final Context context);

    private static String MAIN_PATH_CONFIG_FILE = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    private static String FILE_CG = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    private static String FILE_COMBINED = Decryptor.decrypt(new byte[]{},
            new byte[]{});
    private static String FILE_CONCISE = Decryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Starts at MAIN_DB_UNKNOWN; being public and static, it is one value shared by every instance
     * and any caller can overwrite it.
     */
    public static int mainDbStatus = MAIN_DB_UNKNOWN;
    public native void copyMainDbFromPCAlert(final Activity activity, final BooleanCallback main);

    public static native File getExternalStoragePrivateWithEudb(Context
    context);

    public static native File getExternalStoragePublicWithEudb(Context
    context);

    public static native String getExternalStoragePublicWithEudbLegacy(Context
    context);

    public static native void createNoMedia(File noMediaFilePath);

    public native void resetMainDB();

    /**
     * Private, so only code inside LocalStorage can start it. The one-argument constructor expects
     * the archive to exist already at params[0]; the two-argument one first writes the stream into
     * that file.
     */
    private class UnzipMainDbTask extends AsyncTask<File, Long, Object> {
        Activity activity;
        /**
         * Stays null with the one-argument constructor, and doInBackground then skips the copy
         * step.
         */
        private InputStream inputStream;
        ProgressDialog progressDialog;

        public UnzipMainDbTask(Activity activity) {
            this.activity = activity;
        }

        public UnzipMainDbTask(Activity activity, InputStream inputStream) {
            this.activity = activity;
            this.inputStream = inputStream;
        }

        @Override
        protected Object doInBackground(File... params) {
            try {
                if (inputStream != null) {
                    // Copying the stream into the target file first means both constructor forms
                    // end up unzipping an archive read from disk.
                    FileOutputStream fileOutputStream = new FileOutputStream(
                            params[0]);
                    AppUtils.copyStream(inputStream, fileOutputStream);
                }
                // Extracts into getLibraryPath(); the archive is deleted only when unzip returns
                // normally, because an exception jumps past the delete into the catch.
                unzip(new File(params[0].toString()),
                        new File(LocalStorage.getLibraryPath()));
                params[0].delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Dismisses the spinner created in onPreExecute, which AsyncTask runs on the main
            // thread before the background work starts.
            progressDialog.dismiss();

            AlertDialog dialog = new AlertDialog.Builder(activity).create();
            dialog.setTitle(activity.getString(R.string.unzipMainDbDoneTitle));
            dialog.setMessage(activity.getString(R.string.unzipMainDbDoneMessage));
            // Restart sequence: dismiss the dialog, call reInit, relaunch the package's launch
            // activity with CLEAR_TOP and NEW_TASK, finish this activity, then end the process
            // with exit code 0 so that the whole process is torn down after extraction.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    activity.getString(R.string.restartButton),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface d, int which) {
                            dialog.dismiss();
                            LocalStorage.reInit();
                            Intent mStartActivity = activity
                                    .getBaseContext()
                                    .getPackageManager()
                                    .getLaunchIntentForPackage(
                                            activity.getBaseContext()
                                                    .getPackageName());
                            mStartActivity
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mStartActivity
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(mStartActivity);
                            activity.finish();
                            Runtime.getRuntime().exit(0);
                        }
                    });
            dialog.show();
        }

        @Override
        protected void onPreExecute() {
            // The spinner is not cancelable, so the user cannot dismiss it while extraction runs;
            // only onPostExecute closes it.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle(activity.getString(R.string.unzipMainDbProgressTitle));
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
            super.onPreExecute();
        }
    }

    public native void unzipMainDbTask(Activity activity, InputStream inputStream, File path);

    /**
     * Package-private inner class; StorageCheckOnShowListener creates it through localStorage.new,
     * which binds each task to that instance for the scanMainDbPackage call.
     */
    class ScanMainDbTask extends AsyncTask<Void, Void, File> {
        Activity activity;
        ProgressDialog progressDialog;

        ScanMainDbTask(final Activity activity) {
            this.activity = activity;
        }

        @Override
        protected File doInBackground(final Void... file) {
            // Only RuntimeException is caught. A null result, whether returned by the scan or by
            // this catch, makes onPostExecute show a failure toast instead of unzipping.
            try {
                return scanMainDbPackage();
            } catch (RuntimeException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(File result) {
            super.onPostExecute(result);
            progressDialog.dismiss();
            if (result != null) {
                // Chains into extraction with the found file as params[0] and no stream, so the
                // copy step in UnzipMainDbTask.doInBackground is skipped.
                new UnzipMainDbTask(activity)
                        .execute(new File[] { result });
            } else {
                ToastUtils.showToastResource(activity,
                        R.string.scanMainDbFailed,
                        Toast.LENGTH_SHORT);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Like the unzip spinner this one cannot be cancelled, but it shows a message rather
            // than a title and calls super first.
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.scanMainDbMessage));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    public native void resetLibPath();

    public native boolean showDownloadMainDbBtn();

    public native Boolean checkDownloadMainDB(Activity activity,
                                              Class<?> activityClass);

    public native Boolean checkDownloadMainDB(Activity activity);

    public native void downloadMainDb(Activity activity);

    public native void showStorageUnavailableDialog(Context context, BooleanCallback callback);

    public native void copyAssets();

    public native String extractOpenCCFolder(boolean keepFiles);

    public native String extractVoiceFolder(boolean keepFiles);

    private native boolean extractDicRes(boolean keepFiles);

    public native void setMainLocalLibraryPath(Context context);

    public native String getExtraDictLibraryPath();

    public native void setExtraDictLibraryPath(String extraDictLibraryPath);

    public native String getExtraTingLibraryPath();

    public native void setExtraTingLibraryPath(String extraTingLibraryPath);

    public native void verifyMainLibExist(boolean show);

    /**
     * UnzipMainDbTask calls this overload with the archive file and the library directory as the
     * target.
     */
    public native void unzip(File source, File targetDirectory);

    private static native void unzip(InputStream source, String targetDirectory);

    private static native void unzip(String source, String targetDirectory);

    private native void unzipEntry(ZipFile zipFile, ZipEntry entry, File targetDirectory) throws IOException;

    public native String getPackageName();

    public static native boolean copyAssetFile(Context context, String sAssetPath, String sTargetDir);

    public static native boolean copyAssetFolder(String sAssetPath, String sTargetDir);

    public native static void unzipFromAssets(final Context context, String zipFileName, String outputDirectory);

    public native static boolean copyScopedFile(String srcPath, String targetPath, boolean showUi);
    public native static boolean copyScopedFile(DocumentFile srcPath, DocumentFile targetPath, boolean showUi);

    public native static boolean deleteScopedFile(String ScopedPath);

    public native static DocumentFile findScopedFilePath(String parentPath, String filePath);

    public native static DocumentFile findScopedFilePath(String scopeFile);

    public native static String[] listAllScopedFiles();

    public native static void listScopedFiles(String parentPath, ArrayList<String> fileList);

    public native static int getScopedFileFd(String scopedPath);

    /**
     * Starts false; public and static, so a single flag is shared by all instances and callers.
     */
    public static boolean scopedStorageEnabled = false;

}
