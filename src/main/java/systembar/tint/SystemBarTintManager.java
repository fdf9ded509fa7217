package systembar.tint;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

/**
 * Class to manage status and navigation bar tint effects when using KitKat
 * translucent system UI modes.
 *
 */
public class SystemBarTintManager {
    /**
     * 默认的半透明颜色
     */
    public static final int DEFAULT_TINT_COLOR = 0x99000000;
    /**
     * Read once at class load; null means unavailable or unreadable, leaving resource values in
     * effect.
     */
    private static String qemuMainKeys;

    static {
        // Reflection on a hidden platform class; Throwable is caught so class initialisation never
        // fails here.
        try {
            Method systemProperties = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class);
            systemProperties.setAccessible(true);
            qemuMainKeys = (String) systemProperties.invoke(null, "qemu.hw.mainkeys");
        } catch (Throwable e) {
            qemuMainKeys = null;
        }
    }

    private final SystemBarConfig config;
    private boolean statusBarTintVisible;
    private boolean navBarTintVisible;
    private View statusBarTintView;
    private View navBarTintView;
    private boolean translucentStatus;
    private boolean translucentNavigation;

    /**
     * Constructor.  Call this in the host activity onCreate method after its
     * content view has been set.  You should always create new instances when
     * the host activity is recreated.
     * 构造函数：在其内容视图已经设置以后在创建的宿主活动调用。
     * 你应该在宿主活动重新创建的时候创建新的实例。
     *
     * @param activity The host activity.
     */
    @TargetApi(19)
    public SystemBarTintManager(Activity activity) {
        // Translucency is on if either the theme attribute or the window flag requests it.
        Window win = activity.getWindow();
        ViewGroup decorViewGroup = (ViewGroup) win.getDecorView();

        // check theme attrs
        // 检查theme属性
        int[] attrs = {android.R.attr.windowTranslucentStatus,
                android.R.attr.windowTranslucentNavigation};
        // Indexes 0 and 1 below follow the order of attrs.
        TypedArray a = activity.obtainStyledAttributes(attrs);
        try {
            translucentStatus = a.getBoolean(0, false);
            translucentNavigation = a.getBoolean(1, false);
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading throws.
            a.recycle();
        }

        // check window flags
        // 检查window flags
        WindowManager.LayoutParams winParams = win.getAttributes();
        int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if ((winParams.flags & bits) != 0) {
            translucentStatus = true;
        }
        bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
        if ((winParams.flags & bits) != 0) {
            translucentNavigation = true;
        }

        // Built with the combined flags because its inset getters depend on them.
        config = new SystemBarConfig(activity, translucentStatus, translucentNavigation);
        // device might not have virtual navigation keys
        // 设备可能没有虚拟按键
        if (!config.isTranslucentNavigationEnabled()) {
            // Must happen before createStatusBarTint, which reserves a right margin only when
            // navigation is translucent.
            translucentNavigation = false;
        }

        // Tint views exist only for translucent bars; every setter checks the same flag, so calls
        // are ignored otherwise.
        if (translucentStatus) {
            createStatusBarTint(activity, decorViewGroup);
        }

        if (translucentNavigation) {
            createNavBarTint(activity, decorViewGroup);
        }
    }

    /**
     * Package-private accessor used by SystemBarConfig.hasNavBarKey.
     */
    static String getQemuMainKeys() {
        return qemuMainKeys;
    }

    /**
     * 为设置navigation bar包含1个view
     */
    private void createNavBarTint(Context ctx, ViewGroup decorViewGroup) {
        // 设置UI show Navigation表面透明
        navBarTintView = new View(ctx);
        // Bottom bar: full width at nav height. Side bar: nav width, full height, pinned right.
        FrameLayout.LayoutParams params;
        if (config.isNavBarOnBottom()) {
            params = new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, config.getNavBarHeight());
            params.gravity = Gravity.BOTTOM;
        } else {
            params = new FrameLayout.LayoutParams(
                    config.getNavBarWidth(), LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.RIGHT;
        }
        // 适应windowTranslucentNavigation显示Navigation透明半透明
        navBarTintView.setLayoutParams(params);
        // 默认颜色 #99000000
        navBarTintView.setBackgroundColor(DEFAULT_TINT_COLOR);
        // 默认不显示
        navBarTintView.setVisibility(View.GONE);
        // 添加布局
        decorViewGroup.addView(navBarTintView);
    }

    /**
     * 将status bar设置一个view
     */
    private void createStatusBarTint(Context ctx, ViewGroup decorViewGroup) {
        // 设置UI show Status bar表面透明
        statusBarTintView = new View(ctx);
        // Right margin keeps the status tint from overlapping a translucent side navigation bar.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, config.getStatusBarHeight());
        params.gravity = Gravity.TOP;
        if (translucentNavigation && !config.isNavBarOnBottom()) {
            params.rightMargin = config.getNavBarWidth();
        }
        //适应windowTranslucentStatus显示Status bar透明半透明
        statusBarTintView.setLayoutParams(params);
        statusBarTintView.setBackgroundColor(DEFAULT_TINT_COLOR);
        //默认不显示
        statusBarTintView.setVisibility(View.GONE);
        //添加布局
        decorViewGroup.addView(statusBarTintView);
    }

    /**
     * 设置导航栏的背景资源
     */
    public void setNavigationBarTintResource(int resId) {
        if (translucentNavigation) {
            navBarTintView.setBackgroundResource(resId);
        }
    }

    /**
     * Gets the system bar configuration.
     *
     * @return Instance of {@link SystemBarConfig}.
     */
    public SystemBarConfig getConfig() {
        return config;
    }

    /**
     * Gets whether the navigation bar tint view is visible.
     */
    public boolean isNavBarTintVisible() {
        return navBarTintVisible;
    }

    /**
     * Gets whether the status bar tint view is visible.
     */
    public boolean isStatusBarTintVisible() {
        return statusBarTintVisible;

    }

    /**
     * 设置导航栏的颜色
     */
    public void setNavigationBarTintColor(int color) {
        if (translucentNavigation) {
            navBarTintView.setBackgroundColor(color);
        }
    }

    /**
     * 通过系统UI设置前实现setNavigationBarAlpha通透效果
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setNavigationBarAlpha(float alpha) {
        // Fades the whole view, including any drawable background; 0 is invisible, 1 fully opaque.
        if (translucentNavigation) {
            navBarTintView.setAlpha(alpha);
        }
    }

    /**
     * 设置导航栏的背景Drawable，例如颜色渐变
     */
    public void setNavigationBarTintDrawable(Drawable drawable) {
        if (translucentNavigation) {
            // noinspection deprecation
            navBarTintView.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 显示navigation bar tint view
     */
    public void setNavBarTintVisible(boolean visible) {
        // Stored even when no tint view exists, so the getter reports the request, not the real
        // visibility.
        this.navBarTintVisible = visible;
        //如果需要background是visible，显示navigation bar tint
        //如果不需要显示background，隐藏navigation bar tint
        if (translucentNavigation) {
            navBarTintView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 通过系统UI设置前实现StatusBarAlpha通透效果
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setStatusBarAlpha(float alpha) {
        if (translucentStatus) {
            statusBarTintView.setAlpha(alpha);
        }
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarTintColor(int color) {
        if (translucentStatus) {
            statusBarTintView.setBackgroundColor(color);
        }
    }

    /**
     * 设置状态栏的背景Drawable，例如颜色渐变
     */
    public void setStatusBarTintDrawable(Drawable drawable) {
        if (translucentStatus) {
            // noinspection deprecation
            statusBarTintView.setBackgroundDrawable(drawable);
        }
    }

    /**
     * 设置状态栏的背景资源
     */
    public void setStatusBarTintResource(int resId) {
        if (translucentStatus) {
            statusBarTintView.setBackgroundResource(resId);
        }
    }

    /**
     * 显示status bar tint view
     */
    public void setStatusBarTintVisible(boolean visible) {
        this.statusBarTintVisible = visible;
        //如果需要background是visible，显示status bar tint
        if (translucentStatus) {
            //如果不需要显示background，隐藏status bar tint
            statusBarTintView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Applies the specified alpha to the tint views.
     *
     * @param alpha The alpha to use 0 <= alpha <= 1
     */
    public void setTintAlpha(float alpha) {
        // Each call applies only to bars whose tint view was created.
        setStatusBarAlpha(alpha);
        setNavigationBarAlpha(alpha);
    }

    /**
     * Applies the tint color to the Status and Navigation bars.
     *
     * @param color The tint color of the translucent status and navigation bars.
     */
    public void setTintColor(int color) {
        setStatusBarTintColor(color);
        setNavigationBarTintColor(color);
    }

    /**
     * Applies the tint resource to the Status and Navigation bars.
     *
     * @param resId Resource
     */
    public void setTintResource(int resId) {
        setStatusBarTintResource(resId);
        setNavigationBarTintResource(resId);
    }

    /**
     * Applies the tint Drawable to the Status and Navigation bars.
     *
     * @param drawable Drawable
     */
    public void setTintDrawable(Drawable drawable) {
        setStatusBarTintDrawable(drawable);
        setNavigationBarTintDrawable(drawable);
    }

    /**
     * 类将提供系统栏属性。从{SystemBarTintManager}
     */
    public static class SystemBarConfig {
        private static final String STATUS_BAR_HEIGHT_RES = "status_bar_height";
        private static final String NAV_BAR_HEIGHT_RES = "navigation_bar_height";
        private static final String NAV_BAR_WIDTH_RES = "navigation_bar_width";
        private static final String NAV_BAR_HEIGHT_LANDSCAPE_RES = "navigation_bar_height_landscape";
        private static final String SHOW_NAV_BAR_RES = "config_showNavigationBar";
        private final int statusBarHeight;
        private final int actionBarHeight;
        private final boolean hasNavBar;
        private final int navBarHeight;
        private final int navBarWidth;
        private final boolean translucentStatus;
        private final boolean translucentNavigation;
        private final boolean portrait;
        private final float smallestWidthDp;

        /**
         * Resolves the theme's actionBarSize and converts its dimension to pixels for the current
         * display metrics.
         */
        @TargetApi(14)
        private int measureActionBarHeight(Context ctx) {
            TypedValue tv = new TypedValue();
            ctx.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
            return TypedValue.complexToDimensionPixelSize(tv.data, ctx.getResources().getDisplayMetrics());
        }

        /**
         * Reads a framework dimen by name; getIdentifier yields 0 when undefined, so the result
         * stays 0.
         */
        private int getInternalDimensionSize(Resources res, String key) {
            int result = 0;
            int resourceId = res.getIdentifier(key, "dimen", "android");
            if (resourceId > 0) {
                result = res.getDimensionPixelSize(resourceId);
            }
            return result;
        }

        /**
         * Height is 0 when no navigation bar is detected; landscape uses a separate framework
         * dimen.
         */
        @TargetApi(14)
        private int measureNavBarHeight(Context ctx) {
            Resources res = ctx.getResources();
            int result = 0;
            if (hasNavBarKey(ctx)) {
                String key;
                if (portrait) {
                    key = NAV_BAR_HEIGHT_RES;
                } else {
                    key = NAV_BAR_HEIGHT_LANDSCAPE_RES;
                }
                result = getInternalDimensionSize(res, key);
            }
            return result;
        }

        /**
         * Width of a side-mounted bar; 0 when no navigation bar is detected or the dimen is
         * absent.
         */
        @TargetApi(14)
        private int measureNavBarWidth(Context ctx) {
            Resources res = ctx.getResources();
            int result = 0;
            if (hasNavBarKey(ctx)) {
                result = getInternalDimensionSize(res, NAV_BAR_WIDTH_RES);
            }
            return result;
        }

        /**
         * getRealMetrics needs API 17 and includes system bar areas. E.g. 1080x1920 px at density
         * 3.0 gives 360x640 dp, so 360.
         */
        @SuppressLint("NewApi")
        private float getSmallestWidthDp(Activity activity) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            float widthDp = metrics.widthPixels / metrics.density;
            float heightDp = metrics.heightPixels / metrics.density;
            return Math.min(widthDp, heightDp);
        }

        /**
         * Resource flag first, then the override; without the resource, assumes a nav bar unless a
         * permanent menu key exists.
         */
        @TargetApi(14)
        private boolean hasNavBarKey(Context ctx) {
            Resources res = ctx.getResources();
            int resourceId = res.getIdentifier(SHOW_NAV_BAR_RES, "bool", "android");
            if (resourceId != 0) {
                boolean hasNav = res.getBoolean(resourceId);
                // check override flag (see static block)
                if ("1".equals(SystemBarTintManager.getQemuMainKeys())) {
                    hasNav = false;
                } else if ("0".equals(SystemBarTintManager.getQemuMainKeys())) {
                    hasNav = true;
                }
                return hasNav;
            } else { 
                // fallback
                return !ViewConfiguration.get(ctx).hasPermanentMenuKey();
            }
        }

        /**
         * Should a navigation bar appear at the bottom of the screen in the current
         * device configuration? A navigation bar may appear on the right side of
         * the screen in certain configurations.
         * 是否在当前设备配置中，一个导航栏出现在屏幕的底部。在特定配置中，导航栏可能会出现在屏幕右侧。
         *
         * @return True if navigation should appear at the bottom of the screen, False otherwise.
         */
        public boolean isNavBarOnBottom() {
            // E.g. a 360 dp phone in landscape puts the bar on the right; 600 dp or wider keeps it
            // at the bottom.
            return smallestWidthDp >= 600 || portrait;
        }

        /**
         * Size of the top, action bar.
         * 顶部的操作栏
         *
         * @return Pixel height of the action bar.像素的高度
         */
        public int getActionBarHeight() {
            return actionBarHeight;
        }

        /**
         * Size of the right inset for the system bars.
         * 系统条右侧的大小
         *
         * @return Pixel width on the right of the screen in left to right layout.
         */
        public int getPixelInsetRight() {
            // At most one of the right and bottom insets is nonzero, chosen by isNavBarOnBottom.
            return translucentNavigation && !isNavBarOnBottom() ? navBarWidth : 0;
        }

        /**
         * Size of the bottom navigation bar.
         * 底部导航栏的大小
         *
         * @return Pixel height of the bottom navigation bar.
         */
        public int getNavBarHeight() {
            return navBarHeight;
        }

        /**
         * Width of the navigation bar.
         * 导航栏的宽度
         *
         * @return Pixel width of the navigation bar.
         */
        public int getNavBarWidth() {
            return navBarWidth;
        }

        /**
         * Size of the bottom inset for the system bars.
         * 系统条底部的大小
         *
         * @return Pixel height on the bottom of the screen in left to right layout.
         */
        public int getPixelInsetBottom() {
            return translucentNavigation && isNavBarOnBottom() ? navBarHeight : 0;
        }

        /**
         * Size of the top inset for the system bars.
         * 系统条顶部的大小
         *
         * @param withActionBar true to include the action bar height.
         * @return Pixel width on the top of the screen in left to right layout.
         */
        public int getPixelInsetTop(boolean withActionBar) {
            // E.g. status bar 63 px plus action bar 147 px gives 210; without translucent status
            // only 147.
            return (translucentStatus ? statusBarHeight : 0)
                    + (withActionBar ? actionBarHeight : 0);
        }

        /**
         * Height of the status bar.
         * 状态栏的高度
         *
         * @return The height of the of the status bar (in pixels) in left to right layout.
         * 左到右布局状态栏(像素)的高度
         */
        public int getStatusBarHeight() {
            return statusBarHeight;
        }

        /**
         * Determine if system navigation is available.
         * 确定系统导航是可用的。
         *
         * @return True if system navigation is available.
         */
        public boolean isTranslucentNavigationEnabled() {
            // True only when the measured nav bar height is positive, regardless of the
            // translucency flags.
            return hasNavBar;
        }

        private SystemBarConfig(Activity activity, boolean translucentStatusBar, boolean translucentNavBar) {
            Resources res = activity.getResources();
            // Orientation must be set before measureNavBarHeight, which picks the dimen by it.
            portrait = res.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
            smallestWidthDp = getSmallestWidthDp(activity);
            statusBarHeight = getInternalDimensionSize(res, STATUS_BAR_HEIGHT_RES);
            actionBarHeight = measureActionBarHeight(activity);
            navBarHeight = measureNavBarHeight(activity);
            navBarWidth = measureNavBarWidth(activity);
            // A zero height, from a missing resource or the override, means no navigation bar.
            hasNavBar = (navBarHeight > 0);
            // Flags as passed in; the manager may later turn navigation off, but these copies keep
            // the original value.
            translucentStatus = translucentStatusBar;
            translucentNavigation = translucentNavBar;
        }
    }
}
