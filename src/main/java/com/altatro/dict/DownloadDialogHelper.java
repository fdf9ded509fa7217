/*
 * Drives a download-and-install flow for a library archive. showDownloadDialog opens a modal
 * horizontal progress dialog and starts DownloadTask on the thread pool. The task fetches the
 * archive into a temporary file beside the target in LocalStorage's library path, resuming when
 * the server answers 206, then has JniApi unzip it into that path. When the task finishes, the UI
 * thread shows either a failure alert or a completion alert that restarts the app. The dialog and
 * the task share cancelled and progress: the dialog sets cancelled, the download loop checks it,
 * and onProgressUpdate reads progress.
 */
package com.altatro.dict;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

import com.altatro.R;
import com.altatro.dict.util.JniApi;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import app.codec.Decryptor;
import app.speech3.AccessTokenUtil;

public class DownloadDialogHelper {

    /**
     * Set only by the progress dialog's cancel listener. The download loop checks it before each
     * read, and it also stops the failure alert from appearing after a user cancel.
     */
    public boolean cancelled = false;
    /**
     * Turns true in onPostExecute, and only on a successful install.
     */
    public boolean installed = false;
    Activity activity;
    private ProgressDialog progressDialog;
    /**
     * Whole percentage from 0 to 100, written by the background thread. onProgressUpdate reads
     * this field and ignores the values that publishProgress passes.
     */
    private int progress = 0;

    DownloadDialogHelper(Activity a) {
        activity = a;
    }

    /**
     * Entry point, and it must run on the UI thread. The dialog is built and shown before the task
     * starts, so progressDialog is set by the time any callback touches it.
     */
    public void showDownloadDialog() {
        try {
            final TypedValue v = new TypedValue();
            activity.getTheme().resolveAttribute(R.attr.progressDialogTheme, v, true);
            // v.data holds the resolved theme resource, which becomes the dialog's theme.
            progressDialog = new ProgressDialog(activity, v.data);
            progressDialog.setTitle(activity.getString(R.string.download_title));
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // A maximum of 100 lets the percentage in progress be passed straight to setProgress.
            progressDialog.setMax(100);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setButton(
                    activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // cancel() is used instead of dismiss() because it fires the
                            // OnCancelListener, which sets cancelled. The back key reaches that
                            // listener as well.
                            progressDialog.cancel();
                        }
                    });
            progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    cancelled = true;
                }
            });
            progressDialog.show();
            DownloadTask dt = new DownloadTask();
            // THREAD_POOL_EXECUTOR runs the task in parallel instead of queuing it behind other
            // serial AsyncTasks.
            dt.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            // If setup throws before the execute call, no download starts and nothing except this
            // trace reports it.
            e.printStackTrace();
        }
    }

    private class DownloadTask extends AsyncTask<Object, Object, Boolean> {

        @Override
        protected Boolean doInBackground(Object... params) {
            try {
                LocalStorage local = LocalStorage.sharedInstance();
                String destination = local.getLibraryPath();
                String fileName = activity.getString(R.string.library_file_name);
                File file = new File(destination, fileName);
                String url = Decryptor.decrypt(new byte[]{}, new byte[]{});
                // When AccessTokenUtil reports the file as already downloaded, the network is
                // skipped. Progress jumps to 100, the dialog switches to installing, and the same
                // dealloc, unzip and delete steps as the network path follow.
                if (AccessTokenUtil.isDownloaded(url, file)) {
                    DownloadDialogHelper.this.progress = 100;
                    this.publishProgress();
                    JniApi.dealloc();
                    String file2 = file.getAbsolutePath();
                    local = LocalStorage.sharedInstance();
                    String destination2 = local.getLibraryPath();
                    JniApi.unZipFile(file2, destination2, false, "");
                    file.delete();
                    return true;
                }

                URL u = new URL(url);
                HttpURLConnection c = (HttpURLConnection) u.openConnection();
                try {
                    // The three header names come from Decryptor. Two headers carry DictCloudApi's
                    // auth token, and one carries an access token built from the URL parsed as a
                    // URI.
                    c.setRequestProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            DictCloudApi.getInstance().getAuthToken());
                    c.setRequestProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            DictCloudApi.getInstance().getAuthToken());
                    c.setRequestProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            AccessTokenUtil.getAccessToken(new URI(url)));
                } catch (URISyntaxException ignored) {
                }
                // Bytes land in this temporary file and are renamed onto file only after the
                // stream ends, so file never holds a half-written archive.
                File fileTmp = new File(file.getAbsolutePath() + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                // A temporary file left by an earlier cancelled or failed run makes the request
                // carry its current length, so the server can reply with only the rest.
                if (fileTmp.exists()) {
                    c.setRequestProperty(
                            Decryptor.decrypt(new byte[]{}, new byte[]{}),
                            Decryptor.decrypt(new byte[]{}, new byte[]{}) + fileTmp.length()
                                    + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                // The tag stored under the URL is sent with the request, with an empty string as
                // the default. The tag from the response header is then saved under the same key;
                // a missing header gives null, and putString with null removes the key.
                String otag = preferences.getString(url, "");
                c.setRequestProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), otag);
                c.setConnectTimeout(10000);
                c.setReadTimeout(30000);
                c.connect();
                String tag = c.getHeaderField(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(url, tag);
                editor.commit();

                InputStream is = c.getInputStream();
                int l2 = c.getContentLength();
                // getContentLength returns -1 when the length is unknown. That case, like zero,
                // throws, and the catch below turns it into false.
                if (l2 <= 0) {
                    throw new RuntimeException(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                if (is == null) {
                    throw new RuntimeException(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                local = LocalStorage.sharedInstance();
                File mkdir = new File(local.getLibraryPath());
                // mkdir creates only the last path level, and its result is ignored.
                mkdir.mkdir();

                double size = 0.0D;
                BufferedOutputStream byteArrayOS;
                // With 206 the body is only the remainder. Writing appends, and size starts at the
                // bytes already held, so l2 becomes the full length: 40 MB kept plus 60 MB sent
                // gives 100 MB, and progress starts at 40.
                if (c.getResponseCode() == 206) {
                    // Partial content: append to the existing temporary file
                    byteArrayOS = new BufferedOutputStream(new FileOutputStream(fileTmp, true));
                    size = fileTmp.length();
                    l2 += size;
                } else {
                    byteArrayOS = new BufferedOutputStream(new FileOutputStream(fileTmp));
                }
                int l1;
                // Reads use a 64 KiB buffer.
                byte[] bytes = new byte[64 * 1024];
                while (true) {
                    if (cancelled) {
                        byteArrayOS.close();
                        // The temporary file stays on disk, so a later call can resume from its
                        // length.
                        return false;
                    }
                    l1 = is.read(bytes);
                    if (l1 > 0) {
                        byteArrayOS.write(bytes, 0, l1);
                        size += l1;
                        // size is a double, so the division keeps its fraction. For example,
                        // 3,276,800 of 10,000,000 bytes gives 32.768, which becomes 32. An update
                        // is published only when the whole percentage rises.
                        long i = (int) (size / l2 * 100);
                        if (i > progress) {
                            progress = (int) i;
                            publishProgress(new Object[0]);
                        }
                    }
                    // read returns -1 at end of stream, and that ends the loop.
                    if (l1 <= 0)
                        break;
                }

                byteArrayOS.flush();
                byteArrayOS.close();
                is.close();

                // The return values of renameTo and delete are ignored. JniApi.dealloc is called
                // before each unzip in both paths.
                fileTmp.renameTo(file);
                JniApi.dealloc();
                String file2 = file.getAbsolutePath();
                local = LocalStorage.sharedInstance();
                String destination2 = local.getLibraryPath();
                JniApi.unZipFile(file2, destination2, false, "");
                file.delete();
                return true;
            } catch (Exception e) {
                // Any exception, including the RuntimeExceptions thrown above, makes the task
                // return false.
                e.printStackTrace();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean b) {
            super.onPostExecute(b);
            try {
                progressDialog.hide();
                // A null or false result counts as failure. When the user cancelled, no alert is
                // shown at all.
                if (b == null || !b) {
                    if (!DownloadDialogHelper.this.cancelled) {
                        AlertDialog.Builder b2 = new AlertDialog.Builder(activity);
                        AlertDialog dialog = b2.create();
                        dialog.setMessage(activity.getString(R.string.download_failed));
                        dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                } else {
                    // Both pressing OK and cancelling this alert lead to restartApp.
                    DownloadDialogHelper.this.installed = true;
                    AlertDialog.Builder b2 = new AlertDialog.Builder(activity);
                    AlertDialog dialog = b2.create();
                    dialog.setTitle(activity.getString(R.string.install_complete_title));
                    dialog.setMessage(activity.getString(R.string.install_complete_message));
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            restartApp();
                        }
                    });
                    dialog.setOnCancelListener(
                            new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    restartApp();
                                }
                            });
                    dialog.show();
                }
            } catch (Exception ignored) {
            }
        }

        /**
         * Reinitializes LocalStorage and relaunches the app's launch activity in a new task with
         * CLEAR_TOP. It then finishes this activity and ends the process with exit(0), so the next
         * launch starts a fresh process.
         */
        public void restartApp() {
            LocalStorage.reInit();
            Context context = DownloadDialogHelper.this.activity.getBaseContext();
            Intent i = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            DownloadDialogHelper.this.activity.startActivity(i);
            DownloadDialogHelper.this.activity.finish();
            Runtime.getRuntime().exit(0);
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            try {
                progressDialog.setProgress(progress);
                if (progress ==
                        100) {
                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDialog.setTitle(activity.getString(R.string.installing));
                }
            } catch (Exception ignored) {
            }
            super.onProgressUpdate(values);
        }
    }
}
