/*
 * Stand-in for the share SDK's WeChat callback screen (the share and sign-in services are not rebuilt): no WeChat
 * answer is handled here, so the screen closes as soon as it opens.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
