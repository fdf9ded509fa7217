package com.altatro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.PowerManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altatro.dict.util.WriterResultCallback;

import java.io.File;
import java.util.Locale;

/**
 * The screens' UI helpers under the name that most callers import: EuUtil's utilities, plus the theme, status bar,
 * wake lock and text helpers that only these callers use.
 */
public class UiUtils extends EuUtil {

    /**
     * There is one lock of each kind per process, built from the application context so that no
     * activity is held.
     */
    private static PowerManager.WakeLock cpuWakeLock;
    private static PowerManager.WakeLock screenWakeLock;

    /**
     * This returns the application without a Context parameter, which the static wake-lock methods
     * need. A reflection failure becomes IllegalStateException.
     */
    private static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- screen and orientation ----

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Pixels for dp with the system's density (no context needed). */
    public static int systemDpToPx(double dp) {
        return dpToPx(null, dp);
    }

    /** True when the system shows a navigation bar below the given screen y. */
    public static boolean hasNavigationBar(Context context, int y) {
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // Both conditions must hold: the bar has a height and y is above the bottom of the
        // reported display height.
        return getNavigationBarHeight(context) > 0 && y < height;
    }

    public static void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    // ---- theme ----

    public static boolean isBlackTheme() {
        return isBlackNightMode();
    }

    /** The app follows the system's day and night setting (AppCompat's default mode). */
    public static boolean isThemeFollowSystem() {
        // A default mode that was never set reads as MODE_NIGHT_UNSPECIFIED, which counts here as
        // following the system.
        int mode = androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode();
        return mode == androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                || mode == androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_UNSPECIFIED;
    }

    /** Screens that keep their own colours in the night theme: none beyond the theme's own. */
    public static boolean isSpecialActivity(Activity activity) {
        return false;
    }

    public static void applyThemeToActivity(Activity activity, boolean recreate) {
        initTheme(activity);
        // recreate starts the activity again. A caller in onCreate must pass false, or every new
        // instance recreates itself again.
        if (recreate) {
            activity.recreate();
        }
    }

    public static int getCommonDialogTheme() {
        return getDialogTheme();
    }

    /** The custom theme colour that the user picked: 0, the themes carry their own colours. */
    public static int getCustomThemeColor() {
        return 0;
    }

    /** The home page skin: 1 once a background image is stored, else 0 for the plain one. */
    public static int getHomeSkinIndex() {
        // This checks the disk on every call, on the calling thread.
        return new File(getHomeSkinPath()).exists() ? 1 : 0;
    }

    public static String getHomeSkinPath() {
        return getHomeBackgroundPath();
    }

    public static boolean useMutedRedColor() {
        return isNightMode();
    }

    public static int getPrimaryColor(Context context) {
        return getAttrColor(context, androidx.appcompat.R.attr.colorPrimary);
    }

    public static int getThemeMainColor(Context context) {
        return getPrimaryColor(context);
    }

    public static int getThemeTextColor(Context context) {
        return getAttrColor(context, android.R.attr.textColorPrimary);
    }

    public static int getBaseViewBackgroundColor(Context context) {
        return getAttrColor(context, android.R.attr.colorBackground);
    }

    /** A colour attribute as the given theme style sets it (the context's theme when the style is 0). */
    public static int getStyledColor(Context context, int style, int attr) {
        if (style == 0) {
            return getAttrColor(context, attr);
        }
        // style is a style resource id here. The colour is GRAY when that style does not set attr.
        TypedArray a = context.obtainStyledAttributes(style, new int[]{attr});
        try {
            return a.getColor(0, Color.GRAY);
        } finally {
            // The TypedArray is recycled even if getColor throws.
            a.recycle();
        }
    }

    /** The resource id that a theme attribute points at, or 0. */
    public static int getThemeResourceId(Context context, int attr) {
        TypedValue value = new TypedValue();
        // resolveRefs follows references to the final resource. A colour written inline in the
        // theme has no resource, so the result is 0.
        return context.getTheme().resolveAttribute(attr, value, true) ? value.resourceId : 0;
    }

    public static int[] resolveAttrIds(Context context, int[] attrs) {
        return resolveAttributes(context, attrs);
    }

    /** Web pages take the theme's colours on their next load; nothing is cached here. */
    public static void reloadHtmlTemplate() {
    }

    // ---- status and navigation bars ----

    public static void setStatusAndNavBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Without this flag the window ignores setStatusBarColor and setNavigationBarColor.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);
    }

    public static void setLightStatusBar(Activity activity) {
        setStatusBarLightMode(activity, true);
    }

    public static void clearLightStatusBar(Activity activity) {
        setStatusBarLightMode(activity, false);
    }

    /** Light status bar icons in the night theme, dark ones in the day theme. */
    public static void applyStatusBarTheme(Activity activity) {
        setStatusBarLightMode(activity, !isNightMode(activity));
    }

    /** Applies the app's language, the system's, to the activity's resources. */
    public static void applyLanguageLocale(Activity activity) {
        // The copy keeps the live configuration from being changed before updateConfiguration
        // applies it.
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.setLocale(Locale.getDefault());
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    // ---- keyboard ----

    public static void hideSoftInputForView(Context context, View view) {
        hideSoftInput(context, view);
    }

    /** Shows the keyboard for the view once it is laid out. */
    public static void showSoftInputDelayed(final Context context, final View view) {
        // Focus comes first because the keyboard opens only for a focused view. The 200 ms delay
        // lets the view be laid out.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
                showSoftInput(context, view);
            }
        }, 200);
    }

    // ---- wake locks ----

    public static synchronized void acquireCpuWakeLock() {
        // The lock is built once and reused. Holding the class lock keeps creation and the isHeld
        // check together.
        if (cpuWakeLock == null) {
            PowerManager pm = (PowerManager) app().getSystemService(Context.POWER_SERVICE);
            cpuWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "dict:cpu");
        }
        // Wake locks count references by default. Skipping a held lock keeps one release enough.
        if (!cpuWakeLock.isHeld()) {
            // 60 * 60 * 1000 = 3,600,000 ms, so the lock lets go by itself after one hour if it is
            // never released.
            cpuWakeLock.acquire(60 * 60 * 1000L);
        }
    }

    public static synchronized void releaseCpuWakeLock() {
        // Releasing a lock that is not held throws, which happens after the one-hour timeout too.
        // The isHeld check avoids that.
        if (cpuWakeLock != null && cpuWakeLock.isHeld()) {
            cpuWakeLock.release();
        }
    }

    @SuppressWarnings("deprecation")
    public static synchronized void enableWakeLock() {
        if (screenWakeLock == null) {
            PowerManager pm = (PowerManager) app().getSystemService(Context.POWER_SERVICE);
            // SCREEN_BRIGHT_WAKE_LOCK is deprecated, hence the suppression. It keeps the screen on
            // at full brightness.
            screenWakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "dict:screen");
        }
        if (!screenWakeLock.isHeld()) {
            screenWakeLock.acquire(60 * 60 * 1000L);
        }
    }

    public static synchronized void releaseWakeLock() {
        if (screenWakeLock != null && screenWakeLock.isHeld()) {
            screenWakeLock.release();
        }
    }

    // ---- text ----

    /** "m:ss" for a duration in milliseconds. */
    public static String formatDuration(long millis) {
        return formatMillis(millis);
    }

    public static long parseTimeToMillis(String text) {
        return parseTime(text);
    }

    /** The text with each occurrence of the keyword in the theme's primary colour, as HTML. */
    public static String highlightKeyword(Context context, String text, String keyword) {
        return highlightKeyword(text, keyword, getPrimaryColor(context));
    }

    /** The text with its part between the first pair of '#' marks (the marks dropped) in the primary colour. */
    public static SpannableString buildHighlightedText(String text, Context context) {
        // Example: "a#bc#d" gives start 1 and end 4. The result is "abcd" with "bc" coloured, span
        // 1 to 3. With fewer than two '#' marks the text is returned unchanged. Marks after the
        // first pair stay in the text.
        int start = text.indexOf('#');
        int end = start < 0 ? -1 : text.indexOf('#', start + 1);
        if (end < 0) {
            return new SpannableString(text);
        }
        SpannableString span = new SpannableString(text.substring(0, start) + text.substring(start + 1, end) + text.substring(end + 1));
        span.setSpan(new ForegroundColorSpan(getPrimaryColor(context)), start, end - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** Sets the text with the icon after it, once the view is laid out. */
    public static void setTextWithIconPost(final Context context, final TextView view, final String text, final int iconRes) {
        // The text appears at once, and only the icon waits for the post.
        view.setText(text);
        view.post(new Runnable() {
            @Override
            public void run() {
                Drawable icon = iconRes != 0 ? context.getDrawable(iconRes) : null;
                // iconRes 0 clears the end icon. The null slots also clear any start, top or
                // bottom icon.
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
            }
        });
    }

    public static void postCompoundDrawableTint(final TextView view, final int color, final int fallback) {
        // This is posted so that it runs after the current layout pass.
        view.post(new Runnable() {
            @Override
            public void run() {
                tintCompoundDrawables(view, color, fallback);
            }
        });
    }

    public static void postDrawable(final TextView view, final boolean atEnd, final Drawable drawable, final int sizeDp, final int paddingDp, final int tint) {
        view.post(new Runnable() {
            @Override
            public void run() {
                setTextIcon(view, atEnd, drawable, sizeDp, paddingDp, tint);
            }
        });
    }

    public static void postRoundedBackground(final View view, final int color, final float radiusDp, final float strokeDp) {
        view.post(new Runnable() {
            @Override
            public void run() {
                setRoundBorder(view, color, radiusDp, strokeDp);
            }
        });
    }

    /** Takes up a change of the traditional Chinese setting: the text is shown as given, so nothing is kept. */
    public static void syncTraditionalFlag() {
    }

    /** The text as shown: no conversion table ships with the app, so it stays as given. */
    public static String toTraditionalIfNeeded(String text) {
        return text;
    }

    /** Tells that the word lists were moved. */
    public static void showMoveSuccessDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(com.altatro.dict.R.string.utils_move_success)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** Asks what an AI article from the chosen words is written for; OK hands the choices on. */
    public static void showWordsToArticleDialog(Activity activity, boolean preview, WriterResultCallback callback) {
        EditText country = new EditText(activity);
        country.setHint(com.altatro.dict.R.string.words_to_article_country_hint);
        EditText job = new EditText(activity);
        job.setHint(com.altatro.dict.R.string.words_to_article_job_hint);
        CheckBox previewBox = new CheckBox(activity);
        previewBox.setText(com.altatro.dict.R.string.words_to_article_preview);
        previewBox.setChecked(preview);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp becomes pixels at the system density. There is no bottom padding because the
        // dialog buttons follow.
        int padding = systemDpToPx(16);
        content.setPadding(padding, padding, padding, 0);
        content.addView(country);
        content.addView(job);
        content.addView(previewBox);
        // callback is required, since OK calls it. Both texts are trimmed and may be empty. Cancel
        // calls nothing.
        new AlertDialog.Builder(activity)
                .setTitle(com.altatro.dict.R.string.cus_list_ai_article)
                .setView(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> callback.onResult(
                        country.getText().toString().trim(), job.getText().toString().trim(), previewBox.isChecked()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
