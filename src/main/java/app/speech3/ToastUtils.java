/*
 * Shows short messages either as platform toasts or as a view attached to the bottom of the
 * current activity. Every toast method ignores a null context, and showToast and
 * showToastWithOffset also ignore empty text and post through AppExecutor when called off the main
 * looper. showViewWithMargin and ToastRunnable share two static fields: pendingToast, the latest
 * view request, and showing, which is set while such a view is attached. A new request therefore
 * first hides the view already on screen.
 */
package app.speech3;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import app.util.AppExecutor;
import app.env.EuApplication;

import app.annotation.IntInput;

public class ToastUtils {
    private static ToastRunnable pendingToast;
    /**
     * Written by ToastRunnable and read by isShowing from any thread; volatile makes each write
     * visible to other threads.
     */
    private static volatile boolean showing;

    public static void showToast(final Context context, final CharSequence charSequence, final int i) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }

        // Off the main looper, the toast is handed to AppExecutor.instance instead of being shown
        // from this thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, charSequence, i).show();
        } else {
            AppExecutor.instance.post(() -> Toast.makeText(context, charSequence, i).show());
        }
    }

    private static Toast cachedToast;

    /**
     * Double-checked locking builds one Toast on the first call and returns it to every later
     * caller, created with the context passed on that first call.
     */
    public static Toast getToast(Context context) {
        if (cachedToast == null) {
            synchronized (ToastUtils.class) {
                if (cachedToast == null) {
                    cachedToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
                }
            }
        }
        return cachedToast;
    }

    public static void showView(View view, int i) {
        // 60 dp, converted to pixels, is the default bottom margin.
        showViewWithMargin(view, EuUtil.dpToPx(60.0D), i);
    }

    public static boolean isShowing() {
        return showing;
    }

    public static void showViewWithMargin(View view, int i, int i2) {
        // A view still on screen has its hide run first, so two such views are not stacked. The
        // new request then replaces pendingToast and is posted to the main handler.
        if (showing && pendingToast != null) {
            pendingToast.scheduleHide();
        }
        pendingToast = new ToastRunnable(view, i, i2);
        AppExecutor.mainHandler.post(pendingToast);
    }

    // Attaches the view to the bottom of the current activity's content and removes it after the given delay.
    private static class ToastRunnable implements Runnable {
        private int bottomMargin;
        private int duration;
        Runnable hideTask;
        private View view;

        public ToastRunnable(View view, int i, int i2) {
            this.view = view;
            this.bottomMargin = i;
            this.duration = i2;
        }

        /**
         * Removes the hide from the main handler's queue and posts it to run as soon as possible
         * on this thread's handler, so the view goes now instead of after its duration.
         */
        public void scheduleHide() {
            AppExecutor.mainHandler.removeCallbacks(hideTask);
            new Handler().post(hideTask);
        }

        public void run() {
            Activity currentActivity = EuApplication.getCurrentActivity();
            // Without a current activity, the view's own context is used when it is an Activity
            // that AppUtils still reports alive.
            if (currentActivity == null && this.view != null && (this.view.getContext() instanceof Activity)) {
                currentActivity = (Activity) this.view.getContext();
                if (!AppUtils.isActivityAlive(currentActivity)) {
                    currentActivity = null;
                }
            }
            // When no activity is found, nothing is attached and showing stays as it was.
            if (currentActivity != null) {
                FrameLayout frameLayout = currentActivity.findViewById(android.R.id.content);
                // -1 is MATCH_PARENT, so the view spans the full width at 56 dp tall, pinned to
                // the bottom and raised by bottomMargin pixels.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, EuUtil.contextDpToPx(currentActivity, 56.0D), Gravity.BOTTOM);
                layoutParams.bottomMargin = bottomMargin;
                view.setLayoutParams(layoutParams);
                showing = true;
                this.hideTask = new Runnable() {
                    public void run() {
                        try {
                            // The flag is cleared first, so isShowing reports false even if
                            // removing the view throws.
                            showing = false;
                            if (view.getParent() != null) {
                                ((ViewGroup) view.getParent()).removeView(view);
                            }
                            AppExecutor.mainHandler.removeCallbacks(this);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                // duration is in milliseconds, so 2000 keeps the view for two seconds. The hide is
                // scheduled before the view is added.
                new Handler().postDelayed(this.hideTask, (long) this.duration);
                frameLayout.addView(this.view);
            }
        }
    }


    public static void showToastResource(Context context, @IntInput int i, int i2) {
        if (context == null) {
            return;
        }
        // Resolves the string resource and goes through showToast, so empty text is still ignored.
        showToast(context, context.getString(i), i2);
    }

    public static void showToastMessage(Context context, String str, boolean z) {
        if (context == null) {
            return;
        }
        // Reuses the single cached toast and changes its text and duration in place: z true gives
        // duration 0 (LENGTH_SHORT) and false gives 1 (LENGTH_LONG).
        Toast toastProxy = getToast(context);
        ((Toast) toastProxy).setText(str);
        ((Toast) toastProxy).setDuration(!z ? 1 : 0);
        ((Toast) toastProxy).show();
    }

    public static void showToastWithOffset(final Context context, final CharSequence charSequence, final int i, final int i2) {
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(charSequence)) {
            return;
        }
        Runnable runnable = () -> {
            final Toast makeText = Toast.makeText(context, charSequence, i);
            // Bottom-centred and raised by i2 dp converted to pixels.
            makeText.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, EuUtil.dpToPx(i2));
            makeText.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            AppExecutor.instance.post(runnable);
        }
    }

    public static void showStyledToast(Context context, int i) {
        if (context == null) {
            return;
        }
        TextView textView = new TextView(context);
        textView.setText(i);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        textView.setTextColor(EuUtil.getAttrColor(context, R.attr.o0O0ooo0));
        textView.setGravity(Gravity.CENTER);
        textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        // The text may grow no wider than the screen minus 64 dp.
        textView.setMaxWidth(context.getResources().getDisplayMetrics().widthPixels - EuUtil.dpToPx(64.0d));
        int padding = EuUtil.dpToPx(12.0d);
        textView.setPadding(padding, padding, padding, padding);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(EuUtil.getAttrColor(context, R.attr.o000Oo0));
        gradientDrawable.setCornerRadius((float) EuUtil.dpToPx(10.0d));
        textView.setBackground(gradientDrawable);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Shown horizontally centred 72 dp above the bottom edge, on a background with 10 dp
        // rounded corners in a colour read from a theme attribute.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, EuUtil.dpToPx(72.0d));
        toast.setView(textView);
        toast.show();
    }
}
