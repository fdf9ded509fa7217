/*
 * Sends every request through one OkHttp client. request() adds the user agent, an optional tag
 * and, when NativeSettings holds one, the user token. enqueue() turns OkHttp's callbacks into a
 * ResultCallback that receives the body of a 2xx answer, or the failure code with the body as its
 * message. Account answers go through saveUser into NativeSettings. Online speech saves its audio
 * to one cache file and plays it with a single MediaPlayer; cancelRequest with the speech tag
 * cancels the download and also stops that player. OkHttp delivers these callbacks on its own
 * threads, not on the main thread.
 */
package com.altatro.dict;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.dict.util.TokenCache;
import com.altatro.dict.util.TranslationUtil.TranslationRequest;
import com.altatro.io.http.HttpCallback;
import com.altatro.utils.EuUtil;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback.BaseStrings;
import app.callback.ResultCallback;
import app.env.EuApplication;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The account service: sign-in, registration, QR sign-in, the user's profile, VIP and check-in requests to the
 * app's server (BaseStrings.dictHttpsHost), the online translation engines, online speech, and the plain requests
 * that other classes send through its client (its user agent; a tag cancels them). A user that the server returns
 * is stored in NativeSettings. The VIP refresh reports the server's answer and stores no paid state.
 */
public class AccountService {
    /**
     * The JSON type used by postJson, the Edge request, the AI request and the QR request.
     */
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_FORM = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
    /**
     * Tags the speech downloads, so that cancelRequest with this tag also stops the playback.
     */
    private static final String TAG_READ = "readline";
    /**
     * One hour, which is 3,600,000 ms; fetchGoogleToken fetches a new session once a cache is
     * older than this.
     */
    private static final long TOKEN_LIFETIME = TimeUnit.HOURS.toMillis(1);

    private static AccountService instance;

    /**
     * A single client means a single dispatcher, and cancelRequest finds tagged calls only because
     * every request goes through it. It connects within 10 s and reads within 20 s.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build();
    /**
     * At most one player exists at a time, and it is only touched inside the synchronized play and
     * stopPlayer.
     */
    private MediaPlayer player;

    /**
     * Created on first use; synchronized so that callers arriving at the same time still share a
     * single instance.
     */
    public static synchronized AccountService getInstance() {
        if (instance == null) {
            instance = new AccountService();
        }
        return instance;
    }

    public String getUserAgent() {
        Context context = EuApplication.appContext;
        // Gives text of the form "app name/version (Android release; manufacturer model)".
        return context.getString(R.string.app_name) + "/" + EuUtil.getVersionName(context)
                + " (Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL + ")";
    }

    // ---- requests

    private static String api(String path) {
        // The host is joined to the path without a separator, so it has to end with "/", as in
        // host + "api/v2/" + "checkin".
        return BaseStrings.dictHttpsHost + "api/v2/" + path;
    }

    private Request.Builder request(String url, String tag) {
        // Most callers pass a null tag; only tagged requests can be reached by cancelRequest.
        Request.Builder builder = new Request.Builder().url(url).header("User-Agent", getUserAgent()).tag(tag);
        // The token is sent as it is, with no scheme prefix, and only when it is not empty.
        if (!TextUtils.isEmpty(NativeSettings.getUserToken())) {
            builder.header("Authorization", NativeSettings.getUserToken());
        }
        return builder;
    }

    /** Sends the request; the callback hears the body of a 2xx answer, or the failure. */
    private void enqueue(Request request, final ResultCallback<String> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A call cancelled through cancelRequest reports CODE_CANCEL rather than a network
                // error.
                callback.onFailure(call.isCanceled() ? ResultCallback.CODE_CANCEL : ResultCallback.CODE_NETWORK_ERROR, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                // The body is read in full and closed before the status is checked, so an error
                // body can become the failure's message.
                try (ResponseBody body = response.body()) {
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    callback.onFailure(ResultCallback.CODE_NETWORK_ERROR, e);
                    return;
                }
                if (response.isSuccessful()) {
                    callback.onResult(text);
                } else {
                    // A non-2xx answer passes its HTTP code as the failure code; a 404, for
                    // example, gives code 404 with the body text as the message.
                    callback.onFailure(response.code(), new IOException(text));
                }
            }
        });
    }

    private void get(String url, ResultCallback<String> callback) {
        enqueue(request(url, null).build(), callback);
    }

    private void postJson(String url, JSONObject body, ResultCallback<String> callback) {
        enqueue(request(url, null).post(RequestBody.create(MEDIA_TYPE_JSON, body.toString())).build(), callback);
    }

    /** Posts a form-encoded body. */
    public void post(String url, String body, ResultCallback<String> callback) {
        // The body string must already be form-encoded, because it is sent unchanged.
        enqueue(request(url, null).post(RequestBody.create(MEDIA_TYPE_FORM, body)).build(), callback);
    }

    public void post(String url, RequestBody body, HttpCallback callback) {
        enqueue(request(url, null).post(body).build(), asHttp(callback));
    }

    /** Fetches url on the calling thread; the body, whatever the status. */
    public String requestUrl(String url) throws IOException {
        // Runs synchronously, so it must not run on the main thread, where Android forbids network
        // access. Closing the response also closes its body.
        try (Response response = client.newCall(request(url, null).build()).execute()) {
            ResponseBody body = response.body();
            return body == null ? "" : body.string();
        }
    }

    /** Cancels the requests sent with the tag. */
    public void cancelRequest(String tag) {
        // Both queued and running calls are checked. Matching uses tag.equals, so the tag must not
        // be null, and untagged calls never match.
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        // Playback that has already started is not a call, so it is stopped separately.
        if (TAG_READ.equals(tag)) {
            stopPlayer();
        }
    }

    private static ResultCallback<String> asHttp(final HttpCallback callback) {
        return new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                callback.onResult(true, result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                // A failure turns into false plus the exception message, or an empty string when
                // there is no exception.
                callback.onResult(false, e == null ? "" : String.valueOf(e.getMessage()));
            }
        };
    }

    // ---- account

    /** Stores the user that an answer carries (itself, or under "user" or "data"); true when there was one. */
    private static boolean saveUser(String text) {
        try {
            // Text that is not JSON throws here, and the catch below returns false.
            JSONObject json = new JSONObject(text);
            // The lookup order is "user", then "data", then the whole object. For example,
            // {"data":{"user_id":"7"}} stores the inner data object.
            JSONObject user = json.optJSONObject("user");
            if (user == null) {
                user = json.optJSONObject("data");
            }
            if (user == null) {
                user = json;
            }
            // An object without a non-empty user_id stores nothing and returns false.
            if (TextUtils.isEmpty(user.optString("user_id"))) {
                return false;
            }
            NativeSettings.save(user);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void signIn(String path, String userName, String password, final HttpCallback callback) {
        // FormBody encodes the fields, so the name and password may hold any characters.
        RequestBody body = new FormBody.Builder().add("username", userName).add("password", password).build();
        enqueue(request(api(path), null).post(body).build(), new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                // Success needs both a 2xx answer and a stored user; a 2xx answer without a
                // user_id gives false along with the raw text.
                callback.onResult(saveUser(result), result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onResult(false, e == null ? "" : String.valueOf(e.getMessage()));
            }
        });
    }

    public void login(String userName, String password, HttpCallback callback) {
        signIn("account/login", userName, password, callback);
    }

    public void register(String userName, String password, HttpCallback callback) {
        signIn("account/register", userName, password, callback);
    }

    /** Reloads the signed-in user's profile into NativeSettings. */
    public void refreshUserInfo() {
        // Sends no request while signed out.
        if (!NativeSettings.isLoggedIn()) {
            return;
        }
        get(api("account/userinfo"), new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                // The result of saveUser is ignored, and failures are dropped silently.
                saveUser(result);
            }

            @Override
            public void onFailure(int code, Exception e) {
            }
        });
    }

    /** Asks the server for the user's VIP state; the callback hears the answer, nothing is stored. */
    public void refreshVipStatus(HttpCallback callback) {
        get(api("account/vip"), asHttp(callback));
    }

    public void fetchCheckInStatus(final com.altatro.io.http.ResultCallback<CheckInResponse> callback) {
        get(api("checkin"), new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                CheckInResponse response;
                try {
                    // A body Gson cannot parse leaves response null, as does a body that Gson maps
                    // to null.
                    response = new Gson().fromJson(result, CheckInResponse.class);
                } catch (RuntimeException e) {
                    response = null;
                }
                if (response != null) {
                    // The check-in state is stored only when parsing succeeded, and the callback's
                    // flag says the same.
                    NativeSettings.saveCheckInResponse(response);
                }
                callback.onResult(response != null, response);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onResult(false, null);
            }
        });
    }

    private void getJson(String url, RequestBody body, final DataCallback<JSONObject> callback) {
        Request.Builder builder = request(url, null);
        // A null body sends a GET; a non-null body makes the request a POST.
        if (body != null) {
            builder.post(body);
        }
        enqueue(builder.build(), new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                try {
                    callback.onResult(new JSONObject(result));
                } catch (Exception e) {
                    // A 2xx answer whose body is not a JSON object is reported as a parse error.
                    callback.onFailure(ResultCallback.CODE_PARSE_ERROR, e);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onFailure(code, e);
            }
        });
    }

    /** A QR code to sign in with from another device: login_qrcode_url and login_token. */
    public void requestQrCode(DataCallback<JSONObject> callback) {
        // Posting an empty JSON object turns this into a POST rather than a GET.
        getJson(api("account/qrcode"), RequestBody.create(MEDIA_TYPE_JSON, "{}"), callback);
    }

    /** Asks whether the QR code was scanned; a signed-in user in the answer is stored before the callback hears it. */
    public void pollQrLogin(String loginToken, final DataCallback<JSONObject> callback) {
        // Encoding the token keeps it as a single path segment.
        getJson(api("account/qrcode/" + Uri.encode(loginToken)), null, new DataCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                // Before the code is scanned the answer has no user_id, so nothing is stored; the
                // callback hears the answer either way.
                saveUser(result.toString());
                callback.onResult(result);
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onFailure(code, e);
            }
        });
    }

    // ---- translation

    /** The Baidu engine's credentials from the server ({"client":..., "secret":...}); empty when they can't be had. */
    public JSONObject getBaiduCredentials() {
        try {
            // Runs synchronously through requestUrl, which ignores the status, so an error body is
            // parsed too. Any failure, or a body that is not JSON, gives an empty object.
            return new JSONObject(requestUrl(api("translation/baidu/credentials")));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** Reports a finished translation to the server. */
    public void requestTranslation(TranslationRequest request, boolean flag, ResultCallback<String> callback) {
        try {
            JSONObject body = new JSONObject().put("word", request.word).put("from", request.srcLang)
                    .put("to", request.destLang).put("engine", request.engine).put("result", request.result)
                    .put("flag", flag);
            postJson(api("translation/record"), body, callback);
        } catch (Exception e) {
            // Only a failure while building the JSON body lands here; no request is sent then.
            callback.onFailure(ResultCallback.CODE_PARSE_ERROR, e);
        }
    }

    /** The app's own engine: the server's JSON answer ("trans_result"). */
    public void translateByAltatro(TranslationRequest request, ResultCallback<String> callback) {
        try {
            JSONObject body = new JSONObject().put("text", request.word).put("from", request.srcLang)
                    .put("to", request.destLang);
            postJson(api("translation"), body, callback);
        } catch (Exception e) {
            callback.onFailure(ResultCallback.CODE_PARSE_ERROR, e);
        }
    }

    /** Google's JSON answer with its "sentences". */
    public void translateByGoogle(TranslationRequest request, ResultCallback<String> callback) {
        get("https://translate.googleapis.com/translate_a/single?client=gtx&dt=t&dj=1&sl=" + Uri.encode(request.srcLang)
                + "&tl=" + Uri.encode(request.destLang) + "&q=" + Uri.encode(request.word), callback);
    }

    /** Google's mobile page, whose result-container holds the translation. */
    public void translateByGoogleMobile(TranslationRequest request, ResultCallback<String> callback) {
        get("https://translate.google.com/m?sl=" + Uri.encode(request.srcLang) + "&tl=" + Uri.encode(request.destLang)
                + "&q=" + Uri.encode(request.word), callback);
    }

    /** The session of Google's web translator (reused while younger than an hour). */
    public void fetchGoogleToken(TokenCache cache, final ResultCallback<TokenCache> callback) {
        // A cache made 30 minutes ago is handed back at once with no request; once it is an hour
        // old or more, a new one is fetched.
        if (cache != null && System.currentTimeMillis() - cache.createdAt < TOKEN_LIFETIME) {
            callback.onResult(cache);
            return;
        }
        get("https://translate.google.com/", new ResultCallback<String>() {
            @Override
            public void onResult(String page) {
                // Each pattern captures the first quoted value after its key, lazily. Both keys
                // must be present, or the call fails.
                Matcher sid = Pattern.compile("\"FdrFJe\":\"(.*?)\"").matcher(page);
                Matcher bl = Pattern.compile("\"cfb2h\":\"(.*?)\"").matcher(page);
                if (sid.find() && bl.find()) {
                    callback.onResult(new TokenCache(sid.group(1), bl.group(1)));
                } else {
                    // This failure carries no exception.
                    callback.onFailure(ResultCallback.CODE_PARSE_ERROR, null);
                }
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onFailure(code, e);
            }
        });
    }

    /** Microsoft's translator (as Edge uses it): the translated text, empty when there is none. */
    public void translateByEdge(final TranslationRequest translation, final ResultCallback<String> callback) {
        get("https://edge.microsoft.com/translate/auth", new ResultCallback<String>() {
            @Override
            public void onResult(String token) {
                // "from" is left out when the source language is empty, and the service then
                // detects the language itself.
                String url = "https://api-edge.cognitive.microsofttranslator.com/translate?api-version=3.0&to="
                        + Uri.encode(translation.destLang)
                        + (TextUtils.isEmpty(translation.srcLang) ? "" : "&from=" + Uri.encode(translation.srcLang));
                JSONArray body = new JSONArray();
                try {
                    body.put(new JSONObject().put("Text", translation.word));
                } catch (Exception e) {
                    callback.onFailure(ResultCallback.CODE_PARSE_ERROR, e);
                    return;
                }
                // The whole body of the auth answer is the token. header() replaces any
                // Authorization that request() set from the user token.
                enqueue(request(url, null).header("Authorization", "Bearer " + token)
                        .post(RequestBody.create(MEDIA_TYPE_JSON, body.toString())).build(), new ResultCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        try {
                            // The code expects an array whose first entry holds a "translations"
                            // array. Any other shape gives an empty string, not a failure.
                            callback.onResult(new JSONArray(result).getJSONObject(0).getJSONArray("translations")
                                    .getJSONObject(0).getString("text"));
                        } catch (Exception e) {
                            callback.onResult("");
                        }
                    }

                    @Override
                    public void onFailure(int code, Exception e) {
                        callback.onFailure(code, e);
                    }
                });
            }

            @Override
            public void onFailure(int code, Exception e) {
                callback.onFailure(code, e);
            }
        });
    }

    /** Bing's translator is Microsoft's, reached the same way. */
    public void translateByBing(TranslationRequest request, ResultCallback<String> callback) {
        translateByEdge(request, callback);
    }

    /** The AI translation: body is posted to the query's address; the answer as AiWriterBuilder reads it. */
    public void translateByGpt(String query, String body, String word,
                               final ResultCallback<AiWriterBuilder.AiWriterResponse> callback) {
        // A relative query is joined to the host directly, without the "api/v2/" prefix.
        String url = query.startsWith("http") ? query : BaseStrings.dictHttpsHost + query;
        // The word becomes the tag, which lets AiWriterClient cancel earlier requests under the
        // same word.
        Request request = request(url, word).post(RequestBody.create(MEDIA_TYPE_JSON, body)).build();
        // This call bypasses enqueue, so the status is never checked: an error body also becomes
        // an AiWriterResponse, and a cancelled call reports a network error.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(ResultCallback.CODE_NETWORK_ERROR, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody responseBody = response.body()) {
                    callback.onResult(new AiWriterBuilder.AiWriterResponse(responseBody == null ? "" : responseBody.string()));
                } catch (IOException e) {
                    callback.onFailure(ResultCallback.CODE_NETWORK_ERROR, e);
                }
            }
        });
    }

    /** The server's explanation of the request's word, given its dictionary entry (request.result). */
    public void explainWord(TranslationRequest request, boolean refresh, ResultCallback<String> callback) {
        try {
            // "exp" carries the dictionary entry from request.result.
            JSONObject body = new JSONObject().put("word", request.word).put("exp", request.result)
                    .put("from", request.srcLang).put("to", request.destLang).put("refresh", refresh);
            postJson(api("explain"), body, callback);
        } catch (Exception e) {
            callback.onFailure(ResultCallback.CODE_PARSE_ERROR, e);
        }
    }

    // ---- online speech

    /** Reads text with an online engine (its id and the speech rate). */
    public void readWithEngine(String text, String engine, String rate, String voice, HttpCallback requestCallback,
                               HttpCallback playCallback) {
        speakOnline(text, engine, rate, voice, requestCallback, playCallback);
    }

    /**
     * Fetches the spoken text from the server's speech service and plays it. requestCallback hears whether the audio
     * came; playCallback, if any, hears when it has played.
     */
    public void speakOnline(String text, String voice, String language, String ttsId,
                            final HttpCallback requestCallback, final HttpCallback playCallback) {
        // A null ttsId is sent as an empty value.
        String url = api("tts") + "?voice=" + Uri.encode(voice) + "&lang=" + Uri.encode(language)
                + "&id=" + Uri.encode(ttsId == null ? "" : ttsId) + "&text=" + Uri.encode(text);
        // Tagged with TAG_READ so that cancelRequest can stop the download.
        client.newCall(request(url, TAG_READ).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                requestCallback.onResult(false, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Every reading writes to the same file, overwriting the previous one.
                File file = new File(EuApplication.appContext.getCacheDir(), "online_speech.mp3");
                // The file is opened before the status is checked, so a failed answer still
                // empties it.
                try (ResponseBody body = response.body(); FileOutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful() || body == null) {
                        requestCallback.onResult(false, "");
                        return;
                    }
                    // The whole audio is held in memory before it is written.
                    out.write(body.bytes());
                } catch (IOException e) {
                    requestCallback.onResult(false, String.valueOf(e.getMessage()));
                    return;
                }
                // Success is reported only after the file is complete; playback then starts on
                // OkHttp's thread.
                requestCallback.onResult(true, "");
                play(file, playCallback);
            }
        });
    }

    /**
     * Synchronized together with stopPlayer, so a cancel and a new reading never touch the player
     * at the same time.
     */
    private synchronized void play(File file, final HttpCallback playCallback) {
        // Releasing the previous player first keeps only one reading playing.
        stopPlayer();
        try {
            player = new MediaPlayer();
            player.setDataSource(file.getAbsolutePath());
            player.setOnCompletionListener(mp -> {
                if (playCallback != null) {
                    playCallback.onResult(true, "");
                }
            });
            // Prepares synchronously, which is possible because the source is a local file.
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            if (playCallback != null) {
                playCallback.onResult(false, String.valueOf(e.getMessage()));
            }
        }
    }

    private synchronized void stopPlayer() {
        if (player != null) {
            // A released player never calls its completion listener, so a stopped reading does not
            // report that it finished.
            player.release();
            player = null;
        }
    }
}
