/*
 * Translation screen whose create, back handling, toolbar setup and translation start are native
 * methods. Its presenter is built lazily from a TranslationFunction bound to this activity. Public
 * static wrappers give other classes access to the translator SearchListFragment and to navigation
 * and menu click handling through private native methods. A private translating flag, starting
 * false, has the native accessors isTranslating and setTranslating.
 */
package com.altatro.dict.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;

import app.ui.action.BaseToolbarFragment;
import app.ui.action.TranslationFunction;

import annotation.NonNull;
import annotation.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.dict.listeners.SearchListFragment;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewContainer;

public final class TranslationActivity extends BaseActivity implements CachedViewHost {
    private boolean translating;

    @NonNull
    private final Lazy presenterLazy = LazyKt.lazy(new TranslationFunction(this));


    @NonNull
    private ViewCache stateHolder = new ViewCache();

    static {
        // Runs once when the class initializes, before any instance exists.
        NativeUtil.classes2Ini0(1698);
    }

    public final native boolean isTranslating();

    public final native void setTranslating(boolean b);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public final native void setupToolbar(BaseToolbarFragment baseToolbarFragment, Toolbar toolbar);

    public final native void startTranslation();

    @Override
    public native void onBackPressed();

    @NonNull
    public final native SearchListFragment getTranslatorFragment();

    /**
     * Static route to the private native findTranslatorFragment. getTranslatorFragment is a
     * separate instance method with the same return type.
     */
    public static SearchListFragment translatorFragmentOf(TranslationActivity activity) {
        return findTranslatorFragment(activity);
    }

    private static final native SearchListFragment findTranslatorFragment(TranslationActivity activity);

    /**
     * Passes the clicked View unchanged to the private native navigation handler.
     * dispatchMenuClick below does the same for menu clicks.
     */
    public static void dispatchNavigationClick(TranslationActivity activity, View view) {
        onNavigationClick(activity, view);
    }

    private static final native void onNavigationClick(TranslationActivity activity, View view);

    public static void dispatchMenuClick(TranslationActivity activity, View view) {
        onMenuClick(activity, view);
    }

    private static final native void onMenuClick(TranslationActivity activity, View view);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int id, Class<T> type);

}
