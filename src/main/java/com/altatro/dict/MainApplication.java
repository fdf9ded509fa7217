/*
 * Sets up the application and its launcher shortcuts, and runs startup work in the background.
 * `onCreate` only pre-initializes analytics. The heavier work starts when an activity calls
 * `start` or `startIfNeeded`, which both lead to `initInBackground`. That method checks the native
 * environment and then runs storage migration, utility, daily-API and image-loader setup on a
 * worker thread. It reports success on the UI thread before the remaining services (broadcasts,
 * config, shortcuts, receivers, HTTP server, notification channels) finish on the same thread.
 * Shared static state includes the `initialized` and `ready` flags and a lazily created typeface.
 */
package com.altatro.dict;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Typeface;

import com.altatro.daily.NewDailyApi;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.activity.SplashActivity;
import com.altatro.dict.service.QuickSearchSmallViewService;
import com.altatro.dict.util.CheckInUtils;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.receiver.ScreenStateReceiver;
import com.altatro.utils.EuUtil;

import app.util.HttpServerManager;
import app.util.ShortcutHelper;

import app.env.EnvironmentCheck;
import app.env.EuApplication;

import app.callback.AppConfig;
import app.callback.StringDecoder;

import app.speech3.AlarmScheduler;
import app.speech3.AppUtils;
import app.speech3.NotificationHelper;

public class MainApplication extends EuApplication {

    /**
     * Decoded once, when the class is loaded, and shared as a public constant.
     */
    public static final String decodedConstant = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * Registers five launcher shortcuts, each opening `SplashActivity` with its own decoded extra,
     * then publishes them together through `pushShortcuts`.
     */
    public static void createShortcuts(Context context) {
        // If the environment check fails, no shortcut is added or pushed.
        if (!EnvironmentCheck.hasMarkerStringA(context))
            return;
        ShortcutHelper helper = ShortcutHelper.getInstance().withContext(context);
        // The first shortcut depends on the quick-search-window preference: when it is on, the OCR
        // label is used; otherwise the plain search label is used.
        if (preferences.getBoolean(AppConfig.KEY_QUICK_SEARCH_WINDOW, false)) {
            ShortcutInfo info_ocr = ShortcutHelper.getInstance().buildShortcut(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                R.string.shortcut_ocr,
                                R.drawable.ic_shortcut_search,
                                new Intent[]{
                                        helper.createIntent(SplashActivity.class).putExtra(StringDecoder.decode(new byte[]{},
                                                new byte[]{}),
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}))
                                });
        // This is only true when an `Activity` was passed in. The `initInBackground` path passes
        // the application context, so the small window is not shown from there.
        if (context instanceof Activity) {
                QuickSearchSmallViewService.showSmallWindow((Activity) context);
        }
            helper.addShortcut(info_ocr);
        } else {
            ShortcutInfo info_ocr = ShortcutHelper.getInstance().buildShortcut(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                R.string.shortcut_search,
                                R.drawable.ic_shortcut_search,
                                new Intent[]{
                                        helper.createIntent(SplashActivity.class).putExtra(StringDecoder.decode(new byte[]{},
                                                new byte[]{}),
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}))
                                });
            helper.addShortcut(info_ocr);
        }

        // The voice, paste, history and saved-words shortcuts are added whichever branch ran
        // above.
        ShortcutInfo info_voice_search = ShortcutHelper.getInstance().buildShortcut(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                R.string.shortcut_voice_search,
                                R.drawable.ic_shortcut_voice,
                                new Intent[]{
                                        helper.createIntent(SplashActivity.class).putExtra(StringDecoder.decode(new byte[]{},
                                                new byte[]{}),
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}))
                                });
        helper.addShortcut(info_voice_search);


        ShortcutInfo info_paste_search = ShortcutHelper.getInstance().buildShortcut(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                R.string.shortcut_paste_search,
                                R.drawable.ic_shortcut_paste,
                                new Intent[]{
                                        helper.createIntent(SplashActivity.class).putExtra(StringDecoder.decode(new byte[]{},
                                                new byte[]{}),
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}))
                                });
        helper.addShortcut(info_paste_search);


        ShortcutInfo info_historyword_search = ShortcutHelper.getInstance().buildShortcut(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                R.string.shortcut_history,
                                R.drawable.ic_shortcut_history,
                                new Intent[]{
                                        helper.createIntent(SplashActivity.class).putExtra(StringDecoder.decode(new byte[]{},
                                                new byte[]{}),
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}))
                                });
        helper.addShortcut(info_historyword_search);


        ShortcutInfo info_savewords_search = ShortcutHelper.getInstance().buildShortcut(StringDecoder.decode(new byte[]{},
                                new byte[]{}),
                                R.string.shortcut_saved_words,
                                R.drawable.ic_shortcut_saved_words,
                                new Intent[]{
                                        helper.createIntent(SplashActivity.class).putExtra(StringDecoder.decode(new byte[]{},
                                                new byte[]{}),
                                                StringDecoder.decode(new byte[]{},
                                                        new byte[]{}))
                                });
        helper.addShortcut(info_savewords_search);

        // Must come after every `addShortcut` call so that all five shortcuts are published in one
        // push.
        helper.pushShortcuts();

    }




    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean ready) {
        MainApplication.ready = ready;
    }

    /**
     * A plain static flag with no synchronization; it is read and written only through `isReady`
     * and `setReady`.
     */
    private static boolean ready;

    @Override
    public void onCreate() {
        super.onCreate();


        // Only analytics is pre-initialized here. The remaining startup is deferred until an
        // activity calls `start` or `startIfNeeded`.
        preInitAnalytics(this, R.string.sdk_app_id, R.string.sdk_app_key);
    }

    /**
     * True only when both the inherited `isDarkMode` flag is set and the main tab is the
     * navigator's current tab.
     */
    public static boolean isMainTabSelected() {
        return
                isDarkMode &&
                        MainTabActivity.navigator.getTabIndex() == R.id.tab_main;
    }


    public static void startIfNeeded(Activity activity) {
        // Skips startup whenever `JniApi` already returns a context. Unlike `start`, this method
        // takes no callback.
        if (JniApi.getAppContext() != null) {
            return;
        }
        initInBackground(activity, null);
    }

    /**
     * Unlike `startIfNeeded`, this always goes to `initInBackground`, which itself returns at once
     * with success once startup has completed.
     */
    public static void start(Activity activity, BooleanCallback callback) {
        initInBackground(activity, callback);
    }

    /**
     * Sends an explicit broadcast aimed at `ScreenStateReceiver` by component, so only that
     * receiver gets it. It then reschedules all alarms.
     */
    private static void sendScreenStateBroadcast(Context appContext) {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        intent.setComponent(new ComponentName(appContext, ScreenStateReceiver.class));
        appContext.sendBroadcast(intent);

        AlarmScheduler.rescheduleAll(appContext);
    }

    // Runs the heavy startup work on a worker thread and reports back on the UI thread
    private static void initInBackground(final Activity activity, final BooleanCallback onDone) {
        // A repeat call after completion reports success at once, with an empty message instead of
        // the null sent by the first run.
        if (initialized) {
            if (onDone != null) {
                onDone.onResult(true, "");
            }
            return;
        }

        final Context appContext = activity.getApplicationContext();
        EnvironmentCheck.initNative(appContext);
        // When this check fails, the method returns without starting the thread and without
        // calling `onDone`, so a caller waiting on the callback never hears back.
        if (!EnvironmentCheck.isFlagged(appContext)) return;

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Migration runs first, so the initializers that follow work on migrated storage.
                LocalStorage.sharedInstance().migrateV2(appContext);
                EuUtil.initialize(appContext);
                NewDailyApi.initApi(appContext);
                initImageLoader(appContext);
                AppUtils.incrementLaunchCount();

                // Success is posted to the UI thread after the core initializers but before the
                // later services, so `initialized` can become true while the rest of this thread
                // is still running.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initialized = true;
                        if (onDone != null) {
                            onDone.onResult(true, null);
                        }
                    }
                });

                // Any exception from social SDK setup is discarded so that the broadcasts and
                // services below still run.
                try {
                    initSocialSdk(appContext, R.string.sdk_app_id, R.string.sdk_app_key);
                    doNothing();
                }catch (Exception e){

                }
                // These steps run on the worker thread after the callback has been posted, so the
                // caller may already be proceeding while they finish.
                sendScreenStateBroadcast(appContext);
                sendInstallBroadcastOnce(appContext);
                ConfigManager.getInstance().loadConfig();
                MainApplication.createShortcuts(appContext);
                CheckInUtils.registerReceivers(appContext);
                HttpServerManager.startServer(true);
                NotificationHelper.createAllChannels(appContext);
            }
        }, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        thread.start();
    }

    private static Typeface typeface = null;

    /**
     * Creates the typeface from an asset on first call, using a check-lock-check pattern so
     * concurrent first callers create it only once. Later calls return the cached instance and
     * ignore the context.
     */
    public static Typeface getTypeface(Context applicationContext) {
        if (null == typeface)
            synchronized (MainApplication.class) {
                if (null == typeface) {
                    typeface = Typeface.createFromAsset(applicationContext.getAssets(), StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        return typeface;
    }

}
