/*
 * Drives an account sign-in screen: onViewCreated binds the form and applies the current mode
 * through switchMode, which either lays out the login or registration form or launches
 * LoginWebActivity for the two web modes. Pressing the action view validates the input, shows a
 * blocking spinner and runs LoginTask or RegisterTask off the main thread. Each task passes an
 * integer code back to onLoginResult on the main thread. The form fields, mode, preferences and
 * progressDialog are shared between the UI callbacks and those tasks. The receiver is registered
 * in onCreate and unregistered in onDestroy, and it relies on hostActivity captured in onAttach.
 */
package com.altatro.recite.activity.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.altatro.recite.AppResources;
import com.altatro.recite.activity.user.FindPasswordActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.recite.activity.user.LoginWebActivity;
import com.altatro.recite.util.DialogUtils;
import com.altatro.recite.support.AccountService;
import com.altatro.recite.view.ToastUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hosts login, registration and the hand-off to web login. A successful login or registration ends
 * with a "com.altatro.login_success" local broadcast. While in MODE_LOGIN, this fragment also
 * receives that broadcast and then closes its host.
 */
public class LoginFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = LoginFragment.class.getSimpleName();

    public static final int MODE_LOGIN = 0;

    public static final int MODE_WEIBO = 1;

    public static final int MODE_QQ = 2;

    public static final int MODE_REGISTER = 3;

    public static final int MODE_OPENID = 4;

    /**
     * Starts as 0 (MODE_LOGIN) and is changed only by switchMode for MODE_LOGIN, MODE_OPENID and
     * MODE_REGISTER, so it decides both validateInput's rules and which task onClick starts.
     */
    private int mode;

    private EditText usernameEdit;

    private EditText passwordEdit;

    private View actionLayout;

    private View tipsLayout;

    private TextView actionText;

    private View openidContent;

    private View weiboButton;

    private View qqButton;

    private TextView forgotView;

    /**
     * Set by switchMode whenever it launches a web login.
     */
    private boolean webLoginStarted;

    /**
     * Captured in onAttach; the receiver and onLoginResult finish this activity, and switchMode
     * reads the register hint through it.
     */
    private Activity hostActivity;

    /**
     * Default shared preferences, assigned in onViewCreated; both tasks store the last typed
     * username under key_lastLoginInputName, which onViewCreated reads back.
     */
    SharedPreferences preferences;

    private boolean loginPending = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Registered here and unregistered in onDestroy, so the receiver listens for the whole
        // fragment lifetime, not only while visible, and reacts to any local broadcast with this
        // action, including the one onLoginResult sends.
        LocalBroadcastManager.getInstance(getSherlockActivity()).registerReceiver(loginReceiver,
                new IntentFilter("com.altatro.login_success"));
    }

    /**
     * Kept in a field so that onCreate and onDestroy register and unregister the very same
     * receiver object.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Only the plain login mode closes the host here; in MODE_OPENID or MODE_REGISTER the
            // broadcast is ignored, and registration closes the host itself in onLoginResult.
            if (mode == MODE_LOGIN) {
                hideKeyboard();
                hostActivity.finish();
            }
        }
    };

    /**
     * Regex 为了验证邮箱地址的正确性
     */
    public final Pattern EMAIL_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"
            + "\\@" + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" + "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}"
            + ")+");

    private boolean isInvalidEmail(String email) {
        Matcher matcher = EMAIL_PATTERN.matcher(email);
        return !matcher.matches();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // If inflating the layout throws, the host is finished and a blank View is returned, so
        // the framework still gets a non-null view; onViewCreated's lookups then find none of the
        // form's views.
        View view = null;
        try {
            view = inflater.inflate(AppResources.LayoutIds.fragment_login, container, false);
        } catch (Exception e) {
            getSherlockActivity().finish();
            view = new View(getSherlockActivity());
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (DialogUtils.isNightMode()) {
            view.setBackgroundColor(Color.rgb(20, 39, 105));
        } else {
            view.setBackgroundColor(0xffffffff);
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(getSherlockActivity());
        // The outer try covers binding the form views; a failure there skips everything after it,
        // including switchMode, so the screen keeps its inflated defaults.
        try {
            tipsLayout = view.findViewById(AppResources.ViewIds.login_tips_layout);
            usernameEdit = (EditText)view.findViewById(AppResources.ViewIds.username_edit_view);
            passwordEdit = (EditText)view.findViewById(AppResources.ViewIds.password_edit_view);
            if (DialogUtils.shouldStyleInput()) {
                DialogUtils.styleInput(usernameEdit);
                DialogUtils.styleInput(passwordEdit);
            }

            actionLayout = view.findViewById(AppResources.ViewIds.action_layout);
            actionLayout.setOnClickListener(this);
            actionText = (TextView)view.findViewById(AppResources.ViewIds.action_layout_txt);

            weiboButton = view.findViewById(AppResources.ViewIds.login_weibo_account_button);
            weiboButton.setOnClickListener(this);
            qqButton = view.findViewById(AppResources.ViewIds.login_qq_account_button);
            qqButton.setOnClickListener(this);
            openidContent = view.findViewById(AppResources.ViewIds.openid_content);
            forgotView = (TextView)view.findViewById(AppResources.ViewIds.login_forgot);
            forgotView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
            forgotView.getPaint().setAntiAlias(true);// 抗锯齿
            forgotView.setOnClickListener(this);
            // Prefills the name saved by the last login or register attempt, whether or not that
            // attempt succeeded.
            String lastLoginName = preferences.getString("key_lastLoginInputName", null);
            if (!TextUtils.isEmpty(lastLoginName))
                usernameEdit.setText(lastLoginName);

            // The inner try means a failure in the title bar setup or in switchMode is only
            // logged, while the form stays bound and clickable.
            try {
                setTitleView((TextView)view.findViewById(AppResources.ViewIds.top_center_view));
                setContainer((ViewGroup)view.findViewById(AppResources.ViewIds.top_right_view));
                addTopRightButton();
                // Applies the stored mode to the freshly bound views; unless something has changed
                // the field, this is MODE_LOGIN.
                switchMode(mode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        hostActivity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate.
        LocalBroadcastManager.getInstance(getSherlockActivity()).unregisterReceiver(loginReceiver);
        hideKeyboard();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Asks to hide the keyboard for both window tokens, so it closes whichever field owns it;
     * exceptions, such as when the fields were never bound, are only logged.
     */
    private void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager)getSherlockActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(usernameEdit.getWindowToken(), 0);
            imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the form may be sent; each failure shows one toast and stops the
     * checks. Emptiness is judged after trimming, but the register length rule counts raw
     * characters, so a password of six spaces fails the empty check while 'abc' fails the
     * six-character rule. Email format is enforced only in MODE_REGISTER; login accepts any
     * non-blank username.
     */
    private boolean validateInput() {
        boolean voice = false;
        String username = usernameEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        if (username.trim().length() == 0) {
            ToastUtil.showError(getSherlockActivity(),
                    getString(AppResources.StringRes.toast_username_empty));
        } else if (password.trim().length() == 0) {
            ToastUtil.showError(getSherlockActivity(),
                    getString(AppResources.StringRes.toast_pwd_empty_error));
        } else if (mode == MODE_REGISTER) {
            // 密码至少六位
            if (password.length() < 6) {
                ToastUtil.showError(getSherlockActivity(),
                        getString(AppResources.StringRes.toast_pwd_length_error));
            }
            // 邮箱的验证
            else if (this.isInvalidEmail(username)) {
                ToastUtil.showError(getSherlockActivity(),
                        getString(AppResources.StringRes.toast_mail_format_error));
            } else
                voice = true;
        } else
            voice = true;
        return voice;
    }

    /**
     * Dismisses any earlier dialog first, so repeated presses don't stack spinners; the new one is
     * not cancelable and stays until onLoginResult dismisses it.
     */
    private void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(getSherlockActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getString(AppResources.StringRes.dialog_loading));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onClick(View view) {
        int id = view.getId();

        // The action view validates, shows the spinner and starts the task matching the current
        // mode; when validation fails, nothing else happens.
        if (id == AppResources.ViewIds.action_layout) {
            boolean validateResult = validateInput();
            if (validateResult) {
                showProgressDialog();
                if (mode == MODE_LOGIN || mode == MODE_OPENID) {
                    LoginTask task = new LoginTask();
                    // On Honeycomb and later the task goes to the thread pool, so it starts at
                    // once instead of queueing behind other AsyncTasks on the default serial
                    // executor.
                    if (DialogUtils.isHoneycombOrLater()) {
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void)null);
                    } else {
                        task.execute((Void)null);
                    }
                } else if (mode == MODE_REGISTER) {
                    RegisterTask rTask = new RegisterTask();
                    if (DialogUtils.isHoneycombOrLater()) {
                        rTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Void)null);
                    } else {
                        rTask.execute((Void)null);
                    }
                }
            }
        } else if (id == AppResources.ViewIds.login_weibo_account_button) {
            // These buttons call switchMode with a web mode, which leaves the mode field and the
            // layout unchanged and only opens LoginWebActivity.
            switchMode(MODE_WEIBO);
        } else if (id == AppResources.ViewIds.login_qq_account_button) {
            switchMode(MODE_QQ);
        } else if (id == AppResources.ViewIds.login_forgot) {
            Intent intent = new Intent(getSherlockActivity(), FindPasswordActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Passes the login_top_right_view layout and a click handler to showLayout; the handler opens
     * LoginActivity with extra 'mode' set to MODE_REGISTER rather than switching this fragment in
     * place.
     */
    private void addTopRightButton() {
        showLayout(AppResources.LayoutIds.login_top_right_view, new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(getSherlockActivity(), LoginActivity.class);
                intent.putExtra("mode", LoginFragment.MODE_REGISTER);
                getSherlockActivity().startActivity(intent);
            }
        });
    }

    /**
     * The register case hides the web buttons, the openid content, the forgot link, the top-right
     * container and the tips, and relabels the action. The login and openid cases show those again
     * and re-add the top-right button. Values outside the five modes do nothing.
     */
    public final void switchMode(int mode) {
        switch (mode) {
            case MODE_REGISTER: {
                this.mode = MODE_REGISTER;
                setTitle(getString(AppResources.StringRes.sign_up_title));
                usernameEdit.setHint(hostActivity.getString(AppResources.StringRes.login_email_address));
                actionLayout.setVisibility(View.VISIBLE);
                actionText.setText(getString(AppResources.StringRes.button_register));
                weiboButton.setVisibility(View.GONE);
                qqButton.setVisibility(View.GONE);
                openidContent.setVisibility(View.GONE);
                forgotView.setVisibility(View.GONE);
                hideContainer();
                DialogUtils.hideView(tipsLayout);
                break;
            }
            case MODE_LOGIN:
            case MODE_OPENID: {
                this.mode = mode;
                setTitle(getString(AppResources.StringRes.login_account_title));
                actionLayout.setVisibility(View.VISIBLE);
                actionText.setText(getString(AppResources.StringRes.button_login));
                weiboButton.setVisibility(View.VISIBLE);
                qqButton.setVisibility(View.VISIBLE);
                openidContent.setVisibility(View.VISIBLE);
                forgotView.setVisibility(View.VISIBLE);
                addTopRightButton();
                DialogUtils.showView(tipsLayout);
                break;
            }

            // MODE_WEIBO falls through into MODE_QQ, so both start LoginWebActivity with the
            // requested value as extra 'mode', and neither changes this.mode.
            case MODE_WEIBO:
                webLoginStarted = true;
            case MODE_QQ: {
                webLoginStarted = true;
                Intent intent = new Intent(getSherlockActivity(), LoginWebActivity.class);
                intent.putExtra("mode", mode);
                getSherlockActivity().startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    private static boolean hasWeiboInstalled(Activity hostActivity) {
        try {
            List<PackageInfo> pinfo = hostActivity.getPackageManager().getInstalledPackages(0);
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.sina.weibo")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Replaced by showProgressDialog and dismissed by onLoginResult.
     */
    private ProgressDialog progressDialog;

    /**
     * Runs AccountService.register on a worker thread and hands its code to onLoginResult with
     * isLogin false.
     */
    private final class RegisterTask extends AsyncTask<Void, Void, Integer> {
        @Override
        protected Integer doInBackground(Void... params) {
            return register();
        }

        @Override
        protected void onPostExecute(Integer result) {
            deliverResult(result);
        }

        private Integer register() {
            final String username = usernameEdit.getText().toString();
            final String password = passwordEdit.getText().toString();
            // The name is saved before the server call, so even a failed attempt is remembered;
            // commit() blocks until written, here on the worker thread.
            preferences.edit().putString("key_lastLoginInputName", username).commit();
            return AccountService.register(username, password);
        }

        private void deliverResult(Integer result) {
            onLoginResult(false, result);
        }
    }

    /**
     * Runs AccountService.login on a worker thread and hands its code to onLoginResult with
     * isLogin true.
     */
    private final class LoginTask extends AsyncTask<Void, Void, Integer> {
        @Override
        protected Integer doInBackground(Void... params) {
            return login();
        }

        @Override
        protected void onPostExecute(Integer result) {
            deliverResult(result);
        }

        private Integer login() {
            final String username = usernameEdit.getText().toString();
            final String password = passwordEdit.getText().toString();
            preferences.edit().putString("key_lastLoginInputName", username).commit();
            int errorcode = AccountService.login(username, password);
            // Code 1 is the success code in onLoginResult; afterLogin runs here on the worker
            // thread, before the result reaches the main thread.
            if (errorcode == 1) {
                AccountService.afterLogin();
            }
            return errorcode;
        }

        private void deliverResult(Integer result) {
            onLoginResult(true, result);
        }
    }

    /**
     * Called on the main thread from either task's onPostExecute; the early return covers a
     * fragment whose activity is gone by the time the task ends. For login, code 0 shows
     * toast_login_network_error, 1 success and 3 toast_login_psdwrong; for register, 0 shows
     * toast_login_register_fail, 1 success and 3 toast_login_register_userex.
     */
    public final void onLoginResult(boolean isLogin, Integer errorcode) {
        if (getSherlockActivity() == null) {
            return;
        }
        // Dismissing is skipped when the dialog is no longer showing or the host is already
        // finishing.
        if (progressDialog != null && progressDialog.isShowing()
                && !getSherlockActivity().isFinishing()) {
            progressDialog.dismiss();
        }
        if (isLogin) {
            switch (errorcode) {
                case 0:
                    ToastUtil.showError(getSherlockActivity(),
                            getString(AppResources.StringRes.toast_login_network_error));
                    return;
                case 1:
                    ToastUtil.showSuccess(getSherlockActivity(),
                            getString(AppResources.StringRes.toast_login_success));
                    // Login success only broadcasts; closing is left to loginReceiver, which does
                    // it only in MODE_LOGIN.
                    LocalBroadcastManager.getInstance(getSherlockActivity()).sendBroadcast(new Intent("com.altatro.login_success"));
                    return;
                case 3:
                    ToastUtil.showError(getSherlockActivity(),
                            getString(AppResources.StringRes.toast_login_psdwrong));
                    return;
            }
        } else {
            switch (errorcode) {
                case 0:
                    ToastUtil.showError(getSherlockActivity(),
                            getString(AppResources.StringRes.toast_login_register_fail));
                    return;
                case 1:
                    ToastUtil.showSuccess(getSherlockActivity(),
                            getString(AppResources.StringRes.toast_login_register_success));
                    // Registration success breaks instead of returning, so it reaches the closing
                    // steps below.
                    break;
                case 3:
                    ToastUtil.showError(getSherlockActivity(),
                            getString(AppResources.StringRes.toast_login_register_userex));
                    return;
            }
        }
        // Closing steps: hide the keyboard, send the success broadcast, then finish the host
        // directly.
        hideKeyboard();
        LocalBroadcastManager.getInstance(getSherlockActivity()).sendBroadcast(new Intent("com.altatro.login_success"));
        hostActivity.finish();
    }

}
