/*
 * Shows the user's profile screen: a header with avatar, display name, sign-in days and gold,
 * above a five-row menu list. The login state read from AppPrefs decides how the header is drawn
 * and whether taps open editors or a login dialog. refreshViews rebuilds the header and the list
 * adapter. It runs in onCreate, when a local login or logout broadcast arrives, and after a
 * nickname or avatar change succeeds. An avatar change passes through chained activity results: a
 * camera or gallery pick, then a crop, then a JPEG upload on a background task, with receivers and
 * tasks released in onDestroy.
 */
package com.altatro.recite.activity.user;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.util.JniApi;
import com.altatro.recite.AppResources;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.activity.fragment.UserChangeHeadIconDialogFragment;
import com.altatro.recite.activity.recite.ReciteBookProgressActivity;
import com.altatro.recite.support.AccountService;
import com.altatro.recite.support.BookManager;
import com.altatro.recite.util.AppInfo;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.util.DialogUtils;
import com.altatro.recite.util.FeedbackDialog;
import com.altatro.recite.util.ImageLoader;
import com.altatro.recite.util.async.task.BackgroundTask;
import com.altatro.recite.util.async.task.TaskCallback2;
import com.altatro.recite.util.async.task.TaskManager;
import com.altatro.recite.view.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class UserProfileActivity extends BaseFragmentActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private static String TAG = UserProfileActivity.class.getSimpleName();

	/**
	 * Read and cleared by syncFinishReceiver; a sync-finish broadcast hides the loading indicator
	 * only while this flag is true.
	 */
	private boolean pendingRefresh = false;

	/**
	 * Both stat views are looked up from headerView inside refreshViews, so onResume and
	 * updateStats rely on refreshViews having run during onCreate.
	 */
	private TextView signText;
	private TextView goldText;

	/**
	 * listValues and icons are parallel arrays indexed by adapter position; getView reads
	 * icons[position] for every row up to listValues.length, so icons needs at least as many
	 * entries as the string array.
	 */
	private String[] listValues;
	private Integer[] icons;
	private ListView listView;
	/**
	 * Inflated once and kept as the list header; refreshViews looks its child views up again on
	 * every call.
	 */
	private View headerView;

	/**
	 * Redraws the whole screen on login-success or logout broadcasts, so the header switches
	 * between member and guest form without reopening the activity; exceptions are printed and
	 * swallowed.
	 */
	private BroadcastReceiver userChangeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			new StringBuilder("UserProfileActivity userChangeReceiver ").append(intent.getAction());
			try {
				refreshViews();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};
	/**
	 * Hides the loading indicator when a sync finishes, but only if pendingRefresh was set, and
	 * clears the flag so later sync broadcasts do nothing.
	 */
	private BroadcastReceiver syncFinishReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				if (pendingRefresh) {
					hideLoading();
					pendingRefresh = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(AppResources.LayoutIds.activity_userprofile);

			// Both login actions share one receiver; LocalBroadcastManager delivers only
			// broadcasts sent inside this process.
			IntentFilter userChangeReceiverFilter = new IntentFilter("com.altatro.login_success");
			userChangeReceiverFilter.addAction("com.altatro.login_out");
			LocalBroadcastManager.getInstance(this).registerReceiver(userChangeReceiver, userChangeReceiverFilter);

			IntentFilter syncFinishReceiverFilter = new IntentFilter("com.altatro.sync_finish");
			LocalBroadcastManager.getInstance(this).registerReceiver(syncFinishReceiver, syncFinishReceiverFilter);

			TextView topCenterView = (TextView) findViewById(AppResources.ViewIds.top_center_view);
			if (null != topCenterView) {
				topCenterView.setVisibility(View.GONE);
			}

			// Inflated with a null parent, so layout params from the XML root are dropped;
			// explicit AbsListView params are set below for that reason.
			headerView = getLayoutInflater().inflate(AppResources.LayoutIds.userprofile_list_header, null);
			icons = new Integer[] { AppResources.DrawableIds.userprofile_icon_book,
					AppResources.DrawableIds.userprofile_icon_setting, AppResources.DrawableIds.userprofile_icon_alarm,
					AppResources.DrawableIds.userprofile_icon_sug, AppResources.DrawableIds.userprofile_icon_help };
			listValues = getResources().getStringArray(AppResources.array.user_profile_list_value);
			listView = (ListView) findViewById(AppResources.ViewIds.xListView);
			// The header spans the full screen width and a fixed 300 dp height, converted to
			// pixels by DialogUtils.dpToPx.
			int width = DialogUtils.getScreenWidth(this);
			int height = DialogUtils.dpToPx(this, 300.0);
			AbsListView.LayoutParams params = new AbsListView.LayoutParams(width, height);
			headerView.setLayoutParams(params);
			// The header is added here, before refreshViews first calls setAdapter; on platform
			// versions before 4.4 ListView rejects addHeaderView after an adapter is set.
			listView.addHeaderView(headerView);

			refreshViews();
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	@Override
	public final void refreshViews() {
		listView.setAdapter(new SettingsAdapter());
		ImageView userIconImage = (ImageView) headerView.findViewById(AppResources.ViewIds.user_icon_image);
		ImageView userIconDefault = (ImageView) headerView.findViewById(AppResources.ViewIds.user_icon_default);

		// Logged in: the remote avatar is loaded through ImageLoader into the image view;
		// otherwise the image view is hidden and the large default drawable is shown instead.
		if (AppPrefs.isLoggedIn()) {
			userIconImage.setVisibility(View.VISIBLE);
			userIconDefault.setVisibility(View.GONE);
			ImageLoader.getInstance(UserProfileActivity.this).display("http://api.service.example/api/v3/user/avatar",
					userIconImage);
		} else {
			userIconImage.setVisibility(View.GONE);
			userIconDefault.setVisibility(View.VISIBLE);
			userIconDefault.setImageResource(AppResources.DrawableIds.default_user_icon_large);
		}
		TextView userNameText = (TextView) headerView.findViewById(AppResources.ViewIds.user_name_text);

		if (AppPrefs.isLoggedIn()) {
			Drawable rt = getResources().getDrawable(AppResources.DrawableIds.user_name_edit_icon);
			userNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, rt, null);
			// Display name falls back through three app settings: nickname, then user name, then
			// email, then a fixed placeholder. Example: empty nickname and user name with an email
			// set shows the email.
			String nick = JniApi.getAppSetting("tool_auth_profile_nickname");
			if (TextUtils.isEmpty(nick)) {
				nick = JniApi.getAppSetting("tool_auth_UserName");
				if (TextUtils.isEmpty(nick)) {
					nick = JniApi.getAppSetting("tool_auth_profile_email");
				}
				if (TextUtils.isEmpty(nick)) {
					nick = "type your name";
				}
			}
			userNameText.setText(nick);
			// Passes this activity as the listener, and onClick handles the user_login_out id by
			// opening the sign-out dialog; guests get the top-right view cleared.
			setTopRightView(AppResources.LayoutIds.user_loginout_view, this);
		} else {
			userNameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			userNameText.setText(getString(AppResources.StringRes.user_click_login));
			clearTopRightView();
		}
		signText = (TextView) headerView.findViewById(AppResources.ViewIds.userprofile_sign_text);
		goldText = (TextView) headerView.findViewById(AppResources.ViewIds.userprofile_gold_text);
		goldText.setOnClickListener(this);

		headerView.findViewById(AppResources.ViewIds.user_icon_frame).setOnClickListener(this);
		headerView.findViewById(AppResources.ViewIds.user_name_text).setOnClickListener(this);
		headerView.findViewById(AppResources.ViewIds.user_header_bottom_left_layout).setOnClickListener(this);
		headerView.findViewById(AppResources.ViewIds.user_header_bottom_right_layout).setOnClickListener(this);
		listView.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the foreground, for example after BuyGoldActivity, so a changed
		// gold or sign-in count is shown; guests see 0 for both.
		if (AppPrefs.isLoggedIn()) {
			signText.setText(String.format(getString(AppResources.StringRes.userprofile_signin_days),
					AppPrefs.getInstance().getSignInDays()));
			goldText.setText(String.format(getString(AppResources.StringRes.userprofile_money_tx),
					AppPrefs.getInstance().getGold()));
		} else {
			goldText.setText(String.format(getString(AppResources.StringRes.userprofile_money_tx), 0));
			signText.setText(String.format(getString(AppResources.StringRes.userprofile_signin_days), 0));
		}
	}

	/**
	 * Same stat formatting as onResume, usable outside the lifecycle callback.
	 */
	private void updateStats() {
		if (AppPrefs.isLoggedIn()) {
			signText.setText(String.format(getString(AppResources.StringRes.userprofile_signin_days),
					AppPrefs.getInstance().getSignInDays()));
			goldText.setText(String.format(getString(AppResources.StringRes.userprofile_money_tx),
					AppPrefs.getInstance().getGold()));
		} else {
			goldText.setText(String.format(getString(AppResources.StringRes.userprofile_money_tx), 0));
			signText.setText(String.format(getString(AppResources.StringRes.userprofile_signin_days), 0));
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// The two bottom header blocks only enforce login here: guests get an error toast and the
		// login dialog, while logged-in taps do nothing further in this method.
		if (id == AppResources.ViewIds.user_header_bottom_right_layout || id == AppResources.ViewIds.user_header_bottom_left_layout) {
			if (!AppPrefs.isLoggedIn()) {
				ToastUtil.showError(getApplicationContext(), getString(AppResources.StringRes.toast_error_needlogin));
				DialogUtils.showLoginDialog(this);
				return;
			}

		} else if (id == AppResources.ViewIds.user_name_text) {
			if (AppPrefs.isLoggedIn()) {
				// The current label text becomes the dialog's default, so the fallback email or
				// placeholder is prefilled too.
				String text = ((TextView) v).getText().toString();
				showNameDialog(text);
			} else {
				DialogUtils.showLoginDialog(this);
			}
		} else if (id == AppResources.ViewIds.user_icon_frame) {
			if (AppPrefs.isLoggedIn()) {
				// Source type 0 launches the camera with request code 2, type 1 the gallery with
				// request code 1; both results end in cropImage.
				final UserChangeHeadIconDialogFragment userChangeHeadIconDialogFragment = UserChangeHeadIconDialogFragment
						.newInstance();
				userChangeHeadIconDialogFragment.setIconSourceListener(new UserChangeHeadIconDialogFragment.IconSourceListener() {
					@Override
					public void onIconSourceSelected(int type) {
						// 0: take a photo with the camera, 1: pick one from the gallery
						if (type == 0) {
							try {
								// Removing any old capture matters because request code 2 in
								// onActivityResult only checks that this file exists; a cancelled
								// capture then leaves no file and nothing is cropped.
								File file = new File(Environment.getExternalStorageDirectory() + "/userIcon.jpg");
								if (file.exists()) {
									file.delete();
								}
							} catch (Exception e1) {
								e1.printStackTrace();
							}
							Intent localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
							// The "output" extra is the MediaStore output key, so the camera
							// writes the full image to this file rather than returning it in the
							// Intent.
							localIntent.putExtra("output",
									Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "userIcon.jpg")));
							startActivityForResult(localIntent, 2);
						} else if (type == 1) {
							// Picks from external image media; the chosen item's Uri comes back
							// through data.getData() under request code 1.
							Intent localIntent = new Intent("android.intent.action.PICK", null);
							localIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

							startActivityForResult(localIntent, 1);
						}
					}
				});
				userChangeHeadIconDialogFragment.show(getSupportFragmentManager(), "dialog");
			} else {
				DialogUtils.showLoginDialog(this);
			}
		} else if (id == AppResources.ViewIds.user_login_out) {
			showSignOutDialog();
		} else if (id == AppResources.ViewIds.userprofile_gold_text) {
			// Tapping the gold count opens the purchase screen.
			startActivity(new Intent(this, BuyGoldActivity.class));
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position 0 is the list header
		switch (position - 1) {
		// Case order must match the icons array and the string array, since each row's index
		// selects both its look and this action.
		case 0:
			startActivity(new Intent(UserProfileActivity.this, ReciteBookProgressActivity.class));
			break;
		case 1:
			DialogUtils.showSettingsDialog(UserProfileActivity.this, -1);
			break;
		case 2:
			startActivity(new Intent(UserProfileActivity.this, AlarmListActivity.class));
			break;
		case 3:
			startActivity(new Intent(UserProfileActivity.this, SuggestionActivity.class));
			break;
		case 4:
			// Case 4 is the last adapter row, the one getView relabels and shows with the version
			// name.
			new FeedbackDialog(UserProfileActivity.this).show();
			break;

		}
	}

	/**
	 * Builds one row per listValues entry; getItem and getItemId simply return the position
	 * because rows carry no model objects.
	 */
	private final class SettingsAdapter extends BaseAdapter {
		private LayoutInflater inflater;

		public SettingsAdapter() {
			inflater = LayoutInflater.from(UserProfileActivity.this);
		}

		@Override
		public int getCount() {
			return listValues.length;
		}

		@Override
		public Object getItem(int arg0) {
			return arg0;
		}

		@Override
		public long getItemId(int arg0) {
			return arg0;
		}

		/**
		 * Caches the four child views of a row so recycled rows skip findViewById.
		 */
		class ViewHolder {
			public TextView titleText;
			public TextView valueText;
			public ImageView iconImage;
			public ImageView arrowImage;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup arg2) {

			ViewHolder holder = null;
			// Rows are inflated only when the ListView has none to recycle; the holder rides in
			// the view's tag for later reuse.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(AppResources.LayoutIds.list_item_right_ass, null);
				holder.titleText = (TextView) convertView.findViewById(AppResources.ViewIds.item_content_text);
				holder.valueText = (TextView) convertView.findViewById(AppResources.ViewIds.item_ass_tx);
				holder.iconImage = (ImageView) convertView.findViewById(AppResources.ViewIds.item_icon_image);
				holder.iconImage.setVisibility(View.VISIBLE);
				holder.arrowImage = (ImageView) convertView.findViewById(AppResources.ViewIds.item_ass);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			holder.iconImage.setBackgroundResource(icons[position]);

			// The last row is relabelled with app_setting_name, shows the app version and hides
			// the arrow. With five strings that is position 4.
			if (position == listValues.length - 1) {
				holder.titleText.setText(getString(AppResources.StringRes.app_setting_name));
				holder.valueText.setVisibility(View.VISIBLE);
				holder.arrowImage.setVisibility(View.GONE);
				holder.valueText.setText(AppInfo.getVersionName());
			} else {
				holder.valueText.setVisibility(View.GONE);
				holder.arrowImage.setVisibility(View.VISIBLE);
				holder.titleText.setText(listValues[position]);
			}

			return convertView;
		}
	}

	/**
	 * Opens a one-field dialog with the current name fully selected, so typing replaces it.
	 */
	private void showNameDialog(final String name) {
		final EditText editText = new EditText(UserProfileActivity.this);
		if (TextUtils.isEmpty(name)) {
			editText.setText("");
			editText.selectAll();
		} else
			editText.setText(name);
		editText.selectAll();

		final AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(getString(AppResources.StringRes.user_update_name)).setView(editText);

		builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				String newName = editText.getText().toString().trim();
				// An empty or unchanged name is rejected with the same tip; only a different
				// non-empty name is sent to the server.
				if (TextUtils.isEmpty(newName) || TextUtils.equals(newName, name)) {
					ToastUtil.showError(getApplicationContext(), getString(AppResources.StringRes.user_update_name_empty_tip));
				} else {
					updateNickname(newName);
				}
			}
		});

		// Two paths by API level: on 17 and up the builder shows the dialog directly, below that
		// the dialog is created first so the focus listener can reach its window. Either way
		// focusing the field asks for the soft keyboard to stay visible.
		if (Build.VERSION.SDK_INT >= 17) {
			builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface arg0) {
				}
			});

			builder.show();
			editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) {
						builder.create().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
					}
				}
			});
		} else {
			final AlertDialog dialog = builder.create();
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface arg0) {
				}
			});

			dialog.show();
			editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View v, boolean hasFocus) {
					if (hasFocus) {
						dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
					}
				}
			});
		}
	}

	private void updateNickname(final String nickname) {
		// Runs AccountService.updateNickname off the UI thread; both callbacks wrap their UI work
		// in runOnUiThread, so it lands on the main thread whichever thread BackgroundTask calls
		// them from.
		TaskManager.getInstance().execute(new BackgroundTask(new TaskCallback2() {

			@Override
			public void onPreExecute() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showLoading(getString(AppResources.StringRes.user_update_name_loading));
					}
				});

			}

			@Override
			public Object doInBackground() {
				return AccountService.updateNickname(nickname);
			}

			@Override
			public void onPostExecute(final Object result) {
				try {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hideLoading();
							// A result of 1 means success; the nickname is stored in app settings
							// before refreshViews so the name fallback reads it first.
							if ((Integer) result == 1) {
								ToastUtil.show(getApplicationContext(),
										getString(AppResources.StringRes.user_update_name_success));

								JniApi.setAppSetting("tool_auth_profile_nickname", nickname);
								refreshViews();
							} else {
								ToastUtil.showError(getApplicationContext(),
										getString(AppResources.StringRes.user_update_name_fail));
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}));

	}

	/**
	 * Uploads already-encoded image bytes, despite the parameter name, following the same loading,
	 * toast and refresh flow as request code 3 in onActivityResult.
	 */
	private void uploadIcon(final byte[] path) {
		TaskManager.getInstance().execute(new BackgroundTask(new TaskCallback2() {

			@Override
			public void onPreExecute() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						showLoading(getString(AppResources.StringRes.user_update_icon_loading));
					}
				});
			}

			@Override
			public Object doInBackground() {
				return AccountService.uploadIcon(path);
			}

			@Override
			public void onPostExecute(final Object result) {
				try {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hideLoading();
							if ((Boolean) result) {
								ToastUtil.show(getApplicationContext(),
										getString(AppResources.StringRes.user_update_icon_success));
								try {
									// The temporary camera capture is deleted only after a
									// successful upload.
									File file = new File(Environment.getExternalStorageDirectory() + "/userIcon.jpg");
									if (file.exists()) {
										file.delete();
									}
								} catch (Exception e1) {
									e1.printStackTrace();
								}
								refreshViews();
								// Other screens listening locally for this action can reload the
								// avatar.
								LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
										new Intent("com.altatro.change_icon"));
							} else {
								ToastUtil.showError(getApplicationContext(),
										getString(AppResources.StringRes.user_update_icon_false));
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}));
	}

	/**
	 * Confirming sign-out clears BookManager data first and then broadcasts
	 * "com.altatro.login_out". userChangeReceiver catches that broadcast and redraws this screen as
	 * logged out.
	 */
	private synchronized void showSignOutDialog() {
		AlertDialog mySignOutAlert = new AlertDialog.Builder(this).create();
		mySignOutAlert.setTitle(this.getString(AppResources.StringRes.app_name));
		mySignOutAlert.setMessage(this.getString(AppResources.StringRes.alert_sign_out));
		mySignOutAlert.setButton(AlertDialog.BUTTON_POSITIVE, this.getString(AppResources.StringRes.alert_sign_out_button),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						BookManager.getInstance().clearData();
						LocalBroadcastManager.getInstance(UserProfileActivity.this).sendBroadcast(
								new Intent("com.altatro.login_out"));
					}
				});
		// Cancel and a back-press both just close the dialog with no state change.
		mySignOutAlert.setButton(AlertDialog.BUTTON_NEGATIVE, this.getString(AppResources.StringRes.alert_cancel),
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		mySignOutAlert.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface arg0) {
			}
		});
		mySignOutAlert.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 1: picked from gallery, 2: taken with camera, 3: cropped result
		switch (requestCode) {
		// Gallery pick: the chosen image's Uri goes straight to the cropper.
		case 1:
			if (data != null) {
				cropImage(data.getData());
			}
			break;

		case 2:
			// Camera capture: the photo is read from the fixed file named in the capture Intent,
			// not from data.
			File file = new File(Environment.getExternalStorageDirectory() + "/userIcon.jpg");
			if (file.exists()) {
				cropImage(Uri.fromFile(file));
			}
			break;

		case 3:
			if (data != null) {

				// The crop result carries the bitmap inline under "data", because cropImage asks
				// for return-data.
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					try {
						Bitmap bm = (Bitmap) bundle.getParcelable("data");
						ByteArrayOutputStream baos = new ByteArrayOutputStream();
						// The cropped bitmap is re-encoded as JPEG at quality 100 into memory
						// before upload.
						bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
						final byte[] imageBytes = baos.toByteArray();
						TaskManager.getInstance().execute(new BackgroundTask(new TaskCallback2() {

							@Override
							public void onPreExecute() {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										showLoading(getString(AppResources.StringRes.user_update_icon_loading));
									}
								});
							}

							@Override
							public Object doInBackground() {
								return AccountService.uploadIcon(imageBytes);
							}

							@Override
							public void onPostExecute(final Object result) {
								try {
									runOnUiThread(new Runnable() {
										@Override
										public void run() {
											hideLoading();
											// AccountService.uploadIcon's result is treated as a
											// Boolean. The temporary capture file is removed only
											// after a successful upload, and the
											// "com.altatro.change_icon" broadcast tells other
											// listeners to reload the avatar.
											if ((Boolean) result) {
												ToastUtil.show(getApplicationContext(),
														getString(AppResources.StringRes.user_update_icon_success));
												try {
													File file = new File(Environment.getExternalStorageDirectory()
															+ "/userIcon.jpg");
													if (file.exists()) {
														file.delete();
													}
												} catch (Exception e1) {
													e1.printStackTrace();
												}
												refreshViews();
												LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(
														new Intent("com.altatro.change_icon"));
											} else {
												ToastUtil.showError(getApplicationContext(),
														getString(AppResources.StringRes.user_update_icon_false));
											}
										}
									});
								} catch (Exception e) {
									e.printStackTrace();
								}
							}

						}));
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			break;
		default:
			break;
		}
		// super runs after the switch so attached fragments still receive their own results.
		super.onActivityResult(requestCode, resultCode, data);

	}

	/**
	 * Requests a square crop (aspect 1:1) scaled to 150 by 150 pixels and returned inline, under
	 * request code 3. If no activity handles the crop action, the exception is printed and the
	 * avatar stays as it was.
	 */
	private void cropImage(Uri data) {
		try {
			Intent intent = new Intent("com.android.camera.action.CROP");
			intent.setDataAndType(data, "image/*");
			intent.putExtra("crop", "true");
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 150);
			intent.putExtra("outputY", 150);

			intent.putExtra("return-data", true);
			startActivityForResult(intent, 3);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pending background tasks are cancelled through TaskManager, and both local receivers
		// registered in onCreate are unregistered.
		TaskManager.getInstance().cancelAll();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(userChangeReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(syncFinishReceiver);
	}
}
