/*
 * Holds the state of a screen that works on one LansaRexConfigModel.BookMarkGroup: the group, the
 * name field and title view, a changed flag, a lazily built view model and a ViewCache for view
 * lookups. Lifecycle, click handling, validation and saving are native methods. The public static
 * access$ methods forward to private static natives, so other classes can invoke the back, save
 * and delete handlers and the result and error handlers with an explicit activity. The static
 * block runs NativeUtil.classes2Ini0 first and then sets Companion and cachedKey.
 */
package com.altatro.dict.activity.trans;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.LansaRexConfigModel;
import com.altatro.io.http.BooleanCallback;

import app.callback.StringDecoder;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import internal.DefaultConstructorMarker;
import internal.SourceDebugInfo;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.listeners.bookmark.NoArgSupplier;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewCacheOwner;

@SourceDebugInfo("SMAP\nBookmarkGroupCreateActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BookmarkGroupCreateActivity.kt\ncom/altatro/dict/activity/trans/BookmarkGroupCreateActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,132:1\n1#2:133\n*E\n")
public final class BookmarkGroupCreateActivity extends BaseActivity implements CachedViewHost {
    @NonNull
    public static final BookmarkGroupCreateActivity.Companion Companion;
    @NonNull
    private static final String cachedKey;

    /**
     * Public, yet also reached through the native getGroup and setGroup; getGroup is declared
     * NonNull, so callers expect the group to be set before it is read.
     */
    public LansaRexConfigModel.BookMarkGroup group;

    public EditText nameEdit;

    public TextView titleView;

    /**
     * Private, with no Java accessor in this class.
     */
    private boolean changed;

    /**
     * Built on first access by a NoArgSupplier, not at construction; unlike the manager screen's
     * supplier, it is given no activity.
     */
    @NonNull
    private final Lazy viewModel = LazyKt.lazy(new NoArgSupplier());

    /**
     * An instance field, so each activity gets its own cache behind findViewByIdCached.
     */
    @NonNull
    private ViewCache delegate = new ViewCache();

    static {
        // Runs before Companion and cachedKey are assigned; these three statements run in this
        // order during class initialization.
        NativeUtil.classes2Ini0(350);
        Companion = new BookmarkGroupCreateActivity.Companion(null);
        // cachedKey is computed once at class load and is afterward only read, through
        // access$getCachedKey.
        cachedKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    // Static entry points that forward to the private natives below.
    public static void access$handleResult(BookmarkGroupCreateActivity activity, boolean result, String message) {
        handleResult(activity, result, message);
    }

    /**
     * Static and takes no activity, so the config model can be obtained without an activity
     * instance.
     */
    public static LansaRexConfigModel access$loadConfigModel() {
        return loadConfigModel();
    }

    public static void access$onBackClick(BookmarkGroupCreateActivity activity, View view) {
        onBackClickNative(activity, view);
    }

    public static void access$onSaveClick(BookmarkGroupCreateActivity activity, View view) {
        onSaveClickNative(activity, view);
    }

    public static void access$onDeleteClick(BookmarkGroupCreateActivity activity, View view) {
        onDeleteClickNative(activity, view);
    }

    /**
     * Has the same (activity, result, message) shape as access$handleResult but reaches the
     * separate native handleError.
     */
    public static void access$handleError(BookmarkGroupCreateActivity activity, boolean result, String message) {
        handleError(activity, result, message);
    }

    public static final String access$getCachedKey() {
        return cachedKey;
    }

    private static final native void handleError(BookmarkGroupCreateActivity activity, boolean result, String message);

    private static final native void onBackClickNative(BookmarkGroupCreateActivity activity, View view);

    private static final native void onDeleteClickNative(BookmarkGroupCreateActivity activity, View view);

    private static final native void onSaveClickNative(BookmarkGroupCreateActivity activity, View view);

    private static final native void handleResult(BookmarkGroupCreateActivity activity, boolean result, String message);

    private static final native LansaRexConfigModel loadConfigModel();

    @Override
    protected native void dealActivityResult(Intent data);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewCacheOwner cachedViewHost, int i, Class<T> clazz);

    public final native void submit();

    @NonNull
    public final native TextView getTitleView();

    @NonNull
    public final native EditText getNameEdit();

    /**
     * Returns a boolean, so callers can check the name before calling submit or save.
     */
    public final native boolean isNameValid();

    @NonNull
    public final native LansaRexConfigModel.BookMarkGroup getGroup();

    /**
     * Takes a BooleanCallback, so the outcome reaches the caller through the callback rather than
     * a return value.
     */
    public final native void save(BooleanCallback callback);

    public final native LansaRexConfigModel getConfigModel();

    public final native void setTitleView(TextView textView);

    public final native void setNameEdit(EditText editText);

    public final native void setGroup(LansaRexConfigModel.BookMarkGroup group);

    public final native void setEditing(boolean editing);

    @Override
    public native void onBackPressed();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Companion holder; the static block creates its single instance by passing null as the
     * DefaultConstructorMarker, and that public constructor delegates to the private one.
     */
    public static final class Companion {
        static {
            NativeUtil.classes2Ini0(376);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Declared NonNull, so callers can use the returned name without a null check.
         */
        @NonNull
        public final native String getDefaultName();
    }
}
