/*
 * Password-reset screen with three text fields, a submit button and a scroll view. The static
 * helpers drive it from outside: postResult and postStatus queue app.login tasks onto the UI
 * thread, handleResult shows or hides fields according to the server answer, and showMessage and
 * onCancelClick end the screen. Startup, view setup, mode lookup, click and back handling are
 * native. The inner ResetPasswordTask and ResetTaskDialogListener work alongside it.
 */
package com.altatro.dict.activity.login;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import app.login.ResetPasswordTextTask;
import app.speech3.ToastUtils;
import app.ui.base.BaseActivity;

public class ResetPasswordActivity extends BaseActivity implements android.view.View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(646);
    }

    /**
     * Mode codes passed to start; onCancelClick passes the literal 1, which equals MODE_EMAIL.
     */
    public static final int MODE_EMAIL = 1;
    public static final int MODE_PHONE = 2;
    private EditText passwordInput;
    private EditText confirmInput;
    private EditText newPasswordInput;
    private Button submitButton;
    private ScrollView scrollView;
    /**
     * Starts false and is changed only in handleResult, and only on a successful result.
     */
    private boolean verified = false;

    /**
     * Forwards to the private setPasswordVisible so other classes in the package can switch
     * password visibility.
     */
    static void access$2000(ResetPasswordActivity ResetPasswordActivity, boolean flag)
    {
        ResetPasswordActivity.setPasswordVisible(flag);
    }

    // Taps the field (down, then up) to focus it before watching its text
    public static void simulateTouch(ResetPasswordActivity resetActivity)
    {
        // Actions 0 and 1 are ACTION_DOWN and ACTION_UP at point (0,0), and both use the current
        // uptime for down time and event time.
        resetActivity.passwordInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, 0.0F, 0.0F, 0));
        resetActivity.passwordInput.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, 0.0F, 0.0F, 0));
        // Each call adds another watcher, so calling it twice registers two watchers on the same
        // field.
        resetActivity.passwordInput.addTextChangedListener(new PasswordTextWatcher(resetActivity));
    }

    /**
     * Posting through runOnUiThread makes this callable from a background thread. Note the
     * argument order (activity, s, flag), which differs from postStatus.
     */
    public static void postResult(ResetPasswordActivity resetActivity, boolean flag, String s)
    {
        resetActivity.runOnUiThread(new app.login.ResetPasswordTask(resetActivity, s, flag));
    }
    /**
     * Restarts the screen with mode 1 and finishes this instance so it does not stay on the back
     * stack; the view argument is ignored.
     */
    public static void onCancelClick(ResetPasswordActivity activity, View v){
        start(activity, 1);
        activity.finish();
    }

    public static void showMessage(ResetPasswordActivity activity, String message, boolean quit){

        // Passes 1 as the display argument, whereas the failure toast in handleResult passes 0.
        ToastUtils.showToast((activity), (message), (1));

        if (quit) {
            activity.finish();
        }
    }

    /**
     * Touches views, so it must run on the UI thread. The progress dialog is dismissed first,
     * whatever the outcome.
     */
    public static void handleResult(ResetPasswordActivity activity, boolean success, String data) {
        activity.dismissBaseProgressDialog();

        if (success) {
            // Boolean.parseBoolean gives true only for "true" in any letter case; "yes", "1" or
            // null all yield false.
            activity.verified = Boolean.parseBoolean(data);

            // Example: data "TRUE" keeps the password field, gives it a new hint, shows the
            // confirm and new-password fields (0 is View.VISIBLE) and focuses the keyboard on the
            // password field.
            if (activity.verified) {
                activity.passwordInput.setHint(R.string.p6);
                activity.confirmInput.setVisibility(0);
                activity.newPasswordInput.setVisibility(0);
                EuUtil.showSoftKeyboard(activity, activity.passwordInput);
            }
            else  {
                activity.confirmInput.setVisibility(0);
                activity.newPasswordInput.setVisibility(0);
                // With data "false", the password field is removed from layout (8 is View.GONE)
                // and the keyboard moves to the confirm field.
                activity.passwordInput.setVisibility(8);
                EuUtil.showSoftKeyboard(activity, activity.confirmInput);
            }

        } else {
            // On failure, verified keeps its previous value and only a toast is shown.
            ToastUtils.showToastResource((activity), (R.string.M6), (0));
        }


    }


    public static void postStatus(ResetPasswordActivity activity, boolean success, String string) {

        // Same thread hop as postResult, but it builds a ResetPasswordTextTask with (activity,
        // success, string) order.
        activity.runOnUiThread(new ResetPasswordTextTask(activity, success, string));
    }

    private native int getMode();

    private native void initViews();

    public static native void start(Context context, int mode);

    private native void setPasswordVisible(boolean visible);

    @Override
    public native void onBackPressed();

    @Override
    @TargetApi(11)
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onDestroy();

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);

    /**
     * Non-static inner task tied to its ResetPasswordActivity. It has a private constructor and
     * keeps its own progress dialog, separate from the activity's base dialog.
     */
    class ResetPasswordTask extends AsyncTask<String, Object, String> {
        static {
            NativeUtil.classes2Ini0(111);
        }

        private ProgressDialog progressDialog;

        private ResetPasswordTask() {
        }

        @Override
        protected native String doInBackground(String... param);

        @Override
        protected native void onPostExecute(String paramString);

        @Override
        protected native void onPreExecute();
    }
}
