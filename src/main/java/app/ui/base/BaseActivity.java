/*
 * Base activity that subclasses extend for shared theming, toolbar wiring, system-bar and
 * edge-to-edge handling, a reusable progress dialog, an optional night overlay and a result
 * launcher. onCreate applies the theme before the framework's onCreate. setContentView(int) then
 * wires the toolbar and status color, so subclasses should inflate through that overload. The
 * progress methods share one lazily created dialog and post their work to the UI thread. The
 * immersive methods set bar colors and flags first, then install an insets listener that either
 * pads a container or hands the insets to a callback.
 */
package app.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.altatro.R;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import androidx.core.graphics.Insets;
import app.callback.ResultCallback;
import app.codec.Decryptor;
import app.device.DeviceInfo;
import broadcast.LocalBroadcastHelper;
import app.env.EnvironmentCheck;
import app.env.EuApplication;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.speech3.AppUtils;
import app.ui.fold.FoldStateProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import androidx.core.view.WindowInsetsCompat;


import androidx.annotation.LayoutRes;
import androidx.annotation.IdRes;

public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Assigned by setToolBar from the R.id.toolbar view. It is null when the layout has no
     * toolbar, or before setContentView(int) has run.
     */
    protected Toolbar toolbar;
    /**
     * When true, back moves the parent's task to the back instead of finishing. Set through
     * setMoveTaskToBack.
     */
    private boolean moveTaskToBack = false;


    protected boolean isFoldSplitState() {
        FoldStateProvider helper = FoldStateProvider.getInstance();
        return helper.isFoldSplit(this);
    }


    /**
     * The default -1 equals View.NO_ID, for which findViewById returns null. Both split-line
     * methods therefore do nothing unless a subclass returns a real id.
     */
    protected int getSplitLineViewId() {
        return -1;
    }


    public void hideFoldSplitLine() {
        // Acts only in the fold split state and only when the view exists. Outside that state the
        // line keeps its current visibility.
        if (isFoldSplitState()) {
            View view = findViewById(getSplitLineViewId());
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }


    protected void configFoldSplitLine() {
        if (isFoldSplitState()) {
            View lineView = findViewById(getSplitLineViewId());
            if (lineView != null) {
                lineView.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void configPortrait() {
        // Portrait is locked only while privacy is not agreed on a non-large display. If either
        // condition changes, orientation is unlocked.
        if (!EuApplication.isPrivacyAgreed && !DeviceInfo.isLargeDisplayLayout(this)) {
            EuUtil.lockPortrait(this);
        } else {
            EuUtil.unlockOrientation(this);
        }
    }

    protected void forcePortraitForPhone() {
        EuUtil.lockPortrait(this);
    }

    public boolean isTingBaseApp() {
        // Gates the night overlay in setTheme().
        return EnvironmentCheck.hasAnyMarker(this);
    }

    public void addNightThemeOverlay() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(2, 24, -2);

        // The translucent navigation flag is ORed onto the constructor's flags rather than
        // replacing them.
        lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;

        // The service name comes from Decryptor.decrypt, and the result is cast to WindowManager.
        WindowManager wm = (WindowManager) getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // The view is reused across calls. If it is still attached, returning here keeps it from
        // being added twice.
        if (mNightView == null) {
            mNightView = new android.view.View(this);
        } else if (mNightView.getParent() != null) {
            return;
        }

        // The background is set after addView. With no window manager nothing is attached, and
        // mNightView stays as a detached view.
        if (wm != null) {
            wm.addView(mNightView, lp);
            mNightView.setBackgroundResource(R.color.night_overlay);
        }
    }

    public void removeNightThemeOverlay() {
        WindowManager wm = (WindowManager) getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // Clearing the field after removal makes the next addNightThemeOverlay create a new view.
        wm.removeViewImmediate(mNightView);
        mNightView = null;
    }

    public boolean isLogin() {
        return NativeSettings.isLoggedIn();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        // Theme and status bar are prepared first. setTheme then runs before super.onCreate, so
        // the framework and later inflation use the chosen theme.
        EuUtil.initTheme(this);

        if(EuUtil.shouldSetStatusBar()) {
            EuUtil.setStatusBarLightMode(this, false);
        }


        setTheme();
        super.onCreate(savedInstanceState);

    }

    /**
     * Shared by both dialog styles. It is created on first show and then reused, so cancelability,
     * style or window flags from one call carry into the next unless overwritten.
     */
    public ProgressDialog baseProgressDialog;

    /**
     * The overloads fill in defaults and end in the three-argument form. For example,
     * showBaseProgressDialog("Saving") becomes ("Saving", true, false), while the no-argument form
     * uses the default message and is not cancelable.
     */
    public void showBaseProgressDialog() {
        showBaseProgressDialog(getString(R.string.progress_dialog_message), false);
    }

    public void showBaseProgressDialog(boolean cancleable) {
        showBaseProgressDialog(getString(R.string.progress_dialog_message), cancleable);
    }

    public void showBaseProgressDialog(final String message) {
        showBaseProgressDialog(message, true);
    }

    public void showBaseProgressDialog(final String message, final boolean canCancelable) {
        showBaseProgressDialog(message, canCancelable, false);
    }

    public void showBaseProgressDialog(final String message, final boolean canCancelable, final boolean notCancelOutside) {
        // runOnUiThread runs the body at once when already on the UI thread and posts it
        // otherwise. The catch therefore sees exceptions from the body only when called from the
        // UI thread.
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked inside the body because the activity may finish before a posted body
                    // runs.
                    if (!AppUtils.isActivityAlive(BaseActivity.this)) {
                        return;
                    }
                    if (baseProgressDialog == null) {
                        TypedValue value = new TypedValue();
                        // value.data holds the theme resource resolved from the
                        // progressDialogTheme attribute and is passed as the dialog theme.
                        getTheme().resolveAttribute(R.attr.progressDialogTheme, value, true);
                        baseProgressDialog = new ProgressDialog(BaseActivity.this, value.data);
                    }
                    baseProgressDialog.setCancelable(canCancelable);

                    baseProgressDialog.setMessage(message);
                    Window window = baseProgressDialog.getWindow();
                    window.getAttributes().windowAnimations = R.style.progress_dialog_animation;
                    // FLAG_NOT_FOCUSABLE is set here and never cleared, so once applied it stays
                    // on the shared dialog for later shows.
                    if (notCancelOutside) {
                        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                    }
                    baseProgressDialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showBaseProgressValueDialog(final boolean canCancelable) {
        try {
            runOnUiThread(new Runnable() {
                public void run() {
                    if (!AppUtils.isActivityAlive(BaseActivity.this)) {
                        return;
                    }
                    if (baseProgressDialog == null) {
                        TypedValue value = new TypedValue();
                        getTheme().resolveAttribute(R.attr.progressDialogTheme, value, true);
                        baseProgressDialog = new ProgressDialog(BaseActivity.this, value.data);
                        // The title is set only when this method creates the dialog. A dialog
                        // first created by showBaseProgressDialog keeps no title.
                        baseProgressDialog.setTitle(getString(R.string.progress_dialog_message));
                    }
                    baseProgressDialog.setCancelable(canCancelable);
                    baseProgressDialog.setCanceledOnTouchOutside(canCancelable);
                    // The horizontal style lets the values from updateBaseProgressValueDialog show
                    // as a bar.
                    baseProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

                    baseProgressDialog.getWindow().getAttributes().windowAnimations = R.style.progress_dialog_animation;
                    baseProgressDialog.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as the result API requires.
     */
    public ActivityResultLauncher<Intent> mActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK results reach dealActivityResult. getData may be null, so
                    // overrides must handle a null intent.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        dealActivityResult(intent);
                    }

                }
            });

    /**
     * Empty hook for subclasses that launch through startActivityForResultLauncher.
     */
    protected void dealActivityResult(Intent intent) {

    }

    public void startActivityForResultLauncher(Intent intent) {
        mActivityResultLauncher.launch(intent);
    }

    public void updateBaseProgressValueDialog(final int value) {
        runOnUiThread(() -> {
            // Does nothing if no dialog has been created yet.
            if (baseProgressDialog != null) {
                baseProgressDialog.setProgress(value);
            }
        });
    }

    /**
     * Unlike the other dialog methods, this does not switch to the UI thread, so it should be
     * called from the UI thread.
     */
    public void updateProgressInfo(String info) {
        if (baseProgressDialog != null) {
            baseProgressDialog.setMessage(info);
        }
    }

    public void dismissBaseProgressDialog() {
        try {
            runOnUiThread(() -> {
                // Dismisses only a showing dialog; the dialog object is kept for reuse.
                if (baseProgressDialog != null && baseProgressDialog.isShowing()) {
                    baseProgressDialog.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Static, so it works without an activity instance; it broadcasts through the application
     * context from JniApi.
     */
    public static void NotifyNavigationMenuChanged(String menu) {
        Intent intent = new Intent();
        String menuContent;
        // A null menu is replaced by a decrypted default, so the extra value is never null.
        if (menu == null) {
            menuContent = Decryptor.decrypt(new byte[]{}, new byte[]{});
        } else {
            menuContent = menu;
        }

        // The extra key and the action both come from Decryptor.decrypt. Receivers must register
        // for that same action with the LocalBroadcastHelper instance.
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), menuContent);
        intent.setAction(Decryptor.decrypt(new byte[]{}, new byte[]{}));

        LocalBroadcastHelper lbm = LocalBroadcastHelper.getInstance(JniApi.getAppContext());

        lbm.sendBroadcast(intent);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);

        // Only this int overload wires the toolbar; the View-based setContentView overloads are
        // not overridden.
        setToolBar();

    }

    public void  cancelFullScreenStatus(){

        // Resets the visibility flags and the no-limits flag set by setFullScreenStatus. The
        // transparent bar colors and the cutout mode stay as set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

    }



    public void setFullScreenStatus(){
        // 隐藏状态栏导航栏并且不改变布局
        getWindow().getDecorView().
                setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_VISIBLE |
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION //隐藏导航栏
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION //让布局不会因隐藏导航导致变化（和系统navigationbar布局效果一致，不会上移）
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//全屏
                                | View.SYSTEM_UI_FLAG_FULLSCREEN //全屏
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE//稳固布局
                                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);//下滑后显示一会又被隐藏掉
        //设置底部导航栏沉浸式
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        //设置状态栏沉浸式
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // The cutout mode field exists only from API 28, hence the version check. The attributes
        // are changed and then written back with setAttributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            // 设置窗口显示到刘海区域
            DisplayCutoutHelper.setLayoutInDisplayCutoutMode(layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            getWindow().setAttributes(layoutParams);
        }

    }



    public void setNavigationBarTranslucent() {
        Window w = getWindow();
        // Content draws under the system bars from here on, so insets must be handled by the
        // layout.
        WindowCompat.setDecorFitsSystemWindows(w, false);
        w.setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and later this stops the system from adding a contrast scrim behind the
            // transparent navigation bar.
            w.setNavigationBarContrastEnforced(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            w.setNavigationBarDividerColor(Color.TRANSPARENT);
        }

        // Read-modify-write keeps the other visibility flags. Dark mode clears the
        // light-navigation flag to get light icons; light mode sets it to get dark icons.
        int uiOptions = w.getDecorView().getSystemUiVisibility();
        if(EuUtil.isDarkMode()) {
            uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }

        w.getDecorView().setSystemUiVisibility(uiOptions);
    }


    public void setImmersiveMode(@IdRes int containerId) {
        // Defaults to no callback, so the container is padded by bars plus cutout.
        setImmersiveMode(containerId, false);
    }

    public void setImmersiveMode(@IdRes int containerId, boolean isTypeSystemBars) {
        setImmersiveMode(containerId, isTypeSystemBars, null);
    }

    public void setWebPageImmersiveMode(final @IdRes int containerId,
                                        final boolean ignoreTop,
                                        final boolean ignoreBottom,
                                        final ResultCallback<Insets> callback) {
        // Returns before touching the window if the container is missing.
        final View mainContent = findViewById(containerId);
        if (null == mainContent) {
            return;
        }
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setImmersiveMode(containerId, false, new ResultCallback<WindowInsetsCompat>() {
            @Override
            public void onResult(WindowInsetsCompat windowInsetsCompat) {
                // Uses system bars only, without cutout, whatever mask setEdgeToEdge computes.
                Insets systemBars = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());

                // Example: bar insets of top 80 and bottom 40 with ignoreTop true give padding
                // (left, 0, right, 40). The callback still receives the full bar insets.
                int top = ignoreTop ? 0 : systemBars.top;
                int bottom = ignoreBottom ? 0 : systemBars.bottom;

                mainContent.setPadding(systemBars.left, top, systemBars.right, bottom);
                if (null != callback) {
                    callback.onResult(systemBars);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception e) {

            }
        });

    }

    public void setImmersiveMode(final @IdRes int containerId, final boolean isTypeSystemBars, final ResultCallback<WindowInsetsCompat> callback) {
        // Order: the bars are made transparent, then EuUtil applies dark or light styling, and
        // only then is the insets listener installed.
        setStatusBarAndNavigationBarTranslucent();
        if(EuUtil.isDarkMode()) {
            EuUtil.applyDarkImmersive(this);
        } else {
            EuUtil.applyLightImmersive(this);
        }
        setEdgeToEdge(containerId, isTypeSystemBars, callback);
    }

    public void setEdgeToEdge(@IdRes int containerId) {
        setEdgeToEdge(containerId, false);
    }

    public void setEdgeToEdge(@IdRes int containerId, boolean isTypeSystemBars) {
        setEdgeToEdge(containerId, isTypeSystemBars, null);
    }

    // Without a callback the container is padded by the insets; otherwise the callback handles them.
    public void setEdgeToEdge(final @IdRes int containerId, final boolean isTypeSystemBars, final ResultCallback<WindowInsetsCompat> callback) {
        // The listener replaces any earlier one on the container and runs again each time insets
        // are dispatched.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(containerId), (view, windowInsetsCompat) -> {
            // false adds the display cutout to the bars; true uses the bars only.
            int typeMask = isTypeSystemBars
                    ? WindowInsetsCompat.Type.systemBars()
                    : WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout();
            final Insets insetsPaddingInfo = windowInsetsCompat.getInsets(typeMask);
            if (null == callback) {
                EuUtil.applyInsetsPadding(BaseActivity.this, windowInsetsCompat, view, insetsPaddingInfo.left, insetsPaddingInfo.top, insetsPaddingInfo.right, insetsPaddingInfo.bottom);
            } else {
                callback.onResult(windowInsetsCompat);
            }
            // Returning CONSUMED stops the insets from reaching the container's children.
            return WindowInsetsCompat.CONSUMED;
        });
    }

    public void setStatusBarAndNavigationBarTranslucent() {
        setStatusBarTranslucent(this);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
    }

    public void setStatusBarTranslucent(Activity activity) {
        // setSystemUiVisibility replaces the whole flag set, so flags set earlier, such as light
        // status bar, are cleared here.
        activity.getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Toggles only the translucent-status bit in the window flags and writes the attributes
        // back.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }


    public void setMoveTaskToBack(boolean moveTaskToBack) {
        this.moveTaskToBack = moveTaskToBack;
    }

    @Override
    public void onBackPressed() {
        // Moving to back needs a parent activity. A top-level activity with the flag set still
        // falls back to the default back handling.
        if (moveTaskToBack) {
            if (null != getParent()) {
                getParent().moveTaskToBack(true);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Removes the overlay only if one exists. Any exception from the lookup or the removal
            // is swallowed.
            if (mNightView != null) {
                WindowManager wm = (WindowManager) getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                wm.removeViewImmediate(mNightView);
            }
        } catch (Exception e) {

        }
    }



    protected void setTheme() {
        // setTheme(int) below records this id in themeResourceId.
        final int themeResId = EuUtil.getThemeResId();
        setTheme(themeResId);
        // The overlay is added only when isTingBaseApp is true, the night theme is enabled and
        // EuUtil reports it is not already applied.
        if (isTingBaseApp() && EuUtil.isNightThemeEnabled()
                && !EuUtil.isNightThemeApplied(this)) {
            addNightThemeOverlay();
        }
    }

    protected void setStatusColor() {
       EuUtil.updateStatusColor(this);
    }

    /**
     * Last id passed to setTheme(int).
     */
    public int themeResourceId;
    /**
     * Overlay view added by addNightThemeOverlay. It is null when no overlay exists or after
     * removeNightThemeOverlay.
     */
    public View mNightView;

    @Override
    public void setTheme(int resId) {
        themeResourceId = resId;
        super.setTheme(resId);
    }


    /**
     * Subclasses return false to stop title taps from acting as back.
     */
    protected boolean enableToolBarTitleClickBack() {
        return true;
    }

    public void resetStatusBar(Activity mActivity) {
        if (null == mActivity) {
            return;
        }
        Window window = mActivity.getWindow();
        //取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        // Runs after the visibility reset and before the no-limits flag is cleared.
        EuUtil.restoreStatusBar(mActivity);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    public void setStatusBarColor(Activity mActivity, int color) {
        // Returns early, leaving the color unchanged, when EuUtil says to skip this activity.
        if (EuUtil.isStatusBarSkipped(mActivity)) return;
        EuUtil.applyStatusBarColor(mActivity, color);

    }


    protected void setToolBar() {
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            TextView title = null;
            title = toolbar.findViewById(R.id.toolbar_title);
            View backBtn = toolbar.findViewById(R.id.toolbar_back);

            // The close button is searched in the whole activity, not only inside the toolbar.
            ImageView ivClose = findViewById(R.id.toolbar_close);
            if (title != null) {
                if (enableToolBarTitleClickBack()) {
                    title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });
                }
            }
            if (backBtn != null) {
                // setOnClickListener makes the title clickable, so this line runs after it and
                // turns title taps off whenever a back button exists.
                if (title != null) {
                    title.setClickable(false);
                }
                backBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                });
            }
            if (ivClose != null) {
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }

            setSupportActionBar(toolbar);

            // Padding is zeroed in the same cases where configPortrait unlocks orientation.
            if (EuApplication.isPrivacyAgreed || DeviceInfo.isLargeDisplayLayout(this)) {
                toolbar.setPadding(0, 0, 0, 0);
            }
        }

        // Runs even when the layout has no toolbar.
        setStatusColor();
    }


    public void setupStandardActionbar(String title) {
        // The custom title view is preferred. The action bar title is used only when no
        // R.id.toolbar_title view exists.
        TextView tv = (TextView) findViewById(R.id.toolbar_title);
        if (tv != null) {
            tv.setText(title);
        } else {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle(title);
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // super gets the first chance at the item; home then finishes the activity instead of
        // navigating up.
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return false;
    }


}
