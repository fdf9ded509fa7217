/*
 * Runnable that carries a LoginPageClient and a URL string into its native run method; the two
 * final fields are all the state it keeps.
 */
package com.altatro.dict.activity.login;

import androidx.core.app.NativeUtil;

class LoginErrorRunnable implements Runnable {
    static {
        NativeUtil.classes2Ini0(316);
    }

    final LoginPageClient pageClient;

    final String url;

    LoginErrorRunnable(final LoginPageClient pageClient, final String url) {
        this.pageClient = pageClient;
        this.url = url;
    }

    @Override
    public native void run();
}
