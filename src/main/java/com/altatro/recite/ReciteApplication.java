/*
 * Process-wide setup and shared state for the app. onCreate initialises native code first. Only
 * when the storage check equals 5 does it go on to set up preferences, the image loader and
 * background services. Static members hold a stack of live activities, which base activities push
 * and remove, and a single card-navigator slot. They also hold one shared countdown whose timer,
 * task, remaining count and pause flag are read and written by startCountdown, resetCountdownTimer
 * and the timer thread.
 */
package com.altatro.recite;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.altatro.dict.ExplainLoader;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.activity.recite.CardExplainActivity;
import com.altatro.recite.support.service.download.DownloadQueue;
import com.altatro.recite.support.service.download.DownloadService;
import com.altatro.recite.util.AppInfo;
import com.altatro.recite.util.AppPrefs;

import java.util.Iterator;
import java.util.Stack;
import java.util.Timer;
import java.util.TimerTask;

public class ReciteApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        JniApi.init(this);
        if (LocalStorage.mainStorageCheckResult == 5) {
            AppPrefs.init(this);
            // Image loader settings: 2500 ms connect and 2000 ms read timeouts, one size per image
            // kept in memory, a 2 MB (2097152-byte) LRU memory cache and a 50 MB (52428800-byte)
            // disk cache. It must be initialised before any activity loads through
            // ImageLoader.getInstance().
            ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).imageDownloader(new BaseImageDownloader(this, 2500, 2000)).denyCacheImageMultipleSizesInMemory().memoryCache(new LruMemoryCache(2097152)).diskCacheSize(52428800).build();
            ImageLoader.getInstance().init(config);
            if (!(LocalStorage.mainStorageCheckResult == 0 || LocalStorage.mainStorageCheckResult == 4)) {
                initServices(this);
            }
        }
    }

    private static Stack<Activity> activityStack = new Stack<>();

    /**
     * The steps run in order inside one try, so an exception from any of them skips the later ones
     * and is only printed. The start time is recorded only when AppInfo.load leaves AppInfo
     * unloaded.
     */
    public static void initServices(Context context) {
        try {
            AppInfo.load();
            if (!AppInfo.isLoaded()) {
                AppPrefs.getInstance().setStartTime(System.currentTimeMillis());
            }
            DownloadQueue.init(context);
            ExplainLoader.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void registerActivity(Activity activity) {
        try {
            activityStack.push(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void unregisterActivity(Activity activity) {
        try {
            activityStack.remove(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls finish on every tracked activity, then empties the stack. When those activities later
     * reach onDestroy, unregisterActivity finds nothing to remove, and Stack.remove then just
     * returns false.
     */
    public static void finishAllActivities() {
        try {
            Iterator it = activityStack.iterator();
            while (it.hasNext()) {
                ((Activity) it.next()).finish();
            }
            activityStack.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static CardExplainActivity.CardNavigator getCardNavigator() {
        return cardExplainListener;
    }

    public static void setCardNavigator(CardExplainActivity.CardNavigator listener) {
        cardExplainListener = listener;
    }

    /**
     * Single slot: setCardNavigator replaces any earlier navigator, and getCardNavigator returns
     * null until one is set.
     */
    private static CardExplainActivity.CardNavigator cardExplainListener = null;
    private static final boolean DEBUG_MODE = false;

    private static int getPendingCount() {
        return pendingCount;
    }

    private static void incrementPendingCount() {
        pendingCount = pendingCount + 1;
    }

    private static void setPendingCount(int count) {
        pendingCount = count;
    }

    /**
     * Ticks every 50 ms on a java.util.Timer thread, so both callbacks run off the UI thread.
     * countValue counts ticks, not seconds: with 40, ticks report 39 down to 0 and
     * onCountdownFinished follows after about 2 s. The finish fires only when the count reaches
     * exactly zero, so countValue must be positive.
     */
    public static void startCountdown(final int countValue, final ProgressCallback listener) {
        // a paused countdown that is still scheduled just resumes
        if (!countdownPaused || countdownTask == null) {
            countdownPaused = false;
            // Cancels any earlier timer and task and creates a fresh Timer, so at most one
            // countdown is scheduled.
            resetCountdownTimer(true);
            remainingSeconds = countValue;
            countdownTask = new TimerTask() {

                @Override
                public final void run() {
                    if (!countdownPaused) {
                        remainingSeconds--;
                        listener.onCountdownTick(remainingSeconds);
                        if (remainingSeconds == 0) {
                            // Stopping from inside the task: cancel lets this run complete, and
                            // passing false leaves no Timer behind, so the next start builds a new
                            // one.
                            resetCountdownTimer(false);
                            listener.onCountdownFinished();
                        }
                    }
                }
            };
            countdownTimer.schedule(countdownTask, (long) 50, (long) 50);
            return;
        }
        countdownPaused = false;
    }

    /**
     * Tears down the timer and task and zeroes the count; true also creates a new Timer ready for
     * scheduling. The pause flag is raised during teardown and cleared on exit, even after an
     * exception.
     */
    public static void resetCountdownTimer(boolean bool) {
        countdownPaused = true;
        try {
            if (countdownTimer != null) {
                countdownTimer.cancel();
                countdownTimer = null;
            }
            if (countdownTask != null) {
                countdownTask.cancel();
                countdownTask = null;
            }
            remainingSeconds = 0;
            if (bool) {
                countdownTimer = new Timer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        countdownPaused = false;
    }

    /**
     * While true the timer keeps firing, but each tick skips the decrement, which freezes the
     * count.
     */
    public static void setCountdownPaused(boolean z) {
        countdownPaused = z;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        DownloadService.requestStop();
    }

    private static Timer countdownTimer;
    private static TimerTask countdownTask;
    private static int remainingSeconds = 0;
    private static int pendingCount = 0;
    private static boolean countdownPaused = false;

    public interface ProgressCallback {
        void onCountdownFinished();

        void onCountdownTick(int i);
    }
}
