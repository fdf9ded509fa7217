/*
 * Base screen behaviour shared by subclasses, which must implement initViews. On creation a worker
 * thread loads the bundled background image and applies it on the UI thread. It may then request a
 * remote cover whose callbacks expire an old cover file, stamp the cover time in preferences and
 * apply the downloaded image as the background. Helpers manage a top bar found by id in the
 * subclass layout, and a single progressDialog field that every dialog helper overwrites.
 * onDestroy dismisses that dialog and interrupts the worker.
 */
package com.altatro.recite.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import app.speech3.AppUtils;
import com.altatro.recite.R;
import com.altatro.recite.util.AppInfo;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.util.ConfirmListener;
import com.altatro.recite.util.DialogUtils;

import java.io.File;

public abstract class BaseRootActivity extends SherlockFragmentActivity {

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startBackgroundThread();
    }

    private void startBackgroundThread() {
        this.backgroundThread = new Thread(new Runnable() {

            @Override
            public final void run() {
                try {
                    final Bitmap background = ImageLoader.getInstance().loadImageSync("drawable://" + R.drawable.sp_bg);
                    if (background != null) {
                        runOnUiThread(new Runnable() {

                            @Override
                            public final void run() {
                                // Skips the update if the activity is already closing by the time
                                // the posted runnable runs.
                                if (!isFinishing()) {
                                    // When DialogUtils.canSetViewBackground allows it, the image
                                    // goes on the root of the content layout; otherwise it goes on
                                    // the window.
                                    if (DialogUtils.canSetViewBackground()) {
                                        getContentView().setBackground(new BitmapDrawable(background));
                                    } else {
                                        getWindow().setBackgroundDrawable(new BitmapDrawable(background));
                                    }
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The cover is requested when either AppInfo.shouldLoadCover or an active network
                // is true; it is skipped only when both are false.
                if (AppInfo.shouldLoadCover()) {
                    loadCoverImage();
                } else if (AppUtils.isNetworkActive()) {
                    loadCoverImage();
                }
            }
        });
        this.backgroundThread.start();
    }

    private void loadCoverImage() {
        // Asynchronous load kept in the memory cache; results arrive through the listener below
        // rather than being bound to a view.
        ImageLoader.getInstance().loadImage("http://cdn.example/recite/cover.jpg", new DisplayImageOptions.Builder().cacheInMemory(true).build(), new SimpleImageLoadingListener() {

            @Override
            public final void onLoadingStarted(String imageUri, View view) {
                super.onLoadingStarted(imageUri, view);
                try {
                    String coverPath = AppInfo.getCoverPath();
                    // drop a cover older than two days while online
                    if (!TextUtils.isEmpty(coverPath) && new File(coverPath).exists() && System.currentTimeMillis() - AppPrefs.getInstance().getCoverTime() >= 172800000L && AppUtils.isNetworkActive()) {
                        // 172800000 ms is 48 hours: a cover stamped 49 hours ago is deleted here
                        // and its time reset to 0, which onLoadingComplete then reads as
                        // unstamped.
                        new File(coverPath).delete();
                        AppPrefs.getInstance().setCoverTime(0L);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                // With no cover path, the time is stamped and the bitmap is not shown. With a
                // path, the time is stamped only if the file exists and no time is stored, so an
                // older stamp is kept.
                String coverPath = AppInfo.getCoverPath();
                if (TextUtils.isEmpty(coverPath)) {
                    AppPrefs.getInstance().setCoverTime(System.currentTimeMillis());
                } else {
                    if (new File(coverPath).exists() && AppPrefs.getInstance().getCoverTime() == 0L) {
                        AppPrefs.getInstance().setCoverTime(System.currentTimeMillis());
                    }
                    try {
                        if (!isFinishing()) {
                            final BitmapDrawable drawable = new BitmapDrawable(loadedImage);
                            // The posted runnable re-checks isFinishing because the activity can
                            // start closing before it runs.
                            runOnUiThread(new Runnable() {
                                @Override
                                public final void run() {
                                    if (!isFinishing()) {
                                        if (DialogUtils.canSetViewBackground()) {
                                            getContentView().setBackground(drawable);
                                        } else {
                                            getWindow().setBackgroundDrawable(drawable);
                                        }
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                try {
                    // Reloads the bundled background synchronously inside the failure callback and
                    // posts a window-background change.
                    final Bitmap background = ImageLoader.getInstance().loadImageSync("drawable://" + R.drawable.sp_bg);
                    if (background != null) {
                        runOnUiThread(new Runnable() {

                            @Override
                            public final void run() {
                                if (isFinishing()) {
                                    getWindow().setBackgroundDrawable(new BitmapDrawable(background));
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Not every layout has top_left_back, hence the null check; rebinding on each resume just
        // replaces the previous listener.
        View topLeft = findViewById(R.id.top_left_back);
        if (topLeft != null) {
            topLeft.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View v) {
                    finish();
                }
            });
        }
    }

    private void bindBackButton() {
        View topLeft = findViewById(R.id.top_left_back);
        if (topLeft != null) {
            topLeft.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Does nothing when the current layout has no top_center_view.
     */
    public final void setTopCenterTitle(String newTitle) {
        TextView titleView = (TextView) findViewById(R.id.top_center_view);
        if (titleView != null) {
            titleView.setText(newTitle);
        }
    }

    private void hideTopCenterView() {
        TextView centerView = (TextView) findViewById(R.id.top_center_view);
        if (centerView != null) {
            centerView.setVisibility(View.GONE);
        }
    }

    private View getBaseTopLayout() {
        return findViewById(R.id.base_top_layout);
    }

    public final View getContentView() {
        // 16908290 is android.R.id.content, the frame that holds the layout passed to
        // setContentView. Child 0 is that layout's root, and getChildAt returns null if nothing
        // has been set yet.
        return ((ViewGroup) findViewById(16908290)).getChildAt(0);
    }

    /**
     * Adds the view to base_top_layout itself and makes that bar visible (0 is VISIBLE). The tag
     * lets hideTopRightView find the view later. Each call adds another view rather than replacing
     * one.
     */
    public void setTopRightView(View view) {
        try {
            view.setTag("top_right_view");
            View topRightView = findViewById(R.id.base_top_layout);
            if (topRightView != null) {
                topRightView.setVisibility(0);
                if (topRightView instanceof LinearLayout) {
                    // -2 is WRAP_CONTENT for both width and height.
                    view.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                    ((LinearLayout) topRightView).addView(view);
                } else if (topRightView instanceof RelativeLayout) {
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
                    // Rules 11 and 15 are ALIGN_PARENT_RIGHT and CENTER_VERTICAL; the 6 dp right
                    // margin is converted to pixels for this screen's density.
                    lp.addRule(11);
                    lp.addRule(15);
                    lp.setMargins(0, 0, DialogUtils.dpToPx(this, 6.0), 0);
                    view.setLayoutParams(lp);
                    ((RelativeLayout) topRightView).addView(view, lp);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addTopRightView(int layout, View.OnClickListener listener) {
        try {
            // Inflating with a null parent drops the XML root's layout params, which
            // setTopRightView replaces; the click listener goes on the inflated root.
            View view = getLayoutInflater().inflate(layout, null);
            if (view != null) {
                setTopRightView(view);
                view.setOnClickListener(listener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTopRightButton(int layout, String title, View.OnClickListener listener) {
        try {
            addTopRightView(layout, listener);
            Button button = (Button) findViewById(R.id.bt);
            if (button != null) {
                button.setText(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void hideTopRightView() {
        try {
            View view = ((ViewGroup) findViewById(R.id.base_top_layout)).findViewWithTag("top_right_view");
            if (view != null) {
                // 4 is INVISIBLE, so the view keeps its space in the bar.
                view.setVisibility(4);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setTopBackground(int resourceId) {
        try {
            View topLayout = findViewById(R.id.base_top_layout);
            if (topLayout != null) {
                topLayout.setBackgroundResource(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelable: back dismisses the dialog and cancelListener runs. A null activity means this
     * one hosts the dialog, and a null or empty message falls back to dialog_loading.
     */
    public final void showLoadingDialogWithCancel(Activity activity, String str, DialogInterface.OnCancelListener cancelListener) {
        try {
            if (activity == null) {
                this.progressDialog = new ProgressDialog(this);
            } else {
                this.progressDialog = new ProgressDialog(activity);
            }
            if (TextUtils.isEmpty(str)) {
                str = getString(R.string.dialog_loading);
            }
            this.progressDialog.setMessage(str);
            this.progressDialog.setOnCancelListener(cancelListener);
            this.progressDialog.setCancelable(true);
            this.progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showLoadingDialog(Activity activity, String str) {
        try {
            // Closes any dialog already held in the shared field before creating the new one.
            if (this.progressDialog != null) {
                dismissDialog();
            }
            if (activity == null) {
                this.progressDialog = new ProgressDialog(this);
            } else {
                this.progressDialog = new ProgressDialog(activity);
            }
            if (TextUtils.isEmpty(str)) {
                str = getString(R.string.dialog_loading);
            }
            this.progressDialog.setMessage(str);
            // Not cancelable, so back does not close it; code must call dismissDialog.
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void showProgressDialog(String title) {
        try {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setMessage(title);
            this.progressDialog.setCancelable(true);
            this.progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void dismissDialog() {
        try {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Style 1 is the horizontal bar, driven by setDialogProgress. Touches outside do not cancel
     * it, while cancelListener still runs on a cancel such as back.
     */
    public final void showTitledProgressDialog(String title, DialogInterface.OnCancelListener cancelListener) {
        try {
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setTitle(title);
            this.progressDialog.setProgressStyle(1);
            this.progressDialog.setOnCancelListener(cancelListener);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a horizontal ProgressDialog as a two-button prompt: button -1 (positive) runs onConfirm
     * and -2 (negative) runs onCancel, each after dismissing the dialog. Back cannot close it.
     */
    public final void showConfirmDialog(String title, String confirmButton, String denyButton, final ConfirmListener listener) {
        try {
            if (this.progressDialog != null) {
                dismissDialog();
            }
            this.progressDialog = new ProgressDialog(this);
            this.progressDialog.setTitle(title);
            this.progressDialog.setProgressStyle(1);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setButton(-1, confirmButton, new DialogInterface.OnClickListener() {

                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    listener.onConfirm();
                }
            });
            this.progressDialog.setButton(-2, denyButton, new DialogInterface.OnClickListener() {

                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    listener.onCancel();
                }
            });
            this.progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No-op when no dialog is held; the value shows only on a horizontal-style dialog.
     */
    public final void setDialogProgress(int progress) {
        try {
            if (this.progressDialog != null) {
                this.progressDialog.setProgress(progress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Interrupting only signals the worker thread. Dismissing the held dialog here keeps its
     * window from outliving the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (this.backgroundThread != null) {
                this.backgroundThread.interrupt();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissDialog();
    }

    private Thread backgroundThread;
    /**
     * Shared by every dialog helper; only dismissDialog sets it to null, so a dialog closed by its
     * own buttons is still referenced here.
     */
    public ProgressDialog progressDialog;
}
