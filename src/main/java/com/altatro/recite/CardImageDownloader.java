/*
 * Downloads card images in the background behind a horizontal progress dialog, and separately
 * fetches word info for the words that need resources. downloadCardImages checks its
 * preconditions, builds the dialog and starts a DownloadTask on the thread pool. The task writes
 * each image to the path NativeRecite gives for its card id and advances the dialog; dismissing
 * the dialog at the end fires the dismiss listener, which reports to the caller. Static fields
 * shared by the UI thread and the task hold the dialog, the task, the cancel flag and the total,
 * so a call made while a task runs is refused. uploadReciteData uses its own syncing flag to keep
 * one word-info request in flight.
 */
package com.altatro.recite;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;

import com.altatro.R;
import com.altatro.dict.AccountService;
import com.altatro.dict.DictApi;
import com.altatro.dict.LocalStorage;
import app.callback.ResultCallback;
import com.altatro.dict.util.CommonUtils;
import com.altatro.io.http.HttpCallback;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class CardImageDownloader {

    public final static int MODE_PLAIN = 1;
    public final static int MODE_WITH_CALLBACK = 2;
    /**
     * Reset to zero on every call, then set inside the task from NativeRecite's total image URL
     * count; it is the denominator of the progress string, not the size of the download list.
     */
    static int totalCount;
    /**
     * Set on the UI thread by the cancel button and the cancel listener, and polled by the task
     * before each card and each byte; each accepted call clears it.
     */
    private static boolean cancelled;
    private static boolean syncing;
    private static ProgressDialog progressDialog;
    /**
     * Kept so that a later call can see whether the previous task is still RUNNING.
     */
    private static DownloadTask downloadTask;

    public static void downloadCardImages(Activity activity, boolean all, int mode, HttpCallback resultCallback) {

        ArrayList<String[]> cards = NativeRecite.getInstance().getImageDownloadList(all);
        totalCount = 0;

        long availableSize = LocalStorage.sharedInstance().storageAvailableSize();

        // Any of these fails the request with onResult(false, ""): no activity, a task already
        // running, too little storage for the estimate, nothing to download, or a dead activity.
        if (activity == null || (downloadTask != null && downloadTask.getStatus() == AsyncTask.Status.RUNNING) ||
                availableSize < estimateSizeMb(cards.size()) || cards.size() == 0 || !CommonUtils.isActivityAlive(activity)) {
            if (resultCallback != null) {
                resultCallback.onResult(false, "");
            }
            return;
        }

        // Cleared only after the guard, so a refused call leaves a running task's flag alone.
        cancelled = false;

        try {
            TypedValue tv = new TypedValue();
            // Resolves the theme's alertDialogTheme attribute and passes the resolved data as the
            // dialog's theme.
            activity.getTheme().resolveAttribute(R.attr.alertDialogTheme, tv, true);
            progressDialog = new ProgressDialog(activity, tv.data);
            progressDialog.setTitle(activity.getString(com.altatro.dict.R.string.recite_dialog_card_image_title));

            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // Max is the list size and progress is the count of finished cards, so the bar fills
            // as cards complete.
            progressDialog.setMax(cards.size());
            progressDialog.setCanceledOnTouchOutside(false);

            progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    activity.getString(com.altatro.dict.R.string.cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dialog.cancel also dismisses the dialog, so the dismiss listener
                            // still runs and reports true; the cancelled flag stops the task at
                            // its next check.
                            progressDialog.cancel();
                            cancelled = true;
                        }
                    });

            progressDialog.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(com.altatro.dict.R.string.recite_dialog_card_image_btn_download),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Dismissing leaves the task running in the background while the
                            // dismiss listener reports true at once.
                            dialog.dismiss();
                        }
                    });

            progressDialog.setOnCancelListener(CardImageDownloader::onDialogCancel);
            progressDialog.setOnDismissListener(dialog -> CardImageDownloader.onDialogDismiss(resultCallback, dialog));

            progressDialog.show();

            // Only MODE_WITH_CALLBACK hands the callback to the task for per-card progress; in
            // MODE_PLAIN the callback hears only from the dialog listeners.
            if (mode == MODE_PLAIN) {
                downloadTask = new DownloadTask(cards);
            } else if (mode == MODE_WITH_CALLBACK) {
                downloadTask = new DownloadTask(cards, resultCallback);
            }
            downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            e.printStackTrace();
            if (resultCallback != null) {
                resultCallback.onResult(false, "");
            }
        }

    }

    /**
     * Formats with "#.00", so 10 cards give 500 / 1024 ≈ 0.488, printed as ".49" with no leading
     * zero.
     */
    private static String formatSizeMb(int cardCount) {
        double fSize = estimateSizeMb(cardCount);
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        return decimalFormat.format(fSize);
    }

    /**
     * Multiplies in int, then divides as float: 200 cards give 10000 / 1024 ≈ 9.77.
     */
    private static double estimateSizeMb(int cardCount) {
        return cardCount * 50 / 1024.0f;
    }

    private static void onDialogCancel(DialogInterface dialog) {
        cancelled = true;
    }

    /**
     * Runs on every dismissal, whether from the download button, a cancel or the finished task,
     * and always reports success.
     */
    private static void onDialogDismiss(HttpCallback resultCallback, DialogInterface dialog) {
        if (resultCallback != null) {
            resultCallback.onResult(true, "");
        }
    }

    /**
     * While a request is in flight it reports true at once without sending a second one; with no
     * words it also reports true.
     */
    public static void uploadReciteData(final HttpCallback resultCallback) {
        if (syncing) {
            resultCallback.onResult(true, null);
            return;
        }
        ArrayList<String> words = NativeRecite.getInstance().getFetchResourceWords();
        if (words.size() > 0) {
            syncing = true;
            // Words go out as one pipe-joined string, e.g. ["a","b"] becomes "a|b", and that same
            // string is passed to importDorvaZaInfo along with the response.
            final String allNeedingWord = TextUtils.join("|", words);
            DictApi.getInstance().queryWordInfo(allNeedingWord, new ResultCallback<String>() {
                @Override
                public void onResult(String result) {
                    NativeRecite.getInstance().importDorvaZaInfo(allNeedingWord, result);
                    // syncing is cleared on both paths before the callback, so the caller can
                    // start a new sync from inside it.
                    syncing = false;
                    resultCallback.onResult(true, null);
                }

                @Override
                public void onFailure(int code, Exception e) {
                    syncing = false;
                    resultCallback.onResult(false, null);
                }
            });
        } else {
            resultCallback.onResult(true, null);
        }
    }

    private static class DownloadTask extends AsyncTask<String, Void, Boolean> {

        private ArrayList<String[]> downloadPairs;//id-url
        private HttpCallback resultCallback;
        /**
         * Counts only cards that finished without an exception; it drives both the dialog progress
         * and the callback string.
         */
        private int downloadedCount;

        DownloadTask(ArrayList<String[]> needDownloads) {
            this.downloadPairs = needDownloads;
            downloadedCount = 0;
        }

        DownloadTask(ArrayList<String[]> needDownloads, HttpCallback resultCallback) {
            this.downloadPairs = needDownloads;
            this.resultCallback = resultCallback;
            downloadedCount = 0;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Runs on a worker thread, so the callback below is also invoked off the UI thread.
            totalCount = NativeRecite.getInstance().getTotalImageUrlCount();
            for (String[] pair : this.downloadPairs) {

                // A cancel or a pair whose length is not two ends the whole run with false, while
                // an exception on one card is printed and the loop moves on to the next card.
                if (cancelled) {
                    return false;
                }

                if (pair.length != 2) {
                    return false;
                }

                try {
                    String cardId = pair[0];
                    String imageUrl = pair[1];

                    String imagePathFull = NativeRecite.getInstance().getCardImagePath(cardId);
                    // Splits the full path at its last slash into a directory and a file name; a
                    // path without a slash makes substring throw, which the catch absorbs.
                    String imagePath = imagePathFull.substring(0, imagePathFull.lastIndexOf("/"));
                    String imageName = imagePathFull.substring(imagePathFull.lastIndexOf("/") + 1);

                    URL url = new URL(imageUrl);
                    HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
                    urlConn.setRequestProperty("User-Agent", AccountService.getInstance().getUserAgent());
                    urlConn.setRequestProperty("EudicUserAgent", AccountService.getInstance().getUserAgent());
                    File file = new File(imagePath, imageName);

                    if (file.exists()) { //if the file is exist,set request head
                        // Resumes a partial file: a 1200-byte file asks for "bytes=1200-". A 206
                        // reply appends to it; any other successful reply overwrites it from the
                        // start.
                        urlConn.setRequestProperty("Range", "bytes=" + file.length() + "-");
                    }

                    urlConn.setConnectTimeout(5 * 1000);
                    urlConn.setReadTimeout(5 * 1000);
                    urlConn.connect();

                    InputStream inputStream = urlConn.getInputStream();
                    int fileSize = urlConn.getContentLength();
                    // A Content-Length that is unknown or zero counts as a failure for this card,
                    // which is then skipped.
                    if (fileSize <= 0) {
                        throw new RuntimeException("un known file size ");
                    }
                    if (inputStream == null) {
                        throw new RuntimeException("stream is null");
                    }

                    BufferedOutputStream bos;
                    if (urlConn.getResponseCode() == 206) {
                        bos = new BufferedOutputStream(new FileOutputStream(file, true));
                    } else {
                        bos = new BufferedOutputStream(new FileOutputStream(file));
                    }
                    int len;
                    while ((len = inputStream.read()) != -1) {
                        // Checked on every byte so that a cancel takes effect mid-file; the
                        // partial file stays on disk, and a later run can resume it through the
                        // Range header.
                        if (cancelled) {
                            bos.close();
                            return false;
                        }
                        bos.write(len);
                    }
                    bos.flush();
                    bos.close();
                    inputStream.close();
                    downloadedCount++;
                    if (progressDialog != null) {
                        // publishProgress hands off to the UI thread, where onProgressUpdate sets
                        // the bar to downloadedCount.
                        publishProgress();
                    }
                    if (resultCallback != null) {
                        // Reports a string such as "3/120": finished cards over totalCount.
                        resultCallback.onResult(true, downloadedCount + "/" + totalCount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            // Dismissing here fires the dismiss listener, so the caller gets true once the loop
            // ends, even if some cards failed; a dialog the user already closed is no longer
            // showing, and nothing further is reported.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            if (progressDialog != null) {
                progressDialog.setProgress(downloadedCount);
            }
            super.onProgressUpdate(values);
        }

    }
}
