/*
 * Shows at most one app-wide, non-cancelable image dialog at a time through ImageDialogBuilder,
 * and keeps the last dialog and a showing flag in static fields that other code can query or
 * dismiss. Each public show method picks the title, message and button text resources and passes
 * its listeners to buildDialog. A left text id of -1 gives a single-button layout. The restart
 * variant relaunches the app and then ends the process after a delay.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.altatro.R;
import com.altatro.dict.ui.widget.ImageDialogBuilder;

import androidx.core.content.ContextCompat;
import app.restart.AppRelauncher;

/**
 * 对话框辅助类
 */
public class DialogHelper {

    /**
     * Overwritten by every buildDialog call, with null when the builder returns no dialog, and
     * cleared by dismiss() or by the auto-dismiss path of the right button.
     */
    private static Dialog dialog;

    /**
     * Set true after a dialog is shown and set false only by the dismiss listener, so it follows
     * the dialog's own state rather than the dialog field.
     */
    private static boolean showing;

    /**
     * 展示重启对话框
     *
     * @param message 要展示的信息
     */
    public static void showRestartDialog(Activity activity, String message) {
        // Only the right button is shown and auto-dismiss is off, so the dialog stays up until
        // restartApp ends the process.
        buildDialog(activity, R.drawable.oOooOOOO, activity.getString(R.string.oOoOOOOO), message,
                -1, null,
                R.string.oOoO,
                v -> restartApp(activity), false);
    }

    /**
     * 展示单按钮对话框
     *
     * @param message 要展示的信息
     */
    public static void showSingleButtonDialog(Activity activity, String message, View.OnClickListener listener) {
        // The left id of -1 makes buildDialog show one button, and auto-dismiss is off, so the
        // listener must call dismiss() itself if the dialog should close.
        buildDialog(activity, R.drawable.oOooOOOO, activity.getString(R.string.oOoOOOO), message,
                -1, null,
                R.string.o0Oo0OO0,
                listener, false);
    }

    /**
     * Same single-button layout as showSingleButtonDialog, with a different button text resource.
     */
    public static void showAltSingleButtonDialog(Activity activity, String message, View.OnClickListener listener) {
        buildDialog(activity, R.drawable.oOooOOOO, activity.getString(R.string.oOoOOOO), message,
                -1, null,
                R.string.oOoO0ooo,
                listener, false);
    }


    /**
     * 展示双按钮对话框
     *
     * @param message 要展示的信息
     */
    public static void showTwoButtonDialog(Activity activity, String message, View.OnClickListener leftListener, View.OnClickListener rightListener) {
        buildDialog(activity, R.drawable.oOooOOOO, activity.getString(R.string.oOoOOOO), message,
                R.string.oOoO0ooO, leftListener,
                R.string.oOoO0ooo,
                rightListener, false);
    }

    /**
     * 展示双按钮对话框
     *
     * @param message 要展示的信息
     */
    public static void showSwappedTwoButtonDialog(Activity activity, String message,
                                                  View.OnClickListener leftListener,
                                                  View.OnClickListener rightListener) {
        // The listeners are placed against their names: rightListener goes on the left button and
        // leftListener on the right, with button texts that differ from showTwoButtonDialog.
        buildDialog(activity, R.drawable.oOooOOOO, activity.getString(R.string.oOoOOOO), message,
                R.string.oOoO0ooo, rightListener,
                R.string.o0oOo000,
                leftListener, false);
    }

    public static void dismiss() {
        // Only a dialog that is still visible is dismissed; any exception from dismissing is
        // swallowed.
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception ex) {
                // do nothing
            }
            // Cleared even when dismiss() threw, so a second call does nothing.
            dialog = null;
        }
    }

    public static boolean isShowing() {
        return showing;
    }

    public static Dialog getDialog() {
        return dialog;
    }

    /**
     * For example, a left id of -1 leaves the left text empty and sets single-button mode, while a
     * positive id loads its text and shows both buttons; the callers pass only -1 or a real
     * resource id.
     */
    private static void buildDialog(Activity activity, @DrawableRes int imageResId, String title, String subTitle, @StringRes int leftButtonTextResId, View.OnClickListener leftButtonListener, @StringRes int rightButtonTextResId, View.OnClickListener rightButtonListener, boolean autoDismissWhenClickOnButton) {
        ImageDialogBuilder mImageDialogBuilder = new ImageDialogBuilder();

        String leftButtonText = "";
        if (leftButtonTextResId > 0) {
            leftButtonText = activity.getString(leftButtonTextResId);
        }
        boolean hasLeftButton = leftButtonTextResId >= 0;
        mImageDialogBuilder.defaultTwoButtonDialog().
                setImage(imageResId)
                .setTitle(title)
                .setSubTitle(subTitle)
                .setTwoButtonShowSingle(!hasLeftButton).
                leftButton(leftButtonText, leftButtonListener, false).
                rightButton(activity.getString(rightButtonTextResId), new View.OnClickListener() {
                    // Runs the caller's listener if it is non-null, then closes and forgets the
                    // dialog only when autoDismissWhenClickOnButton is set, which none of the
                    // callers here do.
                    @Override
                    public void onClick(View v) {
                        if (rightButtonListener != null) {
                            rightButtonListener.onClick(v);
                        }
                        if (autoDismissWhenClickOnButton) {
                            mImageDialogBuilder.dismiss();
                            dialog = null;
                        }
                    }
                }, true).
                highLightColor(ContextCompat.getColor(activity, R.color.oo0o0O0));
        dialog = mImageDialogBuilder.showDialog(activity);
        // With no dialog from the builder, the showing flag is left as it was.
        if (dialog == null) {
            return;
        }
        // Back presses and outside taps cannot close it, so only button handlers or dismiss() end
        // it.
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showing = false;
            }
        });
        showing = true;
    }

    /**
     * Starts a fresh app instance through AppRelauncher, then posts System.exit(0) one second
     * later on the calling thread's Handler, so the exit runs after the launch request has been
     * issued.
     */
    private static void restartApp(Context context) {
        // 启动
        AppRelauncher.with(context).prepare().build()
                .start();
        // 退出
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.exit(0);
            }
        }, 1000);
    }
}
