/*
 * Android screen that hosts a BookmarkGroupBrowserFragment, obtained lazily through a supplier
 * given this activity and reachable through fragmentOf and getFragment. Like the edit screen, it
 * fixes its key strings in the static block and exposes them through static getters and a
 * GroupBrowserConstants instance. Its keys cover title, note, location and bookmark id, with no
 * group id.
 */
package com.altatro.dict.activity.trans;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import annotation.MayBeNull;
import annotation.NonNull;

import com.altatro.dict.activity.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.callback.StringDecoder;

import app.listeners.bookmark.BookmarkGroupBrowserSupplier;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewContainer;

public final class BookmarkGroupBrowserActivity extends BaseActivity implements CachedViewHost {
    @NonNull
    public static final GroupBrowserConstants constants;
    @NonNull
    private static final String keyTitle;
    @NonNull
    private static final String keyNote;
    @NonNull
    private static final String keyLocation;
    @NonNull
    private static final String keyBookmarkId;
    /**
     * Created during field initialization, before the constructor body runs; the supplier only
     * keeps this activity, so nothing is computed until the first access.
     */
    @NonNull
    private final Lazy fragmentHolder = LazyKt.lazy(new BookmarkGroupBrowserSupplier(this));
    @NonNull
    private ViewCache stateHolder;

    public BookmarkGroupBrowserActivity() {
        this.stateHolder = new ViewCache();
    }

    static {
        // Runs before constants and the keys are assigned; new GroupBrowserConstants() then
        // initializes that nested class and runs its own static block.
        NativeUtil.classes2Ini0(1119);
        constants = new GroupBrowserConstants();
        keyTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyNote = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyLocation = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyBookmarkId = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    // Entry point for the lazy initializer created in another class
    public static BookmarkGroupBrowserFragment fragmentOf(BookmarkGroupBrowserActivity activity) {
        // Public so the supplier in app.listeners.bookmark, another package, can reach the private
        // native.
        return findFragment(activity);
    }

    public static final String getKeyNote() {
        return keyNote;
    }

    public static final String getKeyBookmarkId() {
        return keyBookmarkId;
    }

    public static final String getKeyTitle() {
        return keyTitle;
    }

    public static final String getKeyLocation() {
        return keyLocation;
    }

    private static final native BookmarkGroupBrowserFragment findFragment(BookmarkGroupBrowserActivity activity);

    @Override
    protected native void dealActivityResult(Intent intent);

    @Override
    @MayBeNull
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int id, Class<T> viewClass);

    @NonNull
    public final native BookmarkGroupBrowserFragment getFragment();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public static final class GroupBrowserConstants
    {
        static {
            NativeUtil.classes2Ini0(378);
        }

        /**
         * Private, so only this class and BookmarkGroupBrowserActivity can create instances; the
         * static block makes the one exposed as constants.
         */
        private GroupBrowserConstants() {
        }

        @NonNull
        public final native String getKeyNote();

        @NonNull
        public final native String getKeyLocation();

        @NonNull
        public final native String getKeyTitle();

        @NonNull
        public final native String getKeyBookmarkId();
    }
}
