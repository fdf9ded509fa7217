/*
 * Screen built around a WebView that handles its own view clicks, its options menu and activity
 * results. All of those handlers and onCreate are native.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class TtsSettingActivity extends BaseActivity implements View.OnClickListener {

    private WebView webView;

    /**
     * Starts true, and no Java statement in this class changes it.
     */
    private boolean speakOnStart = true;

    // Registers the native implementations of this class.
    static {
        NativeUtil.classes2Ini0(123);
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View view);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native boolean onCreateOptionsMenu(Menu menu);

    @Override
    public native boolean onOptionsItemSelected(MenuItem item);
}
