package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import com.altatro.activity.PrivacyActivity;
import com.altatro.io.http.BooleanCallback;

public final class PrivacyResultCallback implements BooleanCallback {
    public final SplashActivity$PrivacyHandler splashCallback;
    public final PrivacyActivity privacyActivity;

    static {
        NativeUtil.classes2Ini0(591);
    }

    public PrivacyResultCallback(SplashActivity$PrivacyHandler splashCallback, PrivacyActivity privacyActivity1) {
        this.splashCallback = splashCallback;
        this.privacyActivity = privacyActivity1;
    }

    @Override
    public final native void onResult(boolean result, String msg);


}
