/*
 * Sets up process-wide state when the application starts. It stores the application instance,
 * context and default preferences in static fields, shares the preferences with AppConfig, flags
 * tablets and registers an activity lifecycle listener. That listener forwards every lifecycle
 * event to an optional callbacks object. It also keeps a resumed-activity counter and a weak
 * reference to the latest resumed activity, which isAppInForeground and getCurrentActivity read.
 * onCreate calls none of the static helpers, and sendInstallBroadcastOnce reads the static
 * preferences field, so it depends on onCreate having run first.
 */
package app.env;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.altatro.R;
import com.altatro.activity.PrivacyActivity;
import com.altatro.dict.model.HomepageConfigModel;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import app.callback.AppConfig;
import app.callback.BaseStrings;
import app.codec.Decryptor;
import app.db.DbRefreshRunnable;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

public class EuApplication extends Application {
    public static boolean initialized = false;
    public static Context appContext;
    public static SharedPreferences preferences;
    public static boolean isPrivacyAccepted = false;
    public static boolean isDarkMode = false;
    public static boolean isPrivacyAgreed = false;
    public static boolean isTablet = false;


    /**
     * Starts true and is only recomputed in onConfigurationChanged, so until the first
     * configuration change it reports night mode whatever the device setting is.
     */
    public static boolean isNightMode = true;
    public static Application instance;


    public static HomepageConfigModel homepageConfig;


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-reads night mode from the new configuration each time one arrives, for example after
        // the system theme is toggled.
        isNightMode = EuUtil.isNightMode(this);
    }

    @Override
    public void onCreate() {

        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        // The same default preferences instance is published here and in AppConfig.preferences, so
        // writes through either field land in one store.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        AppConfig.preferences = preferences;
        // Smallest width ignores orientation, so the result does not flip on rotation; a 600dp
        // device counts as a tablet, a 599dp one does not.
        isTablet = getResources().getConfiguration().smallestScreenWidthDp >= 600;
        // Copies the HTTPS host from resources into a static field that can be read without a
        // Context.
        BaseStrings.dictHttpsHost = getString(R.string.dict_https_host);
        // Registered after the static fields are set, so bookkeeping covers the first activity
        // that starts.
        registerLifecycleCallbacks();
    }

    protected static void initImageLoader(Context context) {
        // 2 * 1024 * 1024 = 2,097,152 bytes of LRU memory cache and 10 * 1024 * 1024 = 10,485,760
        // bytes on disk; denyCacheImageMultipleSizesInMemory keeps one decoded size per image in
        // memory.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCache(new LruMemoryCache(2 * 1024 * 1024))
                .memoryCacheSize(2 * 1024 * 1024)
                .diskCacheSize(10 * 1024 * 1024)
                .imageDownloader(new BaseImageDownloader(context))
                .build();
        // ImageLoader is a singleton, so this configuration applies to every later getInstance()
        // caller in the process.
        ImageLoader.getInstance().init(config);

        // Any exception from the registration is swallowed, so the image loader stays configured
        // even when this step fails.
        try {
            DbRefreshRunnable.register(R.id.idRes2131297350);
        } catch (Exception e) {
        }
    }

    protected static void sendInstallBroadcastOnce(Context context) {
        // The flag is written before the broadcast is sent, so the broadcast goes out at most once
        // per preference store even if sending fails; preferences must already be set by onCreate.
        if (!preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
            preferences.edit().putBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), true).apply();
            Intent iuCenter = EuUtil.buildInstallBroadcastIntent(context);
            context.sendBroadcast(iuCenter);
        }
    }

    /**
     * Incremented on every resume and decremented on every pause, so it counts activities
     * currently between onResume and onPause.
     */
    public static final AtomicInteger activeActivityCount = new AtomicInteger(0);
    /**
     * Weak so that remembering the last resumed activity does not keep it alive after it is
     * destroyed.
     */
    private static WeakReference<Activity> currentActivity;
    private ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * 判断当前进程是否在前台可见
     *
     * @return true表示进程在前台，false表示在后台或未初始化
     */
    public static boolean isAppInForeground() {
        // True only while an activity is resumed; since Android pauses the old activity before
        // resuming the new one, the count can briefly be 0 during a switch.
        return activeActivityCount.get() > 0;
    }

    /**
     * 获取当前Activity实例
     *
     * @return 当前Activity，如果没有或已被回收则返回null
     */
    public static Activity getCurrentActivity() {
        // The field is read once into a local, so clearing it between the null check and get()
        // cannot cause a NullPointerException.
        WeakReference<Activity> activityRef = currentActivity;
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    public static void doNothing() {
    }


    /**
     * The two int parameters are string resource IDs, resolved with getString, not literal values.
     */
    public static void initSocialSdk(Context context, int umengAppKey, int umengChannelId) {


        UMConfigure.init(context, context.getString(umengAppKey), EuUtil.getChannel(context), UMConfigure.DEVICE_TYPE_PHONE, context.getString(umengChannelId));
        // key gets a default, replaced when marker D is present; the marker chain further down may
        // override it again.
        String key = Decryptor.decrypt(new byte[]{}, new byte[]{});
        if (EnvironmentCheck.hasMarkerStringD(context)) {
            key = Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // p, the package name plus a suffix, is passed as the file provider authority to every
        // platform configured below.
        String p = context.getPackageName() + Decryptor.decrypt(new byte[]{}, new byte[]{});

        // WeiBo
        PlatformConfig.setSinaWeibo(JniApi.getApiKey(context.getString(R.string.api_key_scope), key), JniApi.getApiSecret(context.getString(R.string.api_key_scope), key), context.getString(R.string.sina_redirect_url));
        PlatformConfig.setSinaFileProvider(p);


        String umQQK = null;
        String umQQS = null;
        // Exactly one branch runs: marker D takes precedence over C, and with neither present the
        // third pair is used.
        if (EnvironmentCheck.hasMarkerStringD(context)) {
            umQQK = JniApi.getApiKey(context.getString(R.string.api_key_scope), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            umQQS = JniApi.getApiSecret(context.getString(R.string.api_key_scope), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } else if (EnvironmentCheck.hasMarkerStringC(context)) {
            umQQK = JniApi.getApiKey(context.getString(R.string.api_key_scope), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            umQQS = JniApi.getApiSecret(context.getString(R.string.api_key_scope), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            umQQK = JniApi.getApiKey(context.getString(R.string.api_key_scope), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            umQQS = JniApi.getApiSecret(context.getString(R.string.api_key_scope), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        //qq
        Tencent.setIsPermissionGranted(true);
        // setIsPermissionGranted(true) is called just before this QQ configuration.
        PlatformConfig.setQQZone(umQQK, umQQS);
        PlatformConfig.setQQFileProvider(p);

        // The first matching marker in the order A, E, B, D, C picks the key; if none matches, key
        // keeps the value chosen at the top of the method.
        if (EnvironmentCheck.hasMarkerStringA(context)) {
            key = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (EnvironmentCheck.hasMarkerStringE(context)) {
            key = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (EnvironmentCheck.hasMarkerStringB(context)) {
            key = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (EnvironmentCheck.hasMarkerStringD(context)) {
            key = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else if (EnvironmentCheck.hasMarkerStringC(context)) {
            key = Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // The suffix is appended after the marker choice, so it applies to whichever key won.
        if (EuUtil.needsKeySuffix(context)) {
            key += Decryptor.decrypt(new byte[]{}, new byte[]{});
        }


        String wxK;
        String wxS;
        // When isPackageNameLiteral holds, the key pair comes from fixed inputs and key is not
        // used for it.
        if (EnvironmentCheck.isPackageNameLiteral(context)) {
            wxK = JniApi.getApiKey(context.getString(R.string.api_key_scope), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            wxS = JniApi.getApiSecret(context.getString(R.string.api_key_scope), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            wxK = JniApi.getApiKey(context.getString(R.string.api_key_scope), key);
            wxS = JniApi.getApiSecret(context.getString(R.string.api_key_scope), key);
        }

        //微信
        PlatformConfig.setWeixin(wxK, wxS);
        PlatformConfig.setWXFileProvider(p);

        //钉钉
        String k = key.replace(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
        PlatformConfig.setDing(JniApi.getApiKey(context.getString(R.string.api_key_scope), k));
        PlatformConfig.setDingFileProvider(p);

        // 设置场景类型
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    /**
     * 注册Activity生命周期监听器
     */
    private void registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // 回调给外部监听器
                if (lifecycleCallbacks != null) {
                    // Each event is forwarded to the external callbacks before this class does its
                    // own bookkeeping.
                    lifecycleCallbacks.onActivityCreated(activity, savedInstanceState);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // 回调给外部监听器
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onActivityStarted(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // 回调给外部监听器
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onActivityResumed(activity);
                }
                // Because forwarding runs first, an external onActivityResumed still sees the
                // count from before this activity resumed.
                activeActivityCount.incrementAndGet();
                // Each resume replaces the reference, so it tracks the most recently resumed
                // activity.
                currentActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // 回调给外部监听器
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onActivityPaused(activity);
                }

                // 当前Activity不再处于前台，清空引用
                if (EnvironmentCheck.isFlagged(activity)
                        || EnvironmentCheck.hasMarkerStringE(activity) && currentActivity != null && currentActivity.get() == activity) {
                    currentActivity = null;
                }
                // Runs on every pause whatever the branch above decided, matching the one
                // increment per resume.
                activeActivityCount.decrementAndGet();
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // 回调给外部监听器
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onActivityStopped(activity);
                }

                // 如果当前Activity被停止，清空引用
                if (EnvironmentCheck.hasMarkerStringE(activity)) {
                    if (currentActivity != null && currentActivity.get() == activity) {
                        currentActivity = null;
                    }
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                // 回调给外部监听器
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onActivitySaveInstanceState(activity, outState);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // 回调给外部监听器
                if (lifecycleCallbacks != null) {
                    lifecycleCallbacks.onActivityDestroyed(activity);
                }
            }
        });
    }

    /**
     * 用户已同意隐私政策时预初始化友盟统计
     */
    public void preInitAnalytics(Context context, int umengAppKey, int umengChannelId) {
        try {
            // Pre-init runs only after privacy acceptance; any Throwable, SDK errors included, is
            // printed and swallowed so startup continues.
            if (PrivacyActivity.isPrivacyAccepted(this)) {
                UMConfigure.preInit(context, context.getString(umengAppKey), EuUtil.getChannel(context));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 设置自定义的Activity生命周期监听器
     */
    public void setLifecycleCallbacks(ActivityLifecycleCallbacks callbacks) {
        // Replaces any previous callbacks; the forwarding reads this field at each event, so
        // events before this call are not replayed.
        this.lifecycleCallbacks = callbacks;
    }
}
