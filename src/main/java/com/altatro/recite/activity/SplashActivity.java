/*
 * Decides at launch whether to block on a storage alert or play an intro animation, based on
 * LocalStorage.mainStorageCheckResult and LocalStorage.isMoving(). The activity is the
 * ConfirmListener passed to every alert. Confirming initialises services and opens MainActivity,
 * and cancelling ends the process. After the animation, a stored "skp" flag or an active login
 * moves straight on to MainActivity; otherwise the login, register and skip actions are revealed.
 * Returning from the account page checks the login again.
 */
package com.altatro.recite.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.altatro.dict.LocalStorage;
import com.altatro.recite.AppResources;
import com.altatro.recite.ReciteApplication;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.util.ConfirmListener;
import com.altatro.recite.util.DialogUtils;

public class SplashActivity extends Activity implements View.OnClickListener,
		ConfirmListener {
	private View centerActionLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			setContentView(AppResources.LayoutIds.activity_splash);
			View contentView = findViewById(AppResources.ViewIds.sp_content);

			centerActionLayout = findViewById(AppResources.ViewIds.center_action_layout);
			// It stays hidden unless the animation ends with no skip flag and no login, so no
			// alert path ever reveals it.
			centerActionLayout.setVisibility(View.GONE);

			// The branches are tested in order, so a move in progress beats results 0 and 4: with
			// result 0 and isMoving() true, the moving alert is shown. Any result other than 0 to
			// 4, with no move, falls through to the animation.
			if (LocalStorage.mainStorageCheckResult == 3) {
				LocalStorage.showKitkatPathAlert(this, this);
			} else if (LocalStorage.mainStorageCheckResult == 2) {
				LocalStorage.showMainLocalPathChangeAlert(SplashActivity.this,
						this);
			} else if (LocalStorage.mainStorageCheckResult == 1
					|| LocalStorage.isMoving()) {
				LocalStorage.showMovingAlert(SplashActivity.this, null, this);
			} else if (LocalStorage.mainStorageCheckResult == 0
					|| LocalStorage.mainStorageCheckResult == 4) {
				LocalStorage.showNotSDCardAlert(SplashActivity.this, this);
			} else {
				// Slides the content from 500 px below up to a 10 px offset over 800 ms while
				// fade_in plays. The set does not share one interpolator between its animations,
				// and fill-after keeps the final state.
				Animation anim = new TranslateAnimation(0, 0, 500, 10);
				anim.setDuration(800);
				AnimationSet set = new AnimationSet(false);
				set.addAnimation(AnimationUtils.loadAnimation(this,
						AppResources.AnimIds.fade_in));
				set.setFillAfter(true);
				set.addAnimation(anim);
				set.setAnimationListener(new Animation.AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// 注册引导页
						if (AppPrefs.getInstance().getBoolean("skp") || AppPrefs.isLoggedIn()) {
							enterMainActivity();
						} else {
							centerActionLayout.setVisibility(View.VISIBLE);
						}
					}
				});
				contentView.setAnimation(set);
				set.start();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// These listeners are attached after the try block, so they are set on every path, alert
		// or animation.
		findViewById(AppResources.ViewIds.action_login_layout).setOnClickListener(this);
		findViewById(AppResources.ViewIds.action_register_layout).setOnClickListener(this);
		findViewById(AppResources.ViewIds.sp_jump_layout).setOnClickListener(this);
		findViewById(AppResources.ViewIds.sp_jump_content_layout).setOnClickListener(this);

	}

	private void enterMainActivity() {
		startActivity(new Intent(this, MainActivity.class));
		this.finish();
	}

	private void openMainActivity() {
		Intent intent = new Intent(SplashActivity.this, MainActivity.class);
		startActivity(intent);
		SplashActivity.this.finish();
	}

	@Override
	public void onConfirm() {
		ReciteApplication.initServices(this);
		enterMainActivity();
	}

	@Override
	public void onCancel() {
		SplashActivity.this.finish();
		System.exit(1);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == AppResources.ViewIds.action_login_layout) {
			DialogUtils.openAccountPage(this, false);

		} else if (v.getId() == AppResources.ViewIds.action_register_layout) {
			DialogUtils.openAccountPage(this, true);

		} else if (v.getId() == AppResources.ViewIds.sp_jump_layout || v.getId() == AppResources.ViewIds.sp_jump_content_layout) {
			enterMainActivity();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs for any request or result code; only the login state decides whether the splash is
		// left.
		if (AppPrefs.isLoggedIn()) {
			enterMainActivity();
		}
	}

}
