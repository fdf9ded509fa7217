/*
 * Static fields shared by showSnapshot and dismissSnapshot track a single overlay at a time.
 * showSnapshot sets the shown flag and schedules activity.recreate 300 ms later on the decor view.
 * The window overlay is added only on API 23 and below; on newer versions just the flag is set and
 * recreate scheduled. dismissSnapshot clears the flag and, when an overlay exists, fades it out
 * and removes it.
 */
package app.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import app.codec.Decryptor;

/**
 * 重建 Activity 时用截图覆盖窗口，之后以动画淡出截图
 */
public class ScreenshotOverlay {
    /**
     * While non-null, a second recreate cannot be scheduled; the runnable clears it when it runs.
     */
    static Runnable recreateTask;
    /**
     * True from showSnapshot until dismissSnapshot. snapshotView is null during this time when no
     * overlay was added.
     */
    static boolean snapshotShown;
    static ImageView snapshotView;

    public static boolean isSdkAbove23() {
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M;
    }

    /**
     * Returns false if nothing was shown. The static fields are cleared before the fade starts, so
     * a new snapshot can begin while the old view is still fading.
     */
    public static boolean dismissSnapshot(Activity activity) {
        if (!snapshotShown) {
            return false;
        }
        if (snapshotView == null) {
            snapshotShown = false;
            return true;
        }
        final WindowManager wm = activity.getWindowManager();
        final View snapshot = snapshotView;
        snapshotView = null;
        snapshotShown = false;
        // Fades a decoded view property from 1 to 0 over 500 ms, then hides and removes the view.
        // Exceptions during removal are swallowed.
        ObjectAnimator a = ObjectAnimator.ofFloat(snapshot, Decryptor.decrypt(new byte[]{}, new byte[]{}), 1.0f, 0.0f);
        a.setDuration(500);
        a.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    snapshot.setVisibility(View.GONE);
                    wm.removeView(snapshot);
                } catch (Exception e) {
                }
            }
        });
        a.start();
        return true;
    }

    public static void showSnapshot(final Activity activity) {
        captureSnapshot(activity);
    }

    private static void captureSnapshot(final Activity activity) {
        // Does nothing while a snapshot is shown or its view has not been cleared, so repeated
        // calls before dismissSnapshot have no effect.
        if (!snapshotShown && snapshotView == null) {
            final View v = activity.getWindow().getDecorView();
            if (!isSdkAbove23()) {
                snapshotView = new ImageView(activity.getApplicationContext());

                // The cache bitmap is copied with createBitmap before the cache is turned off, so
                // the overlay keeps its own copy.
                v.setDrawingCacheEnabled(true);
                Bitmap bitmap = v.getDrawingCache();
                // Without a cache bitmap no overlay is added, snapshotShown stays false, and no
                // recreate is scheduled.
                if (bitmap == null) {
                    snapshotView = null;
                    v.setDrawingCacheEnabled(false);
                    return;
                }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
                v.setDrawingCacheEnabled(false);
                snapshotView.setImageBitmap(bitmap);
                final WindowManager wm = activity.getWindowManager();
                // The overlay takes the decor view's width and height, a translucent format, and
                // fullscreen layout flags.
                final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.width = v.getWidth();
                lp.height = v.getHeight();
                lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                lp.format = PixelFormat.TRANSLUCENT;
                snapshotView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                wm.addView(snapshotView, lp);
            }

            snapshotShown = true;
            if (recreateTask == null) {
                // The recreate is posted on the decor view 300 ms later; any exception thrown by
                // recreate is ignored.
                v.postDelayed(recreateTask = new Runnable() {
                    @Override
                    public void run() {
                        recreateTask = null;
                        try {
                            activity.recreate();
                        } catch (Exception e) {
                        }
                    }
                }, 300);
            }
        }
    }
}
