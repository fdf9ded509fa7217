/*
 * Runnable that starts the main screen's pulse animation on an image view, skipped when the
 * activity is already finishing.
 */
package com.altatro.recite.activity;

import android.widget.ImageView;

final class MainActivity$9 implements Runnable {
    final MainActivity activity;
    final ImageView imageView;

    MainActivity$9(MainActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        if (!this.activity.isFinishing()) {
            imageView.startAnimation(MainActivity.createPulseAnimation());
        }
    }
}
