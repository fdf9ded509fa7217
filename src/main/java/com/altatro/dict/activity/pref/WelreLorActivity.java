/*
 * Drives dictionary sync through DictSyncService. It binds the service via serviceConnection and,
 * as a SyncListener, receives sync results and upload progress. Alongside the account name, token
 * and current path, it keeps server items, local items, selected ids, deleted ids and a map from
 * strings to path lists. Almost all behaviour is native. The Java layer adds static dispatch
 * methods that forward UI events into private handlers, plus access$ accessors for private state.
 * syncService stays null until it is set through access$setSyncService$p, so readers must check
 * it.
 */
package com.altatro.dict.activity.pref;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DictSyncServiceData;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.service.DictSyncService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.callback.StringDecoder;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import viewcache.CachedViewHost;
import viewcache.ViewCache;
import viewcache.ViewContainer;

public final class WelreLorActivity extends BaseActivity implements DictSyncService.SyncListener, CachedViewHost {
    /**
     * Holder for the static syncKey accessor, created in the static initializer.
     */
    @NotNull
    public static final WelreLorActivity.Companion Companion;
    /**
     * Assigned once in the static initializer and read through access$getSyncKey$cp or the native
     * getSyncKey methods.
     */
    @NotNull
    private static final String syncKey;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private TextView titleText;
    private TextView summaryText;
    private ProgressBar progressBar;
    private ImageView iconView;
    private TextView statusText;
    /**
     * Null until assigned through access$setSyncService$p; access$getSyncService$p can return
     * null, so every reader has to check it.
     */
    @Nullable
    private DictSyncService syncService;
    private View footerView;
    /**
     * Exposed to outside code only for reading, through access$getSyncCount$p.
     */
    private int syncCount;
    private CheckBox autoSyncCheckBox;
    private TextView lastSyncText;
    /**
     * This list, localItems and selectedIds are final, and access$ getters hand them out by
     * reference. Changes made by a caller therefore land directly in this activity's state.
     */
    @NotNull
    private final ArrayList<DictSyncServiceData> serverItems = new ArrayList<>();
    @NotNull
    private final ArrayList<DictSyncServiceData> localItems = new ArrayList<>();
    @NotNull
    private final HashSet<String> selectedIds = new HashSet<>();
    @NotNull
    private String accountName = "";
    @NotNull
    private final HashMap<String, ArrayList<String>> categoryMap = new HashMap<>();
    @NotNull
    private String syncToken = "";
    /**
     * Unlike the other collections this set is not final, so the HashSet itself can be replaced
     * rather than only edited.
     */
    @NotNull
    private HashSet<String> deletedIds = new HashSet<>();
    @NotNull
    private String currentPath = "";
    /**
     * Service connection whose connect and disconnect handlers are both native.
     */
    @NotNull
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        static {
            NativeUtil.classes2Ini0(1358);
        }

        @Override
        public native void onServiceConnected(ComponentName name, IBinder binder);

        @Override
        public native void onServiceDisconnected(ComponentName name);
    };
    /**
     * Cache behind findViewByIdCached from CachedViewHost.
     */
    @NotNull
    private ViewCache viewCache = new ViewCache();

    static {
        NativeUtil.classes2Ini0(273);
        Companion = new WelreLorActivity.Companion();
        // Decoded once at class load.
        syncKey = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public static final int access$getSyncCount$p(WelreLorActivity activity) {
        return activity.syncCount;
    }

    /**
     * The dispatch methods below are public static forwarders to private static handlers. They let
     * listener classes route events into this activity without private access; each passes its
     * arguments through unchanged.
     */
    public static void dispatchAutoSyncCheckedChanged(WelreLorActivity activity, CompoundButton button, boolean isChecked) {
        autoSyncCheckedChanged(activity, button, isChecked);
    }

    public static void dispatchProgressChanged(WelreLorActivity activity, DictSyncService.UploadProgress progress) {
        progressChanged(activity, progress);
    }

    public static void dispatchSyncResultReceived(WelreLorActivity activity, boolean success, String message) {
        syncResultReceived(activity, success, message);
    }

    public static void dispatchToggleConfirmed(boolean checked, WelreLorActivity activity) {
        toggleConfirmed(checked, activity);
    }

    public static void dispatchRefreshRequested(WelreLorActivity activity) {
        refreshRequested(activity);
    }

    public static void dispatchSyncButtonClicked(WelreLorActivity activity, View view) {
        syncButtonClicked(activity, view);
    }

    public static void dispatchSyncFinished(WelreLorActivity activity) {
        syncFinished(activity);
    }

    public static void dispatchLoginFinished(WelreLorActivity activity, boolean success) {
        loginFinished(activity, success);
    }

    public static void dispatchPathViewClicked(WelreLorActivity activity, View view) {
        pathViewClicked(activity, view);
    }

    public static void dispatchReloadRequested(WelreLorActivity activity) {
        reloadRequested(activity);
    }

    public static void dispatchAccountViewClicked(WelreLorActivity activity, View view) {
        accountViewClicked(activity, view);
    }

    /**
     * The access$ methods expose private members unchanged. Names ending in $p read or write an
     * instance field directly, $cp reads the static syncKey, and the rest call a private method.
     */
    public static final void access$applyServerPaths(WelreLorActivity activity, ArrayList paths) {
        activity.applyServerPaths(paths);
    }

    public static final void access$showErrorMessage(WelreLorActivity activity, String message, int code, String syncId) {
        activity.showErrorMessage(message, code, syncId);
    }

    public static final void access$refreshItems(WelreLorActivity activity) {
        activity.refreshItems();
    }

    public static final void access$applyLocalItems(WelreLorActivity activity, ArrayList items) {
        activity.applyLocalItems(items);
    }

    public static final void access$refreshList(WelreLorActivity activity) {
        activity.refreshList();
    }

    public static final String access$getCurrentPath$p(WelreLorActivity activity) {
        return activity.currentPath;
    }

    public static final String access$getAccountName$p(WelreLorActivity activity) {
        return activity.accountName;
    }

    // Default-argument bridge: isLoading defaults to true.
    static void access$2000(WelreLorActivity activity, boolean isLoading, int mask, Object unused) {
        // Only bit 0 of mask is tested. Example: mask 1 with isLoading false still calls
        // updateStatus(true), while mask 0 passes isLoading through unchanged.
        activity.updateStatus((mask & 1) != 0 ? true : isLoading);
    }

    // Default-argument bridge: syncId defaults to an empty string.
    static void access$2400(WelreLorActivity activity, String message, int code, String syncId, int mask, Object unused) {
        // Bit 2 (value 4) selects the default. Example: mask 4 with syncId "abc" sends an empty
        // syncId, while mask 0 keeps "abc". message and code always pass through.
        activity.showErrorMessage(message, code, (mask & 4) != 0 ? "" : syncId);
    }

    public static final void access$updateAccount(WelreLorActivity activity, String id, boolean hasSync) {
        activity.updateAccount(id, hasSync);
    }

    /**
     * Returns the live list, not a copy, so callers change localItems itself.
     */
    public static final ArrayList access$getLocalItems$p(WelreLorActivity activity) {
        return activity.localItems;
    }

    public static final HashSet access$getSelectedIds$p(WelreLorActivity activity) {
        return activity.selectedIds;
    }

    public static final ArrayList access$getServerItems$p(WelreLorActivity activity) {
        return activity.serverItems;
    }

    public static final void access$setSyncMode(WelreLorActivity activity, boolean checked) {
        activity.setSyncMode(checked);
    }

    public static final DictSyncService.UploadProgress access$getUploadProgress(WelreLorActivity activity) {
        return activity.getUploadProgress();
    }

    public static final void access$setSyncService$p(WelreLorActivity activity, DictSyncService syncService) {
        // The only Java-side writer of syncService; passing null resets it to the unbound state
        // that readers must handle.
        activity.syncService = syncService;
    }

    public static final void access$changePath(WelreLorActivity activity, String path) {
        activity.changePath(path);
    }

    // Default-argument bridge: checked defaults to true.
    static void access$2500(WelreLorActivity activity, boolean checked, int mask, Object unused) {
        // Same bit-0 rule as the updateStatus bridge: mask 1 forces setSyncMode(true) even when
        // checked is false.
        activity.setSyncMode((mask & 1) != 0 ? true : checked);
    }

    public static final DictSyncService access$getSyncService$p(WelreLorActivity activity) {
        return activity.syncService;
    }

    /**
     * Reads the static field directly, without going through Companion.
     */
    public static final String access$getSyncKey$cp() {
        return syncKey;
    }

    public static final void access$updateStatus(WelreLorActivity activity, boolean isLoading) {
        activity.updateStatus(isLoading);
    }

    private final native void initView();

    private final native void onFileSelected(String documentId, Uri uri);

    private final native boolean isLoggedIn();

    private final native void applyServerPaths(ArrayList<String> paths);

    private static final native void syncFinished(WelreLorActivity activity);

    private final native void refreshItems();

    private static final native void syncResultReceived(WelreLorActivity activity, boolean success, String message);

    private final native void applyLocalItems(ArrayList<DictSyncServiceData> items);

    private final native void refreshList();

    /**
     * Static native twin of Companion.getSyncKey; the raw field is also readable through
     * access$getSyncKey$cp.
     */
    @NotNull
    public static final native String getSyncKey();

    private final native void updateAccount(String id, boolean hasSync);

    private final native ArrayList<String> getSelectedPaths();

    private final native void setSyncMode(boolean checked);

    private static final native void syncButtonClicked(WelreLorActivity activity, View view);

    private final native void clearLocal();

    private final native void promptLogin();

    private static final native void accountViewClicked(WelreLorActivity activity, View view);

    private static final native void pathViewClicked(WelreLorActivity activity, View view);

    private final native boolean isPathSelected(String path);

    private static final native void progressChanged(WelreLorActivity activity, DictSyncService.UploadProgress progress);

    private static final native void loginFinished(WelreLorActivity activity, boolean success);

    private final native void updateVisibility(boolean isVisible);

    /**
     * Overloaded with the no-argument updateStatus below; both Java bridges call only this boolean
     * form.
     */
    private final native void updateStatus(boolean isLoading);

    private final native void setFooterVisible(boolean isVisible);

    private final native void updateStatus();

    private static final native void toggleConfirmed(boolean checked, WelreLorActivity activity);

    private static final native void reloadRequested(WelreLorActivity activity);

    private final native void handleIntent(Intent intent);

    private final native DictSyncService.UploadProgress getUploadProgress();

    private final native void resetState();

    private final native void loadItems();

    private final native void handleUri(Uri uri);

    private final native void bindSyncService();

    private final native void handlePath(String path);

    private final native void setAutoSync(boolean checked);

    private final native ArrayList<String> parseUriList(Uri uri);

    private final native void changePath(String path);

    private static final native void autoSyncCheckedChanged(WelreLorActivity activity, CompoundButton button, boolean isChecked);

    private final native void showErrorMessage(String message, int code, String syncId);

    private final native void startSync();

    private static final native void refreshRequested(WelreLorActivity activity);

    private final native Uri getSelectedUri();

    @Override
    public native void onFinished();

    @Override
    public native void onCancelled();

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(ViewContainer container, int viewId, Class<T> viewClass);

    @Override
    public native void onSyncResult(boolean success, String message);

    @Override
    public native void onUploadProgress(DictSyncService.UploadProgress progress);

    @Nullable
    public final native String getPathFromUri(Uri uri);

    public final native boolean isValidUri(Uri uri);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    protected native void onDestroy();

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    /**
     * Its private constructor limits creation to the enclosing class, which builds one in its
     * static initializer.
     */
    public static final class Companion {
        static {
            NativeUtil.classes2Ini0(830);
        }

        // Carries the annotations of the syncKey property.
        @JvmStatic
        public static void getSyncKey$annotations() {}

        private Companion() {}

        /**
         * Instance-side accessor for syncKey, native like the static getSyncKey.
         */
        @NotNull
        public final native String getSyncKey();
    }
}
