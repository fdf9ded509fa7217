/* Stand-in for the WeChat open SDK's request to open a mini program (a share service, not rebuilt; see IWXAPI). */
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class WXLaunchMiniProgram {
    public static class Req extends BaseReq {
        public String userName;
        public String path;
    }
}
