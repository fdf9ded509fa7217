/*
 * Runnable holding a single LoginPageClient for its native run method; the client is fixed at
 * construction.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginPageRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(1162);
    }
    final LoginPageClient pageClient;

    LoginPageRunnable(final LoginPageClient pageClient) {
        this.pageClient = pageClient;
    }

    @Override
    public native void run();
}
