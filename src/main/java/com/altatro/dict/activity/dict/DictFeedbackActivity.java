/*
 * Shows a feedback page in a plain WebView, with a Handler for messages and a hook for results
 * from started activities; FeedbackWebViewClient and FeedbackChromeClient each take this activity,
 * and access$2000 lets them read the private WebView.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class DictFeedbackActivity extends BaseActivity {
    private String feedbackUrl;
    private WebView webView;
    /**
     * A Handler made with no arguments binds to the looper of the thread that constructs the
     * activity, so handleMessage runs on that thread.
     */
    protected Handler handler = new Handler() {
        static {
            NativeUtil.classes2Ini0(1693);
        }

        @Override
        public native void handleMessage(Message message);
    };

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent intent);

    @Override
    public native void onCreate(Bundle bundle);

    static {
        NativeUtil.classes2Ini0(644);
    }

    static WebView access$2000(DictFeedbackActivity activity) {
        return activity.webView;
    }
}
