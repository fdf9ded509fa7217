/*
 * Runs dictionary downloads as a bound and started service, along two separate paths. A started
 * intent carrying an action extra queues per-word downloads on one shared single-thread executor,
 * and updateStatus turns their status codes into WordDownloadListener callbacks. Whole-dictionary
 * downloads go through startDownload, which keeps one DictDownloader per dictionary id in the
 * static tasksById map until onFinished removes it, and their progress and completion are
 * forwarded as bundles to the static resultReceiver when one is set.
 */
package com.altatro.dict.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.dict.DicInfo;
import com.altatro.dict.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callback.StringDecoder;
import app.service.DictDownloadNotifier;

public class DictDownloadService extends Service implements DictDownloader.DownloadListener2{

    /**
     * Shared by every instance; while it is null, progress and finish results are simply not
     * forwarded.
     */
    public static DictDownloadResultReceiver resultReceiver;
    public static final String EXTRA_WORDS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_PATHS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_ACTION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String EXTRA_FORCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static, so all instances queue onto the same thread and word downloads run one after another
     * in submission order.
     */
    private static ExecutorService executor = Executors.newSingleThreadExecutor();
    private final IBinder binder = new DictDownloadBinder();
    /**
     * Keyed by dictID; an entry lives from startDownload until onFinished for that id, which is
     * how startDownload tells a running task apart.
     */
    public static HashMap<Integer,DictDownloader> tasksById = new HashMap<>();
    private HashMap<String, Integer> downloadStatus = new HashMap<>();
    private List<String> pendingWords = new ArrayList();
    private WordDownloadListener listener;
    // the dictionary of the screen that is bound to this service
    private DicInfo attachedDicInfo;

    public class DictDownloadBinder extends Binder {

        public DictDownloadService getService() {
            return DictDownloadService.this;
        }
    }

    public interface WordDownloadListener{
        void onAllFinished();
        void onProgress(int finishedCount, int totalCount);
        void onFinished();
    }

    // WordDownloadListener under the names that its native implementers (activity.pref.DownloadListener) give it.
    public interface DownloadCallback extends WordDownloadListener {
        void OooO00o();
        void OooO0O0(int finishedCount, int totalCount);
        void OooO0OO();
        default void onAllFinished() { OooO00o(); }
        default void onProgress(int finishedCount, int totalCount) { OooO0O0(finishedCount, totalCount); }
        default void onFinished() { OooO0OO(); }
    }

    private void startDownloads(Intent intent) {
        ArrayList<String> words = intent.getStringArrayListExtra(EXTRA_WORDS);
        ArrayList<String> paths = intent.getStringArrayListExtra(EXTRA_PATHS);
        final boolean force = intent.getBooleanExtra(EXTRA_FORCE, false);

        // 初始化状态
        // updateStatus reads the list on the download thread
        synchronized (this) {
            // Replacing the list resets the total that progress is counted against, even while
            // runnables of an earlier batch are still queued.
            pendingWords.clear();
            pendingWords.addAll(words);
        }

        // 依次提交到单线程队列下载
        for (int i = 0; i < words.size(); i++) {
            final String word = words.get(i);
            // paths is matched to words by index, so it must hold at least as many entries or
            // get(i) throws IndexOutOfBoundsException.
            final String path = paths.get(i);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Built with no dictionary, notifier or listener and only this service as
                    // context; the result is taken from downloadFile's return value instead.
                    DictDownloader downloader = new DictDownloader(null, null, DictDownloadService.this,null);
                    downloadStatus.put(word, 1);
                    int status = downloader.downloadFile(word, new File(path), force, null);
                    updateStatus(word, status);
                }
            });
        }
    }

    /**
     * Example: with pendingWords [a, b, c], the second word to report status 3 gives onProgress(2,
     * 3); the third gives onProgress(3, 3) and then onAllFinished.
     */
    private synchronized void updateStatus(String w, int status) {
        downloadStatus.put(w, status);

        if (status == 4) {
            // 状态为 4 时调用 onFinished
            if (listener != null) {
                listener.onFinished();
            }
        } else if (status == 3) {
            // 统计状态为 3 的单词数
            int finishedCount = 0;
            // The loop walks the list, not the map, so a word listed twice counts twice and only
            // words of the current batch count.
            for (String word : pendingWords) {
                if (downloadStatus.containsKey(word) && downloadStatus.get(word) == 3) {
                    finishedCount++;
                }
            }

            // 调用 onProgress，通知已完成数量和总数
            if (listener != null) {
                listener.onProgress(finishedCount, pendingWords.size());
            }

            // 全部完成时调用 onAllFinished
            if (finishedCount == pendingWords.size()) {
                if (listener != null) {
                    listener.onAllFinished();
                }
            }
        }
    }


    private void handleIntent(Intent intent) {
        // 启动下载任务
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra(EXTRA_ACTION))) {
            startDownloads(intent);
        }
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        handleIntent(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        handleIntent(intent);
        return START_STICKY;
    }

    /**
     * Toggles: with no task for dic.dictID it creates, registers and starts a DictDownloader and
     * shows a toast; with one already present it cancels that task instead. A null dic does
     * nothing.
     */
    public void startDownload(DicInfo dic) {
        if (dic == null) {
            return;
        }
        if (!tasksById.containsKey(dic.dictID)) {
            // start download
            DictDownloadNotifier notifier = new DictDownloadNotifier(dic, getApplicationContext());
            DictDownloader downloader = new DictDownloader(dic,notifier,getApplicationContext(),this);
            tasksById.put(dic.dictID, downloader);
            downloader.startDownload();
            Toast.makeText(this, R.string.Oo0o0OO, Toast.LENGTH_SHORT).show();
        } else {
            // Cancelling leaves the entry in tasksById; it is removed only when onFinished arrives
            // for that id.
            cancelDownload(dic);
        }
    }

    @Override
    public void onProgress(int dictId, int progress) {
        DictDownloader downloader = tasksById.get(dictId);
        if (downloader != null&&resultReceiver!=null) {
            Bundle data = new Bundle();
            data.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}),downloader.dictInfo);
            data.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}),progress);
            resultReceiver.onReceiveResult(DictDownloadResultReceiver.RESULT_PROGRESS,data);
        }
    }

    @Override
    public void onFinished(int dictId) {
        // Picks a toast by final status: 2, 3 and 4 each get their own message, 4 with
        // errorMessage appended, and 3 uses another string when dictID is -123; any other status
        // shows no toast.
        DictDownloader downloader = tasksById.get(dictId);
        if (downloader != null) {
            if (downloader.status == 2) {
                Toast.makeText(this, String.format(getString(R.string.o0ooO0O), downloader.dictInfo.DicName), Toast.LENGTH_LONG)
                        .show();
            } else if (downloader.status == 4) {
                Toast.makeText(this,
                        String.format(getString(R.string.o0ooOoo), downloader.dictInfo.DicName) + downloader.errorMessage,
                        Toast.LENGTH_LONG).show();
            } else if (downloader.status == 3) {
                if (downloader.dictInfo.dictID == -123) {
                    Toast.makeText(DictDownloadService.this,
                            String.format(getString(R.string.o0ooOO0o), downloader.dictInfo.DicName), Toast.LENGTH_LONG)
                            .show();
                } else {
                    Toast.makeText(DictDownloadService.this, String.format(getString(R.string.o0ooO0oO), downloader.dictInfo.DicName),
                            Toast.LENGTH_LONG).show();
                }
            }

            if (resultReceiver != null) {
                Bundle data = new Bundle();
                data.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), downloader.status);
                data.putParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}), downloader.dictInfo);
                resultReceiver.onReceiveResult(DictDownloadResultReceiver.RESULT_FINISHED, data);
            }
            // Removal comes last so the bundle above can still read this downloader, and it frees
            // the id so the next startDownload starts a new task instead of cancelling.
            tasksById.remove(dictId);
        }
    }

    public void attachDicInfo(DicInfo dicInfo) {
        this.attachedDicInfo = dicInfo;
    }

    public void setListener(WordDownloadListener listener) {
        this.listener = listener;
    }

    public void cancelDownload(DicInfo dicInfo) {
        DictDownloader downloader = tasksById.get(dicInfo.dictID);
        if (downloader != null)
            downloader.cancel();
    }


}
