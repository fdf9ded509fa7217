/*
 * Runnable that carries a LoginPageClient and a URL string into its native run method; the two
 * final fields set at construction are its state.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginFinishRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(565);
    }
    final LoginPageClient pageClient;

    final String url;
    LoginFinishRunnable(final LoginPageClient pageClient, final String url) {
        this.pageClient = pageClient;
        this.url = url;
    }

    @Override
    public native void run();
}
