/* Stand-in for the WeChat open SDK's factory (a billing / share service, not rebuilt): the handle it makes reaches
 * no WeChat app, so no request is sent and nothing is paid. */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean isWXAppInstalled() {
                // Always false here; the WeChat SDK checks whether WeChat is installed.
                return false;
            }
        };
    }
}
