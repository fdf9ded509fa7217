/*
 * Downloads a file into the app's temp storage on a background AsyncTask while a cancelable
 * horizontal progress dialog shows the percentage, then opens the result in an external activity
 * through an Intent. downloadAndOpen checks its inputs and creates a DownloadDialog, which shows
 * the dialog and starts a DownloadTask. The task downloads into a temp file through the caller's
 * Downloader, copies it to an output file and returns that path. Back on the UI thread, the task
 * either shows an error toast or builds a view intent and then calls Downloader.onStart.
 * Cancelling the dialog cancels the task, and the task then deletes its temp file.
 */
package app.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.altatro.R;
import com.altatro.dict.LocalStorage;

import java.io.File;

import app.codec.Decryptor;
import app.speech3.AppUtils;

/**
 * 文件打开辅助类，封装文件下载和打开文件功能。
 */
public class FileOpener {
    /**
     * Not instantiable; all use goes through downloadAndOpen.
     */
    private FileOpener() {
    }

    /**
     * 文件下载进度回调
     */
    public interface ProgressListener {
        /**
         * @param current 当前已下载长度
         * @param total   文件总长度
         */
        void onProgress(long current, long total, boolean done);
    }

    /**
     * 文件下载器
     */
    public interface Downloader {
        /**
         * @return 显示在进度对话框里的提示信息
         */
        int getMessageResId();

        /**
         * 开始下载文件
         *
         * @param url      下载地址
         * @param toFile   下载保存的文件路径
         * @param listener 下载进度回调
         * @return 文件下载是否成功，如果下载成功，toFile应该是存在的，并且文件长度应该不为0。
         */
        boolean download(String url, String toFile, ProgressListener listener) throws Exception;

        /**
         * 文件打开后回调
         */
        void onStart(Activity activity);
    }

    /**
     * 下载文件并打开
     */
    public static void downloadAndOpen(Activity activity, String url, String filename, Downloader downloader) {
        // A finishing activity, an empty url or filename, or a null downloader makes the call
        // silently do nothing.
        if (activity != null && !activity.isFinishing() && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(filename) && downloader != null) {
            DownloadDialog dd = new DownloadDialog(activity, url, filename, downloader);
            dd.showProgress();
        }
    }

    /**
     * 下载进度对话框
     */
    private static class DownloadDialog {
        private final Activity activity;
        private final String url;
        private final String fileName;
        private final Downloader downloader;
        /**
         * Both are set in showProgress; task is also read by the cancel listener, which may fire
         * before task is assigned.
         */
        private ProgressDialog progressDialog;
        private DownloadTask task;

        private void showProgress() {
            try {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle(activity.getString(R.string.o00o0oO0));
                progressDialog.setMessage(activity.getString(downloader.getMessageResId()));
                progressDialog.setIndeterminate(false);
                // The max of 100 matches the percentage values that doInBackground publishes.
                progressDialog.setMax(100);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                // Cancelling with back fires the listener below, and cancel(true) also interrupts
                // the background thread.
                progressDialog.setCancelable(true);
                progressDialog.setOnCancelListener(dialog -> {
                    if (task != null) {
                        task.cancel(true);
                    }
                });
                progressDialog.show();

                task = new DownloadTask();
                // The argument order must match doInBackground, which reads params[0] as the url
                // and params[1] as the file name.
                task.execute(url, fileName);
            } catch (Exception e) {
                // A failure here is only logged; the user sees no error toast.
                e.printStackTrace();
            }
        }

        private void dismissProgress() {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void showError() {
            if (!activity.isFinishing()) {
                Toast.makeText(activity, activity.getString(R.string.O0O), Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * A null or missing file is ignored; if the immediate delete fails, the file is marked for
         * deletion when the VM exits.
         */
        private void deleteFile(File file) {
            if (file != null && file.exists()) {
                if (!file.delete()) {
                    file.deleteOnExit();
                }
            }
        }

        private class DownloadTask extends AsyncTask<String, Float, String> {

            /**
             * Written in doInBackground and read by onCancelled on the UI thread.
             */
            private File tempFile, outputFile;

            @Override
            protected String doInBackground(String... params) {
                String url = params[0].replace(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{}));
                String filename = params[1];
                tempFile = new File(LocalStorage.getTempPath(),
                        String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), filename));
                outputFile = new File(LocalStorage.getTempPath(),
                        String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), filename));

                // Stale files from an earlier run are removed first, because the success checks
                // below only test existence and non-zero length.
                deleteFile(tempFile);
                deleteFile(outputFile);

                try {
                    // Progress is published only when the total is known; for example current 2500
                    // and total 10000 gives 25.0. The lambda runs on whatever thread the
                    // Downloader calls it from.
                    boolean downloaded = downloader.download(url, tempFile.getPath(), (current, total, done) -> {
                        if (total > 0) {
                            publishProgress((current / (float) total) * 100);
                        }
                    });
                    // Success needs a true result and a non-empty temp file, and then a non-empty
                    // copy; the temp file is deleted only after the copy checks out.
                    if (downloaded && tempFile.exists() && tempFile.length() > 0) {
                        AppUtils.copyFile(tempFile, outputFile);
                        if (outputFile.exists() && outputFile.length() > 0) {
                            deleteFile(tempFile);
                            return outputFile.getPath();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Any failure or exception returns null, which onPostExecute turns into the error
                // toast.
                return null;
            }

            @Override
            protected void onProgressUpdate(Float... values) {
                if (progressDialog != null) {
                    if (values.length > 0) {
                        // intValue() truncates, so 99.9 shows as 99.
                        progressDialog.setProgress(values[0].intValue());
                    }
                }
            }

            @Override
            protected void onPostExecute(String path) {
                // Once the task is cancelled, the progress dialog has already been closed by the
                // user, so nothing more is done.
                if (isCancelled()) {
                    // 用户取消
                    return;
                }
                dismissProgress();
                if (TextUtils.isEmpty(path)) {
                    showError();
                } else {
                    File file = new File(path);
                    // The file is checked again before launching, since it may have changed after
                    // the background step.
                    if (file.exists() && file.length() != 0) {
                        Intent intent = null;
                        try {
                            intent = new Intent(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                            // NEW_TASK starts the viewer in a task of its own.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            Uri uri;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                uri = FileProvider.getUriForFile(activity, AppUtils.getFileProviderAuthority(activity), file);
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            } else {
                                uri = Uri.fromFile(file);
                            }
                            intent.setDataAndType(uri, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                            // If no activity can handle the intent, the exception is caught, the
                            // error toast is shown and onStart is not called.
                            activity.startActivity(intent);
                            downloader.onStart(activity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            showError();
                        }
                    } else {
                        showError();
                    }
                }
            }

            @Override
            protected void onCancelled() {
                // Only the temp file is removed; outputFile may already exist if cancellation came
                // after the copy.
                deleteFile(tempFile);
                super.onCancelled();
            }
        }


        private DownloadDialog(Activity activity, String url, String filename, Downloader downloader) {
            this.activity = activity;
            this.url = url;
            this.fileName = filename;
            this.downloader = downloader;
        }
    }
}
