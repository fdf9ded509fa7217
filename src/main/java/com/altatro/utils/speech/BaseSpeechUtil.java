/*
 * Reads words or text aloud by picking a source: dictionary MP3 libraries, the Android
 * TextToSpeech engine, or online synthesis through EdgeSpeechClient with AccountService as the
 * fallback. baseTryRead routes each line by its markers and then walks the ordered engine list
 * mSpeechDictList until one source takes it, while readOnlineLine checks the network, an
 * interception hook and the progress dialog before calling the online services. The engine list,
 * the shared TextToSpeech engine, the progress dialog, the edge client and the single instance are
 * static, so every caller shares them. release() stops speech, online requests, MP3 playback and
 * the dialog together.
 */
package com.altatro.utils.speech;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.altatro.R;
import app.util.AppExecutor;
import com.altatro.admin.AppSettings;
import com.altatro.dict.AccountService;
import com.altatro.dict.AppConstants;
import com.altatro.dict.DicInfo;
import app.callback.DictLookup;
import com.altatro.dict.util.AudioFocusManager;
import com.altatro.dict.util.CommonUtils;
import com.altatro.dict.util.JniApi;
import app.speech3.ListPrefs;
import com.altatro.dict.util.SpeechBase;
import app.speech3.ToastUtils;
import com.altatro.io.http.HttpCallback;
import com.altatro.utils.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Main entry points of the BaseSpeechUtil class
 * <p/>
 * baseTryRead()
 * readOnlineLine()
 */
public class BaseSpeechUtil extends SpeechBase {

    /**
     * Library ids passed to DictLookup.fetchAndPlayMp3 for lines marked "_uk_" or "_us_".
     */
    public static int DICT_MP3LibID_UK = 4010;
    public static int DICT_MP3LibID_US = 4005;

    protected static ProgressDialog mProgressDialog;
    /**
     * Created lazily by initTTS and cleared by TTSShutdown; a null value makes the next system
     * read build a new engine.
     */
    protected static TextToSpeech mTTS = null;
    protected static ArrayList<DicInfo> mSpeechDictList = ListPrefs.createArrayList();
    /**
     * When true, the network-failure toasts are suppressed, but callbacks are still told of the
     * failure.
     */
    public static boolean disableSpeekErrorToast = false;

    private static BaseSpeechUtil _intance = new BaseSpeechUtil();
    protected static EdgeSpeechClient _edgeInstance = null;

    /**
     * Loading the engine list here also resets any existing TTS engine.
     */
    protected BaseSpeechUtil() {
        refreshEnginedList();
    }

    /**
     * The finally block clears mTTS even if shutdown throws, so later reads always start with a
     * new engine.
     */
    public static void TTSShutdown() {
        try {
            if (mTTS != null)
                mTTS.shutdown();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mTTS = null;
        }
    }

    /**
     * Returns false without a shared engine or app context, which lets callers fall back to
     * another source.
     */
    private boolean TTSSpeak(String line, final DicInfo info, HttpCallback callback) {
        if (mTTS != null && JniApi.getAppContext() != null) {
            return TTSSpeakByEngine(mTTS, info, line, callback);
        }
        return false;
    }

    public static void TTSStop() {
        try {
            if (mTTS == null)
                return;
            mTTS.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected static void dismissProgressDialog() {
        try {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BaseSpeechUtil get() {
        return _intance;
    }

    /**
     * Maps the app's LANGUAGE resource to a locale, and any other value gets the device default.
     */
    private static Locale getCurrentLanguage(Context context) {
        if (context.getString(R.string.LANGUAGE).equals("en")) {
            return Locale.ENGLISH;
        } else if (context.getString(R.string.LANGUAGE).equals("de")) {
            return Locale.GERMAN;
        } else if (context.getString(R.string.LANGUAGE).equals("es")) {
            return new Locale("es", "");
        } else if (context.getString(R.string.LANGUAGE).equals("fr")) {
            return Locale.FRENCH;
        } else {
            return Locale.getDefault();
        }
    }

    /**
     * Engine start-up is asynchronous, so the text is spoken from onInit; if TTSSpeak fails there,
     * the line goes online with the engine's DicPath as the voice id.
     */
    @RequiresApi(api = 4)
    private void initTTS(final DicInfo info, final Context context, final String text, final boolean showProgress, final HttpCallback callback) {
        mTTS = getTextToSpeechByEngine(new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (!TTSSpeak(text, info, callback)) {
                    readOnlineLine(text, info.DicPath, showProgress, context, callback);
                }
            }

        }, info);
    }

    /**
     * Stops every playback path at once: system speech, the pending "readline" request, dictionary
     * MP3 audio and the progress dialog.
     */
    public static void release() {
        TTSStop();
        AccountService.getInstance().cancelRequest("readline");
        DictLookup.stopAudio();
        dismissProgressDialog();
    }

    /**
     * Reports failure only through the return value, or through the callback when the language
     * cannot be set; success is reported later from onDone.
     */
    public boolean TTSSpeakByEngine(TextToSpeech tts, final DicInfo info, String line, final HttpCallback callback) {

        if (tts == null) {
            return false;
        }
        try {
            HashMap<String, String> parms = new HashMap<String, String>();
            parms.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "UniqueID");
            // Besides the utterance id, the engine's path and name are added as an extra parameter
            // pair.
            parms.put(info.DicPath, info.DicName);

            Locale locale = getCurrentLanguage(JniApi.getAppContext());

            String clearText = CommonUtils.htmlToPlainText(line);
            // Text that CommonUtils.isSingleLineText accepts is spoken with the Chinese locale;
            // other text uses the app language, and a negative result (missing data or
            // unsupported) ends the attempt.
            int setLanguage = tts.setLanguage(CommonUtils.isSingleLineText(clearText) ? Locale.CHINESE : locale);
            if (setLanguage < 0) {
                if (callback != null) {
                    callback.onResult(false, "");
                }
                return false;
            }

            // With audio focus management on, focus is taken before speaking and checked every 500
            // ms, then given back once the engine is no longer speaking.
            if (AudioFocusManager.getInstance().isEnabled()) {
                AudioFocusManager.getInstance().requestFocus();
                tts.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).build());
                // Release the audio focus once speaking has finished
                AppExecutor.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (tts.isSpeaking()) {
                            AppExecutor.mainHandler.postDelayed(this, 500);
                        } else {
                            AudioFocusManager.getInstance().abandonFocus();
                        }
                    }
                }, 500);
            }

            // onDone broadcasts KEY_DICT_READ_WORD_COMPLETE before reporting success, while
            // onError reports failure; onStart does nothing.
            tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                }

                @Override
                public void onError(String utteranceId) {
                    if (callback != null) {
                        callback.onResult(false, "");
                    }
                }

                @Override
                public void onDone(String utteranceId) {
                    LocalBroadcastManager.getInstance(JniApi.getAppContext()).sendBroadcast(new Intent(AppConstants.KEY_DICT_READ_WORD_COMPLETE));
                    if (callback != null) {
                        callback.onResult(true, "");
                    }
                }
            });

            // QUEUE_FLUSH drops anything still queued, so a new line cuts off the previous one.
            if (tts.speak(clearText, TextToSpeech.QUEUE_FLUSH, parms) == TextToSpeech.SUCCESS) {
                return true;
            }

            // A rejected speak call shuts down the shared engine, so the next baseTryRead creates
            // a new one through initTTS.
            TTSShutdown();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void baseTryRead(String line, final boolean showProgress, boolean systemOnly, final Context context) {
        baseTryRead(line, showProgress, systemOnly, context, null);
    }

    /**
     * Sends a whole article to online synthesis and saves the audio to the target through
     * FileUtils.exportAudio; empty text, no network or no online engine reports failure.
     */
    public void exportAIArticleAudio(String article, String to, HttpCallback callback) {
        if (TextUtils.isEmpty(article)) {
            if (callback != null) {
                callback.onResult(false, "");
            }
            return;
        }
        if (!CommonUtils.isNetworkAvailable(JniApi.getAppContext())) {
            if (!disableSpeekErrorToast) {
                ToastUtils.showToastResource(JniApi.getAppContext(), R.string.toast_speak_error, 0);
            }
            if (callback != null) {
                callback.onResult(false, "");
            }
            return;
        }
        if (_edgeInstance == null) {
            _edgeInstance = new EdgeSpeechClient();
        }
        boolean singleLine = CommonUtils.isSingleLineText(article);
        String engineId = null;
        // Picks the first online engine (type 14); single-line text only takes engines whose path
        // contains "jp_" or "cn_". Example: with en_us then cn_x, a single line picks cn_x and
        // longer text picks en_us.
        for (DicInfo info : mSpeechDictList) {
            if (info.dicType == 14) {//Online engine
                if (singleLine) {
                    if (info.DicPath.contains("jp_") || info.DicPath.contains("cn_")) {
                        engineId = info.DicPath;
                        break;
                    }
                } else {
                    engineId = info.DicPath;
                    break;
                }
            }
        }

        if (engineId == null) {
            ToastUtils.showToast(JniApi.getAppContext(), "error: engineId is not valid", 0);
            if (callback != null) {
                callback.onResult(false, "");
            }
            return;
        }

        // The callback is passed on when synthesis succeeds; on failure the caller is told
        // directly.
        _edgeInstance.synthesizeToBytes(article, engineId, null, null, (success, result) -> {
            if (success) {
                FileUtils.exportAudio(JniApi.getAppContext(), to, result, callback);
            } else if (callback != null) {
                callback.onResult(false, "");
            }
        });
    }

    /**
     * A given engine's DicPath is used as the TextToSpeech engine package; without one the system
     * default engine is used.
     */
    public TextToSpeech getTextToSpeechByEngine(final TextToSpeech.OnInitListener listener, DicInfo engine) {
        if (engine != null)
            return new TextToSpeech(JniApi.getAppContext(), listener, engine.DicPath);
        else
            return new TextToSpeech(JniApi.getAppContext(), listener);
    }

    public void readOnlineLine(final String text, String ttsUrl, boolean showProgress, Context context, HttpCallback callback) {
        // The stored speech speed, 0 when unset, is passed in the languageCode argument as a
        // string, with an empty defaultTtsId.
        readOnlineLine(text, ttsUrl, String.valueOf(AppSettings.sharedPrefs.getInt(AppConstants.KEY_SPEECH_SPEED, 0)), "", showProgress, context, callback);
    }

    /**
     * The engine order comes from the list saved under KEY_TTS_INFO; the TTS engine is shut down
     * so the next read uses the new list.
     */
    public void refreshEnginedList() {
        ArrayList<String> sortList = ListPrefs.loadStringList(JniApi.getAppContext(), AppConstants.KEY_TTS_INFO);
        mSpeechDictList = JniApi.getSpeechList(JniApi.ptr_DicLib(), sortList);
        TTSShutdown();
    }

    /**
     * The dialog appears only after 2000 ms, and only if it has not been dismissed and this
     * context is still the current activity, so quick reads never show it. new Handler() needs a
     * thread with a Looper.
     */
    public void showProgressDialog(final Context context) {
        dismissProgressDialog();
        mProgressDialog = new ProgressDialog(context);
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mProgressDialog == null || context == null || AppSettings.getCurrentActivity() == null || AppSettings.getCurrentActivity() != context) {
                        return;
                    }
                    mProgressDialog.setTitle(context.getString(R.string.progs_download_sound));
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.setMessage(context.getString(R.string.progs_download_sound_msg));
                    mProgressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000);
    }

    /**
     * Returns false here; an override returning true makes readOnlineLine report failure and skip
     * synthesis.
     */
    protected boolean tryDealIntercept(String text, String ttsUrl, final String languageCode, String defaultTtsId,
                                       final boolean showProgress, final Context context) {
        return false;
    }

    public void baseTryRead(String line, final boolean showProgress, boolean systemOnly, final Context context, final HttpCallback callback) {
        if (TextUtils.isEmpty(line)) {
            return;
        }
        if (line.contains("_uk_")) {
            // The first five characters are dropped, e.g. "_uk_ apple" becomes "apple", then the
            // UK MP3 library is tried before the online UK voice.
            line = line.substring(5);
            if (!DictLookup.fetchAndPlayMp3(line, DICT_MP3LibID_UK, callback))
                readOnlineLine(line, "en_uk_male", showProgress, context, callback);
        } else if (line.contains("_us_")) {
            line = line.substring(5);
            if (!DictLookup.fetchAndPlayMp3(line, DICT_MP3LibID_US, callback))
                readOnlineLine(line, "en_us_female", showProgress, context, callback);
        } else {
            // Example: "ice_cream.html" becomes "ice cream".
            line = line.replace(".html", "");
            line = line.replace("_", " ");
            final String finalLine = line;
            // A local copy, so a refreshEnginedList during the posted work does not change the
            // list being walked.
            final ArrayList<DicInfo> mSpeechDictList = BaseSpeechUtil.mSpeechDictList;
            // With no engines, only the online US voice is tried, and nothing plays when
            // systemOnly is set.
            if (mSpeechDictList == null || mSpeechDictList.size() == 0) {
                if (!systemOnly) {
                    readOnlineLine(finalLine, "en_us_female", showProgress, context, callback);
                }
                return;
            }

            // Engines are tried in list order on the main thread, and the first one that takes the
            // line ends the loop.
            AppExecutor.mainHandler.post(() -> {
                boolean singleLine = CommonUtils.isSingleLineText(finalLine);
                for (final DicInfo info : mSpeechDictList) {
                    // With no engine yet, initTTS is started and the loop stops, because speaking
                    // happens later in onInit; an existing engine that fails lets the loop go on.
                    if (!systemOnly && info.dicType == 15) {
                        if (mTTS == null) {
                            initTTS(info, context, finalLine, showProgress, callback);
                            break;
                        } else {
                            if (TTSSpeak(finalLine, info, callback)) {
                                break;
                            }
                        }
                    } else if (!systemOnly && info.dicType == 14) {
                        // Single-line text skips online engines whose path has neither "jp_" nor
                        // "cn_".
                        if (singleLine && !info.DicPath.contains("jp_") && !info.DicPath.contains("cn_")) {
                            continue;
                        }
                        readOnlineLine(finalLine, info.DicPath, showProgress, context, callback);
                        break;
                    } else if (info.dicType == 13 || info.dicType == 12) {
                        if (DictLookup.fetchAndPlayMp3(finalLine, info.dictID, callback)) {
                            break;
                        }
                        if (systemOnly) {
                            Toast.makeText(context, R.string.toast_speak_error, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });
        }
    }

    public void readOnlineLine(final String text, String ttsUrl, final String languageCode, final String defaultTtsId,
                               final boolean showProgress, final Context context) {
        readOnlineLine(text, ttsUrl, languageCode, defaultTtsId, showProgress, context, null);
    }

    /**
     * Goes to the edge client first unless defaultTtsId is "ting", then to
     * AccountService.speakOnline; any exception ends the call without calling the callback.
     */
    public void readOnlineLine(final String text, String ttsUrl, final String languageCode, final String defaultTtsId,
                               final boolean showProgress, final Context context, final HttpCallback callback) {
        if (!CommonUtils.isNetworkAvailable(JniApi.getAppContext())) {
            if (!disableSpeekErrorToast) {
                ToastUtils.showToastResource(context, R.string.toast_speak_error, 0);
            }
            if (callback != null) {
                callback.onResult(false, "");
            }
            return;
        }
        try {
            if (tryDealIntercept(text, ttsUrl, languageCode, defaultTtsId, showProgress, context)) {
                if (callback != null) {
                    callback.onResult(false, "");
                }
                return;
            }

            if (showProgress) {
                showProgressDialog(context);
            }
            if (_edgeInstance == null) {
                _edgeInstance = new EdgeSpeechClient();
            }
            if (!"ting".equals(defaultTtsId)) {
                // The edge client takes the line when trySpeak returns true; the wrapper closes
                // the dialog on the main thread and reports failure as "edge error", and the
                // caller's callback is also passed along as the last argument.
                if (_edgeInstance.trySpeak(text, ttsUrl, new HttpCallback() {
                    @Override
                    public void onResult(boolean success, String responseText) {
                        AppExecutor.mainHandler.post(() -> {
                            dismissProgressDialog();
                            if (!success && callback != null) {
                                callback.onResult(success, "edge error");
                            }
                        });
                    }
                }, callback)) {
                    return;
                }
            }
            // The fallback wrapper likewise closes the dialog and reports failure only, with the
            // caller's callback passed along as well.
            AccountService.getInstance().speakOnline(text, ttsUrl, languageCode, defaultTtsId, new HttpCallback() {
                @Override
                public void onResult(boolean success, String responseText) {
                    AppExecutor.mainHandler.post(() -> {
                        dismissProgressDialog();
                        if (!success && callback != null) {
                            callback.onResult(false, "");
                        }
                    });
                }
            }, callback);
        } catch (Exception ignore) {
        }
    }

}
