/*
 * Stand-in for the share SDK's DingTalk callback screen (the SDK and the DingTalk app's API are not here): DingTalk
 * opens the app's subclass of it with a share result, which the SDK would hand to the share listener; with no SDK there
 * is no result to read, so the screen closes at once.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class DingCallBack extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
