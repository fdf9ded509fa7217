package app.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.altatro.R;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.speech3.AppUtils;
import app.speech3.ToastUtils;

/** Opens WeChat mini programs (pages of the app's and of others' in WeChat) through the WeChat open SDK. */
public class WeChatLogin {

    /** Opens the mini program userName at path; without WeChat the user is told so. */
    public static void openMiniProgram(Context context, String userName, String path) {
        // Without WeChat no request is built; the user sees the not-installed message instead.
        if (!AppUtils.isWeChatInstalled(context)) {
            ToastUtils.showToastResource(context, R.string.wechat_not_installed, 0);
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // A new API object is created for each request, and sendReq hands it to WeChat.
        WXAPIFactory.createWXAPI(context, null).sendReq(req);
    }

    /** A link that names the mini program (username) and its page (path) in its query. */
    public static void handleLaunchLink(Activity activity, String url) {
        Uri uri = Uri.parse(url);
        // A parameter missing from the link comes back as null and is passed on as null.
        openMiniProgram(activity, uri.getQueryParameter("username"), uri.getQueryParameter("path"));
    }

    /** Opens the app's own mini program at page. */
    public static void openMiniProgramDefault(Context context, String page) {
        openMiniProgram(context, context.getString(R.string.wechat_mini_program), page);
    }
}
