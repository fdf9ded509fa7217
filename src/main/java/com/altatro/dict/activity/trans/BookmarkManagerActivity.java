/*
 * Activity that hosts a BookmarkManagerFragment, with a lazily built view model and a ViewCache
 * for view lookups. Three string constants are computed once at class load and exposed through
 * static access$ getters. Fragment creation is reached through access$createFragment, which
 * forwards to a private native. Fragment lookup and onCreate are native as well. The Companion
 * offers three more native getters.
 */
package com.altatro.dict.activity.trans;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

import app.callback.StringDecoder;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import internal.DefaultConstructorMarker;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.listeners.bookmark.BookmarkManagerSupplier;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewCacheOwner;

public final class BookmarkManagerActivity extends BaseActivity implements CachedViewHost {
    @NonNull
    public static final BookmarkManagerActivity.Companion Companion;
    @NonNull
    private static final String argumentKey;
    @NonNull
    private static final String prefKey;
    @NonNull
    private static final String fragmentTag;

    /**
     * The supplier is given this activity, so the activity is at hand when the view model is first
     * requested.
     */
    @NonNull
    private final Lazy viewModel = LazyKt.lazy(new BookmarkManagerSupplier(this));

    @NonNull
    private ViewCache delegate = new ViewCache();

    static {
        // Runs before Companion and the three string constants are assigned, in that order.
        NativeUtil.classes2Ini0(417);
        Companion = new BookmarkManagerActivity.Companion(null);
        argumentKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Like argumentKey and prefKey, fragmentTag is static final, so it is set once here and
        // never reassigned.
        fragmentTag = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    // Static entry points for the private native and the constants.
    public static BookmarkManagerFragment access$createFragment(BookmarkManagerActivity activity) {
        // Lets code outside this class build the fragment through the private native
        // createFragment, passing the activity explicitly.
        return createFragment(activity);
    }

    public static final String access$getFragmentTag() {
        return fragmentTag;
    }

    public static final String access$getArgumentKey() {
        return argumentKey;
    }

    public static final String access$getPrefKey() {
        return prefKey;
    }

    private static final native BookmarkManagerFragment createFragment(BookmarkManagerActivity activity);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewCacheOwner cachedViewHost, int i, Class<T> clazz);

    /**
     * Declared NonNull, so callers expect a fragment to exist once the activity has set one up.
     */
    @NonNull
    public final native BookmarkManagerFragment getFragment();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public static final class Companion {
        static {
            NativeUtil.classes2Ini0(428);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Three native getters; their names do not say which constant each returns, so check their
         * callers before changing any key.
         */
        @NonNull
        public final native String getKeyFirst();

        @NonNull
        public final native String getKeySecond();

        @NonNull
        public final native String getKeyThird();
    }
}
