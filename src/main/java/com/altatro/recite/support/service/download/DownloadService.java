/*
 * Downloads queued book files one at a time on the IntentService worker thread. Each file is
 * streamed into a ".tmp" file beside its target and renamed on completion. A later attempt resumes
 * through Range and If-Range headers. The static state field is shared by the worker loop,
 * requestStop and the network receiver. The receiver calls requestStop when the network of type 1
 * is not connected, and DownloadQueue.resume when it is. Progress goes to a per-task
 * DownloadNotifier and to DownloadManager. Each finished task ends with a local broadcast carrying
 * its book id.
 */
package com.altatro.recite.support.service.download;

import android.app.IntentService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.AppResources;
import com.altatro.recite.util.AppInfo;
import com.altatro.recite.common.HttpHelper;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/** 下载器组件*/
public class DownloadService extends IntentService {
    private NetworkReceiver networkReceiver;
    public final static int STATE_IDLE = 0;
    public final static int STATE_RUNNING = 1;
    public final static int STATE_STOPPING = 2;
    public final static int STATE_DONE = 3;
    public final static int STATE_FAILED = 4;
    public final static int STATE_DESTROYED = 5;
    public final static int STATE_PAUSED = 6;

    /**
     * Written from several threads. downloadFile sets RUNNING, requestStop sets STOPPING,
     * onHandleIntent sets DONE when its loop ends, and onDestroy sets DESTROYED.
     */
    public static int state = STATE_IDLE;

    public DownloadService() {
        super("download");
    }

    public void onCreate() {
        super.onCreate();
        this.networkReceiver = new NetworkReceiver();
        IntentFilter i = new IntentFilter();
        i.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(networkReceiver, i);
    }

    /** 执行下载*/
    protected void onHandleIntent(Intent intent) {
        // An intent that arrives while a download is running returns at once instead of starting a
        // second loop.
        if (state == STATE_RUNNING)
            return;
        try {
            // Takes tasks until the queue is empty. A stop request ends the loop after the current
            // task, and downloadFile also checks it between chunks.
            do {
                DownloadTask task = DownloadQueue.nextTask();
                if (task == null)
                    break;

                task.setNotifier(new DownloadNotifier(task, JniApi.appcontext));

                DownloadManager.getInstance().notifyStart(task);
                int errorcode = downloadFile(task);
                task.setResult(errorcode);
                // A failed task is marked and removed, and its progress notification is cancelled.
                // A failure notice then shows for about 1.5 s. Both sleeps block this worker
                // thread.
                if (errorcode == STATE_FAILED) {
                    DownloadQueue.markFailed(task);
                    DownloadQueue.remove(task);
                    task.getNotifier().cancel();

                    Thread.sleep(300);

                    DownloadNotifier failNotifier = new DownloadNotifier(task,
                            JniApi.appcontext,
                            getString(AppResources.StringRes.download_book_fail));
                    failNotifier.show();

                    Thread.sleep(1500);
                    failNotifier.cancel();
                    DownloadManager.getInstance().notifyUpdate(task);
                }
                else {
                    // Only a finished task leaves the queue. A stopped task stays queued so it can
                    // resume from its ".tmp" file later.
                    if (errorcode == STATE_DONE)
                        DownloadQueue.remove(task);
                    DownloadQueue.update(task);
                    DownloadManager.getInstance().notifyUpdate(task);
                }

                task.getNotifier().cancel();
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                        new Intent("com.altatro.book.download.image_finish")
                        .putExtra("show_book_id", task.getBookId()));
            } while(state != STATE_STOPPING);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a normal end and after an exception alike.
        state = STATE_DONE;
    }

    public static void requestStop() {
        state = STATE_STOPPING;
    }

    /**
     * Returns STATE_DONE, STATE_STOPPING or STATE_FAILED. Any exception in the body yields
     * STATE_FAILED.
     */
    private static int downloadFile(DownloadTask task) {
        state = STATE_RUNNING;
        URL url = null;
        String strUrl = task.getUrl();
        File file;
        try {
            file = new File(task.getFilePath());
            // A total size of 0 means it is not yet known, so it is fetched from the server before
            // downloading.
            if (task.getTotalSize() == 0) {
                DownloadQueue.update(task);
                task.setTotalSize(HttpHelper.getRemoteSize(strUrl));
            }

            AppInfo.ensureDirectory(file.getParent());

            url = new URL(strUrl);
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();
            connection.setRequestProperty("User-Agent", HttpHelper.getInstance().userAgent);
            connection.setRequestProperty("EudicUserAgent", HttpHelper.getInstance().userAgent);
            String auth = null;
            try {
                auth = HttpHelper.buildAuthorization(new URI(strUrl));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            connection.setRequestProperty("Authorization", auth);

            File tmpFile = new File(file.getAbsolutePath() + ".tmp");
            // Resumes from the bytes already saved. For example, a 4096-byte ".tmp" sends
            // "bytes=4096-".
            if (tmpFile.exists())
                connection.setRequestProperty("Range", "bytes=" + tmpFile.length() + "-");
            connection.setRequestProperty("Accept-Encoding", "identity");

            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(JniApi.appcontext);
            // Sends the Last-Modified value saved from the previous attempt at this URL. Under
            // HTTP If-Range the server returns 206 only if the file is unchanged, and otherwise
            // sends the full body.
            connection.setRequestProperty("If-Range", sp.getString(strUrl, ""));
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            connection.connect();
            String lastupdate = connection.getHeaderField("Last-Modified");
            SharedPreferences.Editor editor = sp.edit();
            // The new Last-Modified is stored under the URL before the body is read, so an
            // interrupted download can resume against it.
            editor.putString(strUrl, lastupdate);
            editor.commit();

            InputStream is = connection.getInputStream();
            int contentLength = connection.getContentLength();
            // A missing or zero length throws, and the task counts as failed.
            if (contentLength <= 0)
                throw new RuntimeException("unknown file size ");
            if (is == null)
                throw new RuntimeException("stream is null");

            (new File(LocalStorage.getLibraryPath())).mkdir();
            BufferedOutputStream bos = null;
            double offset = 0;
            // A 206 response appends to ".tmp" and counts the existing bytes into both offset and
            // total. For example, 4000 saved plus 6000 sent gives contentLength 10000, and
            // progress starts from 40%. Any other response overwrites ".tmp" from the start.
            if (connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL) {
                //在tmp基础上resume
                bos = new BufferedOutputStream(new FileOutputStream(tmpFile, true));
                contentLength += offset = tmpFile.length();
            }
            else
                bos = new BufferedOutputStream(new FileOutputStream(tmpFile));

            byte[] data = new byte[8192];
            int len;

            do {
                // Checked before each 8 KB read. Closing the stream leaves the partial ".tmp" in
                // place for a later Range request.
                if (state == STATE_STOPPING) {
                    bos.close();
                    return STATE_STOPPING;
                }

                len = is.read(data);
                if (len > 0) {
                    bos.write(data, 0, len);
                    offset += len;
                    // Uses double division, so partial percentages are not lost. Only increases
                    // are pushed to the notifier and the manager.
                    int percent = (int)(offset / contentLength * 100);
                    if (percent > task.getProgress()) {
                        task.setProgress(percent);
                        task.getNotifier().updateProgress(percent);
                        DownloadManager.getInstance().notifyUpdate(task);
                    }
                }
            } while (len > 0);

            bos.flush();
            bos.close();
            is.close();
            // The target file appears only after the whole body has been read.
            tmpFile.renameTo(file);

            return STATE_DONE;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return STATE_FAILED;
    }

    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(networkReceiver);
        state = STATE_DESTROYED;
    }

    /** 网络状态变化 */
    final class NetworkReceiver extends BroadcastReceiver {
        public final void onReceive(Context context, Intent intent) {
            ConnectivityManager connectivitymanager = (ConnectivityManager)getSystemService("connectivity");
            connectivitymanager.getNetworkInfo(0);
            NetworkInfo networkinfo = connectivitymanager.getNetworkInfo(1);
            if (networkinfo != null && networkinfo.isConnected())
                DownloadQueue.resume(context);
            else
                requestStop();
        }
    }
}
