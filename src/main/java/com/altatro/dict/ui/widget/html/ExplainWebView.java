/*
 * A WebView subclass that shows explanation pages. It replaces the text-selection action mode with
 * the app's own menus, answers page file-chooser requests through a bottom sheet, and tracks
 * touches and scrolling. initWebViewClient must run before any selection starts, because it
 * creates client and sets contentMode, and the menu code reads both. A selection flows through
 * startActionMode, which stores the single managed mode and clears its menu. notifyMenuChanged
 * then picks a menu from the client's current record type and the menu id given by
 * setActionParams. Item clicks go to onMenuItemClick, which forwards them to the client and
 * finishes the mode shortly afterwards.
 */
package com.altatro.dict.ui.widget.html;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.altatro.dict.DBIndex;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.ActionSheetDialog;
import com.altatro.utils.EuUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import androidx.core.graphics.Insets;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;


import app.env.EuApplication;

import app.callback.StringDecoder;

import app.speech3.ScanThrottle;
import app.speech3.FilePicker;
import app.speech3.ActivityUtil;
import app.speech3.AppUtils;

import androidx.annotation.RequiresApi;

public class ExplainWebView extends WebView implements MenuItem.OnMenuItemClickListener {
    /**
     * Set once the current gesture has moved past touchSlop since ACTION_DOWN; a release without
     * movement finishes the action mode.
     */
    private boolean isMoved;
    /**
     * Filled from ViewConfiguration in initWebViewClient and zero before that, so until then any
     * movement counts as a move.
     */
    private int touchSlop;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, written in onTouchEvent; closeModeIfNeed
     * measures movement from them, and longClickAnchorSelect formats them into its script.
     */
    public float downX;
    public float downY;
    /**
     * Created by initWebViewClient and null before it; closeModeIfNeed checks for null, but
     * notifyMenuChanged and onMenuItemClick dereference it directly.
     */
    public ExplainWebViewClient client;
    /**
     * Last vertical scroll offset in pixels, updated on every onScrollChanged.
     */
    public int currentScrollY;
    /**
     * Optional view whose visibility onScrollChanged toggles; nothing happens while it is null.
     */
    public View statusBar;
    /**
     * Static, so it is shared by every instance; it holds the status bar height in dp, stays zero
     * until a positive inset arrives, and keeps its last positive value afterwards.
     */
    private static int statusbarHeight;
    /**
     * Pending answer to the page's file chooser, set in onShowFileChooser and cleared by
     * deliverFileChooserResult after one delivery.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public ExplainWebViewCallback explainCallback;
    /**
     * Read by the two-argument startActionMode and by initWebViewClient's setup branches; null
     * until initWebViewClient runs.
     */
    public ContentMode contentMode;

    /** The host screen's page hooks (QuickSearchActivity's safe-area inset), when it hands one in. */
    private HtmlPageUtil hostPageUtil;

    /**
     * Uses the host's inset when one was handed in. Otherwise it returns statusbarHeight as a
     * percentage of an integer preference, rounded; for example, a height of 24 dp with a stored
     * 320 gives 2400 / 320 = 7.5, which rounds to 8. A stored value that is not an integer makes
     * parseInt throw NumberFormatException.
     */
    public int getSafeAreaTop() {
        if (hostPageUtil != null)
            return hostPageUtil.getSafeAreaInsetTop();
        String p = EuApplication.preferences.getString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        return Math.round(100.0f * statusbarHeight / Integer.parseInt(p));

    }

    /**
     * Forwards the caller's menu id but always uses the instance's stored annotate flag from
     * setActionParams; the method on the next line does the same.
     */
    public final static void notifyMenuChangedForView(ExplainWebView o, int mCurrentMenu) {
        o.notifyMenuChanged(mCurrentMenu, o.mShouldShowAnnotate);
    }

    public final static void notifyMenuChangedForWebView(ExplainWebView o, int mCurrentMenu) {
        o.notifyMenuChanged(mCurrentMenu, o.mShouldShowAnnotate);
    }

    /**
     * Tells a plain tap apart from a drag so that a tap outside the selection dismisses the menu.
     * Example with a slop of 16: a down at (100,200) followed by a move to (110,205) is still a
     * tap, while a move to (120,200) marks the gesture as moved.
     */
    private void closeModeIfNeed(MotionEvent event) {
        if (client == null) {
            return;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            isMoved = false;
            // Clears the client's flag so that a selection change from an earlier gesture cannot
            // keep the mode open on this tap.
            client.textChanged = false;
        } else if (action == MotionEvent.ACTION_UP) {
            // The mode is finished only when the client saw no text change during the gesture and
            // the finger never left the slop.
            if (!client.textChanged && !isMoved) {
                if (mode != null) {
                    mode.finish();
                    mode = null;
                }
            }
            // Reset again so that the next gesture starts clean, whichever branch ran.
            client.textChanged = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (!isMoved) {
                // Either axis alone passing the slop is enough; the distances use raw screen
                // coordinates to match downX and downY.
                boolean b = Math.abs((event.getRawX() - downX)) > touchSlop || Math.abs((event.getRawY() - downY)) > touchSlop;
                if (b) {
                    isMoved = true;
                }
            }
        }
    }

    /**
     * Fallback used when the platform returns no action mode. It applies only when the root view's
     * params are WindowManager.LayoutParams of overlay, phone or system-alert type, and it returns
     * the OverlayActionMode only if start() reports success; every other case yields null.
     */
    private ActionMode createOverlayActionMode(ActionMode.Callback callback) {
        ViewGroup.LayoutParams rootLayoutParams = getRootView().getLayoutParams();
        if (!(rootLayoutParams instanceof WindowManager.LayoutParams)) {
            return null;
        }
        int windowType = ((WindowManager.LayoutParams) rootLayoutParams).type;
        if (windowType != WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                && windowType != WindowManager.LayoutParams.TYPE_PHONE
                && windowType != WindowManager.LayoutParams.TYPE_SYSTEM_ALERT) {
            return null;
        }
        OverlayActionMode overlayActionMode = new OverlayActionMode(this, callback);
        if (overlayActionMode.start()) {
            return overlayActionMode;
        }
        return null;
    }

    /**
     * Answers the pending file chooser once. A null or empty list becomes a null array, which
     * WebView treats as a cancel, and clearing the field turns later calls into no-ops.
     */
    final void deliverFileChooserResult(List<Uri> uris) {
        ValueCallback<Uri[]> callback = this.filePathCallback;
        if (callback == null) {
            return;
        }
        Uri[] results = uris == null || uris.isEmpty() ? null : uris.toArray(new Uri[0]);
        callback.onReceiveValue(results);
        this.filePathCallback = null;
    }

    private static Context getFixedContext(Context context) {

        return context;
    }

    /**
     * Makes the freshly filled menu visible. An OverlayActionMode is shown directly; a mode whose
     * class name matches the decoded name gets a reflective no-argument call on one of its inner
     * fields. Any reflection failure is printed and ignored, so the menu simply stays as the
     * platform left it.
     */
    private void handleModeShow(ActionMode mode) {
        if (mode == null) {
            return;
        }
        if (mode instanceof OverlayActionMode) {
            ((OverlayActionMode) mode).show();
            return;
        }
        // Invokes a method on an inner field of the platform action mode through reflection
        if (mode.getClass().getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                Field field = mode.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                field.setAccessible(true);
                Object target = field.get(mode);
                Class<?> cls = field.getType();
                Method method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                method.invoke(target);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The mode's tag acts as a marker for the inflated menu: if it already equals the decoded
     * marker, nothing is rebuilt. Otherwise the menu is cleared and refilled from
     * explain_highlight, every item routes its clicks to this view, annotate is hidden unless
     * allowed, and the tag is set.
     */
    private void inflateHighLightMenu(boolean isAnnotate) {
        if (mode != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            mode.getMenuInflater().inflate(R.menu.explain_highlight, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                item.setOnMenuItemClickListener(this);
            }
            if (!isAnnotate) {
                MenuItem item = menu.findItem(R.id.menu_annotate);
                item.setVisible(false);

            }
            mode.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds the normal menu under the same tag guard. The more item is hidden for records of type
     * -9990, and notifyMenuChanged has already ensured that currentIdx is not null.
     */
    private void inflateNormalMenu() {
        if (mode != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            mode.getMenuInflater().inflate(R.menu.explain_normal, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.getItemId() == R.id.menu_more) {
                    if (client.currentIdx.recordType == -9990) {
                        item.setVisible(false);
                    }
                }
                item.setOnMenuItemClickListener(this);
            }
            mode.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses the same resource as the normal menu but always hides the more item and gives it no
     * listener. doShowSubMenu is cleared in both branches, so a pending sub-menu request never
     * carries over to these records.
     */
    private void inflateOnlineMenu() {
        if (mode != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            mode.getMenuInflater().inflate(R.menu.explain_normal, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.getItemId() == R.id.menu_more) {
                    item.setVisible(false);
                } else {
                    item.setOnMenuItemClickListener(this);
                }
            }
            mode.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            doShowSubMenu = false;
        } else {
            doShowSubMenu = false;
        }
    }

    /**
     * Builds the simple menu under the tag guard. Unlike the other builders, it leaves the tag
     * unchanged afterwards.
     */
    private void inflateSimpleMenu() {
        if (mode != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            mode.getMenuInflater().inflate(R.menu.explain_simple, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                item.setOnMenuItemClickListener(this);
            }
        }
    }

    /**
     * Android Q and later get explain_sub_q. Older versions use explain_sub and strip a decoded
     * substring from each title. Clearing doShowSubMenu in both branches makes the next menu-0
     * request show the highlight menu again.
     */
    private void inflateSubMenu() {
        if (mode != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mode.getTag())) {
            Menu menu = mode.getMenu();
            menu.clear();
            boolean isPlus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            mode.getMenuInflater().inflate(isPlus ? R.menu.explain_sub_q : R.menu.explain_sub, menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (!isPlus) {
                    CharSequence title = item.getTitle();
                    item.setTitle(title.toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                }
                item.setOnMenuItemClickListener(this);
            }
            mode.setTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            doShowSubMenu = false;
        } else {
            doShowSubMenu = false;
        }
    }

    /**
     * Each constructor prepares the context through EuUtil before running init; the other two
     * constructors follow the same order.
     */
    public ExplainWebView(Context context) {
        super(getFixedContext(context));
        EuUtil.prepareContext(context);

        init();
    }

    public ExplainWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
        EuUtil.prepareContext(context);

        init();
    }

    public ExplainWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getFixedContext(context), attrs, defStyle);
        EuUtil.prepareContext(context);

        init();
    }

    /**
     * Turns on a hardware layer and starts recording the status bar height.
     */
    private void init() {
        setLayerType(LAYER_TYPE_HARDWARE, null);
        {
            ExplainWebView v = this;
            // The inset is converted from pixels to dp before it is stored. A zero inset is
            // ignored so that an earlier height survives, and the insets are returned unconsumed
            // so that other listeners still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(this, (view, windowInsets) -> {
                // Remember the top inset as the status bar height
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
                int top = (int) EuUtil.px2dp(v.getContext(), insets.top);
                if (top > 0) {
                    statusbarHeight = top;
                }
                return windowInsets;
            });
        }
    }

    /**
     * Stores the host's page hooks before the shared setup; getSafeAreaTop prefers them from then
     * on.
     */
    public void initWebViewClient(Fragment fragment, FragmentActivity caseFragment, ContentMode mode, HtmlPageUtil pageUtil) {
        this.hostPageUtil = pageUtil;
        initWebViewClient(fragment, caseFragment, mode);
    }

    /**
     * Sets up client, settings and chrome client for the given content mode and must be called
     * before selection or touch-driven menus are used. Browser and vocabulary modes skip the app
     * background; vocabulary and support modes replace the user agent, while all other modes
     * append to it.
     */
    @SuppressLint("AddJavascriptInterface")
    public void initWebViewClient(Fragment fragment, FragmentActivity caseFragment, ContentMode mode) {
        this.contentMode = mode;
        if (!mode.isBrowserMode() && mode != ContentMode.VOCABULARY) {
            ActivityUtil.setWebViewBackground(getContext(), this);
        }
        setScrollbarFadingEnabled(true);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setClickable(true);
        client = new ExplainWebViewClient(fragment, caseFragment, this, mode);
        this.setWebViewClient(client);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        // Here mode and this.contentMode hold the same value, because the field was assigned at
        // the top of this method.
        if (mode == ContentMode.VOCABULARY || this.contentMode == ContentMode.SUPPORT) {
            settings.setUserAgentString(DictCloudApi.getInstance().getUserAgent());
        } else {
            AppUtils.appendUserAgent(this, DictCloudApi.getInstance().getUserAgent());
        }
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        getContext().getCacheDir().getAbsolutePath();
        settings.setAllowFileAccess(true);
        // Browser mode follows normal HTTP caching. Other modes use cached copies even when they
        // have expired and reach the network only on a miss.
        if (this.contentMode.isBrowserMode()) {
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // File URLs may be loaded, but pages loaded from them cannot read other files or other
        // origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePath, FileChooserParams fileChooserParams) {
                // Keeping the callback and returning true makes the app responsible for answering
                // it; showFileChooserSheet ensures every path ends in deliverFileChooserResult.
                filePathCallback = filePath;
                showFileChooserSheet();
                return true;
            }

        });
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        // Browser and vocabulary modes get AppUtils' WebView flag. Other modes are forced dark
        // only when the theme setting equals the decoded value and night mode is on.
        if (mode.isBrowserMode() || mode == ContentMode.VOCABULARY) {
            AppUtils.applyWebViewFlagOn(this);
        } else if (EuUtil.getThemeSetting().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && EuUtil.isNightMode()) {
            settings.setForceDark(WebSettings.FORCE_DARK_ON);
        }
    }

    /**
     * Offers single-document and multi-content picking in an action sheet. Each picker result,
     * failure or sheet dismissal funnels into deliverFileChooserResult.
     */
    private void showFileChooserSheet() {
        int titleColor = EuUtil.getAttrColor(this.getContext(), R.attr.actionSheetTitleColor);
        int cancelColor = EuUtil.getAttrColor(this.getContext(), R.attr.actionSheetCancelColor);
        // A one-element array lets the lambdas set the flag. Once an item is chosen, the picker's
        // callback answers the request instead of the dismiss listener.
        final boolean[] handled = {false};
        ActionSheetDialog dialog = new ActionSheetDialog(this.getContext()).builder().setCancelable(true).setCanceledOnTouchOutside(true);
        dialog.addSheetItem(this.getContext().getString(R.string.file_chooser_pick_file), titleColor, cancelColor, which -> {
            handled[0] = true;
            EuUtil.showToast(ExplainWebView.this.getContext(), R.string.file_chooser_hint);
            FilePicker.getInstance().pickSingleDocument(new callback.ResultCallback<Uri>() {
                @Override
                public void onResult(Uri result) {
                    // A single Uri is wrapped in a one-element list, and a null result is passed
                    // on as null so that the page sees a cancel.
                    ExplainWebView.this.deliverFileChooserResult(result != null ? Collections.singletonList(result) : null);
                }

                @Override
                public void onFailure(int code, Exception e) {
                    // A failure reports nothing to the page beyond the cancel.
                    ExplainWebView.this.deliverFileChooserResult(null);
                }
            });
        });
        dialog.addSheetItem(this.getContext().getString(R.string.file_chooser_pick_files), titleColor, cancelColor, which -> {
            handled[0] = true;
            EuUtil.showToast(ExplainWebView.this.getContext(), R.string.file_chooser_hint);
            FilePicker.getInstance().pickMultiContent(new callback.ResultCallback<List<Uri>>() {
                @Override
                public void onResult(List<Uri> result) {
                    ExplainWebView.this.deliverFileChooserResult(result);
                }

                @Override
                public void onFailure(int code, Exception e) {
                    // As with the single pick, a failure cancels the page's request.
                    ExplainWebView.this.deliverFileChooserResult(null);
                }
            });
        });
        // Dismissing without a choice still answers the pending file chooser
        dialog.setOnDismissListener(dialogInterface -> {
            if (!handled[0]) {
                deliverFileChooserResult(null);
            }
        });
        dialog.show();
    }

    /**
     * Fills a decoded script template with the key and a whitespace-flattened value and runs it
     * asynchronously, discarding the result.
     */
    public void jsCallback(String key, String value) {
        String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), key, AppUtils.flattenWhitespace(value));
        evaluateJavascript(format, null);
    }

    /**
     * Formats the last touch-down raw coordinates into a decoded template and loads the result
     * through loadUrl.
     */
    public void longClickAnchorSelect() {
        String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), downX, downY);
        loadUrl(format);
    }

    /**
     * Picks the menu for the current selection. Records of type -9994 always get the online menu.
     * Otherwise menu 0 gives the sub-menu when doShowSubMenu is set and the highlight menu when it
     * is not, 1 gives the normal menu, 3 gives the simple menu, and any other id leaves the menu
     * untouched. The mode is then shown through handleModeShow.
     */
    public void notifyMenuChanged(int mCurrentMenu, boolean isAnnotate) {
        DBIndex currentIdx = client.currentIdx;
        if (currentIdx == null) {
            return;
        }
        if (currentIdx.recordType == -9994) {
            inflateOnlineMenu();
        } else {
            switch (mCurrentMenu) {
                case 0:
                    if (this.doShowSubMenu) {
                        inflateSubMenu();
                    } else {
                        inflateHighLightMenu(isAnnotate);
                    }
                    break;
                case 1:
                    inflateNormalMenu();
                    break;
                case 3:
                    inflateSimpleMenu();
                    break;
            }
        }
        handleModeShow(mode);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (client != null) {
            client.onWebViewAttached();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mode instanceof OverlayActionMode) {
            mode.finish();
        } else {
            mode = null;
        }
        if (client != null) {
            client.onWebViewDetached();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back finishes the platform action mode when the reflective check returns true
            if (mode != null && mode.getClass().getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                try {
                    Field field = mode.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    field.setAccessible(true);
                    Object target = field.get(mode);
                    Class<?> cls = field.getType();
                    Method method = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // When the reflective call throws or returns false, the key falls through to
                    // the default WebView handling.
                    boolean returned = (boolean) method.invoke(target);
                    if (returned) {
                        mode.finish();
                        mode = null;
                        return true;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Menu id stored by setActionParams, which the two-argument startActionMode passes on to
     * notifyMenuChanged.
     */
    private int mSate;
    /**
     * Whether the highlight menu may show its annotate item.
     */
    private boolean mShouldShowAnnotate;

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean isClickPeriod = ScanThrottle.isDue(System.currentTimeMillis(), menuItem.getItemId());
        if (!isClickPeriod) {
            return true;
        }
        if (menuItem.getItemId() == R.id.menu_more) {
            doShowSubMenu = true;
            if (null != mode) {
                mode.getMenu().clear();
            }
        }
        if (client.onActionItemClicked(menuItem) && null != mode) {
            ExplainWebView l = this;
            {
                // The delayed task checks again for null, because a destroy callback may already
                // have dropped the mode within the 100 ms.
                l.postDelayed(() -> {
                    if (mode == null) {
                        return;
                    }
                    mode.finish();
                    mode = null;
                }, 100);
            }
        } else {
            isSecondMenu = true;
        }

        return true;
    }

    /**
     * Set by the more item and cleared by the sub-menu and online builders.
     */
    private boolean doShowSubMenu;
    /**
     * Set when the client leaves a click unhandled. While it is set and a mode exists, both
     * startActionMode variants reuse that mode instead of starting a new one; the two-argument
     * variant clears it.
     */
    private boolean isSecondMenu;

    public void printPage() {

        client.printPage();
    }

    /**
     * Stores the menu id and annotate flag for later refreshes. When menu 0 is requested while a
     * second menu is pending, a floating mode is started, and it runs through the two-argument
     * startActionMode.
     */
    public void setActionParams(int currentMenu, boolean shouldShowAnnotate) {
        mSate = currentMenu;
        mShouldShowAnnotate = shouldShowAnnotate;
        if (currentMenu == 0 && isSecondMenu) {
            startActionMode(new WebViewActionModeCallback2(), ActionMode.TYPE_FLOATING);
        }
    }

    public interface ExplainWebViewCallback {
        void onStudyRatingChanged();
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        if (getHitTestResult().getType() == HitTestResult.EDIT_TEXT_TYPE) {
            return super.startActionMode(callback);
        }
        if (!isSecondMenu || mode == null) {
            try {

                mode = super.startActionMode(new WebViewActionModeCallback());
                if (mode == null) {
                    mode = createOverlayActionMode(callback);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        if (null != mode) {

            mode.getMenu().clear();
        }
        return mode;
    }

    /**
     * The one action mode this view manages. It is nulled by the destroy callbacks, a finished
     * overlay, a tap-dismiss, a back press or detaching.
     */
    private ActionMode mode;

    /**
     * Accepts creation and handles no items itself, since items carry listeners set by the menu
     * builders; on destroy it drops the view's reference to the mode.
     */
    private class WebViewActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return true;
        }


        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {

            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            ExplainWebView.this.mode = null;

        }
    }

    /**
     * The floating counterpart started by setActionParams, with the same behaviour as the callback
     * above.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private class WebViewActionModeCallback2 extends ActionMode.Callback2 {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {

            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return true;
        }


        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {

            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            ExplainWebView.this.mode = null;

        }
    }

    /**
     * Drops the reference only when the finished overlay is the current mode, so that an older
     * overlay finishing later cannot clear a newer one.
     */
    void onOverlayActionModeFinished(OverlayActionMode overlayActionMode) {
        if (mode == overlayActionMode) {
            mode = null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        if (this.contentMode.isBrowserMode() || this.contentMode == ContentMode.AI_GRAMMAR_ANALYZE || this.contentMode == ContentMode.SUPPORT) {
            return super.startActionMode(callback, type);
        }
        if (getHitTestResult().getType() == HitTestResult.EDIT_TEXT_TYPE) {
            return super.startActionMode(callback, type);
        }
        if (!isSecondMenu || mode == null) {
            mode = super.startActionMode(callback, type);
            if (mode == null && type == ActionMode.TYPE_FLOATING) {
                mode = createOverlayActionMode(callback);
            }
        }

        if (null != mode) {

            mode.getMenu().clear();
        }
        isSecondMenu = false;
        notifyMenuChanged(mSate, mShouldShowAnnotate);

        if (null != mode) {

            mode.invalidateContentRect();
        }

        return mode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            this.downX = event.getRawX();
            this.downY = event.getRawY();


            ExplainWebView view = this;
            view.evaluateJavascript(StringDecoder.decode(new byte[]{}, new byte[]{}), value -> {
                if (null != view.client) {
                    if (value == null) {
                        view.client.setShouldJump(true);
                    }
                    value = value.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                    if (value == null || value.length() == 0) {
                        view.client.setShouldJump(true);
                    } else {
                        view.client.setShouldJump(false);
                    }
                }

            });
        }
        closeModeIfNeed(event);
        super.onTouchEvent(event);
        return true;
    }

    public OnScrollChangeListener onScrollChangeListener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        currentScrollY = t;
        if (null != statusBar) {
            if (!EuApplication.isDarkMode) {
                if (t > 50) {
                    statusBar.setVisibility(View.VISIBLE);
                } else {
                    statusBar.setVisibility(View.INVISIBLE);
                }
            }
        }
        if (null != onScrollChangeListener) {
            this.onScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Receives every scroll change, with the same arguments as onScrollChanged.
     */
    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

}
