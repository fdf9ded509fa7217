/*
 * Screen shown after registration, set up by a native onCreate. Its static purchase handler opens
 * PurchaseWebActivity for a result with request code 0 whatever the activity's state. showHelp
 * starts as false.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class RegSuccessActivity extends BaseActivity {

    boolean showHelp = false;

    static {
        NativeUtil.classes2Ini0(70);
    }

    public static void onPurchaseClicked(RegSuccessActivity activity, View v) {
        Intent intent = new Intent(activity, PurchaseWebActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
