/*
 * Runs a third-party OAuth login inside a WebView. loadLoginPage stores the provider in loginType
 * and loads that provider's authorize page. The WebViewClient looks at each intercepted or
 * finished URL for "code=" and starts a LoginTask with the provider name and everything after
 * "code=". The task swaps the code for an access token and openid on a background thread and
 * passes them to AccountService.loginWithOpenId. onLoginFinished then dismisses the progress
 * dialog, broadcasts on success and finishes the host activity on both success and failure.
 */
package com.altatro.recite.activity.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.AppResources;
import com.altatro.recite.util.DialogUtils;
import com.altatro.recite.util.HttpHelper;
import com.altatro.recite.support.AccountService;
import com.altatro.recite.view.ToastUtil;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

public class LoginWebFragment extends BaseFragment {

	/**
	 * @category 授权类型
	 * */
	public static final int TYPE_WEIBO = 1;
	/**
	 * Values loadLoginPage accepts. Any other value loads nothing, and loginType keeps that value,
	 * so the WebViewClient ignores every URL.
	 */
	public static final int TYPE_QQ = 2;

	/**
	 * Host activity captured in onAttach. onLoginFinished uses it to finish the screen even when
	 * the fragment is no longer added.
	 */
	private Activity activity;
	private ProgressDialog progressDialog;
	private WebView webView;
	/**
	 * Set to true on the background thread when a LoginTask begins and never set back to false.
	 * onPageFinished starts a task only while it is false, so a code it sees after a task has
	 * begun is not exchanged again.
	 */
	private boolean loginStarted = false;
	private ProgressBar progressBar;
	/**
	 * Set by loadLoginPage before the page loads, so the WebViewClient callbacks for that page
	 * already see the chosen provider.
	 */
	private int loginType;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		view.setBackgroundColor(Color.WHITE);
		
		setTitleView((TextView) view.findViewById(AppResources.ViewIds.top_center_view));
		
		webView = (WebView) view.findViewById(AppResources.ViewIds.web_login_view);
		progressBar = (ProgressBar) view.findViewById(AppResources.ViewIds.web_load_bar);
		// 显示加载进度条
		DialogUtils.showView(progressBar);
		// 启用JavaScript
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		
		// shouldOverrideUrlLoading catches redirects to a URL carrying the code. onPageFinished
		// catches a code in a page that finished loading without being intercepted.
		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				try {
					if (loginType == TYPE_QQ) {
						// index + 5 skips the five characters of "code=", and the rest of the URL
						// up to its end becomes the code, so "...?code=ABC" gives "ABC".
						int index = url.indexOf("code=");
						if (index != -1) {
							String code = url.substring(index + 5);
							LoginTask loginTask = new LoginTask();
							showProgressDialog();
							// executeOnExecutor exists only from API level 11, which is why the
							// plain execute branch is kept.
							if (DialogUtils.hasHoneycomb()) {
								loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {
										"qq",
										code });
							} else {
								loginTask.execute(new String[] {
										"qq",
										code });
							}
							// Returning true stops the WebView from loading the redirect URL, so
							// that page is never shown.
							return true;
						}
					} else if (loginType == TYPE_WEIBO) {
						int index = url.indexOf("code=");
						if (index != -1) {
							String code = url.substring(index + 5);
							// For this value no task starts, and false lets the WebView load the
							// URL normally.
							if (code.equals("21330")) {// 用户取消授权
								return false;
							}
							LoginTask loginTask = new LoginTask();
							showProgressDialog();
							if (DialogUtils.hasHoneycomb()) {
								loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {
										"weibo",
										code });
							} else {
								loginTask.execute(new String[] {
										"weibo",
										code });
							}
							return true;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// Also reached after any exception, so the URL then loads normally.
				return false;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// The load bar is hidden after every finished page, not only the first one.
				DialogUtils.hideView(progressBar);
				if (!loginStarted) {
					if (loginType == TYPE_QQ) {
						int index = url.indexOf("code=");
						if (index != -1) {
							String code = url.substring(index + 5);
							LoginTask loginTask = new LoginTask();
							if (DialogUtils.hasHoneycomb()) {
								loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {
										"qq",
										code });
							} else {
								loginTask.execute(new String[] {
										"qq",
										code });
							}
							// onPostExecute also runs on the main thread and cannot run before
							// this callback returns, so showing the dialog after starting the task
							// still happens before the result arrives.
							showProgressDialog();
						}
					} else if (loginType == TYPE_WEIBO) {
						int index = url.indexOf("code=");
						if (index != -1) {
							String code = url.substring(index + 5);
							if (code.equals("21330")) {// 用户取消授权
								return;
							}
							LoginTask loginTask = new LoginTask();
							if (DialogUtils.hasHoneycomb()) {
								loginTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {
										"weibo",
										code });
							} else {
								loginTask.execute(new String[] {
										"weibo",
										code });
							}
							showProgressDialog();
						}
					}
				}
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is not attached to the container here; the fragment manager attaches it.
		return inflater.inflate(AppResources.LayoutIds.fragment_login_web, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept after detachment, so the login result can still close the screen.
		this.activity = activity;
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The action bar home button leaves the login screen without starting a login.
		case android.R.id.home:
			activity.finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * @category 加载授权页面
	 * */
	public final void loadLoginPage(int type) {
		String url;
		loginType = type;
		switch (type) {
		case TYPE_WEIBO:
			setTitle(getString(AppResources.StringRes.login_by_weibo_button));
			// A HashMap is used, so buildAuthUrl writes the parameters in the map's iteration
			// order, not the order they are put.
			Map<String, String> params = new HashMap<String, String>();
			params.put("client_id",
					JniApi.getApiKey(getString(AppResources.StringRes.LANGUAGE), "sina"));
			params.put("response_type", "code");
			try {
				// Encoded here because buildAuthUrl appends values as they are. If UTF-8 were
				// unsupported, redirect_uri would be left out of the map.
				params.put(
						"redirect_uri",
						URLEncoder.encode(
								getString(AppResources.StringRes.open_id_auth_weibo_redirect_uri),
								"UTF-8"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			params.put("display", "mobile");
			params.put("forcelogin", "true");

			url = buildAuthUrl("https://open.weibo.cn/2/oauth2/authorize",
					params);
			// buildAuthUrl ends with "&", so scope becomes the last parameter, e.g.
			// "...forcelogin=true&scope=follow_app_official_microblog".
			url = url + "scope=follow_app_official_microblog";
			webView.loadUrl(url);
			webView.setVisibility(View.VISIBLE);
			break;
		case TYPE_QQ:
			setTitle(getString(AppResources.StringRes.login_by_qq_button));
			// redirect_uri is written already encoded. Each %% yields a literal %, so "%%3A"
			// survives String.format as "%3A".
			url = String
					.format("https://graph.qq.com/oauth2.0/authorize?response_type=code&client_id=%s&redirect_uri=http%%3A%%2F%%2Fwww.app-login.example&scope=get_user_info",
							JniApi.getApiKey(getString(AppResources.StringRes.LANGUAGE), "qq"));
			webView.loadUrl(url);
			webView.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
		// 更新ActionBar
		getSherlockActivity().invalidateOptionsMenu();
	}

	/**
	 * 登录任务
	 */
	private final class LoginTask extends AsyncTask<Object, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Object... stringParams) {
			// execute takes Object varargs, but every caller passes a String[] of {provider,
			// code}, which Java uses as the varargs array itself, so the cast to String[]
			// succeeds.
			return performLogin((String[]) stringParams);
		}

		@Override
		protected void onPostExecute(Boolean result) {
			// Runs on the main thread, so onLoginFinished can touch the dialog, toast and
			// activity.
			onLoginFinished(result);
		}

		/**
		 * 实现微博和QQ的登录：用授权码换取access_token和openid，再用它们登录
		 * 
		 * @param strings
		 *            :登录类型（"weibo"或"qq"）和授权码
		 * @return 登录是否成功
		 */
		private Boolean performLogin(String... strings) {
			try {
				loginStarted = true;
				String type = strings[0];
				if (type.equals("weibo")) {
					String code = strings[1];

					List<NameValuePair> params = new ArrayList<NameValuePair>();
					params.add(new BasicNameValuePair("code", code));
					params.add(new BasicNameValuePair("client_id",
							JniApi.getApiKey(JniApi.appcontext.getString(AppResources.StringRes.LANGUAGE), "sina")));
					params.add(new BasicNameValuePair("client_secret",
							JniApi.getApiSecret(JniApi.appcontext.getString(AppResources.StringRes.LANGUAGE), "sina")));
					params.add(new BasicNameValuePair("redirect_uri",
							JniApi.appcontext.getString(AppResources.StringRes.open_id_auth_weibo_redirect_uri)));
					HttpHelper.getInstance();
					String responseStr = HttpHelper.post("https://api.weibo.com/oauth2/access_token", params);

					// A null response falls through to return false, which onLoginFinished reports
					// with a network-error toast.
					if (null != responseStr) {
						Gson gson = new Gson();
						// The token response is read as a plain map. access_token is cast to
						// String, while uid is stored as whatever type Gson produced for it.
						HashMap tokenMap = gson.fromJson(responseStr, HashMap.class);

						JSONObject openidObj = new JSONObject();
						openidObj.put("openid_accesstoken", (String) tokenMap.get("access_token"));
						openidObj.put("openid_type", "weibo");
						openidObj.put("openid", tokenMap.get("uid"));
						return AccountService.loginWithOpenId(openidObj.toString());
					}
				} else if (type.equals("qq")) {
					String code = strings[1];
					// Only the key, secret and code are substituted. %% keeps the encoded redirect
					// URI literal.
					String url = String.format("https://graph.qq.com/oauth2.0/token?grant_type=authorization_code&"
							+ "client_id=%s&client_secret=%s&code=%s&state=appstate&"
							+ "redirect_uri=http%%3A%%2F%%2Fwww.app-login.example",
							JniApi.getApiKey(JniApi.appcontext.getString(AppResources.StringRes.LANGUAGE), "qq"),
							JniApi.getApiSecret(JniApi.appcontext.getString(AppResources.StringRes.LANGUAGE), "qq"),
							code);
					String resultStr = HttpHelper.getInstance().get(url);
					if (null != resultStr) {
						// The token is taken as exactly the 32 characters after "access_token=".
						// If the marker is missing, indexOf gives -1 and startIndex becomes 12. A
						// response shorter than startIndex + 32 throws and ends in false.
						int startIndex = resultStr.indexOf("access_token=") + "access_token=".length();
						String access_token = resultStr.substring(startIndex, startIndex + 32);

						url = String.format("https://graph.qq.com/oauth2.0/me?access_token=%s", access_token);
						resultStr = HttpHelper.getInstance().get(url);

						if (null != resultStr) {
							// Same fixed-width extraction for openid: the 32 characters after the
							// "openid":" marker in the second response.
							startIndex = resultStr.indexOf("openid\":\"") + "openid\":\"".length();
							String openid = resultStr.substring(startIndex, startIndex + 32);
							JSONObject jsonObject = new JSONObject();
							jsonObject.put("openid_accesstoken", access_token);
							jsonObject.put("openid_type", "qq");
							jsonObject.put("openid", openid);
							return AccountService.loginWithOpenId(jsonObject.toString());
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return false;
		}

		/**
		 * 当登录完毕时需要做什么（登录成功或者失败）
		 * 
		 * @param success
		 *            ：是否登陆成功
		 */
		private void handleResult(Boolean success) {
			// Makes the same call as onPostExecute.
			onLoginFinished(success);
		}

	}

	/***
	 * 对登录结果做出反应,在登录成功的情况下发送登录成功广播，然后关闭页面
	 * 
	 * @param succeed
	 *            ：登录是否成功
	 * */
	public final void onLoginFinished(boolean succeed) {
		try {
			// The dialog is only dismissed while the activity is not finishing.
			if (progressDialog != null && progressDialog.isShowing() && !getSherlockActivity().isFinishing()) {
				progressDialog.dismiss();
			}

			if (succeed) {
				// Sent through LocalBroadcastManager, so only receivers registered in this process
				// for this action get it.
				LocalBroadcastManager.getInstance(getSherlockActivity()).sendBroadcast(new Intent("com.altatro.login_success"));
				activity.finish();
			} else {
				// getString needs the fragment to be added, so a detached fragment only finishes
				// the activity. An added one shows the toast first.
				if (!isAdded()) {
					activity.finish();
				} else {
					ToastUtil.showToast(getSherlockActivity(),
							getString(AppResources.StringRes.toast_login_network_error));
					activity.finish();
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * @category 显示加载对话框
	 * */
	public final void showProgressDialog() {
		// Nothing is shown once the fragment has no activity or the activity is finishing.
		if (getSherlockActivity() == null || getSherlockActivity().isFinishing())
			return;
		// An earlier dialog is dismissed before the field is replaced, so repeated calls leave
		// only one dialog showing.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		progressDialog = new ProgressDialog(getSherlockActivity());
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage(getString(AppResources.StringRes.dialog_loading));
		progressDialog.setIndeterminate(true);
		// Not cancelable, so the user cannot close it; it stays until code dismisses it.
		progressDialog.setCancelable(false);
		try {
			// A failure to show the dialog is only logged; the login task keeps running.
			progressDialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Joins baseUrl, a "?" when params is not empty, and each key=value followed by "&", without
	 * encoding the values. {a=1} gives "base?a=1&", and an empty map gives just the base URL.
	 */
	private static String buildAuthUrl(String baseUrl, Map<String, String> params) {
		if (params.size() > 0) {
			String appendStr = baseUrl + "?";
			baseUrl = appendStr;
		}
		StringBuilder urls = new StringBuilder();
		urls.append(baseUrl);
		for (String key : params.keySet()) {
			urls.append(key).append("=").append(params.get(key)).append("&");
		}

		return urls.toString();
	}

}
