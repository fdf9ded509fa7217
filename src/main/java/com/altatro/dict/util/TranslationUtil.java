/*
 * Translates text through a chain of online engines, or through script plugins run in a shared web
 * view, and reports each outcome to a ResultCallback. startTranslate settles the source and target
 * codes, wraps the caller's callback and passes a TranslationRequest to getTranslation.
 * getTranslation sends it either to the GPT path or to the engine named by the static
 * defaultEngineType. A failure in EDGE, BING or GOOGLE moves defaultEngineType on and retries once
 * there, while an ALTATRO failure only moves it and reports. Each success that reaches
 * startTranslate's wrapper stores that engine's ordinal in shared preferences, and getTranslation
 * reloads it while defaultEngineType is still UNKNOWN. translateBridge looks up plugin details per
 * engine id, runs a script translate call and passes its text through AccountService.explainWord
 * before answering on the UI thread.
 */
package com.altatro.dict.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.admin.AppSettings;
import com.altatro.dict.AccountService;
import com.altatro.dict.AiWriterBuilder;
import app.callback.DictLookup;
import com.altatro.dict.OnlineDicData;
import app.callback.ResultCallback;
import com.altatro.dict.NativeSettings;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract only because of finishTranslateUI; apart from it and SaveTranslateLanguagePair, every
 * member is static and can be used without a subclass instance.
 */
public abstract class TranslationUtil {

    /**
     * Values for TranslationRequest.engineId on the startTranslate path: getTranslation sends
     * TRANS_ENGINE_GPT to doGPTTranslation, and any other value goes through the engine chain.
     */
    public static final int TRANS_ENGINE_DEFAULT = 0;
    public static final int TRANS_ENGINE_GPT = 1;

    /**
     * startTranslate copies this into TranslationRequest.mode; nothing on the translation path
     * here branches on it.
     */
    public enum SearchSource {
        NORMAL,
        INSTANT_SEARCH,
        VOICE_SEARCH
    }

    /**
     * Serves as both input and output: each engine helper writes result and engine into the same
     * object it was given and passes that object back.
     */
    public static class TranslationRequest {

        public SearchSource mode = SearchSource.NORMAL;

        public String srcLang;
        public String destLang;

        /**
         * Set in milliseconds by the four-argument constructor only; the other constructor leaves
         * it at zero.
         */
        public long createdAt;

        public String word;

        /**
         * Holds the label of the engine that produced result ("edge", "bing", "altatro", "google",
         * "gpt"), or the plugin section name in translateBridge, where engineId is the plugin id.
         */
        public String engine;
        public Integer engineId;

        public String result;
        public boolean resultReady;

        public String getEscapedResult()
        {
            // Escapes backslashes, single quotes, newlines and carriage returns so the result can be
            // placed inside a single-quoted JavaScript string. For example, it's\nok becomes it\'s\\nok.
            return result.replace("\\", "\\\\").replace("'","\\'").replace("\n", "\\n").replace("\r", "\\r");
        }

        /**
         * Builds a request that already carries its answer, taken from extra, and marks it ready;
         * languages, mode and createdAt keep their defaults.
         */
        public TranslationRequest(Integer engineId, String word, String extra, boolean resultReady)
        {
            this.engineId = engineId;
            this.word = word;
            this.result = extra;
            this.resultReady = true;
        }

        /**
         * result is left null here; getTranslation and translateBridge set it before anything
         * reads or appends to it.
         */
        public TranslationRequest(String srcLang, String destLang, String word, String extra) {
            this.srcLang = srcLang;
            this.destLang = destLang;
            this.word = word;
            this.createdAt = System.currentTimeMillis();
            this.mode = SearchSource.NORMAL;
        }

    }

    /**
     * Ordinals are what gets saved under "tool_last_translation_engine3", so reordering these
     * constants changes which engine a stored value selects.
     */
    public enum TranslationEngine
    {
        GOOGLE,
        EDGE,
        BING,
        ALTATRO,
        UNKNOWN
    }

    /**
     * Shared by every request: startTranslate's wrapper saves it on success, and getTranslation
     * reads it, loads it once from preferences and reassigns it in its failure handlers.
     */
    public static TranslationEngine defaultEngineType = TranslationEngine.UNKNOWN;
    /**
     * Base endpoint for getBaiDuApiTransResult, which appends the encoded query string to it.
     */
    private static final String TRANS_API_HOST = "http://api.fanyi.baidu.com/api/trans/vip/translate";
    /**
     * Empty until getBaiDuApiTransResult loads both from AccountService.getBaiduCredentials;
     * buildParams uses whatever values are present when it runs.
     */
    private static String baiduApiAppId;
    private static String baiduApiSecurityKey;

    /**
     * Hook that subclasses supply to show a finished request; nothing in this class calls it.
     */
    public abstract void finishTranslateUI(TranslationRequest transcontent);

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background;
     * JniApi.appcontext must already be set.
     */
    public void SaveTranslateLanguagePair(String SrcLanguage, String DestLanguage){
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(JniApi.appcontext);
        SharedPreferences.Editor editor = defaultSharedPreferences.edit();
        editor.putString("tool_trans_SrcLang",SrcLanguage);
        editor.putString("tool_trans_DestLang",DestLanguage);
        editor.apply();
    }
    
    /**
     * sign is the MD5 of appid, text, salt and key joined in that order, with salt the current
     * time in milliseconds. For appid "A", text "hi" and salt "123", it hashes "Ahi123" followed
     * by the key. Values in the map are not URL-encoded.
     */
    private static Map<String, String> buildParams(String transtext, String from, String to) {
        Map<String, String> params = new HashMap<String, String>();

        params.put("q", transtext);
        params.put("from", from);
        params.put("to", to);

        params.put("appid", baiduApiAppId);

        String salt = String.valueOf(System.currentTimeMillis());
        params.put("salt", salt);

        String src = baiduApiAppId + transtext + salt + baiduApiSecurityKey;
        params.put("sign", CommonUtils.md5(src));

        return params;
    }

    /**
     * Shortcut with an empty extra and TRANS_ENGINE_DEFAULT, so the request always goes through
     * the engine chain rather than GPT.
     */
    public static void startTranslate(String from, String to, String transtext, SearchSource mode,
                                      ResultCallback<TranslationRequest> callback) {
        startTranslate(from,to, transtext, "", mode, TRANS_ENGINE_DEFAULT, callback);
    }

    public static void startTranslate(String from, String to, String transtext, String extra, SearchSource mode,
                                      int type,
                                      ResultCallback<TranslationRequest> callback) {

        // This flag from CommonUtils.isSingleLineText decides below whether the app language
        // becomes the target or the source.
        boolean isSingleWord = CommonUtils.isSingleLineText(transtext);

        // Example: to "auto", from "en" and single-line text take the else branch, so to becomes
        // the app's LANGUAGE string and from becomes "auto". With multi-line text, to becomes
        // "zh-CN", or "zh-TW" when JniApi.isCht is set.
        if (to.equals("auto")||to.equals("zh-CN")||to.equals("zh-TW"))
        {
            if (!isSingleWord || from.equals("ja") || from.equals("ko"))
            {
                if (to.equals("auto") || to.equals(""))
                {
                    if (!JniApi.isCht)
                    {
                        to = "zh-CN";
                    }
                    else
                    {
                        to = "zh-TW";
                    }

                }
                // For multi-line text, or a ja or ko source, the source is replaced by the app
                // language unless DictLookup.isEnglish is set.
                if (!DictLookup.isEnglish)
                {
                    from = JniApi.appcontext.getString(R.string.LANGUAGE);
                }
            }
            else
            {
                to = JniApi.appcontext.getString(R.string.LANGUAGE);
                from = "auto";
            }

        }
        // Example: from "" with multi-line text and DictLookup.isEnglish false becomes the app
        // language; single-line text keeps "" or "auto" as its source.
        if (TextUtils.isEmpty(from) || from.equals("auto") )
        {
            String appLanguage = JniApi.appcontext.getString(R.string.LANGUAGE);

            if (!isSingleWord && !DictLookup.isEnglish) {
                from = appLanguage;
            }
        }

        TranslationRequest request = new TranslationRequest(from, to, transtext, extra);
        request.mode = mode;
        request.engineId = type;

        // Wraps the caller so that a success also persists the current defaultEngineType. On the
        // GPT path that is whatever value the chain last left, since the GPT path never changes
        // it.
        ResultCallback<TranslationRequest> newCallback = new ResultCallback<TranslationRequest>() {
            @Override
            public void onResult(TranslationRequest request) {

                // This key must match the one getTranslation reads when defaultEngineType is
                // UNKNOWN.
                AppSettings.sharedPrefs.edit().putInt("tool_last_translation_engine3",defaultEngineType.ordinal()).apply();
                callback.onResult(request);
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                callback.onFailure(errorCode, e);
            }
        };

        getTranslation(request, newCallback);
    }

    /**
     * Chooses GPT or the current default engine and wires one fallback per engine. Every outcome
     * goes out through newCallback to the wrapper built in startTranslate.
     */
    private static void getTranslation(TranslationRequest param, ResultCallback<TranslationRequest> callback) {
        String result = "";

        ResultCallback<TranslationRequest> newCallback = new ResultCallback<TranslationRequest>() {
            @Override
            public void onResult(TranslationRequest request) {
                callback.onResult(request);
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                callback.onFailure(errorCode, e);
            }
        };

        // Starts result empty, because the ALTATRO and Google parsers append to it with +=.
        param.result = result;

        try {
            // GPT requests skip the chain entirely and leave defaultEngineType as it is.
            if (param.engineId == TRANS_ENGINE_GPT) {
                doGPTTranslation(param, newCallback);
            }
            else {
                // Loaded only once per process. When nothing is saved it defaults to EDGE; a
                // stored 2 selects BING, since the order is GOOGLE 0, EDGE 1, BING 2, ALTATRO 3,
                // UNKNOWN 4.
                if (defaultEngineType == TranslationEngine.UNKNOWN) {
                    int loadEngineIndex = AppSettings.sharedPrefs.getInt("tool_last_translation_engine3",TranslationEngine.EDGE.ordinal());
                    defaultEngineType = TranslationEngine.values()[loadEngineIndex];
                }

                // Each engine falls back to the next on failure and also moves defaultEngineType
                // there, so later requests start from the engine that last worked: EDGE to BING to
                // ALTATRO, and GOOGLE to EDGE.
                if (defaultEngineType == TranslationEngine.EDGE) {
                    doEdgeTrans(param, new ResultCallback<TranslationRequest>() {
                        @Override
                        public void onResult(TranslationRequest result) {
                            newCallback.onResult(result);
                        }

                        @Override
                        public void onFailure(int errorCode, Exception e) {
                            defaultEngineType = TranslationEngine.BING;
                            // The retry receives newCallback directly, so if BING also fails the
                            // error reaches the caller without any further engine being tried.
                            doBingTrans(param, newCallback);
                        }
                    });
                }
                else if (defaultEngineType == TranslationEngine.BING) {
                    doBingTrans(param, new ResultCallback<TranslationRequest>() {
                        @Override
                        public void onResult(TranslationRequest result) {
                            newCallback.onResult(result);
                        }

                        @Override
                        public void onFailure(int errorCode, Exception e) {
                            defaultEngineType = TranslationEngine.ALTATRO;
                            doAltatroTrans(param, newCallback);
                        }
                    });
                }
                else if (defaultEngineType == TranslationEngine.ALTATRO) {
                    doAltatroTrans(param, new ResultCallback<TranslationRequest>() {
                        @Override
                        public void onResult(TranslationRequest result) {
                            newCallback.onResult(result);
                        }

                        @Override
                        public void onFailure(int errorCode, Exception e) {
                            // ALTATRO does not retry here; it reports the failure and makes GOOGLE
                            // the default for the next request.
                            defaultEngineType = TranslationEngine.GOOGLE;
                            newCallback.onFailure(errorCode, e);
                        }
                    });
                }
                else {
                    // Reached for GOOGLE and for any other value, including UNKNOWN when that
                    // ordinal was saved after a GPT success.
                    doGoogleTransMobile(param, new ResultCallback<TranslationRequest>() {
                        @Override
                        public void onResult(TranslationRequest result) {
                            newCallback.onResult(result);
                        }

                        @Override
                        public void onFailure(int errorCode, Exception e) {
                            defaultEngineType = TranslationEngine.EDGE;
                            doEdgeTrans(param, newCallback);
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Starts null and is replaced by doGoogleTransV2 with each token that fetchGoogleToken
     * returns, so the next fetch receives the latest one.
     */
    static TokenCache googleTransTokenCache = null;

    /**
     * Maps these codes to the ones Bing uses; for example "kor" becomes "ko" and "zh-CN" becomes
     * "zh-Hans". Empty or "auto" becomes "", and any other code is returned unchanged.
     */
    public static String getBingLanguage(String language) {
        try {
            if (TextUtils.isEmpty(language) || language.equals("auto")) {
                return "";
            } else if (language.equals("fra")) {
                return "fr";
            } else if (language.equals("spa")) {
                return "es";
            } else if (language.equals("jp")) {
                return "ja";
            } else if (language.equals("kor")) {
                return "ko";
            } else if (language.equals("zh") || language.equals("zh-CN")) {
                return "zh-Hans";
            } else if (language.equals("zht") || language.equals("zh-TW")) {
                return "zh-Hant";
            } else {
                return language;
            }
        } catch (Exception e) {
            return language;
        }
    }

    /**
     * Maps in the opposite direction; for example "ja" becomes "jp". An empty code becomes "zh"
     * when noAutoDefault is set and "auto" otherwise, while the literal "auto" passes through
     * unchanged.
     */
    public static String getBaiduLanguage(String language, boolean noAutoDefault) {
        try {
            if (TextUtils.isEmpty(language)) {
                if (noAutoDefault) {
                    return "zh";
                } else {
                    return "auto";
                }
            } else if (language.equals("fr")) {
                return "fra";
            } else if (language.equals("es")) {
                return "spa";
            } else if (language.equals("ja")) {
                return "jp";
            } else if (language.equals("ko")) {
                return "kor";
            } else if (language.equals("zh-CN")) {
                return "zh";
            } else if (language.equals("zh-TW")) {
                return "zht";
            } else {
                return language;
            }
        } catch (Exception e) {
            return language;
        }
    }

    /**
     * Loads the credentials lazily when either is empty. If reading them throws, the exception is
     * printed and the request still goes ahead with whatever values the fields hold.
     */
    private static String getBaiDuApiTransResult(String transtext, String from, String to) {

        if (TextUtils.isEmpty(baiduApiAppId) || TextUtils.isEmpty(baiduApiSecurityKey)) {
            JSONObject keys = AccountService.getInstance().getBaiduCredentials();

            try {
                //{"client":"","secret":""}
                baiduApiAppId = keys.getString("client");
                baiduApiSecurityKey = keys.getString("secret");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Same salt and sign scheme as buildParams, computed here directly on the string values.
        String salt = String.valueOf(System.currentTimeMillis());
        StringBuilder builder = new StringBuilder(TRANS_API_HOST);
        String src = baiduApiAppId + transtext + salt + baiduApiSecurityKey;
        String sign = CommonUtils.md5(src);

        try {
            // Each value is URL-encoded as UTF-8; for example the text "a b" is sent as "a+b".
            builder.append("?").append("q=").append(URLEncoder.encode(transtext, "utf-8")).append("&").append("from=")
                    .append(URLEncoder.encode(from, "utf-8")).append("&").append("to=")
                    .append(URLEncoder.encode(to, "utf-8")).append("&").append("appid=")
                    .append(URLEncoder.encode(baiduApiAppId, "utf-8")).append("&").append("salt=")
                    .append(URLEncoder.encode(salt, "utf-8")).append("&").append("sign=")
                    .append(URLEncoder.encode(sign, "utf-8"));

            String url = builder.toString();
            AccountService accountService = AccountService.getInstance();
            String result = accountService.requestUrl(url);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // An empty string is the only sign of an encoding or request exception; nothing is thrown
        // to the caller.
        return "";
    }

    /**
     * An empty or null response counts as a failure with code -1 and no exception, so
     * getTranslation's fallback runs just as it does for a service error.
     */
    private static void doEdgeTrans(TranslationRequest param, ResultCallback<TranslationRequest> callback) {
        param.result = "";

        AccountService.getInstance().translateByEdge(param, new ResultCallback<String>() {
            @Override
            public void onResult(String translateResult) {
                if (!TextUtils.isEmpty(translateResult)) {
                    param.result = translateResult;
                    param.engine = "edge";
                    callback.onResult(param);
                } else {
                    callback.onFailure(-1, null);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                callback.onFailure(errorCode, e);
            }
        });
    }

    /**
     * Mirrors doEdgeTrans, labelling its result "bing".
     */
    private static void doBingTrans(TranslationRequest param, ResultCallback<TranslationRequest> callback) {
        param.result = "";

        AccountService.getInstance().translateByBing(param, new ResultCallback<String>() {
            @Override
            public void onResult(String translateResult) {
                if (!TextUtils.isEmpty(translateResult)) {
                    param.result = translateResult;
                    param.engine = "bing";
                    callback.onResult(param);
                } else {
                    callback.onFailure(-1, null);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                callback.onFailure(errorCode, e);
            }
        });
    }

    /**
     * Expects a JSON object whose trans_result.data array holds objects with a dst field. Any
     * parse error becomes onFailure(-1, e).
     */
    private static void doAltatroTrans(TranslationRequest param, ResultCallback<TranslationRequest> callback) {
        param.result = "";

        AccountService.getInstance().translateByAltatro(param, new ResultCallback<String>() {
            @Override
            public void onResult(String translateResult) {
                try {
                    JSONObject result = new JSONObject(translateResult);
                    JSONObject transResult = result.getJSONObject("trans_result");

                    if (transResult == null) {
                        param.result = "";
                        callback.onResult(param);
                    }

                    JSONArray resultData = transResult.getJSONArray("data");

                    // Joins the dst values with newlines and adds none after the last one; for
                    // example data [{dst:"a"},{dst:"b"}] gives "a\nb".
                    for (int n = 0; n < resultData.length(); n++) {
                        if (n == resultData.length() - 1) {
                            param.result += resultData.getJSONObject(n).getString("dst");
                        } else {
                            param.result += resultData.getJSONObject(n).getString("dst") + "\n";
                        }
                    }

                    param.engine = "altatro";
                    callback.onResult(param);
                } catch (Exception e) {
                    callback.onFailure(-1, e);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                callback.onFailure(errorCode, e);
            }
        });
    }

    /**
     * Fetches or refreshes the token first, keeps the returned token in googleTransTokenCache, and
     * only then runs the translation request.
     */
    private static void doGoogleTransV2(TranslationRequest param, ResultCallback<TranslationRequest> callback) {
        AccountService.getInstance().fetchGoogleToken(googleTransTokenCache, new ResultCallback<TokenCache>() {
            @Override
            public void onResult(TokenCache result) {
                googleTransTokenCache = result;
                param.result = "";

                AccountService.getInstance().translateByGoogle(param, new ResultCallback<String>() {
                    @Override
                    public void onResult(String translateResult) {
                        try {
                            // Fills empty array slots so the JSON parser accepts them; for example
                            // [1,,2] becomes [1,0,2].
                            translateResult = translateResult.replace(",,", ",0,");
                            JSONObject jsonAll = new JSONObject(translateResult);
                            JSONArray sentences = jsonAll.getJSONArray("sentences");

                            // Concatenates the trans values of the sentences with no separator and
                            // skips entries that have no trans field.
                            for (int n = 0; n < sentences.length(); n++) {
                                if (sentences.getJSONObject(n).has("trans")) {
                                    param.result += sentences.getJSONObject(n).getString("trans");
                                }
                            }
                            callback.onResult(param);
                        } catch (Exception e) {
                            callback.onFailure(-1, e);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, Exception e) {
                        callback.onFailure(errorCode, e);
                    }
                });
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                callback.onFailure(errorCode, e);
            }
        });
    }

    /**
     * Defaults an empty source to "auto", then reads the translation out of the HTML page the
     * service returns.
     */
    private static void doGoogleTransMobile(TranslationRequest param, ResultCallback<TranslationRequest> callback) {
        param.result = "";

        if (TextUtils.isEmpty(param.srcLang)) {
            param.srcLang = "auto";
        }

        param.result = "";
        AccountService.getInstance().translateByGoogleMobile(param, new ResultCallback<String>() {
            @Override
            public void onResult(String translateResult) {
                try {
                    // The lazy group captures everything from the end of the result-container
                    // opening tag up to the first closing div tag after it.
                    String regExp = "class=\"result-container\"[^>]*>([\\s\\S]*?)<\\/div>";
                    Pattern pattern = Pattern.compile(regExp);
                    Matcher matcher = pattern.matcher(translateResult);
                    // When nothing matches, the request fails with code -1, and getTranslation
                    // then moves on to EDGE.
                    if (matcher.find()) {
                        param.result = JniApi.htmlDecode(matcher.group(1));
                        param.engine = "google";
                        callback.onResult(param);
                    } else {
                        callback.onFailure(-1, null);
                    }
                } catch (Exception e) {
                    callback.onFailure(-1, e);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                callback.onFailure(errorCode, e);
            }
        });
    }

    /**
     * Same sentence parsing as doGoogleTransV2, but without the token step.
     */
    private static void doGoogleTrans(TranslationRequest param, ResultCallback<TranslationRequest> callback) {
        param.result = "";

        if (TextUtils.isEmpty(param.srcLang)) {
            param.srcLang = "auto";
        }

        param.result = "";
        AccountService.getInstance().translateByGoogle(param, new ResultCallback<String>() {
            @Override
            public void onResult(String translateResult) {
                try {
                    translateResult = translateResult.replace(",,", ",0,");
                    JSONObject jsonAll = new JSONObject(translateResult);
                    JSONArray sentences = jsonAll.getJSONArray("sentences");
                    for (int n = 0; n < sentences.length(); n++) {
                        if (sentences.getJSONObject(n).has("trans")) {
                            param.result += sentences.getJSONObject(n).getString("trans");
                        }
                    }
                    callback.onResult(param);
                } catch (Exception e) {
                    callback.onFailure(-1, e);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                callback.onFailure(errorCode, e);
            }
        });
    }

    /**
     * Builds the prompt from the word and the target language only; the source language is not
     * passed to AiWriterBuilder.
     */
    private static void doGPTTranslation(TranslationRequest param, ResultCallback<TranslationRequest> callback) {
        param.result = "";

         AiWriterBuilder.AiWriterRequest request = AiWriterBuilder.buildTranslateRequest(param.word, "", param.destLang, "", true);

        AccountService.getInstance().translateByGpt(request.query, request.body, param.word, new ResultCallback<AiWriterBuilder.AiWriterResponse>() {
            @Override
            public void onResult(AiWriterBuilder.AiWriterResponse resultBody) {
                try {
                    if (resultBody != null) {
                        if (resultBody.code == 200) {
                            param.result = resultBody.result;
                            param.engine = "gpt";
                            callback.onResult(param);
                        } else if (resultBody.code == 402) {
                            param.result = resultBody.obj.getString("message");

                            if (!NativeSettings.isLoggedIn()) {
                                param.result += " <a href=\"cmd://altatro_login\">" + JniApi.appcontext.getString(R.string.tool_sync_btn_login) + "</a>";
                            }
                            else {
                                param.result += " <a href=\"cmd://altatro_purchase_web/purchase_type_token\">" + JniApi.appcontext.getString(R.string.common_go_recharge) + "</a>";
                            }

                            callback.onResult(param);
                        }
                    } else {
                        // A null body reports failure with code -1 and no exception.
                        callback.onFailure(-1, null);
                    }
                } catch (JSONException e) {
                }

            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                callback.onFailure(errorCode, e);
            }
        });
    }

    /**
     * Uses the app language as the target for single-line text and zh-CN or zh-TW otherwise,
     * chosen by JniApi.isCht. onlineDicData.libId serves as the plugin engine id.
     */
    public static void translateBridge(OnlineDicData onlineDicData, DictLookup.WordCallback callback) {
        String appLanguage = JniApi.appcontext.getString(R.string.LANGUAGE);
        String language = appLanguage;
        boolean isOneWord = CommonUtils.isSingleLineText(onlineDicData.word);
        if (!isOneWord) {
            language = JniApi.isCht ? "zh-TW" : "zh-CN";
        }

        translateBridge(onlineDicData.word, onlineDicData.libId, "auto", language, null, new ResultCallback<TranslationRequest>() {
            @Override
            public void onResult(TranslationRequest result) {
                String transContent = result.result;
                // exp is filled before processOlnExplain runs, and the result of processOlnExplain
                // becomes the flag passed to WordCallback.
                onlineDicData.exp = transContent;

                if (!TextUtils.isEmpty(transContent)) {
                    boolean processOlnExp = JniApi.processOlnExplain(JniApi.ptr_DicLib(), onlineDicData);
                    callback.onResult(processOlnExp, onlineDicData);
                }
            }

            @Override
            public void onFailure(int errorCode, Exception e) {
                // Any failure reports false together with the unchanged dictionary data.
                callback.onResult(false, onlineDicData);
            }
        });
    }

    /**
     * Runs a plugin's translate script in the shared web view. The request goes to resultCallback,
     * and the plugin section name goes to engineCallback before the script starts.
     */
    public static void translateBridge(String text, int engineId, String sourceLang, String targetLang, ResultCallback<String> engineCallback,
                                       ResultCallback<TranslationRequest> resultCallback) {
        // The web view is created on first use and then shared by all later calls.
        if (DictLookup.webView == null) {
            DictLookup.initWebView();
        }

        // Caches plugin name, path and section name per engine id. An entry is stored only when
        // getPluginNameAndPath succeeds, so an unknown id is looked up again on every call.
        String[] items = DictLookup.jsCallbackMap.get(engineId);
        if (items == null) {
            OnlineDicData onlineDicData = new OnlineDicData();
            if (JniApi.getPluginNameAndPath(JniApi.ptr_DicLib(), engineId, onlineDicData)) {
                items = new String[3];
                items[0] = onlineDicData.pluginName;
                items[1] = onlineDicData.pluginPath;
                items[2] = onlineDicData.sectionName;

                DictLookup.jsCallbackMap.put(engineId, items);
            }
        }

        // Without plugin details, the method returns without calling either callback.
        if (items == null) {
            return;
        }

        TranslationRequest request = new TranslationRequest(sourceLang, targetLang, text, "");
        request.engine = items[2];
        request.engineId = engineId;

        // jsId is the current time in milliseconds, passed as the first argument of the script
        // call.
        String jsId = String.valueOf(System.currentTimeMillis());

        if (!TextUtils.isEmpty(request.engine)) {
            if (engineCallback != null) {
                engineCallback.onResult(request.engine);
            }
        }

        // The script receives jsId, text, plugin name, plugin path, source and target in that
        // order and answers with a JSON object read in this lambda.
        DictLookup.webView.callJsFunction("translate", new Object[]{jsId, text, items[0], items[1], sourceLang, targetLang}, (JSONObject res) -> {
            if ((res != null) && res.has("exp")) {
                try {
                    String exp = res.getString("exp");
                    if (!TextUtils.isEmpty(exp)) {
                        request.result = exp;
                        // request.result already holds the script text, so explainWord works on
                        // that text; the String its callback receives is not used.
                        AccountService.getInstance().explainWord(request, false, new ResultCallback<String>() {
                            @Override
                            public void onResult(String result) {
                                // The request is delivered on the UI thread through the current
                                // top activity.
                                Activity ac = AppSettings.getTopActivity();

                                if (ac != null) {
                                    ac.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            resultCallback.onResult(request);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onFailure(int errorCode, Exception e) {
                                // A failed explanation is routed to onResult, so the script's
                                // translation is still delivered.
                                onResult(request.result);
                            }
                        });
                        // This return skips the failure call below once exp is non-empty.
                        return;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reached when res is null, has no exp field, exp is empty, or reading exp throws.
            resultCallback.onFailure(-1, null);
        });
    }
}
