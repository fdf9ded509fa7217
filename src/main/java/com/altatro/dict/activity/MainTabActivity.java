/*
 * Runs the main tabbed screen: one Fragment per tab index is kept in an insertion-ordered map, the
 * current index lives in a static field shared by every instance, and per-instance fields track
 * the last changed and search tab indexes. Three broadcast receivers sit in final fields, one of
 * each per activity, and each has a native onReceive. The lifecycle overrides and all private
 * methods are native. Each public static method either forwards to one private method or reads or
 * writes one private field, giving code outside the class a route into private state. The nested
 * Navigator gives tab-index access and intent creation without needing a MainTabActivity instance.
 */
package com.altatro.dict.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import com.altatro.activity.PrivacyActivity;
import com.altatro.dict.MainPageMngList;
import com.altatro.dict.model.DictBaseModel;
import com.altatro.dict.ui.widget.ImageDialogBuilder;
import com.altatro.dict.ui.widget.XMenuWindow;

import fx.final_;
import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.SourceDebugExtension;

import androidx.core.view.WindowInsetsCompat;

import app.callback.StringDecoder;

import app.dict.listeners.ConfigFragment;
import app.dict.listeners.TranslateFragment;

import app.ui.action.BaseToolbarFragment;

@SourceDebugExtension("SMAP\nMainTabActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainTabActivity.kt\ncom/altatro/dict/activity/MainTabActivity\n+ 2 ActivityMainTab.kt\nkotlinx/android/synthetic/main/activity_main_tab/ActivityMainTabKt\n+ 3 Menu.kt\nandroidx/core/view/MenuKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 5 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 6 _Sequences.kt\nkotlin/sequences/SequencesKt___SequencesKt\n+ 7 View.kt\nandroidx/core/view/ViewKt\n*L\n1#1,986:1\n39#2:987\n37#2,3:988\n39#2:992\n37#2:993\n11#2:994\n9#2:995\n39#2:996\n37#2:997\n11#2:998\n9#2:999\n18#2:1000\n16#2:1001\n18#2:1002\n16#2:1003\n18#2:1004\n16#2:1005\n32#2:1006\n30#2:1007\n32#2:1008\n30#2:1009\n11#2:1010\n9#2:1011\n11#2:1012\n9#2:1013\n39#2:1014\n37#2:1015\n39#2:1016\n37#2:1017\n39#2:1027\n37#2:1028\n39#2:1029\n37#2:1030\n39#2:1031\n37#2:1032\n39#2:1033\n37#2:1034\n39#2:1035\n37#2:1036\n39#2:1037\n37#2:1038\n39#2:1054\n37#2:1055\n39#2:1056\n37#2:1057\n39#2:1058\n37#2:1059\n39#2:1060\n37#2:1061\n39#2:1062\n37#2:1063\n39#2:1064\n37#2:1065\n39#2:1066\n37#2:1067\n39#2:1068\n37#2,3:1069\n39#2:1072\n37#2:1073\n39#2:1074\n37#2:1075\n39#2:1076\n37#2:1077\n39#2:1078\n37#2:1079\n39#2:1080\n37#2:1081\n18#2:1090\n16#2:1091\n29#3:991\n777#4:1018\n873#4,2:1019\n1924#4,3:1022\n1915#4,2:1025\n363#4,7:1047\n1#5:1021\n210#6,8:1039\n157#7,8:1082\n*S KotlinDebug\n*F\n+ 1 MainTabActivity.kt\ncom/altatro/dict/activity/MainTabActivity\n*L\n179#1:987\n179#1:988,3\n215#1:992\n215#1:993\n223#1:994\n223#1:995\n228#1:996\n228#1:997\n277#1:998\n277#1:999\n415#1:1000\n415#1:1001\n419#1:1002\n419#1:1003\n423#1:1004\n423#1:1005\n425#1:1006\n425#1:1007\n429#1:1008\n429#1:1009\n430#1:1010\n430#1:1011\n436#1:1012\n436#1:1013\n443#1:1014\n443#1:1015\n455#1:1016\n455#1:1017\n513#1:1027\n513#1:1028\n517#1:1029\n517#1:1030\n556#1:1031\n556#1:1032\n557#1:1033\n557#1:1034\n572#1:1035\n572#1:1036\n782#1:1037\n782#1:1038\n785#1:1054\n785#1:1055\n791#1:1056\n791#1:1057\n794#1:1058\n794#1:1059\n801#1:1060\n801#1:1061\n813#1:1062\n813#1:1063\n820#1:1064\n820#1:1065\n822#1:1066\n822#1:1067\n825#1:1068\n825#1:1069,3\n841#1:1072\n841#1:1073\n846#1:1074\n846#1:1075\n858#1:1076\n858#1:1077\n867#1:1078\n867#1:1079\n280#1:1080\n280#1:1081\n282#1:1090\n282#1:1091\n179#1:991\n458#1:1018\n458#1:1019,2\n470#1:1022,3\n500#1:1025,2\n783#1:1047,7\n782#1:1039,8\n280#1:1082,8\n*E\n")
public final class MainTabActivity extends BaseActivity implements g1.new_ {
    // Assigned once in the static initializer and shared by every MainTabActivity instance.
    @final_
    public static final Navigator navigator;
    // Because the field is static, its value outlives any single activity and is seen by all of
    // them. It starts at -1 from the static initializer, the same starting value used by
    // lastChangedTabIndex and searchTabIndex.
    private static int currentTabIndex;
    private int tabState;
    private boolean restored;
    // Starts null because it has no initializer, so any reader has to handle the null case.
    @Nullable
    private MainPageMngList.MainPageTab currentTab;
    // Set from outside the class through the static setShouldRecreate.
    private boolean shouldRecreate;
    // Starts null and stays nullable, so callers must check it before use.
    @Nullable
    private XMenuWindow menuWindow;
    // Computed through StringDecoder.decode each time an instance is constructed.
    @final_
    private String pageName = StringDecoder.decode(new byte[]{},
            new byte[]{});
    // A LinkedHashMap iterates fragments in the order their tab indexes were first put, not in key
    // order. A second put for the same index replaces the fragment but keeps its original
    // position.
    @final_
    private final Map<Integer, Fragment> fragments = new LinkedHashMap<>();
    // This anonymous receiver has its own static block, so its native onReceive is registered
    // apart from the outer class.
    @final_
    private final BroadcastReceiver mHomeBgChangeBroadcastReceiver = new BroadcastReceiver() {
        static {
            // Registers this class's native methods.
            NativeUtil.classes2Ini0(1001);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    // Starts at -1. It is read through getLastChangedTabIndex and written through
    // setLastChangedTabIndex, so code outside the class can track it.
    private int lastChangedTabIndex = -1;
    // A separate receiver instance with its own registration call and native onReceive.
    @final_
    private final BroadcastReceiver mAppUpdateNoticeReceiver = new BroadcastReceiver() {
        static {
            // Registers this class's native methods.
            NativeUtil.classes2Ini0(1732);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    // Unlike the other two receivers, this one also exposes a static path for running its tab
    // update with an explicit activity.
    @final_
    private final BroadcastReceiver bottomTabChangeReceiver = new BroadcastReceiver() {
        static {
            // Registers this class's native methods.
            NativeUtil.classes2Ini0(618);
        }

        // Forwards to the native handleTabUpdate, so a caller outside the receiver can run the
        // update by passing the activity it already holds.
        public static void onTabUpdate(MainTabActivity activity) {
            handleTabUpdate(activity);
        }

        private static final native void handleTabUpdate(MainTabActivity activity);

        @Override
        public native void onReceive(Context context, Intent intent);
    };
    // Starts at -1, and no accessor in this class reads or writes it from Java.
    private int searchTabIndex = -1;
    // A new g1.break_ for each instance; it is not static, so it is never shared between
    // activities.
    @final_
    private g1.break_ viewCache = new g1.break_();

    static {
        // Registers this class's native methods.
        NativeUtil.classes2Ini0(617);
        // This runs after the registration call above in the same static block, so the navigator
        // is created once that call has returned.
        navigator = new Navigator();
        currentTabIndex = -1;
    }

    // Reads the private field directly, which gives outside code read access without an instance
    // getter.
    public static final boolean isRestored(MainTabActivity activity) {
        return activity.restored;
    }

    // Returns the native handler's boolean unchanged.
    public static boolean onToolbarMenuItemClick(MainTabActivity activity, MenuItem item) {
        return handleToolbarMenuItemClick(activity, item);
    }

    // The builder comes before the activity here, and that order has to be kept when calling the
    // handler.
    public static void onImageDialogClick(ImageDialogBuilder builder, MainTabActivity activity, View view) {
        handleImageDialogClick(builder, activity, view);
    }

    // Both the flag and the string are passed through untouched for the native handler to
    // interpret.
    public static void onPrivacyCallback(MainTabActivity activity, Bundle bundle, boolean z, String s) {
        handlePrivacyCallback(activity, bundle, z, s);
    }

    public static void onTabSelected(MainTabActivity activity, int i) {
        handleTabSelected(activity, i);
    }

    public static void onPrivacyActivityCallback(MainTabActivity activity, Bundle bundle, boolean z,
            PrivacyActivity privacyActivity) {
        handlePrivacyActivityCallback(activity, bundle, z, privacyActivity);
    }

    public static void onTextResult(MainTabActivity activity, String s) {
        handleTextResult(activity, s);
    }

    public static void onImageViewUpdate(ImageView view) {
        updateImageView(view);
    }

    // Returns the insets exactly as applyWindowInsets produces them.
    public static WindowInsetsCompat onApplyWindowInsets(MainTabActivity activity, View view, WindowInsetsCompat insets) {
        return applyWindowInsets(activity, view, insets);
    }

    public static void runPendingTask(MainTabActivity activity) {
        doPendingTask(activity);
    }

    public static void onTextCallback(MainTabActivity activity, String s) {
        handleTextCallback(activity, s);
    }

    public static void onTabClick(MainTabActivity activity, MainPageMngList.MainPageTab tab, View view) {
        handleTabClick(activity, tab, view);
    }

    public static void runPostedTask(MainTabActivity activity) {
        doPostedTask(activity);
    }

    public static void onMenuItemSelected(MainTabActivity activity, MenuItem item) {
        handleMenuItemSelected(activity, item);
    }

    // Four arguments are passed in order: preferences, activity, builder, view; the native handler
    // receives them unchanged.
    public static void onImageDialogPrefsClick(SharedPreferences preferences, MainTabActivity activity,
            ImageDialogBuilder builder, View view) {
        handleImageDialogPrefsClick(preferences, activity, builder, view);
    }

    // Delegates to the private native getFragment, so outside code can look up a tab's fragment by
    // index.
    public static final Fragment fragmentOf(MainTabActivity activity, int i) {
        return activity.getFragment(i);
    }

    public static final int getLastChangedTabIndex(MainTabActivity activity) {
        return activity.lastChangedTabIndex;
    }

    // Static, so no activity is needed; it returns the last value given to setCurrentTabIndex, or
    // -1 if none has been set.
    public static final int getCurrentTabIndex() {
        return currentTabIndex;
    }

    public static final void restoreRecreateFlagsOf(MainTabActivity activity) {
        activity.restoreRecreateFlags();
    }

    // Default-argument bridge: bit 0 of the mask selects -1 as the tab index.
    static void access$2000(MainTabActivity activity, int i, int mask) {
        // Only bit 0 is tested. For example, i=3 with mask=1 calls switchTab(-1), while mask=0 or
        // mask=2 calls switchTab(3).
        activity.switchTab((mask & 1) != 0 ? -1 : i);
    }

    public static final void setShouldRecreate(MainTabActivity activity, boolean shouldRecreate) {
        activity.shouldRecreate = shouldRecreate;
    }

    public static final void recreateTabsOf(MainTabActivity activity) {
        activity.recreateTabs();
    }

    // Default-argument bridge: bit 0 of the mask selects true as the flag.
    static void access$2400(MainTabActivity activity, boolean z, int mask) {
        // For example, z=false with mask=3 calls refreshTabs(true), while mask=2 passes z through
        // and calls refreshTabs(false).
        activity.refreshTabs((mask & 1) != 0 ? true : z);
    }

    // Because the field is static, the new value applies to every instance at once.
    public static final void setCurrentTabIndex(int currentTabIndex) {
        MainTabActivity.currentTabIndex = currentTabIndex;
    }

    public static final void setLastChangedTabIndex(MainTabActivity activity, int lastChangedTabIndex) {
        activity.lastChangedTabIndex = lastChangedTabIndex;
    }

    private final native void initViews();

    private final native void initAppUpdate();

    private final native void initPrivacy();

    private final native void registerReceivers();

    private final native void unregisterReceivers();

    // Turns a Uri into a DictBaseModel inside native code.
    private final native DictBaseModel modelFromUri(Uri uri);

    private final native void handleWebIntent();

    private static final native WindowInsetsCompat applyWindowInsets(MainTabActivity activity, View view, WindowInsetsCompat insets);

    private final native void initFragments(Bundle savedInstanceState);

    private final native void handleTranslateIntent();

    private final native void handleHomeIntent();

    // The target of fragmentOf, which is its only Java caller in this class.
    private final native Fragment getFragment(int index);

    private final native void restoreRecreateFlags();

    private final native void showTutorial();

    private final native void initBottomTabs();

    private static final native boolean handleToolbarMenuItemClick(MainTabActivity activity, MenuItem item);

    private static final native void handlePrivacyActivityCallback(MainTabActivity activity, Bundle bundle,
            boolean z, PrivacyActivity privacyActivity);

    private static final native void handlePrivacyCallback(MainTabActivity activity, Bundle bundle, boolean z,
            String s);

    private static final native void doPendingTask(MainTabActivity activity);

    private static final native void handleTextResult(MainTabActivity activity, String s);

    private final native void handleIntent(Intent intent);

    private static final native void handleTextCallback(MainTabActivity activity, String s);

    private static final native void doPostedTask(MainTabActivity activity);

    private final native void showImageDialog();

    private static final native void handleImageDialogClick(ImageDialogBuilder builder, MainTabActivity activity,
            View view);

    private static final native void handleImageDialogPrefsClick(SharedPreferences preferences,
            MainTabActivity activity, ImageDialogBuilder builder, View view);

    // Reached from outside through recreateTabsOf.
    private final native void recreateTabs();

    private static final native void updateImageView(ImageView view);

    private final native void updateStatusBar();

    private final native void showTab(int index);

    private final native void logEvent(String key, String value);

    private static final native void handleTabClick(MainTabActivity activity, MainPageMngList.MainPageTab tab,
            View view);

    private final native void hideTab(int index);

    private static final native void handleTabSelected(MainTabActivity activity, int i);

    // Reached through access$2400, which substitutes true for the flag when mask bit 0 is set.
    private final native void refreshTabs(boolean z);

    // Reached through access$2000, which substitutes -1 for the index when mask bit 0 is set.
    private final native void switchTab(int index);

    private static final native void handleMenuItemSelected(MainTabActivity activity, MenuItem item);

    // The g1.new_ view lookup used with this activity's own viewCache.
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(g1.try_ owner, int id, Class<T> viewClass);

    @Override
    protected native boolean needRecreateTheme();

    // Takes the fragment together with its Toolbar, so the toolbar setup can depend on which tab
    // fragment is calling.
    public final native void setupToolbar(BaseToolbarFragment fragment, Toolbar toolbar);

    public final native int getCurrentTabPosition();

    public final native void refreshTabBar();

    public final native void updateToolbar(BaseToolbarFragment fragment, Toolbar toolbar, boolean z);

    public final native void selectTabByKey(String key);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onKeyDown(int keyCode, KeyEvent event);

    @Override
    public native boolean onKeyUp(int keyCode, KeyEvent event);

    @Override
    protected native void onNewIntent(Intent intent);

    @Override
    public native void onPause();

    @Override
    protected native void onResume();

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void onStop();

    @Override
    public native void onTopResumedActivityChanged(boolean isTopResumedActivity);

    @final_
    public final native String getPageName();

    @Override
    protected native void setToolBar();

    // The constructor is private, so instances can only be made inside MainTabActivity; the static
    // initializer creates the one kept in navigator.
    public static final class Navigator {
        static {
            // Registers this class's native methods.
            NativeUtil.classes2Ini0(1174);
        }

        private Navigator() {}

        /**
         * Nullable, so callers must handle a null result when no ConfigFragment is returned.
         */
        @Nullable
        public final native ConfigFragment getConfigFragment(androidx.fragment.app.FragmentManager manager);

        public final native int getTabIndex();

        /**
         * Nullable, so callers must handle a null result when no TranslateFragment is returned.
         */
        @Nullable
        public final native TranslateFragment getTranslateFragment(androidx.fragment.app.FragmentManager manager);

        public final native void setTabIndex(int index);

        /**
         * Needs only a Context, so a caller can build the intent without any MainTabActivity
         * instance.
         */
        @final_
        public final native Intent createIntent(Context context);
    }
}
