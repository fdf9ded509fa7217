/*
 * Plugin list settings screen for the translation page. Each list action (enable, edit, delete,
 * move and toggle) reaches a private native handler through a matching public static dispatch
 * method. Each dispatch method takes the activity, a TextView and a View. One static plugin URL is
 * shared by all instances and is read or replaced through static accessors. A ListSettings
 * singleton also has native URL accessors. The presenter comes lazily from a
 * PluginListInvokeFunction bound to this activity.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.ui.action.PluginListInvokeFunction;

import annotation.NonNull;
import annotation.Nullable;

import app.callback.StringDecoder;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewContainer;

/**
 * 翻译页面插件列表设置页面
 *
 */
public final class DralaLorPluginSettingListActivity extends BaseActivity implements CachedViewHost {
    @NonNull
    public static final ListSettings settings;

    @NonNull
    private static String pluginUrl;

    /**
     * Created on first access and then reused. The PluginListInvokeFunction keeps a reference to
     * this activity.
     */
    @NonNull
    private final Lazy presenterLazy = LazyKt.lazy(new PluginListInvokeFunction(this));

    /**
     * The field is final, so it always points to this zero-length array. getItems is a separate
     * native method.
     */
    @NonNull
    private final String[] items = {};

    @NonNull
    private ViewCache stateHolder = new ViewCache();

    static {
        // Runs once when the class initializes, before settings and pluginUrl are assigned.
        NativeUtil.classes2Ini0(1154);
        settings = new ListSettings();
        pluginUrl = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * The constructor is private, so the static settings field holds the only instance.
     */
    public static final class ListSettings {
        static {
            NativeUtil.classes2Ini0(603);
        }

        private ListSettings() {

        }

        @NonNull
        public final native String getUrl();

        public final native void setUrl(String url);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public final native void updateSettings(String str, String str2);

    /**
     * Each dispatch method from here on passes its three arguments unchanged to the private native
     * handler for the same action. This way callers outside the class reach the natives only
     * through these wrappers.
     */
    public static void dispatchEnable(DralaLorPluginSettingListActivity activity, TextView textView, View view) {
        handleEnable(activity, textView, view);
    }

    private static final native void handleEnable(DralaLorPluginSettingListActivity activity, TextView textView, View view);

    public static void dispatchEdit(DralaLorPluginSettingListActivity activity, TextView textView, View view) {
        handleEdit(activity, textView, view);
    }

    private static final native void handleEdit(DralaLorPluginSettingListActivity activity, TextView textView, View view);

    public static void dispatchDelete(DralaLorPluginSettingListActivity activity, TextView textView, View view) {
        handleDelete(activity, textView, view);
    }

    private static final native void handleDelete(DralaLorPluginSettingListActivity activity, TextView textView, View view);

    public static void dispatchMove(DralaLorPluginSettingListActivity activity, TextView textView, View view) {
        handleMove(activity, textView, view);
    }

    private static final native void handleMove(DralaLorPluginSettingListActivity activity, TextView textView, View view);

    public static void dispatchToggle(DralaLorPluginSettingListActivity activity, TextView textView, View view) {
        handleToggle(activity, textView, view);
    }

    private static final native void handleToggle(DralaLorPluginSettingListActivity activity, TextView textView, View view);

    /**
     * Returns whatever the native readTitle yields for the given activity.
     */
    public static String fetchTitle(DralaLorPluginSettingListActivity activity) {
        return readTitle(activity);
    }

    private static final native String readTitle(DralaLorPluginSettingListActivity activity);

    public static final String getPluginUrl() {
        return pluginUrl;
    }

    /**
     * Replaces the URL shared by every instance, with no null check. currentPluginUrl is a
     * separate native method.
     */
    public static final void setPluginUrl(String str) {
        pluginUrl = str;
    }

    @NonNull
    public final native String currentPluginUrl();

    @NonNull
    public final native String[] getItems();


    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int id, Class<T> type);

}
