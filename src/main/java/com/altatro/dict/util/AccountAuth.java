package com.altatro.dict.util;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.dict.AccountService;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.UserAccount;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;

import app.callback.BaseStrings;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Signs in on the app's server with a third-party account (QQ, WeChat, Weibo: the platform's openid and access
 * token), and stores a sign-in that another app of the maker shared. loginWithOpenId blocks: callers run it off the
 * main thread.
 */
public class AccountAuth {
    private static final OkHttpClient client = new OkHttpClient();

    private final Context context;

    public static class AuthResult {
        public final boolean success;
        public final String message;

        public AuthResult(boolean success, String message) {
            this.success = success;
            this.message = message;
        }
    }

    public AccountAuth(Context context) {
        this.context = context;
    }

    public JSONObject buildOpenIdParams(String accessToken, String openId, String platform, String loginToken) throws JSONException {
        return new JSONObject().put("platform", platform).put("openid", openId)
                .put("access_token", accessToken).put("login_token", loginToken);
    }

    public AuthResult loginWithOpenId(JSONObject params) {
        Request request = new Request.Builder().url(BaseStrings.dictHttpsHost + "api/v2/account/openid")
                .header("User-Agent", AccountService.getInstance().getUserAgent())
                .post(RequestBody.create(AccountService.MEDIA_TYPE_JSON, params.toString())).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            String text = body == null ? "" : body.string();
            if (!response.isSuccessful() || !saveLoginResponse(text)) {
                return new AuthResult(false, text);
            }
            UserAccount.setOpenIdType(params.optString("platform"));
            return new AuthResult(true, "");
        } catch (IOException e) {
            return new AuthResult(false, e.getMessage());
        }
    }

    /**
     * Stores the user that a sign-in answer carries (itself, or under "user" or "data"; the fields of its "profile"
     * join it); false when it names no user.
     */
    public static boolean saveLoginResponse(String json) {
        try {
            JSONObject answer = new JSONObject(json);
            JSONObject user = answer.optJSONObject("user");
            if (user == null) {
                user = answer.optJSONObject("data");
            }
            if (user == null) {
                user = answer;
            }
            JSONObject profile = answer.optJSONObject("profile");
            if (profile != null) {
                for (Iterator<String> keys = profile.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!user.has(key)) {
                        user.put(key, profile.get(key));
                    }
                }
            }
            if (TextUtils.isEmpty(user.optString("user_id"))) {
                return false;
            }
            NativeSettings.save(user);
            return true;
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }
}
