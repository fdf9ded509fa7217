/*
 * Shows the sign-in layout; onCreate only sets that layout and initViews does nothing, so the
 * screen is whatever the layout defines.
 */
package com.altatro.recite.activity.user;

import android.os.Bundle;

import com.altatro.recite.AppResources;
import com.altatro.recite.activity.BaseFragmentActivity;

public class SignInInfoActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.activity_signin);
    }

    @Override
    public final void initViews() {

    }

}
