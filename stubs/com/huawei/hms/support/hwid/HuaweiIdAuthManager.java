package com.huawei.hms.support.hwid;

import android.app.Activity;

import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

/**
 * Stand-in for Huawei ID's entry point (a sign-in service, not rebuilt): hands out the stand-in service.
 */
public class HuaweiIdAuthManager {
    public static HuaweiIdAuthService getService(Activity activity, HuaweiIdAuthParams params) {
        // This stub ignores both arguments, unlike HMS, which builds the service for the given
        // activity and sign-in params.
        return new HuaweiIdAuthService();
    }
}
