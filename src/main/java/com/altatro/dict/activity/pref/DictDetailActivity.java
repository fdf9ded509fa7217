/*
 * Settings screen for one DicInfo that binds to DictDownloadService and, as a DownloadListener,
 * receives download state events. Most lifecycle, menu and dialog methods run in native code. The
 * Java methods shown handle the online-search and full-text toggles and expose private fields to
 * this package's helper classes through static access$ methods. onServiceReady, reached through
 * dispatchServiceReady, passes the current dicInfo to the service and refreshes the menu item once
 * it exists. Turning full text on can start a download, whose outcome comes back through a
 * ToggleResultListener.
 */
package com.altatro.dict.activity.pref;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.service.DictDownloadResultReceiver;
import com.altatro.dict.service.DictDownloadService;

import java.util.List;

import com.altatro.io.http.BooleanCallback;
import app.callback.StringDecoder;

public class DictDetailActivity extends BaseDictActivity implements DictDownloadResultReceiver.DownloadListener {
    public static final int NO_RESULT_CODE = -2;
    public static final int MAX_RESULT_COUNT = 100;
    public static final String encodedKeyA;
    public static final String encodedKeyB;
    public static final String encodedKeyC;

    private final int requestCode = 101;

    private LinearLayout rootLayout;
    private MenuItem optionMenuItem;
    private TextView titleView;
    private SwitchCompat autoUpdateSwitch;
    private SwitchCompat wifiOnlySwitch;
    private SwitchCompat notifySwitch;
    private SwitchCompat fullTextSwitch;
    /**
     * Null until access$2800 stores the bound service, and it must be set before onServiceReady
     * runs, because that method dereferences it.
     */
    private DictDownloadService downloadService;
    /**
     * Created with each activity instance, and can be replaced through access$2900.
     */
    private ServiceConnection serviceConnection = new DownloadServiceConnection();
    private TextView autoUpdateLabel;
    private TextView wifiOnlyLabel;
    private TextView notifyLabel;
    private TextView fullTextLabel;
    private SwitchCompat onlineSearchSwitch;
    /**
     * The dictionary the switches edit. The toggle handlers write OnlineSearchType and
     * EnableFullText into it directly, so it must be set before those handlers fire.
     */
    private DicInfo dicInfo;
    private boolean autoUpdateChecked;
    private boolean wifiOnlyChecked;
    private boolean notifyChecked;
    // Set while the full-text switch is changed from code, so the toggle handler ignores it
    private boolean ignoreFullTextToggle;

    static {
        NativeUtil.classes2Ini0(648);
        // The three keys are set once when the class loads, after the native setup call, so they
        // are ready before any instance is created.
        encodedKeyA = StringDecoder.decode(new byte[]{},
                new byte[]{});
        encodedKeyB = StringDecoder.decode(new byte[]{},
                new byte[]{});
        encodedKeyC = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Inner class, so it reads the enclosing activity's downloadService, dicInfo and
     * optionMenuItem directly.
     */
    private class DownloadServiceConnection implements ServiceConnection {
        static {
            NativeUtil.classes2Ini0(1292);
        }

        private void onServiceReady() {
            downloadService.attachDicInfo(dicInfo);
            // optionMenuItem stays null until the options menu has been created, so if the service
            // is ready first, the menu update is skipped here.
            if (optionMenuItem != null) {
                updateMenuItem(optionMenuItem);
            }
        }

        /**
         * Static entry point to the private onServiceReady for code outside this inner class.
         */
        public static void dispatchServiceReady(DownloadServiceConnection connection) {
            connection.onServiceReady();
        }

        @Override
        public native void onServiceConnected(ComponentName name, IBinder service);

        @Override
        public native void onServiceDisconnected(ComponentName name);
    }

    @Override
    public native void onDictEvent(int downloadState, Bundle extras);

    private native void bindListeners();

    @Override
    public native void onBackPressed();

    private native boolean canEnableFullText();

    private native void showDeleteDialog();

    private native void refreshDownloadState();

    private native void requestFullTextDownload(BooleanCallback callback);

    private void setOnlineSearchType(CompoundButton button, boolean isChecked) {
        // Stores the switch state as an int: checked gives 1 and unchecked gives 0.
        dicInfo.OnlineSearchType = isChecked ? 1 : 0;
    }

    /**
     * Static bridge to the private setter for code outside this class.
     */
    public static void dispatchOnlineSearchToggle(DictDetailActivity activity, CompoundButton button, boolean isChecked) {
        activity.setOnlineSearchType(button, isChecked);
    }

    private void onFullTextToggled(CompoundButton button, boolean isChecked) {
        // Returns before touching dicInfo, so a change made from code leaves EnableFullText as it
        // was.
        if (ignoreFullTextToggle) {
            return;
        }
        // Turning on: if canEnableFullText returns true, a download request starts and
        // EnableFullText is set to true at once; if it returns false, false is stored instead.
        // Turning off always stores false.
        if (isChecked) {
            if (canEnableFullText()) {
                requestFullTextDownload(new ToggleResultListener(this));
            } else {
                isChecked = false;
            }
        }
        dicInfo.EnableFullText = isChecked;
    }

    public static void dispatchFullTextToggle(DictDetailActivity activity, CompoundButton button, boolean isChecked) {
        activity.onFullTextToggled(button, isChecked);
    }

    /**
     * Package-level accessors for the helper classes. The setters below return the value they
     * store, so they can be used inside expressions.
     */
    static TextView access$2000(DictDetailActivity activity) {
        return activity.fullTextLabel;
    }

    static SwitchCompat access$2400(DictDetailActivity activity) {
        return activity.autoUpdateSwitch;
    }

    static void access$2500(DictDetailActivity activity, List list) {
        activity.showDictList(list);
    }

    static SwitchCompat access$2600(DictDetailActivity activity) {
        return activity.fullTextSwitch;
    }

    static DictDownloadService access$2800(DictDetailActivity activity, DictDownloadService service) {
        activity.downloadService = service;
        return service;
    }

    static ServiceConnection access$2900(DictDetailActivity activity, ServiceConnection connection) {
        activity.serviceConnection = connection;
        return connection;
    }

    static boolean access$3000(DictDetailActivity activity) {
        return activity.wifiOnlyChecked;
    }

    static void access$3300(DictDetailActivity activity) {
        activity.refreshDownloadState();
    }

    /**
     * Must be set back to false afterwards, or later user toggles of the full-text switch are
     * ignored as well.
     */
    static boolean access$3400(DictDetailActivity activity, boolean ignore) {
        activity.ignoreFullTextToggle = ignore;
        return ignore;
    }

    private native void initViews();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    private native void updateMenuItem(MenuItem item);

    private native void startDownload();

    @Override
    protected native void onNewIntent(Intent intent);

    private native void showDictList(List<DicInfo> dicInfo);

    @Override
    protected native void onDestroy();
}
