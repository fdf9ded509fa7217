/*
 * Settings detail screen for a translation-page plugin. The plugin URL and title are held in
 * static fields, so every instance shares them. Static getters and setters read and replace those
 * two strings directly, and the nested DetailSettings singleton has its own native URL and title
 * accessors. Public static wrappers pass a save click and a title request on to private native
 * handlers. The presenter is built lazily from a PluginSettingInvokeFunction bound to this
 * activity.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import app.ui.action.PluginSettingInvokeFunction;

import annotation.NonNull;
import annotation.Nullable;

import app.callback.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewContainer;

/**
 * 翻译页面插件设置页面
 */
public final class DralaLorPluginSettingDetailActivity extends BaseActivity implements CachedViewHost {
    @NonNull
    public static final DetailSettings settings;

    @NonNull
    private static String pluginUrl;

    @NonNull
    private static String pluginTitle;

    /**
     * LazyKt.lazy waits until first access to create the value. In Kotlin's default synchronized
     * mode it creates the value once, even under concurrent access.
     */
    @NonNull
    private final Lazy presenterLazy = LazyKt.lazy(new PluginSettingInvokeFunction(this));

    @NonNull
    private ViewCache stateHolder = new ViewCache();

    static {
        // Runs once when the class initializes, before settings, pluginUrl and pluginTitle are
        // assigned.
        NativeUtil.classes2Ini0(1339);
        settings = new DetailSettings();
        pluginUrl = StringDecoder.decode(new byte[]{},
                new byte[]{});
        pluginTitle = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * The constructor is private, so the static settings field holds the only instance.
     */
    public static final class DetailSettings {
        static {
            NativeUtil.classes2Ini0(347);
        }

        private DetailSettings() {

        }

        @NonNull
        public final native String getUrl();

        @NonNull
        public final native String getTitle();

        public final native void setUrl(String url);

        public final native void setTitle(String title);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @NonNull
    public final native String loadPluginUrl();

    public static final String getPluginTitle() {
        return pluginTitle;
    }

    /**
     * Stores the argument as given, with no null check. The new value is then seen by every
     * instance and by every later getPluginUrl call.
     */
    public static final void setPluginUrl(String str) {
        pluginUrl = str;
    }

    public static final String getPluginUrl() {
        return pluginUrl;
    }

    /**
     * Same as setPluginUrl: the title is replaced for all instances at once.
     */
    public static final void setPluginTitle(String str) {
        pluginTitle = str;
    }

    /**
     * Public static wrapper that lets code outside this class reach the private native
     * onSaveClicked, passing the activity and the clicked View unchanged.
     */
    public static void dispatchSaveClicked(DralaLorPluginSettingDetailActivity activity, View view) {
        onSaveClicked(activity, view);
    }

    private static final native void onSaveClicked(DralaLorPluginSettingDetailActivity activity, View view);

    /**
     * Returns whatever the private native fetchPluginTitle yields for the given activity. It does
     * not read the static pluginTitle field.
     */
    public static String fetchTitle(DralaLorPluginSettingDetailActivity activity) {
        return fetchPluginTitle(activity);
    }

    private static final native String fetchPluginTitle(DralaLorPluginSettingDetailActivity activity);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int id, Class<T> type);

}
