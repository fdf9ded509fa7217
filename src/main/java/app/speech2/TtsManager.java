/*
 * Speaks dictionary words and sentences through one of several routes: the platform TextToSpeech
 * engine bound to a dictionary's engine package, bundled word audio played by DictLookup, or cloud
 * synthesis through SpeechEngine and DictCloudApi with a byte cache in front. The shared instance
 * loads the speech dictionary list when it is built, gives each entry its chosen or default voice
 * from the cached voice configuration and a persisted per-dictionary engine map, and then resets
 * the platform engine. Requests enter through speak, speakText or dispatchSpeak, which choose a
 * route by input prefix and dictionary type, and the online routes end in synthesizeAndPlay. Every
 * field is static, so all callers share the engine, progress dialog, voice config and dictionary
 * list.
 */
package app.speech2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.DicInfo;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.model.TTSVoiceConfig;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONObject;

import app.codec.Decryptor;
import broadcast.LocalBroadcastHelper;
import app.callback.BaseStrings;
import app.callback.DictLookup;
import app.callback.ResultCallback;
import app.device.JsonParser;
import app.env.EuApplication;
import app.speech3.AppUtils;
import app.speech3.ListPrefs;
import app.speech3.SpeakerController;
import app.speech3.ToastUtils;
import app.util.AppExecutor;
import app.util.SpeechCache;
import app.util.StorageFileUtils;

public class TtsManager {
    /**
     * Shared platform engine. Null means it has not been created yet or was shut down;
     * dispatchSpeak then builds a new one through initTts.
     */
    protected static TextToSpeech tts;
    /**
     * Passed to DictLookup.playWordMp3 in the second prefixed-input branch of dispatchSpeak; it is
     * public and not final, so callers can change it.
     */
    public static int errorCodeNoData = 4005;
    /**
     * Passed to DictLookup.playWordMp3 in the first prefixed-input branch of dispatchSpeak.
     */
    public static int errorCodeNoVoice = 4010;
    /**
     * The one tracked dialog; showProgress dismisses the previous one before it replaces it.
     */
    protected static ProgressDialog progressDialog;
    /**
     * Parsed voice configuration that findVoices searches. Null until loadVoiceConfig or
     * fetchVoiceConfig sets it; findVoices checks it for null.
     */
    public static TTSVoiceConfig voiceConfig;
    public static String defaultSpeechKey = Decryptor.decrypt(new byte[0], new byte[0]);
    /**
     * Starting list only; loadDictionaries replaces it with the native speech list while the
     * singleton is being built.
     */
    protected static ArrayList<DicInfo> dictionaries = ListPrefs.createArrayList();
    /**
     * When true, the network-unavailable toasts in speakOnlineVoice and synthesizeAndPlay are
     * skipped, but their callbacks still receive false.
     */
    public static boolean suppressToast = false;
    /**
     * Static initializers run in textual order, so this constructor call runs after the fields
     * above are set, and its loadDictionaries call then overwrites dictionaries and loads
     * voiceConfig, which is still null at this point.
     */
    private static TtsManager instance = new TtsManager();
    /**
     * Created on the first online request and reused after that.
     */
    protected static SpeechEngine audioDownloader = null;
    
    /**
     * Runs once for the singleton during class initialization; it is protected, so a subclass can
     * override hooks such as tryOnlineSynthesis and createTts.
     */
    protected TtsManager() {
        super();
        this.loadDictionaries();
    }
    
    /**
     * The finally block clears the field even when shutdown throws, so the next dispatch always
     * builds a fresh engine.
     */
    public static void shutdownTts() {
        try {
            if (TtsManager.tts == null) {
                return;
            }
            TtsManager.tts.shutdown();
        }
        catch (Exception t) {
            t.printStackTrace();
        }
        finally {
            TtsManager.tts = null;
        }
    }
    
    /**
     * Short-circuits when there is no engine or no app context. A false result tells the caller to
     * try the next dictionary or the online fallback.
     */
    private boolean speakIfReady(final String s, final DicInfo dicInfo, final BooleanCallback booleanCallback) {
        return TtsManager.tts != null && JniApi.getAppContext() != null && this.speakWithTts(TtsManager.tts, dicInfo, s, booleanCallback);
    }
    
    /**
     * Stops the current utterance but keeps the engine, unlike shutdownTts.
     */
    public static void stopSpeaking() {
        try {
            if (TtsManager.tts == null) {
                return;
            }
            TtsManager.tts.stop();
        }
        catch (Exception t) {
            t.printStackTrace();
        }
    }
    
    /**
     * Package-visible entry used by the fetchVoiceConfig callbacks to fall back to the cached
     * configuration.
     */
    static void reloadVoiceConfig() {
        loadVoiceConfig();
    }
    
    /**
     * The field is cleared only after dismiss returns normally; if dismiss throws, the old
     * reference stays.
     */
    protected static void dismissProgress() {
        try {
            if (TtsManager.progressDialog != null) {
                TtsManager.progressDialog.dismiss();
                TtsManager.progressDialog = null;
            }
        }
        catch (Exception t) {
            t.printStackTrace();
        }
    }
    
    public static TtsManager getInstance() {
        return TtsManager.instance;
    }
    
    /**
     * Compares the app_language resource against four decrypted codes in order, and the first
     * match wins. The third match builds a Locale from a decrypted language with an empty country,
     * and when nothing matches the device default is used.
     */
    private static Locale localeFor(final Context context) {
        if (context.getString(R.string.app_language).equals(Decryptor.decrypt(new byte[0], new byte[0]))) {
            return Locale.ENGLISH;
        }
        if (context.getString(R.string.app_language).equals(Decryptor.decrypt(new byte[0], new byte[0]))) {
            return Locale.GERMAN;
        }
        if (context.getString(R.string.app_language).equals(Decryptor.decrypt(new byte[0], new byte[0]))) {
            return new Locale(Decryptor.decrypt(new byte[0], new byte[0]), "");
        }
        if (context.getString(R.string.app_language).equals(Decryptor.decrypt(new byte[0], new byte[0]))) {
            return Locale.FRENCH;
        }
        return Locale.getDefault();
    }
    
    /**
     * Reads the JSON object that saveEngineMap stores, mapping each dictionary path to its
     * combined engine id and name string. A missing or empty preference gives an empty map, and
     * malformed JSON is logged and also gives an empty map, because the JSONObject constructor
     * throws before any entry is copied.
     */
    public static HashMap<String, String> loadEngineMap() {
        final String string = EuApplication.preferences.getString(Decryptor.decrypt(new byte[0], new byte[0]), "");
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        if (!TextUtils.isEmpty((CharSequence)string)) {
            try {
                final JSONObject jsonObject = new JSONObject(string);
                final Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    final String key = keys.next();
                    hashMap.put(key, jsonObject.optString(key, (String)null));
                }
            }
            catch (Exception t) {
                t.printStackTrace();
            }
        }
        return hashMap;
    }
    
    /**
     * Linear search of the configured voice groups by id; callers pass a dictionary path as the
     * id. Returns null when there is no config, the list is empty, or no id matches.
     */
    public static TTSVoiceConfig.TTSVoices findVoices(final String s) {
        if (TtsManager.voiceConfig != null && TtsManager.voiceConfig.tts_voices != null) {
            if (!TtsManager.voiceConfig.tts_voices.isEmpty()) {
                for (final TTSVoiceConfig.TTSVoices tts_voices : TtsManager.voiceConfig.tts_voices) {
                    if (tts_voices.id.equals(s)) {
                        return tts_voices;
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Refreshes the voice configuration from the cloud. The callback receives true exactly when a
     * configuration object exists afterwards, and its message is always empty.
     */
    public static void fetchVoiceConfig(final BooleanCallback booleanCallback) {
        DictCloudApi.fetchTtsVoiceConfig(new ResultCallback<String>() {
            @Override
            public void onResult(final String text) {
                // An empty response keeps the cached copy instead of clearing it.
                if (TextUtils.isEmpty((CharSequence)text)) {
                    TtsManager.reloadVoiceConfig();
                    if (booleanCallback != null) {
                        booleanCallback.onResult((TtsManager.voiceConfig != null), "");
                    }
                    return;
                }
                // The raw text is stored before parsing, so loadVoiceConfig later rebuilds the
                // same configuration from preferences. The parsed result replaces the current
                // config even when it is null.
                EuApplication.preferences.edit().putString(Decryptor.decrypt(new byte[0], new byte[0]), text).apply();
                TTSVoiceConfig voiceConfig = TtsManager.voiceConfig = JsonParser.fromJson(TTSVoiceConfig.class, text);
                if (booleanCallback != null) {
                    booleanCallback.onResult(voiceConfig != null, "");
                }
            }
            
            @Override
            public void onFailure(final int p0, final Exception p1) {
                // On network failure the last cached configuration is reloaded, so a prior
                // successful fetch still counts as success.
                TtsManager.reloadVoiceConfig();
                if (booleanCallback != null) {
                    booleanCallback.onResult(TtsManager.voiceConfig != null, "");
                }
            }
        });
    }
    
    /**
     * Maps a dictionary path to the engine id used for synthesis and cache keys; only the first
     * dictionary with that path and a non-empty engine id is used. Example: with path P, chosen
     * engine E and voices for P whose default is E, the result is P; if the chosen engine is F
     * instead, the result is F; if no such dictionary exists, P is returned unchanged.
     */
    private String resolveEngineId(String ttsVoiceEngineId) {
        if (TtsManager.dictionaries.isEmpty()) {
            return ttsVoiceEngineId;
        }
        for (final DicInfo dicInfo : TtsManager.dictionaries) {
            if (dicInfo.DicPath.equals(ttsVoiceEngineId) && !TextUtils.isEmpty((CharSequence)dicInfo.ttsVoiceEngineId)) {
                final TTSVoiceConfig.TTSVoices voices = findVoices(dicInfo.DicPath);
                // the default voice is addressed by the dictionary path itself
                if (voices != null && voices.default_voice.engine_id.equals(dicInfo.ttsVoiceEngineId)) {
                    ttsVoiceEngineId = dicInfo.DicPath;
                    break;
                }
                ttsVoiceEngineId = dicInfo.ttsVoiceEngineId;
                break;
            }
        }
        return ttsVoiceEngineId;
    }
    
    /**
     * The engine starts asynchronously, and the text is spoken from onInit. The init status n is
     * not checked: whenever speakIfReady returns false, the text goes to speakOnlineText with the
     * dictionary path as engine id.
     */
    private void initTts(final DicInfo dicInfo, final Context context, final String s, final boolean b, final BooleanCallback booleanCallback) {
        TtsManager.tts = this.createTts(new TextToSpeech.OnInitListener() {
            public void onInit(final int n) {
                if (!TtsManager.this.speakIfReady(s, dicInfo, booleanCallback)) {
                    TtsManager.this.speakOnlineText(s, dicInfo.DicPath, b, context, booleanCallback);
                }
            }
        }, dicInfo);
    }
    
    /**
     * Rebuilds voiceConfig from the cached JSON in preferences; fetchVoiceConfig writes that JSON.
     */
    private static void loadVoiceConfig() {
        TtsManager.voiceConfig = JsonParser.fromJson(TTSVoiceConfig.class, EuApplication.preferences.getString(Decryptor.decrypt(new byte[0], new byte[0]), ""));
    }
    
    /**
     * Stops engine speech, cancels the pending cloud request under a decrypted tag, stops
     * DictLookup playback and closes the dialog. The engine itself is kept for reuse.
     */
    public static void release() {
        stopSpeaking();
        DictCloudApi.getInstance().cancelRequest(Decryptor.decrypt(new byte[0], new byte[0]));
        DictLookup.stopPlayback();
        dismissProgress();
    }
    
    /**
     * Persists each dictionary's chosen engine as id, decrypted separator, then name, and
     * applyVoices splits that string apart. A null or empty list leaves the stored map untouched.
     * Otherwise the whole stored map is replaced, and entries missing an id or a name are left
     * out.
     */
    public static void saveEngineMap(final ArrayList<DicInfo> list) {
        if (list != null) {
            if (!list.isEmpty()) {
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                for (final DicInfo dicInfo : list) {
                    if (TextUtils.isEmpty((CharSequence)dicInfo.ttsVoiceEngineId) || TextUtils.isEmpty((CharSequence)dicInfo.ttsVoiceEngineName)) {
                        continue;
                    }
                    hashMap.put(dicInfo.DicPath, dicInfo.ttsVoiceEngineId + Decryptor.decrypt(new byte[0], new byte[0]) + dicInfo.ttsVoiceEngineName);
                }
                final String string = new JSONObject(hashMap).toString();
                EuApplication.preferences.edit().putString(Decryptor.decrypt(new byte[0], new byte[0]), string).apply();
            }
        }
    }
    
    /**
     * Gives each dictionary that has a voice group in the config its engine id and name. A stored
     * choice with a non-empty id wins, and otherwise the group's default voice is used.
     * Dictionaries without a voice group keep their current values. Example: a stored value of E,
     * separator, Name gives id E and name Name.
     */
    public static void applyVoices(final ArrayList<DicInfo> list) {
        if (list != null) {
            if (list.isEmpty()) {
                return;
            }
            final HashMap<String, String> md = loadEngineMap();
            for (final DicInfo dicInfo : list) {
                final TTSVoiceConfig.TTSVoices voices = findVoices(dicInfo.DicPath);
                if (voices == null) continue;
                if (md.containsKey(dicInfo.DicPath)) {
                    final String str = md.get(dicInfo.DicPath);
                    final String id = str.split(Decryptor.decrypt(new byte[0], new byte[0]))[0];
                    final String name = str.split(Decryptor.decrypt(new byte[0], new byte[0]))[1];
                    if (TextUtils.isEmpty((CharSequence)id)) {
                        dicInfo.ttsVoiceEngineId = voices.default_voice.engine_id;
                        dicInfo.ttsVoiceEngineName = voices.default_voice.name;
                    }
                    else {
                        dicInfo.ttsVoiceEngineId = id;
                        dicInfo.ttsVoiceEngineName = name;
                    }
                }
                else {
                    dicInfo.ttsVoiceEngineId = voices.default_voice.engine_id;
                    dicInfo.ttsVoiceEngineName = voices.default_voice.name;
                }
            }
        }
    }
    
    /**
     * Convenience form with no completion callback.
     */
    public void speak(final String utteranceId, final boolean b, final boolean b2, final Context context) {
        this.speakText(utteranceId, b, b2, context, null);
    }
    
    /**
     * Speaks through the given engine and returns true only when the platform accepted the
     * utterance (SUCCESS is 0). A negative setLanguage result reports false to the callback and
     * keeps the engine. A rejected speak shuts the engine down without calling the callback,
     * leaving the fallback to the caller.
     */
    public boolean speakWithTts(final TextToSpeech textToSpeech, final DicInfo dicInfo, final String text, final BooleanCallback booleanCallback) {
        if (textToSpeech == null) {
            return false;
        }
        try {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            // Params for the HashMap overload of speak: one decrypted key and value pair plus the
            // dictionary path mapped to its name.
            hashMap.put(Decryptor.decrypt(new byte[0], new byte[0]), Decryptor.decrypt(new byte[0], new byte[0]));
            hashMap.put(dicInfo.DicPath, dicInfo.DicName);
            final Locale localeFor = localeFor(JniApi.getAppContext());
            final String spokenText = AppUtils.cleanText(text);
            // Text that AppUtils.isLineTypeOne accepts is spoken with the Chinese locale, and all
            // other text uses the app-language locale from localeFor.
            if (textToSpeech.setLanguage(AppUtils.isLineTypeOne(spokenText) ? Locale.CHINESE : localeFor) < 0) {
                if (booleanCallback != null) {
                    booleanCallback.onResult(false, "");
                }
                return false;
            }
            // When the saved flag is set, audio goes to the earpiece, and usage 2 is
            // AudioAttributes.USAGE_VOICE_COMMUNICATION.
            if (SpeakerController.getInstance().getSavedFlag()) {
                SpeakerController.getInstance().useEarpiece();
                textToSpeech.setAudioAttributes(new AudioAttributes.Builder().setUsage(2).build());
                // switch back to the speaker once speaking has finished
                AppExecutor.mainHandler.postDelayed((Runnable)new Runnable() {
                    public void run() {
                        if (textToSpeech.isSpeaking()) {
                            // Checks again every 500 ms for as long as the engine reports that it
                            // is speaking.
                            AppExecutor.mainHandler.postDelayed((Runnable)this, 500L);
                        }
                        else {
                            SpeakerController.getInstance().useSpeaker();
                        }
                    }
                }, 500L);
            }
            // One-element array so the anonymous listener can record the start time. A value of 0
            // means onStart never ran, so no duration is recorded.
            final long[] array = new long[1];
            textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                // Completion broadcasts dictReadWordCompleteKey and reports success, while onError
                // only reports failure and sends no broadcast.
                public void onDone(final String s) {
                    if (array[0] > 0L) {
                        DictLookup.setPlaybackDuration(SystemClock.elapsedRealtime() - array[0]);
                    }
                    LocalBroadcastHelper.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(BaseStrings.dictReadWordCompleteKey));
                    if (booleanCallback != null) {
                        booleanCallback.onResult(true, "");
                    }
                }
                
                public void onError(final String s) {
                    if (booleanCallback != null) {
                        booleanCallback.onResult(false, "");
                    }
                }
                
                public void onStart(final String s) {
                    array[0] = SystemClock.elapsedRealtime();
                }
            });
            // Queue mode 0 is QUEUE_FLUSH, which drops anything already queued on this engine.
            if (textToSpeech.speak(spokenText, 0, hashMap) == 0) {
                return true;
            }
            shutdownTts();
        }
        catch (Exception t) {
            t.printStackTrace();
        }
        return false;
    }
    
    /**
     * Uses the default speech-speed preference key.
     */
    public void speakText(final String s, final boolean b, final boolean b2, final Context context, final BooleanCallback booleanCallback) {
        this.dispatchSpeak(s, b, b2, context, booleanCallback, BaseStrings.speechSpeedKey);
    }
    
    /**
     * Routes one request. An empty string counts as success. The flag b is passed on as the
     * show-progress flag of synthesizeAndPlay. When b2 is true, only bundled-audio dictionaries
     * (types 13 and 12) are tried, and the platform engine and online types are skipped.
     */
    public void dispatchSpeak(final String s, final boolean b, final boolean b2, final Context context, final BooleanCallback booleanCallback, final String str) {
        if (TextUtils.isEmpty((CharSequence)s)) {
            if (booleanCallback != null) {
                booleanCallback.onResult(true, "");
            }
            return;
        }
        // prefixed input: the first five characters are the prefix
        if (s.contains(Decryptor.decrypt(new byte[0], new byte[0]))) {
            if (!DictLookup.playWordMp3(s.substring(5), TtsManager.errorCodeNoVoice, booleanCallback)) {
                this.speakOnlineText(s.substring(5), Decryptor.decrypt(new byte[0], new byte[0]), b, context, booleanCallback);
            }
        }
        else if (s.contains(Decryptor.decrypt(new byte[0], new byte[0]))) {
            if (!DictLookup.playWordMp3(s.substring(5), TtsManager.errorCodeNoData, booleanCallback)) {
                this.speakOnlineText(s.substring(5), Decryptor.decrypt(new byte[0], new byte[0]), b, context, booleanCallback);
            }
        }
        else {
            // Unprefixed text has one decrypted marker removed and another replaced by a space
            // before it is spoken.
            final String replace = s.replace(Decryptor.decrypt(new byte[0], new byte[0]), "").replace(Decryptor.decrypt(new byte[0], new byte[0]), " ");
            // With no dictionaries, only online synthesis is possible, using the native library's
            // first online engine. If b2 is true, nothing happens and no callback fires.
            if (TtsManager.dictionaries == null || TtsManager.dictionaries.size() == 0) {
                if (!b2) {
                    this.speakWithEngineId(replace, JniApi.getFirstOnlineEngine(replace, JniApi.ptr_DicLib()), b, context, booleanCallback, str);
                }
            }
            else {
                // Walks the dictionaries in list order on AppExecutor.instance and stops at the
                // first route that takes the text. If the loop ends without one, no callback
                // fires.
                AppExecutor.instance.post(() -> {
                    for (final DicInfo dicInfo : dictionaries) {
                        if (!b2 && dicInfo.dicType == 15) {
                            // A missing engine is created and the walk ends here; the init
                            // callback then speaks the text or sends it online, so later
                            // dictionaries are not tried.
                            if (tts == null) {
                                initTts(dicInfo, context, replace, b, booleanCallback);
                                return;
                            }
                            if (speakIfReady(replace, dicInfo, booleanCallback)) {
                                return;
                            }
                            continue;
                        }
                        else if (!b2 && dicInfo.dicType == 14) {
                            this.speakWithEngineId(replace, JniApi.getFirstOnlineEngine(replace, JniApi.ptr_DicLib()), b, context, booleanCallback, str);
                            break;
                        }
                        else {
                            if (dicInfo.dicType != 13 && dicInfo.dicType != 12) {
                                continue;
                            }
                            // When bundled audio fails and b2 is true, a network toast is shown
                            // and the loop still goes on to the next dictionary.
                            if (DictLookup.playWordMp3WithVoice(replace, dicInfo.dictID, booleanCallback, str)) {
                                break;
                            }
                            if (!b2) {
                                continue;
                            }
                            Toast.makeText(context, R.string.network_unavailable, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
    }
    
    /**
     * Synthesizes text online and exports the audio for sentenceId instead of playing it. Offline
     * or empty input reports false. The export step receives sOnResult, so success is reported
     * from there.
     */
    public void speakOnlineVoice(final String text, final String sentenceId, final BooleanCallback sOnResult) {
        if (TextUtils.isEmpty((CharSequence)text)) {
            if (sOnResult != null) {
                sOnResult.onResult(false, "");
            }
            return;
        }
        if (AppUtils.isNetworkAvailable(JniApi.getAppContext())) {
            if (TtsManager.audioDownloader == null) {
                TtsManager.audioDownloader = new SpeechEngine();
            }
            final boolean lineTypeOne = AppUtils.isLineTypeOne(text);
            String text2 = null;
            for (final DicInfo dicInfo : TtsManager.dictionaries) {
                // Picks the first online dictionary (type 14). For text that isLineTypeOne
                // accepts, the dictionary's path must also contain one of two decrypted markers.
                if (dicInfo.dicType == 14 && (!lineTypeOne || dicInfo.DicPath.contains(Decryptor.decrypt(new byte[0], new byte[0])) || dicInfo.DicPath.contains(Decryptor.decrypt(new byte[0], new byte[0])))) {
                    text2 = dicInfo.DicPath;
                    break;
                }
            }
            if (text2 == null) {
                ToastUtils.showToast(JniApi.getAppContext(), Decryptor.decrypt(new byte[0], new byte[0]), Toast.LENGTH_SHORT);
                if (sOnResult != null) {
                    sOnResult.onResult(false, "");
                }
                return;
            }
            TtsManager.audioDownloader.requestAudio(text, text2, null, new BooleanCallback() {
                @Override
                public void onResult(final boolean b, final String s) {
                    // This callback only passes failures on; success arrives through the byte
                    // callback below.
                    if (!b && sOnResult != null) {
                        sOnResult.onResult(false, "");
                    }
                }
            }, null, (b, array) -> {
                if (b) {
                    StorageFileUtils.exportAudio(JniApi.getAppContext(), sentenceId, array, sOnResult);
                }
            });
        }
        else {
            if (!TtsManager.suppressToast) {
                ToastUtils.showToastResource(JniApi.getAppContext(), R.string.network_unavailable, Toast.LENGTH_SHORT);
            }
            if (sOnResult != null) {
                sOnResult.onResult(false, "");
            }
        }
    }
    
    /**
     * The fourth string is passed as the voice key, which becomes part of the cache key in
     * synthesizeAndPlay.
     */
    public void speakWithVoice(final String s, final String s2, final String speedString, final String s3, final boolean b, final Context context, final BooleanCallback booleanCallback) {
        this.synthesizeWithKey(s, s2, speedString, s3, b, context, booleanCallback, BaseStrings.speechSpeedKey);
    }
    
    /**
     * With a dictionary, its path is used as the engine package name for the three-argument
     * TextToSpeech constructor; otherwise the system default engine is used.
     */
    public TextToSpeech createTts(final TextToSpeech.OnInitListener onInitListener, final DicInfo dicInfo) {
        if (dicInfo != null) {
            return new TextToSpeech(JniApi.getAppContext(), onInitListener, dicInfo.DicPath);
        }
        return new TextToSpeech(JniApi.getAppContext(), onInitListener);
    }
    
    /**
     * Same as speakWithVoice with no completion callback.
     */
    public void speakWithDefaults(final String s, final String s2, final String s3, final String s4, final boolean b, final Context context) {
        this.speakWithVoice(s, s2, s3, s4, b, context, null);
    }
    
    /**
     * Main online path. Empty text returns without any callback. A cache hit returns the bytes to
     * resultCallback or plays them. When offline, the callback receives false. Otherwise synthesis
     * goes through SpeechEngine with a cloud fallback, or straight to the cloud.
     */
    public void synthesizeAndPlay(final String text, final String engineId, final String speedString, final String s, final boolean b, final Context context, final BooleanCallback booleanCallback, final com.altatro.io.http.ResultCallback<byte[]> resultCallback, final String s2) {
        if (TextUtils.isEmpty((CharSequence)text)) {
            return;
        }
        final String s3 = text.contains(Decryptor.decrypt(new byte[0], new byte[0])) ? AppUtils.cleanText(text) : text;
        final String resolvedEngineId = this.resolveEngineId(engineId);
        // The key covers the cleaned text, the resolved engine id and the voice key. Example: text
        // "hello", engine id E and voice key "" give md5Hex("helloE").
        final String cacheKey = AppUtils.md5Hex(s3 + resolvedEngineId + s);
        final byte[] cached = SpeechCache.getInstance().getBytes(cacheKey);
        if (cached != null) {
            if (resultCallback != null) {
                resultCallback.onResult(true, cached);
            }
            else {
                DictLookup.playAudioWithCache(s3, cached, booleanCallback, s2, false, null, speedString);
            }
            return;
        }
        if (!AppUtils.isNetworkAvailable(JniApi.getAppContext())) {
            if (!TtsManager.suppressToast) {
                ToastUtils.showToastResource(context, R.string.network_unavailable, Toast.LENGTH_SHORT);
            }
            if (booleanCallback != null) {
                booleanCallback.onResult(false, "");
            }
            return;
        }
        try {
            // A subclass hook that returns true ends the request here, and the callback receives
            // false.
            if (this.tryOnlineSynthesis(s3, resolvedEngineId, speedString, s, b, context)) {
                if (booleanCallback != null) {
                    booleanCallback.onResult(false, "");
                }
                return;
            }
            if (b) {
                this.showProgress(context);
            }
            if (TtsManager.audioDownloader == null) {
                TtsManager.audioDownloader = new SpeechEngine();
            }
            // When the voice key equals this decrypted value, SpeechEngine is skipped and the
            // cloud request below is used.
            if (!Decryptor.decrypt(new byte[0], new byte[0]).equals(s)) {
                // falls back to the cloud request when the engine fails
                final BooleanCallback fallback = new BooleanCallback() {
                    @Override
                    public void onResult(final boolean success, final String message) {
                        if (!success) {
                            DictCloudApi.getInstance().requestSpeech(s3, resolvedEngineId, speedString, s, new BooleanCallback() {
                                @Override
                                public void onResult(final boolean done, final String msg) {
                                    AppExecutor.instance.post(() -> {
                                        dismissProgress();
                                        // Only failure is reported here; booleanCallback is also
                                        // handed to requestSpeech.
                                        if (!done && booleanCallback != null) {
                                            booleanCallback.onResult(false, "");
                                        }
                                    });
                                }
                            }, booleanCallback, resultCallback, s2);
                            return;
                        }
                        // On engine success only the dialog is closed, and the result callbacks
                        // were already given to SpeechEngine.speak.
                        AppExecutor.instance.post(() -> dismissProgress());
                    }
                };
                // True means SpeechEngine accepted the request; false falls through to the direct
                // cloud request.
                if (TtsManager.audioDownloader.speak(s3, resolvedEngineId, cacheKey, fallback, booleanCallback, resultCallback, s2, speedString)) {
                    return;
                }
            }
            DictCloudApi.getInstance().requestSpeech(s3, resolvedEngineId, speedString, s, new BooleanCallback() {
                @Override
                public void onResult(final boolean done, final String msg) {
                    AppExecutor.instance.post(() -> {
                        dismissProgress();
                        if (!done && booleanCallback != null) {
                            booleanCallback.onResult(false, "");
                        }
                    });
                }
            }, booleanCallback, resultCallback, s2);
        }
        catch (Exception ex) {}
    }
    
    /**
     * Passes no byte callback, so synthesized audio is played, not returned.
     */
    public void synthesizeWithKey(final String s, final String s2, final String s3, final String s4, final boolean b, final Context context, final BooleanCallback booleanCallback, final String s5) {
        this.synthesizeAndPlay(s, s2, s3, s4, b, context, booleanCallback, null, s5);
    }
    
    /**
     * Uses the default speech-speed preference key.
     */
    public void speakOnlineText(final String s, final String s2, final boolean b, final Context context, final BooleanCallback booleanCallback) {
        this.speakWithEngineId(s, s2, b, context, booleanCallback, BaseStrings.speechSpeedKey);
    }
    
    /**
     * Loads the voice config first because applyVoices needs findVoices. It then rebuilds the list
     * from the stored TTS info, and shuts the engine down so the next request binds to the current
     * dictionary's engine package.
     */
    public void loadDictionaries() {
        if (TtsManager.voiceConfig == null) {
            loadVoiceConfig();
        }
        final ArrayList<DicInfo> speechList = JniApi.getSpeechList(JniApi.ptr_DicLib(), ListPrefs.loadStringList(JniApi.getAppContext(), BaseStrings.ttsInfoKey));
        TtsManager.dictionaries = speechList;
        applyVoices(speechList);
        shutdownTts();
    }
    
    public void speakWithEngineId(final String s, final String s2, final boolean b, final Context context, final BooleanCallback booleanCallback, final String s3) {
        // Speed is the int preference under s3 (default 0) as a string. The voice key is "", so
        // the cache key depends only on the text and the engine.
        this.synthesizeWithKey(s, s2, String.valueOf(EuApplication.preferences.getInt(s3, 0)), "", b, context, booleanCallback, s3);
    }
    
    /**
     * Creates the dialog now but shows it only after 2000 ms, and only if it is still tracked and
     * the context is the current activity. A request that finishes sooner calls dismissProgress
     * and clears the field, so the dialog is never shown.
     */
    public void showProgress(final Context context) {
        dismissProgress();
        TtsManager.progressDialog = new ProgressDialog(context);
        AppExecutor.mainHandler.postDelayed((Runnable)new Runnable() {
            public void run() {
                try {
                    if (TtsManager.progressDialog != null && context != null && EuApplication.getCurrentActivity() != null && EuApplication.getCurrentActivity() == context) {
                        TtsManager.progressDialog.setTitle(context.getString(R.string.progress_title));
                        // Style 0 is ProgressDialog.STYLE_SPINNER.
                        TtsManager.progressDialog.setProgressStyle(0);
                        TtsManager.progressDialog.setMessage(context.getString(R.string.progress_message));
                        TtsManager.progressDialog.show();
                    }
                }
                catch (Exception t) {
                    t.printStackTrace();
                }
            }
        }, 2000L);
    }
    
    /**
     * Subclass hook for another synthesis route. The base version returns false, so
     * synthesizeAndPlay always goes on to SpeechEngine or the cloud.
     */
    protected boolean tryOnlineSynthesis(final String s, final String s2, final String s3, final String s4, final boolean b, final Context context) {
        return false;
    }
}
