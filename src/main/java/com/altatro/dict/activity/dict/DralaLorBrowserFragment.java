/*
 * Runs an in-app browser screen around a DralaLorView, with a search field, navigation, stop and
 * refresh buttons, a menu and a night-mode flag. Every method declared here has a native body; the
 * Java side holds the view references, the browsing state (current URL, a history stack with its
 * index, load and night flags, a pending query) and static listener entry points.
 * DralaLorViewClient, DralaLorChromeClient, FocusListener and SearchTextWatcher each keep a
 * reference to this fragment for their native callbacks, and typed view lookup comes through the
 * CachedViewHost contract.
 */
package com.altatro.dict.activity.dict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.dsbridge.trans.DralaLorView;

import java.util.Stack;

import app.ui.action.BaseToolbarFragment;
import viewcache.CachedViewHost;
import viewcache.CachedViewOwner;
import viewcache.ViewCache;

public class DralaLorBrowserFragment extends BaseToolbarFragment implements CachedViewHost {

    // Bitmap shared across instances
    static Bitmap sharedBitmap;

    /**
     * Created once in the static block, so it exists as soon as the class is initialized, before
     * any fragment instance.
     */
    public static final Companion Companion;

    // --- View references ---
    public DralaLorView webView;
    public ImageView bannerView;
    public EditText searchInput;
    public View contentView;
    public ImageButton homeButton;
    public ImageButton backButton;
    public ImageButton forwardButton;
    public ImageButton stopButton;
    public ImageButton refreshButton;
    public ImageButton menuButton;
    public ImageView logoView;
    public ViewGroup rootLayout;
    public ImageButton closeButton;

    // --- State ---
    private boolean pageLoaded;
    private boolean nightMode;
    /**
     * Starts as an empty string rather than null, so reading it before any page loads yields a
     * non-null value.
     */
    private String currentUrl = "";
    private final Stack<String> historyStack = new Stack<>();
    /**
     * Starts at -1 while historyStack is empty; a valid index needs at least one entry, so the
     * first one sits at 0.
     */
    private int historyIndex = -1;
    /**
     * Package-private and starts empty, so classes in this package can read or set it without an
     * accessor.
     */
    String pendingQuery = "";

    /**
     * One receiver object per fragment instance, with onReceive in native code.
     */
    private final BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        static {
            NativeUtil.classes2Ini0(1192);
        }

        @Override
        public native void onReceive(Context context, Intent intent);
    };

    /**
     * Each fragment gets its own ViewCache rather than a shared static one.
     */
    private ViewCache helper = new ViewCache();

    static {
        // Registers the native method implementations of this class
        NativeUtil.classes2Ini0(1944);
        Companion = new Companion();
    }

    /**
     * Has only a private constructor, so the Companion field above holds the single instance; its
     * bitmap accessors are instance calls on it.
     */
    public static final class Companion {
        static {
            NativeUtil.classes2Ini0(494);
        }

        private Companion() {}

        public final native Bitmap getBitmap();

        public final native void setBitmap(Bitmap bitmap);
    }

    // --- Listener bodies ---

    private static final native boolean onSearchEditorAction(DralaLorBrowserFragment fragment, TextView view, int actionId, KeyEvent event);

    /**
     * These click bodies, like onSearchEditorAction above, are static and take the fragment as
     * their first argument, so a listener only forwards the fragment and the clicked view; the
     * editor-action one returns a boolean, which Android reads as whether the action was consumed.
     */
    private static final native void onHomeClick(DralaLorBrowserFragment fragment, View v);

    private static final native void onBackClick(DralaLorBrowserFragment fragment, View v);

    private static final native void onForwardClick(DralaLorBrowserFragment fragment, View v);

    private static final native void onRefreshClick(DralaLorBrowserFragment fragment, View v);

    private static final native void onStopClick(DralaLorBrowserFragment fragment, View v);

    private static final native void onMenuClick(DralaLorBrowserFragment fragment, View v);

    private static final native void onCloseClick(DralaLorBrowserFragment fragment, View v);

    private static final native void onLogoClick(DralaLorBrowserFragment fragment, View v);

    private static final native void onTabClick(DralaLorBrowserFragment fragment, View v);

    private static final native void onStarClick(DralaLorBrowserFragment fragment, View v);

    private static final native void onPasteClick(DralaLorBrowserFragment fragment, View v);

    private static final native void onCopyClick(DralaLorBrowserFragment fragment, View v);

    /**
     * Part of CachedViewHost: given the owner, a view id and the expected class, it returns that
     * view typed as T.
     */
    @Override
    public final native <T extends View> T findViewByIdCached(CachedViewOwner owner, int id, Class<T> viewClass);

    public final native void setPageLoaded(boolean loaded);

    @Override
    public native boolean shouldShowToolbar();

    public final native void loadUrl(String url);

    public final native void enableButton(ImageButton button);

    public final native void disableButton(ImageButton button);

    public final native ImageView getBannerView();

    public final native boolean isPageLoaded();

    public final native ImageButton getHomeButton();

    public final native ImageButton getBackButton();

    public final native ImageButton getForwardButton();

    public final native ImageButton getStopButton();

    public final native ImageButton getRefreshButton();

    public final native ImageButton getMenuButton();

    public final native ImageView getLogoView();

    public final native boolean isNightMode();

    public final native ImageButton getCloseButton();

    public final native View getContentView();

    public final native String getCurrentUrl();

    public final native EditText getSearchInput();

    public final native ViewGroup getRootLayout();

    public final native void updateNavigation();

    public final native boolean canGoBack();

    // --- URL handling ---

    public native boolean shouldInterceptRequest(WebView view, WebResourceRequest request);

    public final native boolean isBlockedUrl(String url);

    public native void onPageLoaded(WebView view, String url);

    public native void onLoadError(WebView view, String url, int errorCode);

    /**
     * The setters from here on take the same types as the public view fields above; the Java in
     * this class never assigns those fields itself.
     */
    public final native void setSearchInput(EditText editText);

    public final native void setHomeButton(ImageButton button);

    public final native void setBackButton(ImageButton button);

    public final native void setForwardButton(ImageButton button);

    public final native void setStopButton(ImageButton button);

    public final native void setRefreshButton(ImageButton button);

    public final native void setMenuButton(ImageButton button);

    public final native void setNightMode(boolean nightMode);

    public final native void setCurrentUrl(String url);

    public final native void setContentView(View view);

    public final native void setWebView(DralaLorView dralaLorView);

    public final native void reloadPage();

    public final native void hideKeyboard();

    public final native void toggleNightMode();

    public final native boolean hasSearchText();

    public final native void setBannerView(ImageView imageView);

    public final native void setCloseButton(ImageButton button);

    public final native void setLogoView(ImageView imageView);

    /**
     * Per the Fragment contract, returns the root view for this fragment, which onViewCreated then
     * receives.
     */
    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * Runs when the fragment is being destroyed, after its view has been torn down.
     */
    @Override
    public native void onDestroy();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    public final native void setRootLayout(ViewGroup viewGroup);

    public final native DralaLorView getWebView();
}
