/*
 * Starts third-party sign-in. signIn launches Huawei ID authorization and expects an activity
 * result, while loginQq, loginWeixin and loginSina store the calling activity and run Umeng OAuth
 * with one shared listener. On success, the listener takes a token and an id from the platform's
 * result map and passes them to AvatarManager's settings-sync task. On failure or cancellation, it
 * shows a toast on the stored activity. For this reason hostActivity must be set by a login method
 * before any callback fires.
 */
package app.util;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.codec.Decryptor;
import app.speech3.ToastUtils;
import app.ui.base.BaseActivity;

import com.altatro.R;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParams;
import com.huawei.hms.support.hwid.request.HuaweiIdAuthParamsHelper;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class ShareLogin {

    private static HuaweiIdAuthParams authParams;
    private static HuaweiIdAuthService authService;
    /**
     * Request code the host activity receives in onActivityResult when the Huawei sign-in screen
     * returns.
     */
    public final static int REQUEST_SIGN_IN = 1002;

    public static void signIn(FragmentActivity ctx){
        // Requests an ID token, an access token and the email in addition to the default
        // authorization parameters.
        authParams = new HuaweiIdAuthParamsHelper(HuaweiIdAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
                .setIdToken()
                .setAccessToken()
                .setEmail()
                .createParams();
        authService = HuaweiIdAuthManager.getService(ctx, authParams);
        ctx.startActivityForResult(authService.getSignInIntent(), REQUEST_SIGN_IN);
    }

    /**
     * Set by each login call and read by the callbacks. The cast requires callers to pass a
     * BaseActivity; any other activity throws ClassCastException.
     */
    private static BaseActivity hostActivity;
    static UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @param platform 平台名称
         * @desc 授权成功的回调
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // With these empty defaults, a platform not handled below sends empty strings to the
            // sync task.
            String access_token = "";
            String open_id = "";
            String src = "";
            if (platform == SHARE_MEDIA.QQ) {
                access_token = data.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                open_id = data.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                src = Decryptor.decrypt(new byte[]{}, new byte[]{});
            } else if (platform == SHARE_MEDIA.WEIXIN) {
                access_token = data.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                open_id = data.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                src = Decryptor.decrypt(new byte[]{}, new byte[]{});
            } else if (platform == SHARE_MEDIA.SINA) {
                access_token = data.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                // For SINA, a second map key is tried when the first one yields null or an empty
                // string.
                if (TextUtils.isEmpty(access_token)) {
                    access_token = data.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                open_id = data.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                src = Decryptor.decrypt(new byte[]{}, new byte[]{});
            }
            // The first three arguments are empty. Only the id and the token taken from the
            // platform result are passed on.
            AvatarManager.runTask(hostActivity, AvatarManager.TASK_SYNC_SETTINGS, "", "", "", open_id, access_token);
        }

        /**
         * @param platform 平台类型
         * @param action   错误码
         * @param t        错误信息
         * @desc 授权失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtils.showToastResource(hostActivity, R.string.login_failed, Toast.LENGTH_SHORT);
        }

        /**
         * @param platform 平台名称
         * @desc 授权取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            try {
                // Any exception thrown while showing the cancellation toast is swallowed.
                ToastUtils.showToastResource(hostActivity, R.string.login_cancelled, Toast.LENGTH_SHORT);
            } catch (Exception igone) {
            }
        }
    };

    /**
     * 授权
     *
     * @param platform 要授权的平台
     */
    private static void authorize(Activity activity, SHARE_MEDIA platform) {
        UMShareAPI.get(activity).doOauthVerify(activity, platform, authListener);
    }

    public static void loginQq(Activity activity) {
        hostActivity = (BaseActivity) activity;
        authorize(activity, SHARE_MEDIA.QQ);
    }

    public static void loginWeixin(Activity activity) {
        hostActivity = (BaseActivity) activity;
        authorize(activity, SHARE_MEDIA.WEIXIN);
    }

    public static void loginSina(Activity activity) {
        hostActivity = (BaseActivity) activity;
        authorize(activity, SHARE_MEDIA.SINA);
    }

}
