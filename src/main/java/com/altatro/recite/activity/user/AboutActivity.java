/*
 * Shows the about screen, whose single button displays the app's version name and, when tapped,
 * starts a version check through a FeedbackDialog built on this activity.
 */
package com.altatro.recite.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.altatro.recite.AppResources;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.util.AppInfo;
import com.altatro.recite.util.FeedbackDialog;

public class AboutActivity extends BaseFragmentActivity implements View.OnClickListener{
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutIds.activity_about);
		initViews();
	}
	
	@Override
	public final void initViews()
	{
		setTopBarTitle(getString(AppResources.StringRes.about_title));
		
		Button btnCheckVer = (Button) findViewById(AppResources.ViewIds.check_ver);
		// The check_version string is used as a format pattern, and the version name fills its
		// placeholder.
		btnCheckVer.setText(String.format(getString(AppResources.StringRes.check_version), AppInfo.getVersionName()));
		btnCheckVer.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == AppResources.ViewIds.check_ver) {
			FeedbackDialog f = new FeedbackDialog(this);
			f.checkVersion();
		}
	}
}
