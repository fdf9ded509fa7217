/*
 * Runs the login and sign-up screen. It checks the username and password fields, and requires the
 * privacy checkbox before any submit or third-party sign-in. Credentials go to AccountService, and
 * OAuth tokens go to an AsyncTask that calls AccountAuth. The `mode` field chooses between the
 * login form, the sign-up form and the third-party routes: switchMode sets it and reshapes the
 * views, and the options menu reads it to decide which screen to offer next. Every success path
 * ends in onLoginFinished, which dismisses the progress dialog, sends local broadcasts, refreshes
 * VIP and check-in data and finishes the host activity. When the network is up, a QR code is
 * loaded and polled as one more sign-in route.
 */
package com.altatro.dict.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altatro.R;
import com.altatro.activity.BaseActivity;
import com.altatro.admin.AdminChecker;
import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.UserAccount;
import com.altatro.dict.AccountService;
import com.altatro.dict.DataCallback;
import com.altatro.dict.util.JniApi;
import com.altatro.dict.util.AccountAuth;
import com.altatro.dict.util.CommonUtils;
import app.speech3.ToastUtils;
import com.altatro.io.http.HttpCallback;
import com.altatro.io.http.ResultCallback;
import com.altatro.utils.AltatroAppReceiver;
import com.altatro.utils.EuUtil;
import com.altatro.utils.NetworkUtils;
import com.altatro.utils.UiUtils;
import com.altatro.utils.UserProfileUtils;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.handler.UMQQSsoHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host must be a BaseActivity, because setActionBarTitle casts getActivity() to it. The host
 * receives RESULT_OK before it finishes after a successful login.
 */
public class LoginFragment extends Fragment implements OnClickListener {

	public static final String TAG = LoginFragment.class.getSimpleName();
	/**
	 * Kept so showPrivacyDialog can dismiss a prompt that is still showing before it builds a new
	 * one, so at most one of these prompts is on screen.
	 */
	private AlertDialog privacyDialog;
	/**
	 * Set in onAttach. The receiver and the async callbacks use it to finish the host, where
	 * getActivity() could already return null.
	 */
	private Activity activity;

	/**
	 * Mode codes, also passed to LoginActivity and LoginWebActivity as the "mode" intent extra.
	 * switchMode stores only MODE_INITIAL, MODE_LOGIN and MODE_SIGN_UP in `mode`; the other codes
	 * start a third-party flow and leave `mode` unchanged.
	 */
	public static final int MODE_QQ = 2;
	public static final int MODE_WEIBO = 1;
	public static final int MODE_SIGN_UP = 3;
	public static final int MODE_INITIAL = 0;
	public static final int MODE_LOGIN = 5;
	public static final int MODE_WEIXIN = 4;
	public static final int MODE_HUAWEI = 6;
	private RelativeLayout dividerLayout;

	/**
	 * Starts at 0, which is MODE_INITIAL. submitLogin, validateInput, onCreateOptionsMenu,
	 * onLoginFinished and the receiver all branch on it.
	 */
	private int mode;

	private EditText usernameEdit;
	private View passwordClear;
	private View emailClear;
	private TextView appNameView;
	private TextView sharedUserView;
	private EditText passwordEdit;
    private Button actionButton;
	private View openidContent;
	private View weiboButton;
	private View qqButton;
	private View huaweiButton;

	private ProgressDialog progressDialog;

	/**
	 * updateSubmitState recomputes this from the two fields and the checkbox. onClick first
	 * overwrites it with the checkbox state alone and then decides what to do.
	 */
	private boolean canSubmit;
	SharedPreferences preferences;
	private AccountAuth loginService;
	private ScrollView scrollView;
	private View forgotButton;
	private CheckBox privacyCheckBox;
	/**
	 * Raw JSON from the latest SHARED_LOGIN broadcast. It is stored as the login response when the
	 * shared-user row is tapped.
	 */
	private String sharedLoginJson;
    private View qrLayout;

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_login, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

    /**
     * Registered in onCreate for two local actions and unregistered in onDestroy. One action
     * closes the screen after a login; the other offers a shared account taken from the broadcast
     * JSON.
     */
    BroadcastReceiver loginReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
		    String action = intent.getAction();
			if ("com.altatro.login_success".equals(action)) {
				// Only MODE_INITIAL closes the screen here. In MODE_LOGIN a success finishes
				// through fetchUserInfo instead.
				if (mode == MODE_INITIAL) {
					hideKeyboard();
					AccountService.getInstance().refreshUserInfo();
					// onLoginFinished sends this same action and also finishes the activity. The
					// receiver can therefore run after finish was already called, and this check
					// avoids setting the result twice.
					if (!activity.isFinishing()) {
						activity.setResult(Activity.RESULT_OK);
						activity.finish();
					}
				}
            } else if ("com.altatro.eudic.action.SHARED_LOGIN".equals(action)) {
                // The extra must be a JSON object with a "profile" object holding "nickname". A
                // missing key throws JSONException, which is logged, and the shared-user row stays
                // hidden.
                sharedLoginJson = intent.getStringExtra("login");
                try {
                    JSONObject jsonObject = new JSONObject(sharedLoginJson);
                    JSONObject profile = jsonObject.getJSONObject("profile");
                    String nickname = profile.getString("nickname");
                    // Example: {"profile":{"nickname":"reader"}} fills the formatted string with
                    // "reader" and shows the row. An empty nickname leaves the row as it was.
                    if (!TextUtils.isEmpty(nickname)) {
                        sharedUserView.setText(getString(R.string.login_button_login_shared, nickname));
                        sharedUserView.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
		}
	};

	private void onPrivacyCheckChanged(View v) {
		updateSubmitState();
	}

	public final Pattern emailPattern = Pattern
			.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
        boolean privacyChecked = privacyCheckBox.isChecked();
        canSubmit = privacyChecked;
		if (id == R.id.action_button) {
			if (!validateInput()) {
				return;
			}
			if (canSubmit) {
				submitLogin();
			} else {
                // With false, onPrivacyConfirmed calls submitLogin instead of switchMode, so the
                // -1 mode is never read.
                showPrivacyDialog(false, -1);
			}
		} else if (id == R.id.login_weibo_account_button) {
			if (privacyChecked) {
				switchMode(MODE_WEIBO);
			} else {
                showPrivacyDialog(true, MODE_WEIBO);
			}
        } else if (id == R.id.login_qq_account_button) {
            if (privacyChecked) {
                switchMode(MODE_QQ);
            } else {
                showPrivacyDialog(true, MODE_QQ);
            }
		} else if (id == R.id.login_forgot) {
			Intent resetIntent = new Intent(getActivity(), ResetPasswordActivity.class);
			startActivity(resetIntent);
        }else if(id == R.id.login_weixin_account_button) {
			if (privacyChecked) {
				switchMode(MODE_WEIXIN);
			} else {
                showPrivacyDialog(true, MODE_WEIXIN);
			}
        } else if (id == R.id.login_huawei_account_button) {
            if (privacyChecked) {
                switchMode(MODE_HUAWEI);
            } else {
                showPrivacyDialog(true, MODE_HUAWEI);
            }
        } else if (id == R.id.login_shared_user) {
            // Treats the broadcast JSON as a finished login. It saves the JSON as the login
            // response, refreshes account state, then runs the normal success path as a login.
            AccountAuth.saveLoginResponse(sharedLoginJson);
            AccountService.getInstance().refreshUserInfo();
            UserProfileUtils.refreshLoginStatus();
            onLoginFinished(true, true, "");
		}
	}

    /**
     * Only afterTextChanged does work. Every edit in either field re-runs updateSubmitState, which
     * refreshes the clear icons and the button alpha.
     */
    private class InputWatcher implements TextWatcher {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			updateSubmitState();
		}
	}

	private static void dismissDialog(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}

	/**
	 * Turns each platform's OAuth data into the (type, openid, token) triple that LoginTask
	 * expects. For SINA, access_key is used when access_token is empty, and uid is sent as the
	 * openid. Any other platform sends three empty strings.
	 */
	UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            String access_token = "";
            String openid = "";
            String result = "";
            if (platform == SHARE_MEDIA.QQ) {
                access_token = data.get("access_token");
                openid = data.get("openid");
                result = "qq";
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                access_token = data.get("access_token");
                openid = data.get("openid");
                result = "weixin";
            } else if (platform == SHARE_MEDIA.SINA) {
                access_token = data.get("access_token");
                if (TextUtils.isEmpty(access_token)) {
                    access_token = data.get("access_key");
                }
                openid = data.get("uid");
                result = "weibo";
            }
            // Always empty on this path. It becomes params[3], the last argument that LoginTask
            // passes to buildOpenIdParams.
            String loginToken = "";
            new LoginTask().execute(result, openid, access_token, loginToken);
            // onPostExecute is posted to this same UI thread, so it cannot run before this call
            // returns. onLoginFinished will therefore find the dialog showing and dismiss it.
            showWaitingDialog();
        }
        
        @Override
		public void onStart(SHARE_MEDIA platform) {

		}

		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t) {
			if (getActivity() != null) {
				ToastUtils.showToastResource(getActivity(), R.string.auth_error, Toast.LENGTH_SHORT);
			}
		}

		@Override
		public void onCancel(SHARE_MEDIA platform, int action) {
			// getActivity() may be null after detach. Any exception from the toast is ignored so
			// that a cancel never crashes.
			try {
				ToastUtils.showToastResource(getActivity(), R.string.auth_cancel, Toast.LENGTH_SHORT);
			} catch (Exception e) {

			}
		}
	};

	/**
	 * The result comes back through authListener. It relies on onActivityResult forwarding
	 * activity results to UMShareAPI.
	 */
	private void startOauth(SHARE_MEDIA platform) {
		UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), platform, authListener);
	}

	/**
	 * Picks the request by mode: MODE_INITIAL and MODE_LOGIN call login, and MODE_SIGN_UP calls
	 * register. Only these modes send a request.
	 */
	private void submitLogin() {
		showWaitingDialog();

		if (mode == MODE_INITIAL || mode == MODE_LOGIN) {
            final String userName = usernameEdit.getText().toString();
            final String password = passwordEdit.getText().toString();
            // The typed name is saved before the request, whatever its outcome, so
            // restoreLastInputName can fill it in next time. onDestroy removes it if the field was
            // left empty.
            preferences.edit().putString("key_lastLoginInputName", userName).apply();
            AccountService.getInstance().login(userName, password, new HttpCallback() {
                @Override
                public void onResult(final boolean success, final String message) {
                    // The HTTP callback can arrive after the screen is gone. It checks that the
                    // activity is alive and moves to the UI thread before touching views or
                    // dialogs.
                    if (CommonUtils.isActivityAlive(getActivity())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onLoginFinished(true, success, message);
                            }
                        });
                    }
                }
            });
        } else if (mode == MODE_SIGN_UP) {
            final String userName = usernameEdit.getText().toString();
            final String password = passwordEdit.getText().toString();
            preferences.edit().putString("key_lastLoginInputName", userName).apply();
            AccountService.getInstance().register(userName, password, new HttpCallback() {
                @Override
                public void onResult(final boolean success, final String message) {
                    if (CommonUtils.isActivityAlive(getActivity())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // false marks this as a registration, so onLoginFinished takes its
                                // register branch.
                                onLoginFinished(false, success, message);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * For a login, failure shows the message and stops; success starts fetchUserInfo and
     * fetchCheckIn and records the analytics sign-in. For a registration, success sends
     * register_success and failure shows the message. Both kinds of success then refresh login
     * status and send setting_update and login_success. Finally, MODE_LOGIN calls fetchUserInfo;
     * every other mode sets the result for logins and finishes. Exceptions are only logged.
     */
    public void onLoginFinished(boolean islogin, boolean success, String message) {
        try {
            Activity activity = getActivity();
            // The dialog is dismissed only while the activity is alive, because dismissing a
            // dialog whose window is gone can throw.
            if (progressDialog != null && progressDialog.isShowing() && activity != null && !activity.isFinishing()) {
                progressDialog.dismiss();
            }
            if (islogin) {
                if (!success) {
                    hideKeyboard();
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                    return;
                }
                fetchUserInfo();
                fetchCheckIn();
                MobclickAgent.onProfileSignIn(UserAccount.getUserId());
            } else {
				if (success) {
					LocalBroadcastManager.getInstance(activity)
							.sendBroadcast(new Intent("com.altatro.register_success"));
				} else {
					hideKeyboard();
					Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
					return;
				}
			}
            hideKeyboard();
            UserProfileUtils.refreshLoginStatus();
			LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.altatro.setting_update"));
			LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("com.altatro.login_success").putExtra("success", true));
			if (mode == MODE_LOGIN) {
				fetchUserInfo();
			} else {
				if (!activity.isFinishing()) {
					if (islogin) {
						// The optional "callback" fragment argument goes to notifyCallback only
						// after a successful login, before RESULT_OK is set.
						Bundle args = getArguments();
						if (args != null) {
							String callback = args.getString("callback");
							if (!TextUtils.isEmpty(callback)) {
								notifyCallback(callback);
							}
						}
						activity.setResult(Activity.RESULT_OK);
					}
				}
				// finish also runs after a registration, but RESULT_OK is set only for logins. A
				// registration therefore returns the default RESULT_CANCELED.
				activity.finish();
			}
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the existing progress dialog again, since onLoginFinished dismissed it, while the VIP
     * status refreshes. The callback then dismisses the dialog, sends vip_status_changed and
     * finishes the activity whatever the outcome. It uses the stored `activity` field because
     * getActivity() may be null by then.
     */
    private void fetchUserInfo() {
        try {
            // show can throw once the window is gone, and that exception is ignored.
            if (progressDialog != null && !activity.isFinishing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
        }
        AccountService.getInstance().refreshVipStatus(new HttpCallback() {
            @Override
            public void onResult(boolean success, String message) {
                if (progressDialog != null && getActivity() != null && !getActivity().isFinishing()) {
                    progressDialog.dismiss();
                }
                LocalBroadcastManager.getInstance(activity)
                        .sendBroadcast(new Intent("com.altatro.ting.vip_status_changed"));
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * The check-in date, total count and continuous streak are written only when the server
     * reports ischeckin. The gold count is saved for any non-null response, but only for admin
     * users. It writes through the application context JniApi.appcontext, because the activity may
     * already have finished when the callback runs.
     */
    private void fetchCheckIn() {
        AccountService.getInstance().fetchCheckInStatus(new ResultCallback<CheckInResponse>() {
            @Override
            public void onResult(boolean success, CheckInResponse data) {
                if (data != null && data.ischeckin) {
                    UserAccount.saveCheckIn(data.checkin_date);
                    saveCheckInCount(data.count);
                    LocalBroadcastManager.getInstance(JniApi.appcontext)
                            .sendBroadcast(new Intent("com.altatro.ting.check_in_status_changed"));
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(JniApi.appcontext);
                    preferences.edit().putInt("key_user_checkin_continus_int", data.continuous).apply();
                }
                if (data != null && AdminChecker.isAdminUser(JniApi.appcontext)) {
                    saveGoldCount(data.goldcount);
                }
            }
        });
    }

    private void saveCheckInCount(int count) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(JniApi.appcontext);
        preferences.edit().putInt("key_user_checkin_count", count).apply();
    }

	@Override
	public void onDetach() {
		super.onDetach();
	}

	/**
	 * handleSinaResult gets the first look at every result. Only when it returns false does the
	 * result go to UMShareAPI, which completes the OAuth flow for authListener.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (handleSinaResult(requestCode, resultCode, data)) {
			return;
		}
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    // Weibo SSO result delivered straight to this fragment
    private boolean handleSinaResult(int requestCode, int resultCode, Intent data) {
		// Returns true only for request code 5650 with RESULT_OK, with no "error" or "error_type"
		// extra, and extras that read without an exception. Those extras are passed to
		// authListener as a SINA result. Example: a RESULT_OK intent that carries "error" returns
		// false, so UMShareAPI handles it.
		if (data == null) {
			return false;
		}
		if (requestCode == 5650 && resultCode == Activity.RESULT_OK) {
			String errorMessage = data.getStringExtra("error");
			if (errorMessage == null) {
				errorMessage = data.getStringExtra("error_type");
			}
			if (errorMessage == null) {
				try {
					Map<String, String> weiboData = new HashMap<>();
					Bundle extras = data.getExtras();
					// A missing extras bundle or a non-String value throws here. The catch returns
					// false, so the result still reaches UMShareAPI.
					String uid = (String) extras.get("uid");
					String accessToken = (String) extras.get("access_token");
					weiboData.put("uid", uid);
					weiboData.put("access_token", accessToken);
					authListener.onComplete(SHARE_MEDIA.SINA, 0, weiboData);
					return true;
				} catch (Exception e) {
					return false;
				}
			}
			return false;
		}
		return false;
	}

	/**
	 * setHasOptionsMenu lets onCreateOptionsMenu add the register/login toggle. The AccountAuth
	 * built here is the one LoginTask uses in the background. The receiver registered here is
	 * removed in onDestroy.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		loginService = new AccountAuth(getActivity());
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.altatro.login_success");
		filter.addAction("com.altatro.eudic.action.SHARED_LOGIN");
		LocalBroadcastManager.getInstance(getActivity()).registerReceiver(loginReceiver, filter);
		AltatroAppReceiver.broadcastCheckLogin();
	}

	/**
	 * Only MODE_INITIAL and MODE_SIGN_UP add the menu item, titled to switch to the other form;
	 * MODE_LOGIN shows no item. Because the header text and the forgot-password button are also
	 * set here, the invalidateOptionsMenu call in switchMode refreshes them too.
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		if (mode == MODE_INITIAL) {
			inflater.inflate(R.menu.login_fragment_menu, menu);
			MenuItem registerMenuItem = menu.getItem(0);
			registerMenuItem.setTitle(getString(R.string.login_menu_register));
			registerMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			if (appNameView != null) {
				appNameView.setText(getString(R.string.login_app_name_text, getString(R.string.login_app_name)));
			}
			if (forgotButton != null) {
				forgotButton.setVisibility(View.VISIBLE);
			}
		} else if (mode == MODE_SIGN_UP) {
			inflater.inflate(R.menu.login_fragment_menu, menu);
			MenuItem registerMenuItem = menu.getItem(0);
			registerMenuItem.setTitle(getString(R.string.login_menu_login));
			registerMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			if (appNameView != null) {
				appNameView.setText(getString(R.string.register_app_name_text, getString(R.string.login_app_name)));
			}
			if (forgotButton != null) {
				forgotButton.setVisibility(View.GONE);
			}
            // In sign-up mode the QR layout is made invisible but keeps its space. It is only
            // invisible when online, because loadQrCode only shows it when online.
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                qrLayout.setVisibility(View.INVISIBLE);
            }
		}

		super.onCreateOptionsMenu(menu, inflater);
	}

	/**
	 * The menu item restarts LoginActivity with CLEAR_TOP and the opposite mode: MODE_INITIAL
	 * leads to MODE_SIGN_UP, and any other mode leads to MODE_INITIAL. Returning true consumes
	 * every item, including Home, which finishes the activity.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.menu_login) {
			Intent intent = new Intent(getActivity(), LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			if (mode == MODE_INITIAL) {
				intent.putExtra("mode", MODE_SIGN_UP);
			} else {
				intent.putExtra("mode", MODE_INITIAL);
			}
			getActivity().startActivity(intent);
		} else if (itemId == android.R.id.home) {
			activity.finish();
		}
		return true;
	}

	/**
	 * Besides unregistering the receiver and closing the dialog, this removes the remembered name
	 * when the field is empty, since putString with null removes the key. A name the user erased
	 * is then not filled in again.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(loginReceiver);
		hideKeyboard();
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
        if (usernameEdit != null && preferences != null && TextUtils.isEmpty(usernameEdit.getText())) {
            preferences.edit().putString("key_lastLoginInputName", null).apply();
        }
    }

	public void showWaitingDialog() {
		if (getContext() == null) {
			return;
		}
		showProgressDialog(getString(R.string.login_progress_waiting));
	}

	/**
	 * Only MODE_HUAWEI gets its own message; every other mode uses the generic waiting text.
	 */
	public void showWaitingDialogFor(int mode) {
		Context context = getActivity();
		if (context == null) {
			return;
		}
		String msg = context.getString(R.string.login_progress_waiting);
		switch (mode) {
			case MODE_HUAWEI:
				msg = context.getString(R.string.login_progress_waiting_huawei);
				break;
			default:
				break;
		}
		showProgressDialog(msg);
	}

	/**
	 * Replaces any previous dialog, so progressDialog always refers to the one on screen. The
	 * theme comes from the alertDialogTheme attribute and is passed as the dialog's style id. The
	 * dialog cannot be cancelled while a request runs, and any exception while building it is
	 * ignored.
	 */
	public void showProgressDialog(String msg) {
		try {
			if (getActivity() == null || getActivity().isFinishing()) {
				return;
			}
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
			TypedValue typedValue = new TypedValue();
			getActivity().getTheme().resolveAttribute(R.attr.alertDialogTheme, typedValue, true);
			progressDialog = new ProgressDialog(getActivity(), typedValue.data);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage(msg);
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.show();
		} catch (Exception e) {
		}
	}

	/**
	 * preferences must be assigned and the views bound before restoreLastInputName runs at the
	 * end. The view lookups here also feed updateSubmitState and switchMode.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.setBackgroundColor(Color.WHITE);
		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());

		scrollView = (ScrollView) view.findViewById(R.id.login_scrollview);
		appNameView = (TextView) view.findViewById(R.id.login_app_name);
		usernameEdit = (EditText) view.findViewById(R.id.username_edit_view);
        sharedUserView = (TextView) view.findViewById(R.id.login_shared_user);
        sharedUserView.setOnClickListener(this);
        passwordClear = view.findViewById(R.id.password_clear);
        emailClear = view.findViewById(R.id.email_clear);

        passwordEdit = (EditText) view.findViewById(R.id.password_edit_view);

        actionButton = (Button) view.findViewById(R.id.action_button);
        actionButton.setOnClickListener(this);
        privacyCheckBox = (CheckBox) view.findViewById(R.id.cb_privacy);
        qrLayout = view.findViewById(R.id.login_qr_layout);
        // A click listener, not a check-change listener, so the programmatic setChecked in
        // onPrivacyConfirmed does not call it.
        privacyCheckBox.setOnClickListener(this::onPrivacyCheckChanged);
        SpannableString privacyText = UiUtils.buildHighlightedText(getString(R.string.common_privacy_login), getContext());
        if (privacyText != null) {
            // LinkMovementMethod makes the spans in the privacy text tappable. The transparent
            // highlight removes the tap tint.
            privacyCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
            privacyCheckBox.setText(privacyText);
            privacyCheckBox.setHighlightColor(Color.TRANSPARENT);
        }
        weiboButton = view.findViewById(R.id.login_weibo_account_button);
        weiboButton.setOnClickListener(this);
        view.findViewById(R.id.login_weixin_account_button).setOnClickListener(this);
        qqButton = view.findViewById(R.id.login_qq_account_button);
        qqButton.setOnClickListener(this);
        dividerLayout = (RelativeLayout) view.findViewById(R.id.login_divider_layout);
		openidContent = view.findViewById(R.id.openid_content);
		forgotButton = view.findViewById(R.id.login_forgot);
		forgotButton.setOnClickListener(this);

        // attrs[0] is used for the primary edition and attrs[1] for the secondary edition. The
        // secondary edition can still be overridden with a night colour below.
        int[] attrs = UiUtils.resolveAttrIds(getActivity(), new int[]{R.attr.base_background, R.attr.ting_base_background});
        if (AdminChecker.isPrimaryEdition(getContext())) {
            scrollView.setBackgroundResource(attrs[0]);
        } else if (AdminChecker.isSecondaryEdition(getContext())) {
            scrollView.setBackgroundResource(attrs[1]);
        }

        // huaweiButton is only looked up in the secondary edition when online. Otherwise it stays
        // null, which is why switchMode checks it for null.
        if (AdminChecker.isSecondaryEdition(getContext())) {
            if (NetworkUtils.isOnlineSafe(getContext())) {
                huaweiButton = view.findViewById(R.id.login_huawei_account_button);
                huaweiButton.setOnClickListener(this);
                huaweiButton.setVisibility(View.VISIBLE);
            }
            if (UiUtils.isNightTheme()) {
                scrollView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.n_base_background));
            }
        }
        bindListeners();
        restoreLastInputName();
        loadQrCode(view);
    }

    /**
     * Opens the callback URL only in the primary edition; other editions ignore it.
     */
    protected void notifyCallback(String callback) {
        if (AdminChecker.isPrimaryEdition(getActivity())) {
            EuUtil.openUrl(getActivity(), callback);
        }
    }

    private void saveGoldCount(int goldCount) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(JniApi.appcontext);
        preferences.edit().putInt("key_user_checkin_gold_count", goldCount).apply();
    }

    /**
     * Runs the checks in order, and the first failure shows a toast and returns false. Both fields
     * must be non-blank after trimming. Sign-up also needs an untrimmed password of at least 6
     * characters and a matching email. Example: password "  abc  " is not blank and has length 7,
     * so it passes.
     */
    private boolean validateInput() {
        String emailStr = usernameEdit.getText().toString();
        String passwordStr = passwordEdit.getText().toString();
        hideKeyboard();
        if (emailStr.trim().length() == 0) {
            ToastUtils.showToast(getActivity(), getString(R.string.login_toast_username_empty), Toast.LENGTH_LONG);
            return false;
        } else if (passwordStr.trim().length() == 0) {
            ToastUtils.showToast(getActivity(), getString(R.string.login_toast_pwd_empty_error), Toast.LENGTH_LONG);
            return false;
        }

        if (mode == MODE_SIGN_UP) {
            if (passwordStr.length() < 6) {
                ToastUtils.showToast(getActivity(), getString(R.string.login_toast_pwd_length_error), Toast.LENGTH_LONG);
                return false;
            }
            if (isInvalidEmail(emailStr)) {
                try {
                    ToastUtils.showToast(getActivity(), getString(R.string.login_toast_mail_format_error), Toast.LENGTH_LONG);
				} catch (Exception e) {
                }
                return false;
            }
        }
        return true;
    }

    /**
     * The switchMode flag chooses what agreeing resumes, and the mode parameter, which shadows the
     * field, is the target route. Every label passes through toTraditionalIfNeeded. Cancel only
     * dismisses.
     */
    private void showPrivacyDialog(final boolean switchMode, final int mode) {
        if (privacyDialog != null && privacyDialog.isShowing()) {
            privacyDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setMessage(UiUtils.toTraditionalIfNeeded(requireContext().getString(R.string.common_alert_when_privacy_unchecked)));
        builder.setPositiveButton(UiUtils.toTraditionalIfNeeded(requireContext().getString(R.string.common_agree)), (dialogInterface, i) -> {
            onPrivacyConfirmed(switchMode, mode, dialogInterface, i);
        });
        builder.setNegativeButton(UiUtils.toTraditionalIfNeeded(requireContext().getString(R.string.MENU_cancel)), (dialogInterface, i) ->
                dismissDialog(dialogInterface, i));
        privacyDialog = builder.create();
        privacyDialog.show();
    }

    /**
     * Ticks the checkbox so that later taps pass the privacy check without showing this dialog
     * again.
     */
    private void onPrivacyConfirmed(boolean switchMode, int mode, DialogInterface dialogInterface, int i) {
        privacyCheckBox.setChecked(true);
        canSubmit = true;
        if (switchMode) {
            switchMode(mode);
        } else {
            submitLogin();
        }
    }

    public boolean isInvalidEmail(String email) {
        java.util.regex.Matcher m = emailPattern.matcher(email);
        return !m.matches();
    }

    /**
     * The form modes update `mode` and views, and sign-up hides the third-party buttons. For SINA
     * and QQ, a UMQQSsoHandler set up with that platform's config uses isInstall to choose between
     * startOauth and LoginWebActivity, and this activity finishes after the latter. WEIXIN always
     * uses startOauth. invalidateOptionsMenu then rebuilds the menu to match.
     */
    public void switchMode(int mode) {
        if (mode == MODE_INITIAL || mode == MODE_LOGIN) {
            this.mode = mode;
            setActionBarTitle(getString(R.string.login_account_title));
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(getString(R.string.login_button_login));

            weiboButton.setVisibility(View.VISIBLE);
            if (huaweiButton != null) {
                huaweiButton.setVisibility(View.VISIBLE);
            }
            qqButton.setVisibility(View.VISIBLE);
            dividerLayout.setVisibility(View.VISIBLE);
			openidContent.setVisibility(View.VISIBLE);
		} else if (mode == MODE_SIGN_UP) {
			this.mode = mode;
			setActionBarTitle(getString(R.string.login_sign_up_button));
			// Entering sign-up empties the username, so a remembered login name is not reused.
			usernameEdit.getText().clear();
			actionButton.setVisibility(View.VISIBLE);
			actionButton.setText(getString(R.string.login_button_register));
			
			weiboButton.setVisibility(View.GONE);
			if (huaweiButton != null) {
				huaweiButton.setVisibility(View.GONE);
			}
			qqButton.setVisibility(View.GONE);
			dividerLayout.setVisibility(View.GONE);
			openidContent.setVisibility(View.GONE);
		} else if (mode == MODE_WEIBO) {
			UMQQSsoHandler handler = new UMQQSsoHandler();
			handler.onCreate(getActivity(), PlatformConfig.configs.get(SHARE_MEDIA.SINA));
			if (handler.isInstall()) {
                startOauth(SHARE_MEDIA.SINA);
            } else {
                Intent intent = new Intent(getActivity(), LoginWebActivity.class);
                intent.putExtra("mode", MODE_WEIBO);
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        } else if (mode == MODE_QQ) {
            UMQQSsoHandler handler = new UMQQSsoHandler();
            handler.onCreate(getActivity(), PlatformConfig.configs.get(SHARE_MEDIA.QQ));
            if (handler.isInstall()) {
                startOauth(SHARE_MEDIA.QQ);
            } else {
                Intent intent = new Intent(getActivity(), LoginWebActivity.class);
                intent.putExtra("mode", MODE_QQ);
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }else if(mode == MODE_WEIXIN) {
			startOauth(SHARE_MEDIA.WEIXIN);
		}
		if (getActivity() != null) {
			getActivity().invalidateOptionsMenu();
		}
	}

	/**
	 * Params arrive as (type, openid, token, loginToken) and are reordered into
	 * buildOpenIdParams(token, openid, type, loginToken). A JSONException becomes a failed result
	 * carrying the exception text.
	 */
	public class LoginTask extends AsyncTask<String, Void, AccountAuth.AuthResult> {
		@Override
		protected AccountAuth.AuthResult doInBackground(String... params) {
			try {
				return loginService.loginWithOpenId(loginService.buildOpenIdParams(params[2], params[1], params[0], params[3]));
			} catch (JSONException e) {
				e.printStackTrace();
				return new AccountAuth.AuthResult(false, e.toString());
			}
		}

		@Override
		protected void onPostExecute(AccountAuth.AuthResult result) {
			if (result != null && result.success) {
				onLoginFinished(true, true, "");
            } else {
                // A null result or an empty message falls back to toast_login_register_fail. The
                // stored activity field is used for the string lookup.
                String defaultMsg = activity.getString(R.string.toast_login_register_fail);
                String msg = result != null && !TextUtils.isEmpty(result.message) ? result.message : defaultMsg;
                onLoginFinished(true, false, msg);
            }
        }
    }

    /**
     * An empty title is ignored. The primary edition sets the support action bar title, the
     * secondary edition calls setupStandardActionbar, and any other edition changes nothing.
     */
    private void setActionBarTitle(String title) {
        if (title.isEmpty()) {
            return;
        }
        if (AdminChecker.isPrimaryEdition(getContext())) {
            ((BaseActivity) getActivity()).getSupportActionBar().setTitle(title);
        } else if (AdminChecker.isSecondaryEdition(getContext())) {
            ((BaseActivity) getActivity()).setupStandardActionbar(title);
        }
    }

    /**
     * Hides the soft keyboard for the window of each field. Any exception, such as getActivity()
     * returning null after detach, is logged.
     */
    private void hideKeyboard() {
		try {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(usernameEdit.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Visitors never get a name filled in. The cursor goes to the end of the restored name.
	 * updateSubmitState runs even when nothing is restored, so the button alpha starts correct.
	 */
	private void restoreLastInputName() {
		String lastInputName = preferences.getString("key_lastLoginInputName", null);
		lastInputName = UserAccount.isVisitor() ? null : lastInputName;
		if (!TextUtils.isEmpty(lastInputName)) {
			usernameEdit.setText(lastInputName);
			usernameEdit.setSelection(lastInputName.length());
		}
		updateSubmitState();
	}

	/**
	 * canSubmit is true only if the trimmed username is non-empty, the untrimmed password is
	 * non-empty and the checkbox is checked. Example: username "  ", password "x", box checked
	 * gives false and alpha 0.5. Alpha is only visual, since onClick handles taps either way.
	 */
	private void updateSubmitState() {
		canSubmit = true;
		if (TextUtils.isEmpty(usernameEdit.getText().toString().trim())) {
			emailClear.setVisibility(View.INVISIBLE);
			canSubmit = false;
		} else if (usernameEdit.hasFocus()) {
			emailClear.setVisibility(View.VISIBLE);
		}
		if (TextUtils.isEmpty(passwordEdit.getText())) {
			passwordClear.setVisibility(View.INVISIBLE);
			canSubmit = false;
		} else if (passwordEdit.hasFocus()) {
			passwordClear.setVisibility(View.VISIBLE);
		}
		if (!privacyCheckBox.isChecked()) {
			canSubmit = false;
		}
		if (canSubmit) {
			actionButton.setAlpha(1);
		} else {
			actionButton.setAlpha(0.5f);
		}
	}

	/**
	 * One clear listener serves both icons and tells them apart by id. On gaining focus, each
	 * field hides the other field's clear icon, and the password field also scrolls the form up.
	 */
	private void bindListeners() {
		InputWatcher watcher = new InputWatcher();
        View.OnClickListener clearListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.email_clear) {
                    usernameEdit.getEditableText().clear();
                } else {
                    passwordEdit.getEditableText().clear();
                }
                // The icon hides itself after clearing. The cleared text also fires the watcher,
                // which updates the button state.
                v.setVisibility(View.INVISIBLE);
            }
        };
        emailClear.setOnClickListener(clearListener);
        passwordClear.setOnClickListener(clearListener);
		passwordEdit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				scrollToView(v);
			}
		});
        usernameEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    passwordClear.setVisibility(View.INVISIBLE);
                    if (usernameEdit.getEditableText().length() > 0) {
                        emailClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    emailClear.setVisibility(View.VISIBLE);
                }
            }
        });
        passwordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    scrollToView(v);
                    emailClear.setVisibility(View.INVISIBLE);
                    if (passwordEdit.getEditableText().length() > 0) {
                        passwordClear.setVisibility(View.VISIBLE);
                    }
                } else {
                    passwordClear.setVisibility(View.INVISIBLE);
                }
            }
        });
        usernameEdit.addTextChangedListener(watcher);
        passwordEdit.addTextChangedListener(watcher);
    }

    /**
     * Scrolls so the header sits at the top, but only when the scroll position differs from the
     * header's Y. The scroll is posted with a 200 ms delay and reads the header position again
     * when it runs.
     */
    private void scrollToView(View v) {
        final int endY = (int) appNameView.getY();
        if (scrollView.getScrollY() != endY) {
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, (int) appNameView.getY());
                }
            }, 200);
        }
    }

    /**
     * Offline, this returns and keeps the third-party buttons. Online, it hides them, shows the QR
     * layout and requests a code. The reply sets the note text, loads "login_qrcode_url" with
     * Picasso and starts polling with "login_token". A missing key is logged, and a request
     * failure is ignored.
     */
    private void loadQrCode(View view) {
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            return;
        }
        final View qrView = view;
        qrView.findViewById(R.id.openid_content).setVisibility(View.GONE);
        qrLayout.setVisibility(View.VISIBLE);
        AccountService.getInstance().requestQrCode(new DataCallback<JSONObject>() {
            @Override
            public void onResult(final JSONObject data) {
                Activity activity = getActivity();
                if (!CommonUtils.isActivityAlive(activity)) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ((TextView) qrView.findViewById(R.id.tv_note)).setText(R.string.tool_sync_scan_qr);
                            Picasso.with(getContext()).load(data.getString("login_qrcode_url"))
                                    .into((ImageView) qrView.findViewById(R.id.iv_qr_code));
                            startQrPolling(data.getString("login_token"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

			@Override
			public void onFailure(int code, Exception e) {
            }
        });
    }

    /**
     * QrPollCallback receives this fragment and the token, so the poll result can reach the
     * fragment.
     */
    final void startQrPolling(String loginToken) {
        AccountService.getInstance().pollQrLogin(loginToken, new QrPollCallback(this, loginToken));
    }

}
