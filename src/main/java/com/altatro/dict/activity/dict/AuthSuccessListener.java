/*
 * Handles a successful HMS sign-in task. The native onSuccess receives the AuthHuaweiId and can
 * act on the DictBaseActivity stored when the listener was created.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

class AuthSuccessListener implements OnSuccessListener<AuthHuaweiId> {

    final DictBaseActivity activity;

    static {
        NativeUtil.classes2Ini0(888);
    }

    AuthSuccessListener(final DictBaseActivity dictBaseActivity) {
        this.activity = dictBaseActivity;
    }

    @Override
    public native void onSuccess(AuthHuaweiId authHuaweiId);
}
