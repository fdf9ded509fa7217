/*
 * Base activity that applies the saved locale and theme before the framework's onCreate runs and,
 * on one edition at night, adds a night-mask view as a separate window over the screen.
 * setContentView then wires the shared toolbar and status bar color after every layout is set. A
 * single ProgressDialog is shared by the progress helpers, which post their work to the UI thread
 * and do nothing once the activity is no longer alive. Subclasses opt into the fold split-line
 * helpers by returning a view id from getSplitLineViewId. After setMoveTaskToBack(true), back
 * sends the parent's task to the background.
 */
package com.altatro.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources.Theme;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.window.embedding.SplitController;

import com.altatro.R;
import com.altatro.admin.AdminChecker;
import com.altatro.admin.AppSettings;
import com.altatro.dict.UserAccount;
import com.altatro.dict.util.CommonUtil;
import com.altatro.dict.util.CommonUtils;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.UiUtils;

import annotation.LayoutRes;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Mask view added straight to the WindowManager rather than to the layout; null means no
     * overlay, and removeNightThemeOverlay resets it to null.
     */
    public View mNightView;

    /**
     * Created lazily and then kept for the activity's life, so settings made by one helper, such
     * as the horizontal style or the title, carry over to later calls of the other helpers.
     */
    public ProgressDialog baseProgressDialog;

    /**
     * Read only by onBackPressed.
     */
    private boolean moveTaskToBack = false;

    /**
     * Last style id passed to setTheme(int), recorded before the framework applies it.
     */
    public int themeResourceId;

    protected Toolbar toolbar;

    /**
     * Sent through the app-wide context, so it can be called without an activity; a null target
     * becomes "MainTabActivity", and receivers match on the action string.
     */
    public static void NotifyNavigationMenuChanged(String target) {
        Intent refresh = new Intent();
        refresh.putExtra("target", target == null ? "MainTabActivity" : target);
        refresh.setAction("com.altatro.navigation_menu_change");
        LocalBroadcastManager.getInstance(JniApi.appcontext).sendBroadcast(refresh);
    }

    /**
     * The layout flags let content draw under the status bar, and the transparent color lets that
     * content show through.
     */
    public void setStatusBarTranslucent(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public void setMoveTaskToBack(boolean moveTaskToBack) {
        this.moveTaskToBack = moveTaskToBack;
    }

    /**
     * Flips only the translucent-status bit and leaves the other window flags as they are; the
     * changed attributes must be set back on the window to take effect.
     */
    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    /**
     * The default -1 is View.NO_ID, for which findViewById returns null, so both split-line
     * helpers stop early unless a subclass overrides this.
     */
    protected int getSplitLineViewId() {
        return -1;
    }

    public void hideFoldSplitLine() {
        if (!isFoldSplitState()) {
            return;
        }
        View splitLine = findViewById(getSplitLineViewId());
        if (splitLine == null) {
            return;
        }
        splitLine.setVisibility(View.GONE);
    }

    protected boolean isFoldSplitState() {
        // androidx.window 1.0.0 has no per-activity embedding query: a supported split stands for it.
        return SplitController.getInstance().isSplitSupported();
    }

    protected void configFoldSplitLine() {
        if (!isFoldSplitState()) {
            return;
        }
        View splitLine = findViewById(getSplitLineViewId());
        if (splitLine == null) {
            return;
        }
        splitLine.setVisibility(View.VISIBLE);
    }

    protected void forcePortraitForPhone() {
        UiUtils.setPortrait(this);
    }

    /**
     * Locks portrait only when the build is not the pad edition and the screen is not judged
     * large; in every other case the orientation is unlocked.
     */
    protected void configPortrait() {
        if (!AppSettings.isPadEdition
                && !CommonUtil.CommonUtilInitializer.isLargeScreen(this, SplitController.getInstance().isSplitSupported())) {
            UiUtils.setPortrait(this);
            return;
        }
        UiUtils.unlockOrientation(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UiUtils.applyLanguageLocale(this);
        if (UiUtils.isThemeFollowSystem()) {
            UiUtils.applyThemeToActivity(this, false);
        }
        setTheme();
        super.onCreate(savedInstanceState);
    }

    /**
     * The overlay window takes no touches or focus, so input passes through to the activity below
     * it.
     */
    public void addNightThemeOverlay() {
        LayoutParams lp = new LayoutParams(LayoutParams.TYPE_APPLICATION,
                LayoutParams.FLAG_NOT_TOUCHABLE | LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSPARENT);
        lp.flags |= LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        // Reuses an existing view, but returns if it is already attached, so repeated calls never
        // add a second overlay.
        if (mNightView == null) {
            mNightView = new View(this);
        } else if (mNightView.getParent() != null) {
            return;
        }
        // The mask color is set only once the view has been added to the window.
        if (windowManager != null) {
            windowManager.addView(mNightView, lp);
            mNightView.setBackgroundResource(R.color.app_night_theme_mask);
        }
    }

    @Override
    protected void onDestroy() {
        // Any failure while removing, for example when the view was never attached, is swallowed
        // so teardown can go on.
        super.onDestroy();
        try {
            if (mNightView != null) {
                WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                windowManager.removeViewImmediate(mNightView);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Subclasses return false to stop the centered title from acting as a back button.
     */
    protected boolean enableToolBarTitleClickBack() {
        return true;
    }

    /**
     * The night overlay is added only for the edition that AdminChecker reports and only in night
     * theme, and never for activities that UiUtils marks as special.
     */
    protected void setTheme() {
        setTheme(UiUtils.getThemeStyle());
        if (AdminChecker.isTingEdition(this)) {
            boolean flag = UiUtils.isNightTheme() && !UiUtils.isSpecialActivity(BaseActivity.this);
            if (flag) {
                addNightThemeOverlay();
            }
        }
    }

    protected void setStatusColor() {
        UiUtils.applyStatusBarTheme(this);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        setToolBar();
    }

    /**
     * A layout without R.id.toolbar gets no action bar, but the status bar color is still applied.
     */
    protected void setToolBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            TextView centerTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
            if (centerTitle != null) {
                if (enableToolBarTitleClickBack()) {
                    centerTitle.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                }
            }
            setSupportActionBar(toolbar);
            // 去掉actionbar的两边空隙
            if (AppSettings.isPadEdition || CommonUtil.CommonUtilInitializer.isTablet(this)) {
                toolbar.setPadding(0, 0, 0, 0);
            }

        }
        setStatusColor();
    }

    /**
     * Prefers the centered title view; if it is absent, the action bar title is used, and if
     * neither exists nothing changes.
     */
    public void setupStandardActionbar(String text) {
        TextView tv = (TextView) findViewById(R.id.toolbar_title);
        if (tv != null) {
            tv.setText(text);
        } else {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(text);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        return false;
    }

    /**
     * Shows the loading text and cannot be cancelled.
     */
    public void showBaseProgressDialog() {
        showBaseProgressDialog(getString(R.string.common_loading), false);
    }

    public void showBaseProgressDialog(boolean cancelable) {
        showBaseProgressDialog(getString(R.string.common_loading), cancelable);
    }

    /**
     * Unlike the other overloads, passing only a message makes the dialog cancelable.
     */
    public void showBaseProgressDialog(String str) {
        showBaseProgressDialog(str, true);
    }

    public void showBaseProgressDialog(String message, boolean cancelable) {
        showBaseProgressDialog(message, cancelable, false);
    }

    /**
     * The dialog's theme is the data of the current theme's alertDialogTheme attribute, looked up
     * only when the dialog is first created.
     */
    public void showBaseProgressDialog(final String message, final boolean cancelable,
                                        final boolean flagNotFocusable) {
        try {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (!CommonUtils.isActivityAlive(BaseActivity.this)) {
                        return;
                    }
                    if (baseProgressDialog == null) {
                        TypedValue typedValue = new TypedValue();
                        Theme theme = getTheme();
                        theme.resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
                        int style = typedValue.data;
                        baseProgressDialog = new ProgressDialog(BaseActivity.this, style);
                    }
                    baseProgressDialog.setCancelable(cancelable);
                    baseProgressDialog.setMessage(message);
                    baseProgressDialog.getWindow().getAttributes().windowAnimations = R.style.EuDialogAnimation;
                    // The not-focusable flag is never cleared here, so it stays on the reused
                    // dialog for later shows.
                    if (flagNotFocusable) {
                        baseProgressDialog.getWindow().setFlags(LayoutParams.FLAG_NOT_FOCUSABLE, LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                    baseProgressDialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The title is set only when this method creates the dialog, so a dialog first made by the
     * text helper keeps having no title.
     */
    public void showBaseProgressValueDialog(final boolean cancelable) {
        try {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (!CommonUtils.isActivityAlive(BaseActivity.this)) {
                        return;
                    }
                    if (baseProgressDialog == null) {
                        TypedValue typedValue = new TypedValue();
                        Theme theme = getTheme();
                        theme.resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
                        int style = typedValue.data;
                        baseProgressDialog = new ProgressDialog(BaseActivity.this, style);
                        baseProgressDialog.setTitle(getString(R.string.common_loading));
                    }
                    baseProgressDialog.setCancelable(cancelable);
                    baseProgressDialog.setCanceledOnTouchOutside(cancelable);
                    baseProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                    baseProgressDialog.getWindow().getAttributes().windowAnimations = R.style.EuDialogAnimation;
                    baseProgressDialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing if no dialog exists yet; the value goes straight to setProgress on the UI
     * thread.
     */
    public void updateBaseProgressValueDialog(final int value) {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (baseProgressDialog != null) {
                    baseProgressDialog.setProgress(value);
                }
            }
        });
    }

    /**
     * Unlike the other helpers, this runs on the caller's thread and does not check whether the
     * activity is alive.
     */
    public void updateProgressInfo(String info) {
        if (baseProgressDialog != null) {
            baseProgressDialog.setMessage(info);
        }
    }

    /**
     * The dialog is dismissed but not set to null, so the next show call reuses it.
     */
    public void dismissBaseProgressDialog() {
        try {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (baseProgressDialog != null && baseProgressDialog.isShowing()) {
                        baseProgressDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (moveTaskToBack) {
            if (getParent() != null) {
                getParent().moveTaskToBack(true);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    public boolean isLogin() {
        return UserAccount.isLoggedIn();
    }

    /**
     * Expects the overlay to exist and be attached; clearing the field afterwards makes onDestroy
     * skip it, and the next addNightThemeOverlay creates a new view.
     */
    public void removeNightThemeOverlay() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.removeViewImmediate(mNightView);
        mNightView = null;
    }

    /**
     * Does nothing in night mode, leaving the night colors in place.
     */
    public void setStatusBarColor(Activity activity, int rgbRes) {
        if (UiUtils.isNightMode(activity)) {
            return;
        }
        UiUtils.setStatusAndNavBarColor(activity, rgbRes);
    }

    @Override
    public void setTheme(int resId) {
        this.themeResourceId = resId;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getWindow();
            window.setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this,
                    R.color.black));
            window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this,
                    R.color.black));
        }
        super.setTheme(resId);
    }
}
