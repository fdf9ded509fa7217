/*
 * Android screen for creating or editing a bookmark, holding its group, title and note text and
 * the edit widgets for them. Values taken from the launching intent sit in kotlin Lazy fields,
 * each built from a supplier object given this activity, so they are computed on first access
 * rather than in the constructor. Public static wrappers let those suppliers and outside listeners
 * reach the private static natives. The key strings fixed during class initialization are exposed
 * through static getters and through the EditConstants object.
 */
package com.altatro.dict.activity.trans;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import annotation.MayBeNull;
import annotation.NonNull;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.model.DictLansaRexModel;
import com.altatro.dict.model.LansaRexConfigModel;
import com.altatro.io.http.BooleanCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.listeners.bookmark.BookmarkEditSupplierA;
import app.listeners.bookmark.BookmarkEditSupplierB;
import app.listeners.bookmark.BookmarkEditSupplierC;
import app.listeners.bookmark.BookmarkEditSupplierD;
import app.listeners.bookmark.BookmarkEditSupplierE;
import app.listeners.bookmark.BookmarkEditSupplierF;
import app.listeners.bookmark.BookmarkEditSupplierG;
import app.listeners.bookmark.BookmarkEditSupplierH;
import app.listeners.bookmark.DefaultSupplier;

import app.callback.StringDecoder;


import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewContainer;

public final class BookmarkEditActivity extends BaseActivity implements CachedViewHost {
    /**
     * Single instance created in the static block, giving instance-style access to the keys
     * through EditConstants' own getters.
     */
    @NonNull
    public static final EditConstants constants;
    /**
     * Key strings are assigned once in the static block and returned by the public static getKey
     * methods; this set has a group id key that BookmarkGroupBrowserActivity's set does not.
     */
    @NonNull
    private static final String keyGroupId;
    @NonNull
    private static final String keyTitle;
    @NonNull
    private static final String keyNote;
    @NonNull
    private static final String keyLocation;
    @NonNull
    private static final String keyBookmarkId;
    /**
     * The constructor does not assign these public fields, so they hold null until something sets
     * them.
     */
    public LansaRexConfigModel.BookMarkGroup bookMarkGroup;
    public EditText titleEdit;
    public TextView countView;
    public EditText noteEdit;
    /**
     * Not set in the constructor, so it starts false.
     */
    private boolean editMode;
    /**
     * Lazy holders: kotlin's lazy with no mode argument is synchronized and runs its supplier
     * once, on the first value access, so later reads return the cached result.
     */
    @NonNull
    private final Lazy groupFromIntent;
    @NonNull
    private final Lazy groupIdExtra;
    @NonNull
    private final Lazy titleExtra;
    @NonNull
    private final Lazy noteExtra;
    @NonNull
    private final Lazy locationExtra;
    /**
     * This is the only lazy value whose supplier is built without the activity, so it cannot
     * depend on this screen's intent; the static loadConfigModel likewise takes no activity.
     */
    @NonNull
    private final Lazy configModel;
    @NonNull
    private final Lazy newBookmark;
    @NonNull
    private final Lazy bookmarkModel;
    @NonNull
    private final Lazy editable;
    /**
     * Both start as empty strings so they are non-null before any setter runs.
     */
    @NonNull
    private String titleText;
    @NonNull
    private String noteText;
    @NonNull
    private ViewCache stateHolder;

    public BookmarkEditActivity() {
        // Each supplier only keeps a reference to this activity, and creating the Lazy runs
        // nothing. No intent extras are read during construction, when an Activity has no intent
        // attached yet.
        this.groupFromIntent = LazyKt.lazy(new BookmarkEditSupplierA(this));
        this.groupIdExtra = LazyKt.lazy(new BookmarkEditSupplierB(this));
        this.titleExtra = LazyKt.lazy(new BookmarkEditSupplierC(this));
        this.noteExtra = LazyKt.lazy(new BookmarkEditSupplierD(this));
        this.locationExtra = LazyKt.lazy(new BookmarkEditSupplierE(this));
        this.configModel = LazyKt.lazy(new DefaultSupplier());
        this.newBookmark = LazyKt.lazy(new BookmarkEditSupplierF(this));
        this.bookmarkModel = LazyKt.lazy(new BookmarkEditSupplierG(this));
        this.editable = LazyKt.lazy(new BookmarkEditSupplierH(this));
        this.titleText = "";
        this.noteText = "";
        this.stateHolder = new ViewCache();
    }

    static {
        // Runs first during class initialization, so it finishes before constants and the key
        // strings are assigned and before any instance can be constructed.
        NativeUtil.classes2Ini0(1789);
        constants = new EditConstants();
        // Each key is fixed once here, and the getters return these same fields, so every caller
        // of getKeyTitle and the like gets one shared string object.
        keyGroupId = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyTitle = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyNote = StringDecoder.decode(new byte[]{}, new byte[]{});
        keyLocation = StringDecoder.decode(new byte[]{},
                new byte[]{});
        keyBookmarkId = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final String getKeyGroupId() {
        return keyGroupId;
    }

    // Entry points for the lazy initializers and listeners created in other classes
    public static LansaRexConfigModel.BookMarkGroup groupFromIntentOf(BookmarkEditActivity activity) {
        // The wrapper is public because the suppliers in app.listeners.bookmark live in another
        // package and cannot call the private native directly. It adds no logic and returns
        // whatever the native returns.
        return computeGroupFromIntent(activity);
    }

    public static void handleSaveResult(BookmarkEditActivity activity, boolean success, String message) {
        onSaveResult(activity, success, message);
    }

    public static String titleExtraOf(BookmarkEditActivity activity) {
        return computeTitleExtra(activity);
    }

    public static String groupIdExtraOf(BookmarkEditActivity activity) {
        return computeGroupIdExtra(activity);
    }

    public static void handleSaveClick(BookmarkEditActivity activity, View view) {
        onSaveClick(activity, view);
    }

    public static LansaRexConfigModel loadConfigModel() {
        return createConfigModel();
    }

    public static String locationExtraOf(BookmarkEditActivity activity) {
        return computeLocationExtra(activity);
    }

    public static String noteExtraOf(BookmarkEditActivity activity) {
        return computeNoteExtra(activity);
    }

    public static void handleGroupClick(BookmarkEditActivity activity, View view) {
        onGroupClick(activity, view);
    }

    public static void handleDeleteResult(BookmarkEditActivity activity, boolean success, String message) {
        onDeleteResult(activity, success, message);
    }

    public static void handleUpdateResult(BookmarkEditActivity activity, boolean success, String message) {
        onUpdateResult(activity, success, message);
    }

    public static boolean newBookmarkOf(BookmarkEditActivity activity) {
        return computeNewBookmark(activity);
    }

    public static DictLansaRexModel bookmarkModelOf(BookmarkEditActivity activity) {
        return computeBookmarkModel(activity);
    }

    public static boolean editableOf(BookmarkEditActivity activity) {
        return computeEditable(activity);
    }

    public static void handleDeleteClick(BookmarkEditActivity activity, View view) {
        onDeleteClick(activity, view);
    }

    public static void handleBackClick(BookmarkEditActivity activity, View view) {
        onBackClick(activity, view);
    }

    public static final String getKeyNote() {
        return keyNote;
    }

    public static final String getKeyLocation() {
        return keyLocation;
    }

    public static final String getKeyTitle() {
        return keyTitle;
    }

    public static final String getKeyBookmarkId() {
        return keyBookmarkId;
    }

    /**
     * The private natives take the activity as an explicit parameter instead of using this, which
     * lets the public static wrappers above forward to them.
     */
    private static final native LansaRexConfigModel createConfigModel();

    private static final native String computeGroupIdExtra(BookmarkEditActivity activity);

    private static final native String computeTitleExtra(BookmarkEditActivity activity);

    private static final native String computeNoteExtra(BookmarkEditActivity activity);

    private static final native void onDeleteResult(BookmarkEditActivity activity, boolean success, String message);

    private static final native boolean computeEditable(BookmarkEditActivity activity);

    private static final native void onSaveClick(BookmarkEditActivity activity, View view);

    private static final native void onDeleteClick(BookmarkEditActivity activity, View view);

    private static final native void onUpdateResult(BookmarkEditActivity activity, boolean success, String message);

    private static final native void onSaveResult(BookmarkEditActivity activity, boolean success, String message);

    private static final native void onGroupClick(BookmarkEditActivity activity, View view);

    private static final native boolean computeNewBookmark(BookmarkEditActivity activity);

    private static final native void onBackClick(BookmarkEditActivity activity, View view);

    private static final native LansaRexConfigModel.BookMarkGroup computeGroupFromIntent(BookmarkEditActivity activity);

    private static final native String computeLocationExtra(BookmarkEditActivity activity);

    private static final native DictLansaRexModel computeBookmarkModel(BookmarkEditActivity activity);

    @Override
    protected native void dealActivityResult(Intent intent);

    /**
     * Marked may-be-null, so callers must check the returned view before using it.
     */
    @Override
    @MayBeNull
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int id, Class<T> viewClass);

    public final native DictLansaRexModel getBookmarkModel();

    @NonNull
    public final native LansaRexConfigModel.BookMarkGroup getBookMarkGroup();

    @NonNull
    public final native String getTitleText();

    @MayBeNull
    public final native LansaRexConfigModel.BookMarkGroup getGroupFromIntent();

    @NonNull
    public final native String getNoteText();

    @NonNull
    public final native EditText getTitleEdit();

    @MayBeNull
    public final native String getTitleExtra();

    public final native String getLocationExtra();

    @NonNull
    public final native String getGroupIdExtra();

    @MayBeNull
    public final native String getNoteExtra();

    public final native LansaRexConfigModel getConfigModel();

    @NonNull
    public final native TextView getCountView();

    public final native boolean getEditMode();

    /**
     * Takes a BooleanCallback and returns nothing, so its outcome reaches the caller only through
     * that callback.
     */
    public final native void closeKeyboard(BooleanCallback callback);

    public final native boolean isNewBookmark();

    public final native void setTitleText(String titleText);

    public final native void refreshViews();

    public final native void setBookMarkGroup(LansaRexConfigModel.BookMarkGroup bookMarkGroup);

    public final native void setNoteText(String noteText);

    public final native void setTitleEdit(EditText titleEdit);

    public final native void setEditMode(boolean editMode);

    public final native void setNoteEdit(EditText noteEdit);

    public final native void setCountView(TextView countView);

    @NonNull
    public final native EditText getNoteEdit();

    /**
     * Overrides the platform's back handling, so what back does on this screen is decided here
     * rather than by the default Activity behaviour.
     */
    @Override
    public native void onBackPressed();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public final native boolean isEditable();

    public static final class EditConstants
    {
        static {
            // The outer static block's new EditConstants() triggers this class's initialization.
            // That makes this block run in the middle of the outer one, after the outer
            // classes2Ini0 call and before the key strings are set.
            NativeUtil.classes2Ini0(940);
        }

        /**
         * Private, so only this class and BookmarkEditActivity can create instances, and the
         * enclosing static block makes the one exposed as constants.
         */
        private EditConstants() {
        }

        @NonNull
        public final native String getKeyGroupId();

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
