/*
 * Decides whether, and when, speech playback starts when AudioFocusManager is in earpiece mode,
 * then hands the text to the BaseSpeechUtil read paths. Each read entry point first asks
 * tryIntercept for a state. State 0 drops the request and state 1 reads at once. State 2 calls
 * tryReadDelay, which registers a proximity-sensor listener and replays the same call when the
 * sensor reports something closer than its maximum range. The sensor and listener fields live on
 * the one lazily created instance and are cleared by unregisterSensor, either after the first near
 * reading or after a 3000 ms timeout posted on the main handler.
 */
package com.altatro.dict.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.admin.AdminChecker;
import com.altatro.admin.AppSettings;
import com.altatro.dict.AccountService;
import com.altatro.dict.AppConstants;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DicInfo;
import app.callback.DictLookup;
import com.altatro.io.http.HttpCallback;
import com.altatro.utils.speech.BaseSpeechUtil;
import com.altatro.utils.speech.EdgeSpeechClient;

public class SpeechUtil extends BaseSpeechUtil {

    /**
     * Creates the instance on the first call and returns the same object afterwards, so every
     * caller shares one pending-sensor state.
     */
    public static SpeechUtil shareInstance() {
        if (mInstance == null) {
            mInstance = new SpeechUtil();
        }
        return mInstance;
    }

    private SpeechUtil() {
        refreshEnginedList();
    }

    // 0: do not read, 1: read now, 2: wait for the proximity sensor before reading
    private int tryIntercept() {
        AudioFocusManager audio = AudioFocusManager
                .getInstance();
        // Outside earpiece mode the answer is always 1.
        if (audio.isEarpieceMode()) {
            if (AppSettings.getCurrentActivity() == null) {
                return 0;
            }
            // A non-null mSensor means a deferred read is already waiting, so this request gets
            // state 1 and reads immediately instead of queueing a second listener.
            if (mSensor == null) {
                return 2;
            }
        }
        return 1;
    }

    private void tryReadDelay(Runnable action) {
        // Only one listener is registered at a time; if one exists, this action is dropped without
        // running.
        if (mSensor != null)
            return;

        Activity activity = AppSettings.getCurrentActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> Toast.makeText(activity, R.string.speech_earpiece_hint, Toast.LENGTH_LONG).show());
        }
        SensorManager mSensorManager = (SensorManager) JniApi.appcontext.getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        mSensorManager.registerListener(mSensorEventListener = new SensorEventListener() {
            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }

            @Override
            public void onSensorChanged(SensorEvent event) {
                float distance = event.values[0];
                final float maxRange = mSensor.getMaximumRange();
                // A reading below the maximum range counts as near, for example 0 on a sensor
                // whose range is 5. The action runs and the listener is removed, so it fires at
                // most once.
                if (distance < maxRange) {
                    new StringBuilder().append(distance).append("/").append(maxRange);
                    action.run();
                    unregisterSensor();
                }
            }
        }, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
        // If nothing comes near within 3000 ms, the listener is removed and the deferred action
        // never runs.
        AdminChecker.mainHandler.postDelayed(unRegisterSensorRunnable, 3000);
    }

    private Runnable unRegisterSensorRunnable = new Runnable() {
        @Override
        public void run() {
            unregisterSensor();
        }
    };

    private void unregisterSensor() {
        // Returning early when nothing is registered lets both the near-reading path and the
        // timeout call this without unregistering twice.
        if (mSensor == null)
            return;
        SensorManager mSensorManager = (SensorManager) JniApi.appcontext.getSystemService(Context.SENSOR_SERVICE);
        mSensorManager.unregisterListener(mSensorEventListener);
        mSensor = null;
        mSensorEventListener = null;
    }

    /**
     * Builds a letter-by-letter spelling line. For "ab" it gives "a. b. . ", and for "a b" it
     * gives "a.  b. . ". Each non-space character is tagged with '?' ("?." when another non-space
     * character follows), spaces become ". ", and a
     * "?." pair collapses back to ". ".
     */
    public String getWordSpellLine(String word) {
        String speechline = word.replaceAll("([^\\s])(?=[^\\s])", "$1?.").replaceAll("([^\\s])(?![^\\s])", "$1?");
        speechline += ". ";
        speechline = speechline.replace(" ", ". ");
        speechline = speechline.replace("?.", ". ");
        return speechline;
    }

    @JavascriptInterface
    public void stopReading() {
        // Cancels the network request tagged "readline", pauses dictionary audio, then stops the
        // Edge client. The local copy keeps the null check and stop() on the same reference.
        AccountService.getInstance().cancelRequest("readline");
        DictLookup.pauseAudio();
        EdgeSpeechClient client = _edgeInstance;
        if (client != null)
            client.stop();
    }

    @Override
    protected boolean tryDealIntercept(String text, String lang, String accent, String speed, boolean isDict, Context context) {
        // Returns true for states 0 and 2 and false for state 1. On state 2 the deferred action
        // calls readOnlineLine directly rather than re-entering this method.
        int state = tryIntercept();
        if (state == 0) {
            return true;
        } else if (state == 2) {
            tryReadDelay(new Runnable() {
                @Override
                public void run() {
                    readOnlineLine(text, lang, accent, speed, isDict, context);
                }
            });
            return true;
        } else {
            return false;
        }
    }

    public void tryRead(String text, boolean voice, boolean isReset, Context context) {
        if (TextUtils.isEmpty(text))
            return;
        int state = tryIntercept();
        if (state == 0) {
            return;
        } else if (state == 2) {
            tryReadDelay(new Runnable() {
                @Override
                public void run() {
                    // The action runs before unregisterSensor clears mSensor, so the re-entered
                    // call sees a non-null sensor and gets state 1, unless the current activity
                    // has gone, which yields 0.
                    tryRead(text, voice, isReset, context);
                }
            });
            return;
        }
        baseTryRead(text, voice, isReset, context);
    }

    public void tryTestSpeakSpeedByEngine(final String text, final DicInfo dicInfo, boolean showProgress, final Activity activity) {
        if (null == dicInfo)
            return;
        int state = tryIntercept();
        if (state == 0) {
            return;
        } else if (state == 2) {
            tryReadDelay(new Runnable() {
                @Override
                public void run() {
                    tryTestSpeakSpeedByEngine(text, dicInfo, showProgress, activity);
                }
            });
            return;
        }
        // If showing the dialog throws, it is dismissed at once and the engine request still goes
        // ahead.
        if(showProgress) {
            try {
                showProgressDialog(activity);
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgressDialog();
            }
        }
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(activity);
        // The speed stored under KEY_SPEECH_SPEED, 0 when unset, is sent as a string together with
        // the dictionary path.
        int rate = sharedPref.getInt(AppConstants.KEY_SPEECH_SPEED, 0);

        AccountService.getInstance().readWithEngine(text, String.valueOf(dicInfo.DicPath), String.valueOf(rate), null, new HttpCallback() {
            @Override
            public void onResult(boolean success, String result) {
                // Dismisses the dialog whether or not the request succeeded; the result text is
                // ignored.
                dismissProgressDialog();
            }
        }, null);
    }

    public void tryRead(String text, boolean voice, boolean isReset, Context context, HttpCallback callback) {
        if (TextUtils.isEmpty(text))
            return;
        int state = tryIntercept();
        if (state == 0) {
            // Unlike the other overloads, a dropped read is reported through the callback as
            // (false, null). Empty text returns without calling the callback.
            callback.onResult(false, null);
            return;
        } else if (state == 2) {
            tryReadDelay(() -> tryRead(text, voice, isReset, context, callback));
            return;
        }
        baseTryRead(text, voice, isReset, context, callback);
    }

    public void tryRead(final DBIndex index, boolean frominternet, Context context, HttpCallback callback) {
        if (index == null) {
            return;
        }
        int state = tryIntercept();
        if (state == 0) {
            return;
        } else if (state == 2) {
            tryReadDelay(new Runnable() {
                @Override
                public void run() {
                    tryRead(index, frominternet, context, callback);
                }
            });
            return;
        }
        // The CG speech line is built only when the index is CG and local data is ready. A null or
        // empty line falls back to the headword.
        if (index.isCg() && DictLookup.isLocalReady()) {
            String speechText = JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), index, false);
            if (speechText == null || speechText.length() == 0) {
                speechText = index.word;
            }
            // When the app's LANGUAGE string is "fr", the line goes to the online "fr_female"
            // voice. Otherwise it goes through baseTryRead with isReset false.
            if (JniApi.appcontext.getString(R.string.LANGUAGE).equals("fr")) {
                readOnlineLine(speechText, "fr_female", frominternet, context, callback);
            } else {
                baseTryRead(speechText, frominternet, false, context, callback);
            }
        } else {
            baseTryRead(index.word, frominternet, false, context, callback);
        }
    }

    private static SpeechUtil mInstance;
    /**
     * A non-null value doubles as the marker that a deferred read is waiting.
     */
    private Sensor mSensor = null;
    private SensorEventListener mSensorEventListener = null;

    /**
     * Exposed to WebView JavaScript; it uses the application context with voice and reset both
     * false.
     */
    @JavascriptInterface
    public void tryRead(String text) {
        tryRead(text, false, false, JniApi.appcontext);
    }

    @JavascriptInterface
    public void tryRead(String text, HttpCallback callback) {
        tryRead(text, false, false, JniApi.appcontext, callback);
    }
}
