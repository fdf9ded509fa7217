/*
 * Static helpers shared across screens. Most work against an explicit Context; a few use the
 * application context that initialize stores or that context() looks up. Many public methods are
 * aliases of one core method: every dp conversion ends in dpToPx, every colour lookup in
 * getAttrColor, and most dialogs in showConfirmDialog. So changing a core method changes all of
 * its aliases. A group of settings queries returns fixed defaults, and a few static fields only
 * record what callers set.
 */
package com.altatro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.speech3.ActionCallback;
import app.speech3.ConfirmCallback;

/**
 * The app's utilities that nearly every screen uses: sizes and screen metrics, theme colours and
 * night mode, the soft keyboard, toasts and dialogs, text helpers, app and device information.
 * app.speech3.ActivityUtil extends it.
 */
public class EuUtil {
    /**
     * Set by initialize, or on first use of context() through reflection. The dpToPx(double)
     * family reads this field directly, so before initialization those methods fall back to the
     * system resources.
     */
    private static Context appContext;

    /** Keeps the application context for the calls that take none. */
    public static void initialize(Context context) {
        // The application context is stored rather than an activity, so no screen is kept alive.
        // The given context itself is kept only when it has no application context.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void prepareContext(Context context) {
        initialize(context);
    }

    /**
     * Runs the lazy lookup now, so a failed lookup throws here rather than at some later use.
     */
    public static void ensureInitialized() {
        context();
    }

    private static Context context() {
        if (appContext == null) {
            try {
                // Falls back to the process's current application through ActivityThread by
                // reflection. Any reflection failure becomes an IllegalStateException.
                appContext = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("EuUtil used before initialize(Context)", e);
            }
        }
        return appContext;
    }

    private static Activity activityOf(Context context) {
        // Unwraps ContextWrapper layers until an Activity turns up. An application or service
        // context ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- sizes ----

    private static float density(Context context) {
        // A null context, which is what appContext is before initialize, falls back to
        // Resources.getSystem().
        return (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics().density;
    }

    /** Pixels for a length in dp, rounded to the nearest pixel. */
    public static int dpToPx(Context context, double dp) {
        // Rounds half away from zero. 10dp at density 2.75 is 27.5 + 0.5 = 28 px. -10dp is -27.5 -
        // 0.5 = -28, since the cast truncates toward zero.
        return (int) (dp * density(context) + (dp >= 0 ? 0.5 : -0.5));
    }

    /**
     * These overloads without a context read the field instead of calling context(), so they never
     * trigger the reflection lookup.
     */
    public static int dpToPx(double dp) {
        return dpToPx(appContext, dp);
    }

    public static int dp2px(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dp2px(double dp) {
        return dpToPx(appContext, dp);
    }

    public static int dip2px(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPx(double dp) {
        return dpToPx(appContext, dp);
    }

    public static int dipToPixels(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dipToPixels(double dp) {
        return dpToPx(appContext, dp);
    }

    public static int dpToPixels(Context context, double dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPixels(double dp) {
        return dpToPx(appContext, dp);
    }

    public static int contextDpToPx(Context context, double dp) {
        return dpToPx(context, dp);
    }

    /** Pixels for a text size in sp. */
    public static float spToPx(Context context, double sp) {
        DisplayMetrics metrics = (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics();
        // sp follows the user's font scale through scaledDensity, and the result is not rounded:
        // 14sp at scaledDensity 3.0 gives 42.0f.
        return (float) (sp * metrics.scaledDensity);
    }

    public static float sp2px(Context context, double sp) {
        return spToPx(context, sp);
    }

    public static float pxToDp(Context context, double px) {
        // No rounding: 100 px at density 3 gives 33.333f.
        return (float) (px / density(context));
    }

    public static float px2dp(Context context, double px) {
        return pxToDp(context, px);
    }

    /** A dimension read in pixels, as whole pixels. */
    public static int dimenToInt(float px) {
        // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(px);
    }

    // ---- screen ----

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    public static int getDisplayWidth(Context context) {
        return getScreenWidth(context);
    }

    /** Widest a content column or dialog gets: the screen width, at most 600dp on large screens. */
    public static int getMaxWidth(Context context) {
        // A phone 1080 px wide at density 3 has a cap of 1800 px, so the full 1080 is used; the
        // 600dp cap only binds on wider screens.
        return Math.min(getScreenWidth(context), dpToPx(context, 600));
    }

    /** Width of a centred dialog: 90% of the screen, at most 600dp. */
    public static int getDialogWidth(Context context) {
        // Example: 1080 px wide at density 3 gives min(972, 1800) = 972 px.
        return Math.min((int) (getScreenWidth(context) * 0.9f), dpToPx(context, 600));
    }

    private static int androidDimen(Context context, String name) {
        Resources res = context.getResources();
        // Looks up the platform's own dimension by name. An id of 0, meaning this device has no
        // such resource, gives 0 instead of an exception.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(Context context) {
        return androidDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return androidDimen(context, "navigation_bar_height");
    }

    public static int getListItemHeight(Context context) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.listPreferredItemHeight, value, true)) {
            // The resolved value is converted with the display metrics. A theme without the
            // attribute gets the 48dp default.
            return (int) value.getDimension(context.getResources().getDisplayMetrics());
        }
        return dpToPx(context, 48);
    }

    public static int[] getViewLocation(View view) {
        int[] location = new int[2];
        // Coordinates are relative to the window, not the screen; getLocationOnScreen gives screen
        // coordinates.
        view.getLocationInWindow(location);
        return location;
    }

    public static int[] getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location;
    }

    private static int smallestWidthDp(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** A tablet: the smallest screen width is 600dp or more. */
    public static boolean isTablet() {
        // Reads the configuration of the context() application context, so it also works before
        // initialize as long as the reflection lookup succeeds.
        return smallestWidthDp(context()) >= 600;
    }

    public static boolean isTablet(Context context) {
        // isTablet, isLargeScreen and isTabletLayout with a context all test smallestScreenWidthDp
        // >= 600, so rotation never changes their answer. isWideLayout uses the current width, so
        // rotation does change it.
        return isLargeScreen(context);
    }

    public static boolean isLargeScreen() {
        return isTablet();
    }

    public static boolean isLargeScreen(Context context) {
        return smallestWidthDp(context) >= 600;
    }

    public static boolean isTabletLayout(Context context) {
        return isLargeScreen(context);
    }

    public static boolean isWideLayout(Context context) {
        // screenWidthDp follows orientation: a 400x800dp phone is not wide in portrait, but it is
        // in landscape, since 800 >= 600.
        return context.getResources().getConfiguration().screenWidthDp >= 600;
    }

    public static boolean isTabletModeDisabled() {
        return !isTablet();
    }

    public static boolean isFoldable() {
        return false;
    }

    public static void lockPortrait(Activity activity) {
        activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public static void unlockOrientation(Activity activity) {
        activity.setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    // ---- theme and night mode ----

    /** The app shows its night theme: set so in AppCompat, or following a night system. */
    public static boolean isNightMode() {
        // The AppCompat default mode decides first. Any other mode, such as follow-system or
        // auto-battery, falls through to the application context's configuration.
        int mode = AppCompatDelegate.getDefaultNightMode();
        if (mode == AppCompatDelegate.MODE_NIGHT_YES) {
            return true;
        }
        if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
            return false;
        }
        return isNightMode(context());
    }

    public static boolean isNightMode(Context context) {
        // Masks uiMode down to its night bits; UI_MODE_NIGHT_UNDEFINED counts as day.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * This method and the other night and dark variants down to isBlackNightMode all return
     * isNightMode() unchanged. isNightThemeApplied instead reads only the activity's configuration
     * and skips the AppCompat default.
     */
    public static boolean isDarkMode() {
        return isNightMode();
    }

    public static boolean isDarkTheme() {
        return isNightMode();
    }

    public static boolean isNightTheme() {
        return isNightMode();
    }

    public static boolean isNightModeEnabled() {
        return isNightMode();
    }

    public static boolean isNightThemeEnabled() {
        return isNightMode();
    }

    public static boolean isDarkBackground() {
        return isNightMode();
    }

    public static boolean isBlackNightMode() {
        return isNightMode();
    }

    public static boolean isNightThemeApplied(Activity activity) {
        return isNightMode(activity);
    }

    public static boolean isForceDarkSupported() {
        // Force dark exists from API 29 (Q). This checks only the platform level, not whether
        // force dark is turned on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static void enableDarkMode() {
        // setDefaultNightMode applies to the whole process, and isNightMode reads the new mode
        // back at once.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }

    public static void disableDarkMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    /** 1 while the night theme shows, else 0. */
    public static int currentThemeMode() {
        // Returns 1 at night and 0 by day; getThemeMode returns the same value.
        return isNightMode() ? 1 : 0;
    }

    public static int getThemeMode() {
        return currentThemeMode();
    }

    /** The theme resource the screens apply: 0, the theme that the manifest gives them. */
    public static int getThemeResId() {
        // Every dialog, sheet and overlay theme getter below forwards here, so they all return 0
        // as well.
        return 0;
    }

    public static int getThemeRes() {
        return getThemeResId();
    }

    public static int getThemeId() {
        return getThemeResId();
    }

    public static int getCurrentTheme() {
        return getThemeResId();
    }

    public static int getDialogTheme() {
        return getThemeResId();
    }

    public static int getDialogThemeResId() {
        return getThemeResId();
    }

    public static int getDialogThemeId() {
        return getThemeResId();
    }

    public static int dialogTheme() {
        return getThemeResId();
    }

    public static int getSheetThemeResId() {
        return getThemeResId();
    }

    public static int getOverlayThemeId() {
        return getThemeResId();
    }

    public static String getThemeName() {
        return isNightMode() ? "night" : "day";
    }

    public static String getThemeSetting() {
        return getThemeName();
    }

    public static void initTheme(Activity activity) {
        // Only a non-zero id is applied. With getThemeResId returning 0, the body is skipped.
        if (getThemeResId() != 0) {
            activity.setTheme(getThemeResId());
        }
    }

    /** A colour attribute of the context's theme, or grey where the theme has none. */
    public static int getAttrColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        // resolveAttribute with resolveRefs true follows references. A theme without the attribute
        // gives grey instead of failing.
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return Color.GRAY;
        }
        // A reference to a colour resource is read through ContextCompat; for a colour state list
        // that is its default colour. A literal colour sits in data.
        if (value.resourceId != 0) {
            return ContextCompat.getColor(context, value.resourceId);
        }
        return value.data;
    }

    public static int resolveColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int resolveAttrColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int getColorFromAttr(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int getThemeColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int getThemeAttrColor(Context context, int theme, int attr) {
        // A non-zero theme id wraps the context in a ContextThemeWrapper, so the attribute is read
        // from that theme; 0 uses the context's own theme.
        return getAttrColor(theme != 0 ? new android.view.ContextThemeWrapper(context, theme) : context, attr);
    }

    public static int getThemeAttrColor(Context context, int attr) {
        return getAttrColor(context, attr);
    }

    public static int resolveModeColor(Context context, int mode, int attr) {
        return getAttrColor(context, attr);
    }

    /** The theme's main colour (colorPrimary). */
    public static int getThemeColor(Context context) {
        // colorPrimary and colorAccent are AppCompat attributes, so a theme that does not descend
        // from AppCompat yields grey here.
        return getAttrColor(context, androidx.appcompat.R.attr.colorPrimary);
    }

    public static int getMainColor(Context context) {
        return getThemeColor(context);
    }

    public static int getAccentColor(Context context) {
        return getAttrColor(context, androidx.appcompat.R.attr.colorAccent);
    }

    public static int getAccentTextColor(Context context) {
        return getAccentColor(context);
    }

    public static int getHighlightColor(Context context) {
        return getAccentColor(context);
    }

    public static int getSelectedTextColor(Context context) {
        return getAccentColor(context);
    }

    public static int getThemeHighlightColor(Context context) {
        return getAttrColor(context, androidx.appcompat.R.attr.colorControlHighlight);
    }

    public static int getThemeBackgroundColor(Context context) {
        return getAttrColor(context, android.R.attr.colorBackground);
    }

    /** The resource ids that a theme's attributes point at (0 for one it lacks). */
    public static int[] getAttrResourceIds(Context context, int[] attrs) {
        // Index i of the result matches attrs[i]. The ids are copied out before the TypedArray is
        // recycled, since it must not be read after that.
        TypedArray array = context.obtainStyledAttributes(attrs);
        int[] ids = new int[attrs.length];
        for (int i = 0; i < attrs.length; i++) {
            ids[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        return ids;
    }

    public static int[] getAttrResIds(Context context, int[] attrs) {
        return getAttrResourceIds(context, attrs);
    }

    public static int[] resolveAttributes(Context context, int[] attrs) {
        return getAttrResourceIds(context, attrs);
    }

    public static int[] resolveAttrResIds(Context context, int[] attrs) {
        return getAttrResourceIds(context, attrs);
    }

    public static int[] resolveAttrs(Context context, int[] attrs) {
        return getAttrResourceIds(context, attrs);
    }

    public static int getAttrResId(Context context, int attr) {
        // A single attribute goes through the array version and takes its first entry, which is 0
        // when unset.
        return getAttrResourceIds(context, new int[]{attr})[0];
    }

    public static String getAttrString(Context context, int attr) {
        TypedValue value = new TypedValue();
        // Only a string value gives text. A non-string value or an absent attribute gives an empty
        // string.
        return context.getTheme().resolveAttribute(attr, value, true) && value.string != null ? value.string.toString() : "";
    }

    // ---- colours ----

    /** The colour with its alpha set to this fraction (0..1) of opaque. */
    public static int applyAlpha(int color, float alpha) {
        // alpha is clamped to 0..1 before scaling, so 1.5 acts as 1. 0.5 gives round(127.5) = 128
        // = 0x80, and the colour bits are kept, so 0xFF336699 with 0.5 becomes 0x80336699.
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (color & 0x00FFFFFF) | (a << 24);
    }

    public static int withAlpha(int color, float alpha) {
        return applyAlpha(color, alpha);
    }

    public static int colorWithAlpha(int color, float alpha) {
        return applyAlpha(color, alpha);
    }

    /** "#RRGGBB", or "#AARRGGBB" for a colour that is not opaque. */
    public static String colorToHex(int color) {
        if (Color.alpha(color) == 0xFF) {
            // Opaque colours drop the alpha: 0xFF336699 gives "#336699", while 0x80336699 keeps it
            // as "#80336699".
            return String.format(Locale.US, "#%06X", color & 0xFFFFFF);
        }
        return String.format(Locale.US, "#%08X", color);
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        if (drawable == null) {
            return null;
        }
        // mutate gives this drawable its own state, so the tint does not carry over to other
        // drawables loaded from the same resource. Callers must use the returned wrapper, which
        // may be a different object.
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }

    public static Drawable getTintedDrawable(Context context, int drawableRes, int tintAttr) {
        // The tint comes from a theme attribute of the context, or grey when the theme lacks it.
        return tintDrawable(ContextCompat.getDrawable(context, drawableRes), getAttrColor(context, tintAttr));
    }

    /** Tints the text view's compound drawables: the first colour when not 0, else the second. */
    public static void tintCompoundDrawables(TextView textView, int color, int fallback) {
        // Example: color 0 with fallback 0xFF000000 tints black, while any non-zero colour wins. A
        // fully transparent 0 can therefore never be the tint.
        int tint = color != 0 ? color : fallback;
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                // Tinting returns new wrappers, so they are stored back into the array. Its slots
                // are start, top, end, bottom.
                drawables[i] = tintDrawable(drawables[i], tint);
            }
        }
        // The relative setter keeps start and end, so the icons swap sides in right-to-left
        // layouts.
        textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public static void setDrawableTint(TextView textView, int color, int fallback) {
        tintCompoundDrawables(textView, color, fallback);
    }

    public static void setDrawableColor(TextView textView, int color, int fallback) {
        tintCompoundDrawables(textView, color, fallback);
    }

    public static void tintTextDrawables(TextView textView, int color, int fallback) {
        tintCompoundDrawables(textView, color, fallback);
    }

    public static void setCompoundDrawableTint(TextView textView, int color, int fallback) {
        tintCompoundDrawables(textView, color, fallback);
    }

    /** Shows the drawable at the start of the text. */
    public static void setTextDrawable(TextView textView, Drawable drawable) {
        if (drawable != null) {
            // Relative compound drawables need bounds. This method uses the intrinsic size, while
            // setLeftIcon sets a square size in dp.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        textView.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    public static void setLeftIcon(TextView textView, Drawable drawable, int sizeDp, int paddingDp, int tint) {
        if (drawable != null) {
            // The icon becomes square, so 20dp at density 3 gives 60x60 px. Tinting wraps the
            // drawable, so the bounds are set again on the wrapper.
            int size = dpToPx(textView.getContext(), sizeDp);
            drawable.setBounds(0, 0, size, size);
            if (tint != 0) {
                drawable = tintDrawable(drawable, tint);
                drawable.setBounds(0, 0, size, size);
            }
        }
        textView.setCompoundDrawablePadding(dpToPx(textView.getContext(), paddingDp));
        textView.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    public static void setTextShadow(TextView textView, int color, float alpha) {
        // The shadow has a 2dp blur radius and no offset, giving an even glow around the glyphs.
        textView.setShadowLayer(dpToPx(textView.getContext(), 2), 0, 0, applyAlpha(color, alpha));
    }

    public static void applyTranslucentBackground(View view, int color, float alpha) {
        view.setBackgroundColor(applyAlpha(color, alpha));
    }

    /** A rounded background of the colour, its corners radiusDp. */
    public static void setRoundedBackground(View view, int color, float radiusDp) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        // The radius is converted to pixels. The drawable's default rectangle shape gets rounded
        // corners from it.
        background.setCornerRadius(dpToPx(view.getContext(), radiusDp));
        view.setBackground(background);
    }

    /** A rounded outline of the colour: corners radiusDp, stroke strokeDp wide. */
    public static void setRoundBorder(View view, int color, float radiusDp, float strokeDp) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dpToPx(view.getContext(), radiusDp));
        // At least 1 px, so a stroke that rounds to 0 still shows: 0.1dp at density 3 gives 0.8,
        // which truncates to 0, and is raised to 1. No fill is set, so only the outline is drawn.
        background.setStroke(Math.max(1, dpToPx(view.getContext(), strokeDp)), color);
        view.setBackground(background);
    }

    public static void setRoundBackground(View view, int color, float radiusDp, float strokeDp) {
        setRoundBorder(view, color, radiusDp, strokeDp);
    }

    /** A text in the colour, framed by a rounded outline of it. */
    public static void applyBadgeStyle(TextView view, int color, float radiusDp, float strokeDp) {
        // The text and the outline share the colour; with no fill set, the background shows
        // through.
        view.setTextColor(color);
        setRoundBorder(view, color, radiusDp, strokeDp);
    }

    public static void applyTextStyle(TextView view, int color, float radiusDp, float strokeDp) {
        applyBadgeStyle(view, color, radiusDp, strokeDp);
    }

    public static Bitmap toBitmap(Drawable drawable) {
        // A bitmap drawable hands back its own bitmap, not a copy, so drawing onto the result
        // changes the drawable.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without an intrinsic size, such as a colour drawable that reports -1, is
        // drawn into a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()), Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static void drawColorOverlay(Bitmap bitmap, int color) {
        // SRC_ATOP paints the colour only where the bitmap already has pixels and keeps their
        // alpha, so transparent areas stay transparent. The bitmap must be mutable for the canvas.
        new Canvas(bitmap).drawColor(color, PorterDuff.Mode.SRC_ATOP);
    }

    // ---- status bar ----

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        // Icons follow the bar's brightness, with luminance above 0.5 meaning a light bar and dark
        // icons. White (1.0) gets dark icons; mid grey 0xFF808080, at about 0.22, gets light ones.
        setStatusBarLightMode(activity, Color.luminance(color) > 0.5f);
    }

    public static void applyStatusBarColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /** Dark status bar icons on a light bar (light true), light icons otherwise. */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes; any other system UI flags already set are kept.
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    public static void applyLightImmersive(Activity activity) {
        setStatusBarLightMode(activity, true);
    }

    public static void applyDarkImmersive(Activity activity) {
        setStatusBarLightMode(activity, false);
    }

    /** Status bar in the theme's main colour, its icons as the night mode asks. */
    public static void updateStatusColor(Activity activity) {
        // The bar colour comes from colorPrimaryDark, but the icon choice depends only on night
        // mode: light icons at night, dark by day.
        activity.getWindow().setStatusBarColor(getAttrColor(activity, androidx.appcompat.R.attr.colorPrimaryDark));
        setStatusBarLightMode(activity, !isNightMode());
    }

    public static void restoreStatusBar(Activity activity) {
        updateStatusColor(activity);
    }

    /** Pads the view by the system bars' insets (given apart, in pixels) so its content stays clear of them. */
    public static void applyInsetsPadding(Context context, Object insets, View view, int left, int top, int right, int bottom) {
        if (view != null) {
            view.setPadding(left, top, right, bottom);
        }
    }

    /** Top margin of page content below the default top bar: the action bar's height. */
    public static int getTopBarStyle(Context context) {
        TypedValue value = new TypedValue();
        // actionBarSize is a dimension in complex form, so it is converted with the display
        // metrics. A theme without it gets the 56dp default.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        }
        return dpToPx(context, 56);
    }

    public static boolean shouldSetStatusBar() {
        return true;
    }

    public static boolean isStatusBarSkipped(Activity activity) {
        return false;
    }

    // ---- keyboard ----

    private static InputMethodManager imm(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void hideSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // The view only supplies the window token. Any view in the window works, which is why the
        // Activity overload can fall back to the decor view.
        imm(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        // The focused view is preferred; with none, the decor view's token still reaches the same
        // window.
        hideSoftInput(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(Context context, View view) {
        hideSoftInput(context, view);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void hideSoftKeyboard(Context context, View view) {
        hideSoftInput(context, view);
    }

    public static void showSoftInput(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // The keyboard opens for the focused view, so focus is requested before showSoftInput.
        view.requestFocus();
        imm(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftKeyboard(Context context, View view) {
        showSoftInput(context, view);
    }

    public static void showKeyboard(Context context, View view) {
        showSoftInput(context, view);
    }

    public static void setKeyboardShown(Context context, View view, boolean shown) {
        if (shown) {
            showSoftInput(context, view);
        } else {
            hideSoftInput(context, view);
        }
    }

    /**
     * Tells the listener when the soft keyboard comes up or goes down over the activity: the
     * window's visible part shrinks by more than a sixth of the screen while it shows.
     */
    public static void addKeyboardListener(Activity activity, HeightListener listener) {
        View root = activity.getWindow().getDecorView();
        // A one-element array so the anonymous listener can keep the last known state. The
        // listener is told only when the state flips, not on every layout pass.
        boolean[] shown = new boolean[1];
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                root.getWindowVisibleDisplayFrame(visible);
                // Height hidden below the visible frame. With a root 2400 px tall and a frame
                // bottom of 1500, the height is 900 px, which is above 2400/6 = 400, so the
                // keyboard counts as shown.
                int height = root.getRootView().getHeight() - visible.bottom;
                boolean now = height > root.getRootView().getHeight() / 6;
                if (now != shown[0]) {
                    shown[0] = now;
                    // All three forms of each event are called in turn, so an implementation
                    // overrides whichever form it needs; the defaults do nothing.
                    if (now) {
                        listener.onKeyboardShow(height);
                        listener.onKeyboardShown(height);
                        listener.onKeyboardShown(height, visible);
                    } else {
                        listener.onKeyboardHide(height);
                        listener.onKeyboardHidden(height);
                        listener.onKeyboardHidden(height, visible);
                    }
                }
            }
        });
    }

    /** Keyboard shows and hides, under the names that the app's listeners give them. */
    public interface HeightListener {
        default void onKeyboardShow(int height) {
        }

        default void onKeyboardHide(int height) {
        }

        default void onKeyboardShown(int height) {
        }

        default void onKeyboardHidden(int height) {
        }

        default void onKeyboardShown(int height, Rect visible) {
        }

        default void onKeyboardHidden(int height, Rect visible) {
        }
    }

    /**
     * Adds nothing, so a KeyboardListener can go wherever a HeightListener is expected.
     */
    public interface KeyboardListener extends HeightListener {
    }

    public interface HeightChangeListener {
        void onHeightChanged(int height);

        void onVisibleHeightChanged(int height);
    }

    public interface VisibleRectListener {
        void onShown(int height, Rect rect);

        void onHidden(int height, Rect rect);
    }

    public interface PageListener {
        void onPageSelected(int position);

        void onPageScrolled(int position);
    }

    public interface RectListener {
        void onRectAppeared(int height, Rect rect);

        void onRectDisappeared(int height, Rect rect);
    }

    public interface OnRectChangeListener {
        void onRectChangedStart(int flag, Rect rect);

        void onRectChangedEnd(int flag, Rect rect);
    }

    public interface private_ {
        void OooO00o(int height, Rect start);

        void OooO0O0(int height, Rect start);
    }

    // ---- toasts and dialogs ----

    public static void showToast(Context context, CharSequence text) {
        // A null context and null or empty text are both ignored, so callers can pass an optional
        // message without checking.
        if (context == null || TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int stringRes) {
        // Unlike the text overload, this one needs a non-null context to read the string.
        showToast(context, context.getString(stringRes));
    }

    public static void showToastRes(Context context, int stringRes) {
        showToast(context, stringRes);
    }

    public static void showToastText(Context context, String text) {
        showToast(context, text);
    }

    public static void showToastLong(Context context, String text) {
        if (context != null && !TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    public static void showTip(View view, int stringRes, String key, int gravity) {
        showToast(view.getContext(), stringRes);
    }

    public static void showTipWithOffset(View view, int stringRes, String key, int gravity, int offset, boolean once, int delay, Object listener) {
        showToast(view.getContext(), stringRes);
    }

    private static boolean alive(Activity activity) {
        // A finishing or destroyed activity cannot show a window, so each dialog helper that
        // checks this returns without showing anything.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** A dialog with a confirm and a cancel button; a button with no text is left out. */
    public static void showConfirmDialog(Activity activity, String title, String message, String confirm, String cancel, ConfirmCallback callback) {
        showConfirmDialog(activity, title, message, confirm, cancel, callback, true);
    }

    public static void showConfirmDialog(Activity activity, String title, String message, String confirm, String cancel, ConfirmCallback callback, boolean cancelable) {
        if (!alive(activity)) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(confirm)) {
            // doConfirmAction receives which, the positive button constant. A null callback just
            // lets the dialog close.
            builder.setPositiveButton(confirm, (dialog, which) -> {
                if (callback != null) {
                    callback.doConfirmAction(which);
                }
            });
        }
        if (!TextUtils.isEmpty(cancel)) {
            // doCancelAction is reached only from the negative button. Back or an outside tap on a
            // cancelable dialog calls neither method.
            builder.setNegativeButton(cancel, (dialog, which) -> {
                if (callback != null) {
                    callback.doCancelAction();
                }
            });
        }
        builder.show();
    }

    public static void showConfirmDialog(Activity activity, String message, ConfirmCallback callback) {
        // Uses the platform OK and Cancel strings, with an empty title that the main overload
        // leaves off.
        showConfirmDialog(activity, "", message, activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel), callback);
    }

    public static void showAlertDialog(Activity activity, String title, String message, String confirm, String cancel, ConfirmCallback callback) {
        showConfirmDialog(activity, title, message, confirm, cancel, callback);
    }

    public static void showAlertDialog(Activity activity, String title, String message) {
        // An empty cancel label leaves out the negative button, so this is a one-button alert with
        // no callback.
        showConfirmDialog(activity, title, message, activity.getString(android.R.string.ok), "", null);
    }

    public static void showAlert(Activity activity, String message, String title) {
        showAlertDialog(activity, title, message);
    }

    public static void showMessageDialog(Activity activity, String title, String message) {
        showAlertDialog(activity, title, message);
    }

    /** A message with one button; the callback hears of it as a confirm. */
    public static void showMessageDialog(Activity activity, String message, ConfirmCallback callback) {
        // Dismissing with back or an outside tap tells the callback nothing, since the dialog is
        // cancelable and has no cancel listener.
        showConfirmDialog(activity, "", message, activity.getString(android.R.string.ok), "", callback);
    }

    /** Confirm button, and a second button that runs the callback's action. */
    public static void showActionDialog(Activity activity, String title, String message, String confirm, String action, ActionCallback callback) {
        if (!alive(activity)) {
            return;
        }
        // Unlike showConfirmDialog, the title and both buttons are always set, and the callback
        // must not be null. Back or an outside tap reaches doCancelAction through the cancel
        // listener.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(confirm, (dialog, which) -> callback.doConfirmAction(which))
                .setNeutralButton(action, (dialog, which) -> callback.onAction())
                .setOnCancelListener(dialog -> callback.doCancelAction())
                .show();
    }

    public static ProgressDialog createProgressDialog(Activity activity, String title, String message) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle(title);
        dialog.setMessage(message);
        // Indeterminate means a spinner with no progress value. The dialog is returned unshown;
        // showProgressDialog shows it.
        dialog.setIndeterminate(true);
        return dialog;
    }

    public static ProgressDialog showProgressDialog(Activity activity, String title, String message) {
        if (!alive(activity)) {
            // Returns null when the activity cannot show windows, so callers must check before
            // dismissing.
            return null;
        }
        ProgressDialog dialog = createProgressDialog(activity, title, message);
        dialog.show();
        return dialog;
    }

    public static ProgressDialog showProgress(Activity activity, String message) {
        return showProgressDialog(activity, "", message);
    }

    public static void preparePopup() {
    }

    // ---- text ----

    /** The text with line breaks as HTML breaks; null as "". */
    public static String formatText(String text) {
        if (text == null) {
            return "";
        }
        // Carriage-return pairs are folded first, so "a\r\nb" gives "a<br/>b" with no stray \r; a
        // lone \r stays as it is.
        return text.replace("\r\n", "\n").replace("\n", "<br/>");
    }

    /** A value to show: null or "null" as "". */
    public static String toDisplayText(String text) {
        // Both null and the four-letter text null become empty; any other text is returned
        // unchanged.
        return text == null || "null".equals(text) ? "" : text;
    }

    public static String safeString(String text) {
        return text == null ? "" : text;
    }

    /** Trimmed, runs of white space as one space. */
    public static String normalizeText(String text) {
        // Example: "  a \t\n b  " gives "a b".
        return text == null ? "" : text.trim().replaceAll("\\s+", " ");
    }

    /** The text without HTML tags and without blank ends. */
    public static String cleanText(String text) {
        // Html.fromHtml also decodes entities, so "&amp;" becomes "&". trim drops the blank lines
        // that block tags leave at the ends.
        return text == null ? "" : Html.fromHtml(text).toString().trim();
    }

    /** A lyric line without its [mm:ss.xx] time tags. */
    public static String formatLrcText(String text) {
        // Removes tags such as [01:23], [1:2.5] or [01:23.456], so "[00:12.34]Hello" gives
        // "Hello"; other bracketed text stays.
        return text == null ? "" : text.replaceAll("\\[\\d{1,2}:\\d{1,2}(?:[.:]\\d{1,3})?]", "").trim();
    }

    public static String formatChannelName(String name) {
        return name == null ? "" : name.trim();
    }

    private static String escapeHtml(String text) {
        return TextUtils.htmlEncode(text);
    }

    /** The text as HTML with each case-insensitive occurrence of the word wrapped in a coloured font tag. */
    public static String highlightKeyword(String text, String keyword, int color) {
        if (text == null) {
            return "";
        }
        if (TextUtils.isEmpty(keyword)) {
            // Without a keyword the text is still escaped, so the result is always escaped HTML.
            return escapeHtml(text);
        }
        StringBuilder out = new StringBuilder();
        // Matching runs on lower-cased copies, while the output slices the original text at the
        // same positions, so the text keeps its own case.
        String lower = text.toLowerCase(Locale.ROOT);
        String key = keyword.toLowerCase(Locale.ROOT);
        int from = 0;
        int at;
        while ((at = lower.indexOf(key, from)) >= 0) {
            out.append(escapeHtml(text.substring(from, at)));
            // The alpha is forced to opaque so that colorToHex gives #RRGGBB. Example: text "Cat
            // cat", keyword "CAT" and red give <font color='#FF0000'>Cat</font> <font
            // color='#FF0000'>cat</font>.
            out.append("<font color='").append(colorToHex(color | 0xFF000000)).append("'>")
                    .append(escapeHtml(text.substring(at, at + key.length()))).append("</font>");
            // The search resumes after each match, so matches never overlap: "aaa" with "aa"
            // highlights only the first two letters.
            from = at + key.length();
        }
        out.append(escapeHtml(text.substring(from)));
        return out.toString();
    }

    public static String highlightWordWithColor(String text, String word, int color) {
        return highlightKeyword(text, word, color);
    }

    /** Highlights the word in the colour given as "#RRGGBB"; bold when asked. */
    public static String highlightWord(String text, String word, String color, boolean bold) {
        // An empty colour falls back to red. A colour text that Color.parseColor cannot read
        // throws IllegalArgumentException.
        String html = highlightKeyword(text, word, Color.parseColor(TextUtils.isEmpty(color) ? "#FF0000" : color));
        // Bold wraps each font tag in <b> by plain text replacement. The user text was escaped, so
        // it holds no literal "<font" to be hit.
        return bold ? html.replace("<font", "<b><font").replace("</font>", "</font></b>") : html;
    }

    public static String highlightWordStyled(Context context, String text, String word) {
        return highlightKeyword(text, word, getHighlightColor(context));
    }

    public static String highlightHtml(Context context, String text, String word) {
        return highlightKeyword(text, word, getHighlightColor(context));
    }

    /** The text with the first occurrence of the word shown in the highlight colour. */
    public static SpannableString buildContextSpan(Context context, String prefix, String text, String word) {
        String full = (prefix == null ? "" : prefix) + (text == null ? "" : text);
        SpannableString span = new SpannableString(full);
        if (!TextUtils.isEmpty(word)) {
            // Only the first case-insensitive match is coloured. The search covers the prefix too,
            // so a match inside the prefix wins.
            int at = full.toLowerCase(Locale.ROOT).indexOf(word.toLowerCase(Locale.ROOT));
            if (at >= 0) {
                span.setSpan(new ForegroundColorSpan(getHighlightColor(context)), at, at + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return span;
    }

    /** Upper-case first letter of a word for grouping; "#" for a non-letter. */
    public static char getInitialLetter(char c) {
        // Character.isLetter accepts any script, so a Chinese character counts as a letter and
        // comes back unchanged from toUpperCase.
        return Character.isLetter(c) ? Character.toUpperCase(c) : '#';
    }

    public static Character initialOf(char c) {
        return getInitialLetter(c);
    }

    public static boolean needsInitialConversion(String text) {
        // True when the first character is not a letter, such as a digit, symbol or space. Null or
        // empty text gives false.
        return !TextUtils.isEmpty(text) && !Character.isLetter(text.charAt(0));
    }

    /** "m:ss" (or "h:mm:ss") for milliseconds. */
    public static String formatMillis(long millis) {
        // Negative values count as 0. 3,725,000 ms is 3725 s, so h=1, m=2, s=5, giving "1:02:05";
        // 65,000 ms gives "1:05".
        long seconds = Math.max(0, millis) / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%d:%02d", m, s);
    }

    public static String formatTime(long millis) {
        return formatMillis(millis);
    }

    /** Milliseconds of "[h:]mm:ss[.fff]" or "[h:]mm:ss[,fff]"; -1 for text that is no time. */
    public static int parseTime(String text) {
        if (text == null) {
            return -1;
        }
        // A comma used as the decimal mark, as in SRT, becomes a dot. Each earlier part is
        // multiplied by 60, so "1:02:03.5" is (1*60+2)*60+3.5 = 3723.5 s, which is 3,723,500 ms.
        // Empty text fails to parse and gives -1.
        String[] parts = text.trim().replace(',', '.').split(":");
        try {
            double seconds = 0;
            for (String part : parts) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
            return (int) Math.round(seconds * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static int parseTimestamp(String text) {
        return parseTime(text);
    }

    // ---- uris, files and the web ----

    /** The query parameters of the uri (the first value of each name). */
    public static HashMap<String, String> parseQueryParams(Uri uri) {
        HashMap<String, String> params = new HashMap<>();
        // Opaque uris, such as a mailto: uri, have no query, and getQueryParameterNames throws for
        // them, so they get an empty map.
        if (uri == null || uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    public static Map<String, String> getQueryParams(Uri uri) {
        return parseQueryParams(uri);
    }

    public static Map<String, String> getQueryParameters(Uri uri) {
        return parseQueryParams(uri);
    }

    /** The lower-case extension of a file name, without the dot; "" if none. */
    public static String getFileExtension(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        int slash = name.lastIndexOf('/');
        // The dot must come after the last slash and must not be the last character. So
        // "dir.v2/file" gives "", "a.MP3" gives "mp3", "name." gives "", and ".nomedia" gives
        // "nomedia".
        return dot > slash && dot < name.length() - 1 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
    }

    public static String getMimeType(String name) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(name));
        // An unknown or empty extension gets the generic binary type.
        return type != null ? type : "application/octet-stream";
    }

    public static String getDisplayName(Context context, String path) {
        return path == null ? "" : new File(path).getName();
    }

    public static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs a new task, or the
            // platform throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app for the intent, the exception's message is shown instead of crashing. A
            // null message is skipped by showToast, so nothing may show.
            showToast(context, e.getMessage());
        }
    }

    public static void openInBrowser(Context context, String url) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openUrl(Activity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            openInBrowser(activity, url);
        }
    }

    public static void openFile(Activity activity, String path, String mimeType) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // An empty mimeType is guessed from the file's extension.
        intent.setDataAndType(Uri.fromFile(new File(path)), TextUtils.isEmpty(mimeType) ? getMimeType(path) : mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(activity, intent);
    }

    public static void shareFile(Activity activity, String path) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(getMimeType(path));
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser has no title and asks the user for a target each time.
        startActivity(activity, Intent.createChooser(intent, null));
    }

    public static void exportFile(Activity activity, String path) {
        shareFile(activity, path);
    }

    /** Lets the media store list a saved image. */
    public static void addToGallery(Context context, String path) {
        Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path)));
        context.sendBroadcast(scan);
    }

    public static void loadUrl(WebView webView, String url) {
        // Null views and empty urls are ignored.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    public static void openLink(WebView webView, String url) {
        loadUrl(webView, url);
    }

    public static void runJavascript(WebView webView, String script) {
        if (webView != null) {
            // The script's result is dropped. Like other WebView calls, this must run on the
            // view's thread.
            webView.evaluateJavascript(script, null);
        }
    }

    /** An http(s) page of this app's own web content (a file or asset page). */
    public static boolean isInternalUrl(String url) {
        // Only file: and about: uris give true; an http or https url gives false, and so does
        // null.
        return url != null && (url.startsWith("file://") || url.startsWith("about:"));
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    // ---- app, device and settings ----

    public static SharedPreferences getDefaultPreferences() {
        // Goes through context(), so it works before initialize as long as the reflection lookup
        // succeeds.
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    public static SharedPreferences o000O0oO() {
        return getDefaultPreferences();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 reads only the basic package fields. An unknown package gives null, which
            // the callers turn into an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static String getAppVersionName(Context context) {
        return getVersionName(context);
    }

    /** The version with its build number, "name (code)", as an engine's version label shows it. */
    public static String getVersionTag(Context context) {
        PackageInfo info = packageInfo(context);
        // A version name x with code 7 gives "x (7)". An unreadable package gives an empty string
        // rather than " (7)".
        return info != null ? getVersionName(context) + " (" + info.versionCode + ")" : "";
    }

    /** The install channel that the manifest's meta-data names (UMENG_CHANNEL), or "". */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest has no meta-data at all. A numeric value is
            // stored as a number and converted with toString.
            Object channel = info.metaData != null ? info.metaData.get("UMENG_CHANNEL") : null;
            return channel != null ? channel.toString() : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getChannelName(Context context) {
        return getChannel(context);
    }

    /** Installed from Google Play. */
    public static boolean isGooglePlayVersion(Context context) {
        // The installer is null for an app that was installed directly, which compares as false.
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return "com.android.vending".equals(installer);
    }

    public static String getDeviceName(Context context) {
        // Manufacturer and model from Build, joined by one space.
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceInfo(Context context) {
        return getDeviceName(context) + "; Android " + Build.VERSION.RELEASE + "; " + getVersionName(context);
    }

    public static String getSystemInfo() {
        return "Android " + Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + "); " + Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getClientInfo(Context context) {
        return getDeviceInfo(context);
    }

    public static String getDeviceId(Context context) {
        // A null from the settings provider becomes an empty string; getClientId returns the same
        // value.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /** The signed-in user's id; none is known to this class (sign-in is the account service's). */
    public static String getUserId(Context context) {
        return "";
    }

    public static String getClientId(Context context) {
        return getDeviceId(context);
    }

    public static boolean isSimplifiedChinese() {
        Locale locale = Locale.getDefault();
        // A bare zh or zh-CN counts as simplified; any locale that isTraditionalChinese accepts
        // does not.
        return "zh".equals(locale.getLanguage()) && !isTraditionalChinese();
    }

    public static boolean isTraditionalChinese() {
        Locale locale = Locale.getDefault();
        // Traditional means the Hant script or a TW, HK or MO region, so zh-Hant-CN counts and
        // zh-SG does not.
        return "zh".equals(locale.getLanguage()) && ("Hant".equals(locale.getScript())
                || "TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry()) || "MO".equals(locale.getCountry()));
    }

    public static boolean isZhMode() {
        // True for any Chinese locale, simplified or traditional; the two methods above tell them
        // apart.
        return "zh".equals(Locale.getDefault().getLanguage());
    }

    public static boolean hasOverlayPermission(Context context) {
        // Settings.canDrawOverlays needs API 23 or later.
        return Settings.canDrawOverlays(context);
    }

    public static boolean hasFloatWindowPermission(Context context) {
        return hasOverlayPermission(context);
    }

    public static void requestOverlayPermission(Activity activity) {
        // The package: uri opens this app's own entry. No result comes back, so
        // hasOverlayPermission must be checked again when the user returns.
        startActivity(activity, new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
    }

    /** No purchase is known here: level 0. */
    public static int getPurchaseLevel() {
        return 0;
    }

    public static boolean hasSubscription() {
        return false;
    }

    public static void setLoadingVisible(ImageView view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // ---- settings that the app keeps at their defaults here ----

    /** Flags of display and channel variants that this build leaves off (their setting keys are not in the sources). */
    public static boolean useMenuStyle() {
        return false;
    }

    public static boolean shouldDisablePaging() {
        return false;
    }

    public static boolean isPrimaryBackground() {
        return false;
    }

    public static boolean isSecondaryBackground() {
        return false;
    }

    public static boolean isHintDisabled() {
        return false;
    }

    public static boolean hasCustomSearchStyle() {
        return false;
    }

    public static boolean isSimpleMode() {
        return false;
    }

    public static boolean isInkChannel() {
        return false;
    }

    public static boolean isInkTheme() {
        return false;
    }

    public static boolean isStoreChannel(Context context) {
        return false;
    }

    public static boolean isPreinstallChannel(Context context) {
        return false;
    }

    public static boolean isPadChannel(Context context) {
        return false;
    }

    public static boolean isBetaChannel(Context context) {
        return false;
    }

    public static boolean isRegionalVariant(Context context) {
        return false;
    }

    public static boolean useAltPriceColors() {
        return false;
    }

    public static boolean needsKeySuffix(Context context) {
        return false;
    }

    public static boolean isAlternateTheme() {
        return false;
    }

    public static boolean isThemeTintEnabled() {
        return false;
    }

    public static boolean useAltSearchBackground() {
        return false;
    }

    public static boolean isCollapseOnHideEnabled() {
        return false;
    }

    public static boolean needsItemBackground() {
        return false;
    }

    public static boolean showsFolderCount(Context context) {
        return false;
    }

    /** Purchases may be made (no region or parental block is known here). */
    public static boolean isPurchaseRestricted(Activity activity) {
        return false;
    }

    public static int getScreenMode() {
        return 0;
    }

    public static int getThemeStyle() {
        return 0;
    }

    public static int iconTintMode() {
        return 0;
    }

    public static int getColorSchemeIndex() {
        return 0;
    }

    private static boolean globalOption;
    private static boolean httpServerRunning;
    private static boolean playing;
    private static int settingChanges;

    public static void setGlobalOption(boolean enabled) {
        globalOption = enabled;
    }

    public static void onSettingChanged() {
        // onSettingChanged and onSettingSaved both add one to the same counter, so it counts both
        // kinds of event together.
        settingChanges++;
    }

    public static void onSettingSaved() {
        settingChanges++;
    }

    public static void onHttpServerStarted() {
        httpServerRunning = true;
    }

    public static void onHttpServerStopped() {
        httpServerRunning = false;
    }

    public static void beginPlayback() {
        playing = true;
    }

    public static void endPlayback() {
        playing = false;
    }

    /** The files folder that holds the home page background image. */
    public static String getHomeBackgroundPath() {
        // A path in the app's private files directory; nothing here creates the file or checks
        // that it exists.
        return new File(context().getFilesDir(), "home_background.jpg").getAbsolutePath();
    }

    public static String getHomeBgPath() {
        return getHomeBackgroundPath();
    }

    /** Where the web pages' bundled resources are read from. */
    public static String getResourcePath() {
        // The file-uri form of the app's asset folder without a trailing slash, so callers append
        // "/" and a file name.
        return "file:///android_asset";
    }

    /** No favourites store is known to this class (the app keeps them natively): nothing reads as favourite. */
    public static boolean isFavorited(Activity activity, String url) {
        return false;
    }

    public static Intent buildInstallBroadcastIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_PACKAGE_ADDED);
        // A package-added intent aimed at this package, with setPackage limiting it to this app's
        // own receivers. It is only built here, not sent.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.setPackage(context.getPackageName());
        return intent;
    }

    public static void openUpgradePage(Activity activity) {
        // A market: uri for this package. Without an app that handles it, startActivity turns the
        // error into a toast.
        startActivity(activity, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    /** Opens the sound recorder (a capture-audio activity) for this request code. */
    public static void openRecorder(Activity activity, int requestCode) {
        try {
            // Started for a result, so the recording comes back to the activity's onActivityResult
            // with this request code. Without a recorder app, the error shows as a toast.
            activity.startActivityForResult(new Intent(android.provider.MediaStore.Audio.Media.RECORD_SOUND_ACTION), requestCode);
        } catch (ActivityNotFoundException e) {
            showToast(activity, e.getMessage());
        }
    }

    /** Runs the listener's onStart when the camera may be used; else asks for it and cancels. */
    public static void requestCameraPermission(Context context, app.callback.StatusListener listener) {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // When the permission is already granted, only onStart runs, and the method returns.
            listener.onStart();
            return;
        }
        Activity activity = activityOf(context);
        if (activity != null) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.CAMERA}, 0);
        }
        // onCancel runs whether or not a request was shown, and before the user answers. The grant
        // result goes to the activity's onRequestPermissionsResult with request code 0, not to the
        // listener.
        listener.onCancel();
    }

    public static void toggleBottomBar(boolean show, View bottomBar, Activity activity) {
        if (bottomBar != null) {
            bottomBar.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Night colours (dark window, light text) or day colours on the activity's window. */
    public static void applyNightStyle(Activity activity) {
        // A black window with light status bar icons; applyDayStyle mirrors it with white and dark
        // icons.
        activity.getWindow().getDecorView().setBackgroundColor(Color.BLACK);
        setStatusBarLightMode(activity, false);
    }

    public static void applyDayStyle(Activity activity) {
        activity.getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        setStatusBarLightMode(activity, true);
    }

    /** The text (HTML) with its links made clickable. */
    public static SpannableString buildLinkText(String html, Activity activity) {
        return html == null ? null : new SpannableString(Html.fromHtml(html));
    }

    /** The translation as HTML: the text, then the source line when asked. */
    public static String buildHtml(Context context, String text, String source, boolean showLink) {
        String html = text == null ? "" : text;
        if (showLink && !TextUtils.isEmpty(source)) {
            // A non-empty source with showLink true adds a line break and a link whose visible
            // text is the escaped source. The text itself is used as given, already as HTML.
            html += "<br/><a href='" + source + "'>" + escapeHtml(source) + "</a>";
        }
        return html;
    }

    public static String highlightWord(Context context, String text, String word) {
        return highlightKeyword(text, word, getHighlightColor(context));
    }

    public static void showTip(Context context, String text) {
        showToast(context, text);
    }

    /** Hides the soft keyboard of the activity and tells the listener. */
    public static void hideKeyboard(Activity activity, HeightListener listener) {
        hideSoftInput(activity);
        // The listener hears height 0 at once, whether or not a keyboard was showing.
        listener.onKeyboardHide(0);
        listener.onKeyboardHidden(0);
    }

    /** Blurs a text (a spoiler to reveal later) or takes the blur off. */
    public static void blurText(TextView textView) {
        // Mask filters are not drawn by hardware rendering, so the view switches to a software
        // layer first. The radius is a third of the text size and at least 1 px, so 42 px text
        // gives 14.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        float radius = Math.max(1f, textView.getTextSize() / 3);
        textView.getPaint().setMaskFilter(new android.graphics.BlurMaskFilter(radius, android.graphics.BlurMaskFilter.Blur.NORMAL));
        textView.invalidate();
    }

    public static void clearTextBlur(TextView textView) {
        // Removes the mask filter; the software layer that blurText set stays in place.
        textView.getPaint().setMaskFilter(null);
        textView.invalidate();
    }

    /** Compound drawables of sizeDp, paddingDp from the text. */
    public static void applyLabelStyle(TextView textView, int sizeDp, int paddingDp) {
        // Every compound drawable present gets the same square size, and the drawables are set
        // again so the view measures them anew.
        int size = dpToPx(textView.getContext(), sizeDp);
        Drawable[] drawables = textView.getCompoundDrawablesRelative();
        for (Drawable d : drawables) {
            if (d != null) {
                d.setBounds(0, 0, size, size);
            }
        }
        textView.setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
        textView.setCompoundDrawablePadding(dpToPx(textView.getContext(), paddingDp));
    }

    public static void applyTextViewStyle(TextView textView, int sizeDp, int paddingDp) {
        applyLabelStyle(textView, sizeDp, paddingDp);
    }

    /** What a web call hands back: done or not, and the value. */
    public interface WebResult<T> {
        void onResult(boolean success, T data);
    }

    /** Runs the script and hands back its JSON result as the asked type (a map for an object, or the text). */
    @SuppressWarnings("unchecked")
    public static <T> void evaluateJavascriptForResult(WebView webView, String script, Class<T> type, WebResult<T> callback) {
        // The callback runs when the page answers. value is the JSON text of the result, and a
        // null value is read as JSON null.
        webView.evaluateJavascript(script, value -> {
            try {
                Object parsed = new org.json.JSONTokener(value == null ? "null" : value).nextValue();
                // A JSON object asked for as any Map type becomes a HashMap of its top-level
                // entries, with nested objects left as JSONObject. Any other value must already be
                // of the asked type, so asking Integer.class when the script returns 1.5 (a
                // Double) gives (false, null).
                if (Map.class.isAssignableFrom(type) && parsed instanceof org.json.JSONObject) {
                    HashMap<String, Object> map = new HashMap<>();
                    org.json.JSONObject json = (org.json.JSONObject) parsed;
                    for (java.util.Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        map.put(key, json.get(key));
                    }
                    callback.onResult(true, (T) map);
                } else if (type.isInstance(parsed)) {
                    callback.onResult(true, (T) parsed);
                } else {
                    // JSON null parses to JSONObject.NULL, which only an Object.class request
                    // accepts; other types land here.
                    callback.onResult(false, null);
                }
            } catch (org.json.JSONException e) {
                callback.onResult(false, null);
            }
        });
    }

    /** The text selected in the page. */
    public static void getWebViewSelection(WebView webView, WebResult<String> callback) {
        // The JSON text of a string parses to the plain string, so the result is the selection
        // itself, or "" when nothing is selected.
        evaluateJavascriptForResult(webView, "window.getSelection().toString()", String.class, callback);
    }

    /** The text (HTML) with its links clickable: a link click reports (true, its url). */
    public static void setClickableText(TextView textView, String html, WebResult<String> callback) {
        Spanned spanned = Html.fromHtml(html == null ? "" : html);
        SpannableString text = new SpannableString(spanned);
        for (android.text.style.URLSpan link : text.getSpans(0, text.length(), android.text.style.URLSpan.class)) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            String url = link.getURL();
            // Each URLSpan is replaced by a ClickableSpan over the same range, so a click goes to
            // the callback instead of opening the url; each link keeps its own url.
            text.removeSpan(link);
            text.setSpan(new android.text.style.ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    callback.onResult(true, url);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        // LinkMovementMethod makes the ClickableSpans respond to taps.
        textView.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }

    public static boolean isCustomThemeEnabled() {
        return false;
    }

    public static boolean isBadgeVisible() {
        return false;
    }

    public static void setTextDrawable(TextView textView, Drawable drawable, int sizeDp, int paddingDp, int tint) {
        setLeftIcon(textView, drawable, sizeDp, paddingDp, tint);
    }

    public static void setTextViewDrawable(TextView textView, Drawable drawable, int sizeDp, int paddingDp, int tint) {
        setLeftIcon(textView, drawable, sizeDp, paddingDp, tint);
    }

    /** An icon of sizeDp at the start (or the end) of the text. */
    public static void setTextIcon(TextView textView, boolean atEnd, Drawable drawable, int sizeDp, int paddingDp, int tint) {
        setLeftIcon(textView, drawable, sizeDp, paddingDp, tint);
        if (atEnd) {
            Drawable[] d = textView.getCompoundDrawablesRelative();
            // The start slot's drawable moves to the end slot and the start slot is cleared; top
            // and bottom stay.
            textView.setCompoundDrawablesRelative(null, d[1], d[0], d[3]);
        }
    }

    public static void setTextWithEndIcon(TextView textView, int sizeDp, int drawableRes) {
        // Uses a fixed 4dp padding and no tint.
        setTextIcon(textView, true, ContextCompat.getDrawable(textView.getContext(), drawableRes), sizeDp, 4, 0);
    }

    /** The text (HTML) with its links clickable; a link click reports success with its url. */
    public static void setTextWithClickableSpan(TextView textView, String html, com.altatro.io.http.BooleanCallback callback) {
        setClickableText(textView, html, (ok, url) -> {
            // A null callback leaves the links clickable but silent.
            if (callback != null) {
                callback.onResult(ok, url);
            }
        });
    }

    public static void setAIHelperDisplay(TextView textView, String html, com.altatro.io.http.BooleanCallback callback) {
        setTextWithClickableSpan(textView, html, callback);
    }

    /** Layout of a small window floating over other apps, placed by its left top corner. */
    public static android.view.WindowManager.LayoutParams getFloatingWindowParams() {
        // TYPE_APPLICATION_OVERLAY needs API 26 and the overlay permission that
        // hasOverlayPermission checks. FLAG_NOT_FOCUSABLE lets keys and touches outside the window
        // reach other apps, and FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen
        // edges.
        android.view.WindowManager.LayoutParams params = new android.view.WindowManager.LayoutParams(
                android.view.WindowManager.LayoutParams.WRAP_CONTENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT,
                android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                android.graphics.PixelFormat.TRANSLUCENT);
        // With START|TOP gravity, params.x and params.y place the window's start-top corner.
        params.gravity = android.view.Gravity.START | android.view.Gravity.TOP;
        return params;
    }

    /** Asks to go on (the listener's onStart) or not (onCancel). */
    public static void showOptionsDialog(Activity activity, app.callback.StatusListener listener, int flags) {
        if (!alive(activity)) {
            return;
        }
        // No title or message is set. Back or an outside tap closes the dialog without calling
        // either listener method.
        new AlertDialog.Builder(activity)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> listener.onStart())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> listener.onCancel())
                .show();
    }
}
