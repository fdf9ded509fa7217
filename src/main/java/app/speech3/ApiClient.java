/*
 * Sends HTTP requests to a backend and stores what comes back, such as login and profile data, in
 * native app settings and shared preferences. The constructor builds a user-agent string once, and
 * both httpGet and httpPost send it on every request. Both then pass through checkResponse, which
 * turns any non-2xx status into an ApiException, and through readStream, which returns the body as
 * a string. The verify and verifyAuth methods gather values from earlier requests into a
 * JSONObject and hand it to submit. submit posts it as a signed request, saves the response
 * through saveLoginResponse, then reloads Language and avatar settings.
 */
package app.speech3;

import android.content.Context;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.model.ErrorResponse;
import com.altatro.dict.model.LoginResponse;
import com.altatro.dict.model.ProfileModel;
import com.altatro.dict.NativeSettings;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec.Decryptor;
import app.env.EnvironmentCheck;
import app.env.EuApplication;
import app.util.AvatarManager;
import app.json.JsonCodec;
import com.google.gson.internal.LinkedTreeMap;

public class ApiClient {

    private static ProfileModel.PushConfig pushConfig;
    private final Context context;
    /**
     * Built once per instance and set as the value of two separate request headers on every GET
     * and POST.
     */
    private final String userAgent;

    public ApiClient(Context context) {
        this.context = context;

        String ver = EuUtil.getAppVersion(context);
        // Fills a format string with the template resource, the device info and the app version.
        this.userAgent = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), context.getString(R.string.userAgentTemplate),
                EuUtil.getDeviceInfo(context), ver);
    }

    /**
     * Each field is written with String.valueOf, so a null field is stored as the text "null".
     * result.push_config must be non-null, or the push-setting lines throw NullPointerException
     * after the first five settings are already written.
     */
    public static void saveProfile(ProfileModel result) {
        JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(result.introduction));
        JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(result.nickname));
        JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(result.email));
        JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(result.gender));
        JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), result.show_moment ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}));

        JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), result.push_config.Official ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}));
        JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), result.push_config.AboutMe ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Any status outside 200–299 throws from checkResponse, so the body is read only for
     * successful responses.
     */
    private String httpGet(String url) throws IOException {
        URL me = new URL(url);
        HttpURLConnection client = (HttpURLConnection) me.openConnection();
        client.setRequestProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), userAgent);
        client.setRequestProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), userAgent);
        String sign = null;
        try {
            // If the URL is not a valid URI, the stack trace is printed and sign stays null when
            // it is set as a header below.
            sign = AccessTokenUtil.getAccessToken(new URI(url));
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        client.setRequestProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), sign);
        client.setRequestMethod(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        client.connect();

        checkResponse(client);
        return readStream(client.getInputStream());
    }

    /**
     * The bearerToken header is added only when the token is non-null, and the signature header
     * only when needSign is true. verify passes false here and submit passes true.
     */
    private String httpPost(String url, String body, String bearerToken, boolean needSign) throws IOException {
        URL myUrl = new URL(url);
        HttpURLConnection conn = (HttpURLConnection) myUrl.openConnection();
        conn.setRequestProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), userAgent);
        conn.setRequestProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), userAgent);
        if (bearerToken != null) {
            conn.setRequestProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), bearerToken);
        }
        if (needSign) {
            String sign = null;
            try {
                sign = AccessTokenUtil.getAccessToken(new URI(url));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            conn.setRequestProperty(Decryptor.decrypt(new byte[]{}, new byte[]{}), sign);
        }
        conn.setRequestMethod(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // Without setDoOutput(true), getOutputStream would fail when body is written below.
        conn.setDoOutput(true);
        conn.connect();

        // A null body sends no content. A non-null body is encoded with the platform default
        // charset through getBytes().
        if (body != null) {
            OutputStream os = conn.getOutputStream();
            os.write(body.getBytes());
            os.flush();
            os.close();
        }

        checkResponse(conn);
        return readStream(conn.getInputStream());
    }

    /**
     * Joins the lines with their terminators removed, so a body of "a\nb" comes back as "ab". It
     * returns an empty string for an empty stream and never returns null.
     */
    private static String readStream(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(
                new InputStreamReader(inputStream));
        StringBuilder result = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            result.append(line);
        }
        return result.toString();
    }

    /**
     * Tries two parses in turn. The first reads the response as a generic map. It takes user id,
     * token and two more top-level values, plus three values from a nested map, and stores them in
     * JniApi settings and preferences. Any exception, such as a missing or non-map nested object,
     * falls back to the LoginResponse parse. Settings written before the failure stay written.
     */
    public static void saveLoginResponse(String str) {
        JsonCodec j = new JsonCodec();
        try {
            HashMap result = j.fromJson(str, HashMap.class);
            String userid = String.valueOf(result.get(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            String token = String.valueOf(result.get(Decryptor.decrypt(new byte[]{}, new byte[]{})));

            JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), userid);
            JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), token);
            JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(result.get(Decryptor.decrypt(new byte[]{}, new byte[]{}))));
            JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(result.get(Decryptor.decrypt(new byte[]{}, new byte[]{}))));

            // Gson decodes nested JSON objects as LinkedTreeMap. A null entry here throws
            // NullPointerException on the next line, which triggers the fallback.
            LinkedTreeMap profile = (LinkedTreeMap) result.get(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(profile.get(Decryptor.decrypt(new byte[]{}, new byte[]{}))));
            JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(profile.get(Decryptor.decrypt(new byte[]{}, new byte[]{}))));
            JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(profile.get(Decryptor.decrypt(new byte[]{}, new byte[]{}))));
            EuApplication.preferences.edit()
                    .putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), userid)
                    .putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), token)
                    .putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), str)
                    .apply();
        } catch (Exception e) {
            // Fall back to the plain login response format
            try {
                LoginResponse r = j.fromJson(str, LoginResponse.class);

                JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), r.getUserid());
                JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), r.getToken());
                JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), r.getUsername());
                JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), r.getNickname());
                JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), r.getEmail());
                JniApi.setAppSetting(Decryptor.decrypt(new byte[]{}, new byte[]{}), r.getGender());


                EuApplication.preferences.edit()
                        .putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), r.getUserid())
                        .putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), r.getToken())
                        .apply();

            } catch (Exception e1) {
                // If both parses fail, only a stack trace is printed and nothing is thrown to the
                // caller.
                e1.printStackTrace();
            }
        }
    }

    /**
     * An IOException from getResponseCode leaves code at 0, which is then handled as a failure.
     */
    private void checkResponse(HttpURLConnection client) throws IOException {
        int code = 0;
        try {
            code = client.getResponseCode();
        } catch (IOException e) {
        }
        if (code >= 200 && code < 300) {
            return;
        }

        String errMsg = null;
        try {
            // If the body reads but does not parse as an ErrorResponse, errMsg keeps the raw body.
            // If reading fails, for example with a null error stream, errMsg stays null.
            errMsg = readStream(client.getErrorStream());
            JsonCodec json = new JsonCodec();
            ErrorResponse err = json.fromJson(errMsg, ErrorResponse.class);
            errMsg = err.error.message;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The match ignores case because the message is lowercased first. For example, a 401 whose
        // message contains the marker throws ApiAuthException, and any other failure throws a
        // plain ApiException.
        if (errMsg != null &&
                errMsg.toLowerCase().contains(Decryptor.decrypt(new byte[]{}, new byte[]{})))
            throw new ApiException.ApiAuthException(errMsg);

        throw new ApiException(errMsg);
    }

    /**
     * Returns null on any failure, including a non-2xx status, so callers must check for null.
     */
    public String search(String word) {
        String url = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppUtils.urlEncode(word));
        try {
            return httpGet(url);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * kCode is added only when it is non-null and non-empty. Exactly one API-key entry is added
     * next, and the marker D check is made before marker C.
     */
    public JSONObject buildParams(String query, String keyId, String dictName, String kCode) throws JSONException {
        JSONObject json = new JSONObject();
        json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), query);
        json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), dictName);
        json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), keyId);

        if (!TextUtils.isEmpty(kCode)) {
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), kCode);
        }
        if (EnvironmentCheck.hasMarkerStringD(JniApi.getAppContext())) {
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), JniApi.getApiKey(context.getString(R.string.apiKeyRes), Decryptor.decrypt(new byte[]{}, new byte[]{})));
        } else if (EnvironmentCheck.hasMarkerStringC(JniApi.getAppContext())) {
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), JniApi.getApiKey(context.getString(R.string.apiKeyRes), Decryptor.decrypt(new byte[]{}, new byte[]{})));
        } else {
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), JniApi.getApiKey(context.getString(R.string.apiKeyRes), Decryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        return json;
    }

    public boolean verify(String email) throws JSONException, IOException {
        // Builds a form-style body by joining fixed prefixes with URL-encoded values: the email,
        // API key, API secret and the P5 resource.
        String msg = Decryptor.decrypt(new byte[]{}, new byte[]{}) + AppUtils.urlEncode(email) +
                Decryptor.decrypt(new byte[]{}, new byte[]{}) + AppUtils.urlEncode(JniApi.getApiKey(context.getString(R.string.apiKeyRes), Decryptor.decrypt(new byte[]{}, new byte[]{}))) +
                Decryptor.decrypt(new byte[]{}, new byte[]{}) + AppUtils.urlEncode(JniApi.getApiSecret(context.getString(R.string.apiKeyRes), Decryptor.decrypt(new byte[]{}, new byte[]{}))) +
                Decryptor.decrypt(new byte[]{}, new byte[]{}) + AppUtils.urlEncode(context.getString(R.string.P5));


        String str = httpPost(Decryptor.decrypt(new byte[]{}, new byte[]{}), msg, Decryptor.decrypt(new byte[]{}, new byte[]{}), false);
        // httpPost either throws or returns a non-null string, so in practice this check always
        // passes.
        if (str != null) {
            HashMap result = new JsonCodec().fromJson(str, HashMap.class);
            JSONObject j = new JSONObject();
            j.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), result.get(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            j.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
            j.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), result.get(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            j.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), JniApi.getApiKey(context.getString(R.string.apiKeyRes), Decryptor.decrypt(new byte[]{}, new byte[]{})));

            // The outcome depends entirely on submit: two values from the response, a constant and
            // the API key are forwarded, and success is reported from its Result.
            Result r = submit(j);
            return r.success;
        }

        return false;
    }

    public boolean verifyAuth(String email) throws Exception {
        String str = httpGet(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), JniApi.getApiKey(context.getString(R.string.apiKeyRes), Decryptor.decrypt(new byte[]{}, new byte[]{})), JniApi.getApiSecret(context.getString(R.string.apiKeyRes), Decryptor.decrypt(new byte[]{}, new byte[]{})), email, Decryptor.decrypt(new byte[]{}, new byte[]{})));
        if (str != null) {
            // Take the 32-character value that follows the marker
            int startAt = str.indexOf(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // Takes the 32 characters that start 13 past the marker's index. For a marker at index
            // 100, that is substring(113, 145). If the marker is absent, indexOf returns -1 and
            // the slice becomes substring(12, 44). A response that is too short throws
            // StringIndexOutOfBoundsException to the caller.
            String code = str.substring(startAt + 13, startAt + 13 + 32);
            str = httpGet(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), code));

            if (str != null) {
                int startAt1 = str.indexOf(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                // Uses the same extraction with an offset of 9: a marker at index 40 gives
                // substring(49, 81).
                String userkey = str.substring(startAt1 + 9, startAt1 + 9 + 32);
                JSONObject j = new JSONObject();
                j.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), code);
                j.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));
                j.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), userkey);
                if (EnvironmentCheck.hasMarkerStringD(JniApi.getAppContext())) {
                    j.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), JniApi.getApiKey(context.getString(R.string.apiKeyRes), Decryptor.decrypt(new byte[]{}, new byte[]{})));
                }
                // This if/else always adds one more entry, chosen by the same marker D check as
                // the block above.
                if (EnvironmentCheck.hasMarkerStringD(JniApi.getAppContext())) {
                    j.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), JniApi.getApiKey(context.getString(R.string.apiKeyRes), Decryptor.decrypt(new byte[]{}, new byte[]{})));
                } else {
                    j.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), JniApi.getApiKey(context.getString(R.string.apiKeyRes), Decryptor.decrypt(new byte[]{}, new byte[]{})));
                }
                Result r = submit(j);
                return r.success;
            }
        }
        return false;
    }

    /**
     * message stays null when the one-argument constructor is used.
     */
    public static class Result {
        public boolean success;
        public String message;

        public Result(boolean success) {
            this.success = success;
        }

        public Result(boolean success, String msg) {
            this.success = success;
            this.message = msg;
        }
    }

    public Result submit(JSONObject json) {
        try {
            if (NativeSettings.isLoggedIn()) {
                // The user id is added only for a logged-in user, so anonymous calls omit it.
                json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), NativeSettings.getUserId());
            }
            // Posted with signing enabled and a bearer header value. A non-2xx status throws here,
            // which skips the steps below.
            String str = httpPost(Decryptor.decrypt(new byte[]{}, new byte[]{}), json.toString(), Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
            // The response is saved first, and then Language and avatar settings are refreshed in
            // that order. An exception from any of these steps returns a failed Result with the
            // exception's message.
            saveLoginResponse(str);
            Language.reload();
            AvatarManager.fetchAndApplySettings();

            return new Result(true);
        } catch (Exception e) {
            e.printStackTrace();
            return new Result(false, e.getMessage());
        }
    }
}
