/*
 * Reads words, sentences and dictionary audio aloud through one shared instance built on
 * TtsManager. Every speak entry point first asks getPlaybackState. State 0 drops the request,
 * state 1 plays at once, and state 2 hands the same call to runWhenNear, which waits on the
 * proximity sensor and re-enters that call once the phone is near. The proximitySensor and
 * proximityListener fields act as the "wait in progress" marker that the state check, runWhenNear
 * and unregisterProximity all share. Speed helpers turn a stored preference step into a rate
 * multiplier.
 */
package app.speech3;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.altatro.R;
import com.altatro.dict.DBIndex;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.DicInfo;
import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import app.util.AppExecutor;
import app.speech2.SpeechEngine;
import app.speech2.TtsManager;
import app.env.EuApplication;
import app.codec.Decryptor;
import app.callback.DictLookup;
import app.callback.BaseStrings;

public class ReadAloudManager extends TtsManager {
    private Runnable proximityTimeout;
    /**
     * Non-null only while a proximity wait is registered; getPlaybackState and runWhenNear both
     * read it so that a second wait is not started.
     */
    private Sensor proximitySensor;
    private SensorEventListener proximityListener;
    private static ReadAloudManager instance;

    private ReadAloudManager() {
        this.proximitySensor = null;
        this.proximityListener = null;
        // Posted for 3 seconds by runWhenNear, so a sensor wait that never sees anything near is
        // torn down by unregisterProximity.
        this.proximityTimeout = new Runnable() {
            public void run() {
                ReadAloudManager.this.unregisterProximity();
            }
        };
        // Building the single instance is what triggers loadDictionaries, so this runs on the
        // first getInstance3 call.
        loadDictionaries();
    }

    /**
     * Maps the stored step for key str, from -4 to 5, to 1 + 0.2 × step, so -2 gives 0.6 and 3
     * gives 1.6. A missing key reads as 0, and a step outside the range matches no case and keeps
     * 1.
     */
    public static float getSpeedFactor(String str) {
        float result = 1;
        int i = EuApplication.preferences.getInt(str, 0);
        switch (i) {
            case -4:
                result = 0.2f;
                break;
            case -3:
                result = 0.4f;
                break;
            case -2:
                result = 0.6f;
                break;
            case -1:
                result = 0.8f;
                break;
            case 0:
                result = 1;
                break;
            case 1:
                result = 1.2f;
                break;
            case 2:
                result = 1.4f;
                break;
            case 3:
                result = 1.6f;
                break;
            case 4:
                result = 1.8f;
                break;
            case 5:
                result = 2;
                break;
        }
        return result;
    }

    /**
     * For the default speech key the rate is str2 parsed as a float, and for any other key it
     * comes from the stored step. An empty or unparsable str2 keeps 1, and a result of zero or
     * below, such as "0" or "-1.5", is forced back to 1.
     */
    public static float getEngineSpeed(String str, String str2) {
        float result = 1;
        if (defaultSpeechKey.equals(str)) {
            if (!TextUtils.isEmpty(str2)) {
                try {
                    result = Float.parseFloat(str2);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else {
            result = getSpeedFactor(str);
        }
        if (result <= 0) {
            result = 1;
        }
        return result;
    }

    // 0: skip playback, 1: play now, 2: wait for the proximity sensor first
    private int getPlaybackState() {
        SpeakerController speakerController = SpeakerController.getInstance();
        boolean speakerEnabled = speakerController.getSavedFlag();
        // With the saved speaker flag off, playback goes ahead at once without any sensor.
        if (!speakerEnabled) {
            return 1;
        } else if (EuApplication.getCurrentActivity() == null) {
            return 0;
        } else {
            SensorManager sensorManager = (SensorManager) JniApi.getAppContext().getSystemService(Decryptor.decrypt(new byte[0],
                    new byte[0]));
            // Sensor type 8 is Sensor.TYPE_PROXIMITY. A wait is asked for only when the device has
            // that sensor and no wait is registered. While a wait is registered this returns 1,
            // which lets the task run by that wait play instead of waiting again. Devices without
            // the sensor also get 1.
            if (this.proximitySensor == null && sensorManager.getDefaultSensor(8) != null) {
                return 2;
            }
        }
        return 1;
    }

    /** The reader that the screens call through ReadAloudManager.getInstance(): the same one as getInstance3(). */
    public static ReadAloudManager getInstance() {
        return getInstance3();
    }

    public static ReadAloudManager getInstance3() {
        // Created lazily on first use, and later calls return the same object, so all callers
        // share one proximity state.
        if (instance == null) {
            instance = new ReadAloudManager();
        }
        return instance;
    }

    // Runs the task once the proximity sensor reports something near; gives up after 3 seconds.
    private void runWhenNear(final Runnable runnable) {
        // When a wait is already in progress this returns without registering, so the new runnable
        // is dropped, not queued.
        if (this.proximitySensor != null) {
            return;
        }
        final Activity currentActivity = EuApplication.getCurrentActivity();
        if (currentActivity != null) {
            // The toast goes through runOnUiThread, so showing it does not depend on the calling
            // thread.
            currentActivity.runOnUiThread(new Runnable() {
                public void run() {
                    Toast.makeText(currentActivity, R.string.oooo00, Toast.LENGTH_LONG).show();
                }
            });
        }
        SensorManager sensorManager = (SensorManager) JniApi.getAppContext().getSystemService(Decryptor.decrypt(new byte[0],
                new byte[0]));
        this.proximitySensor = sensorManager.getDefaultSensor(8);
        this.proximityListener = new SensorEventListener() {
            public void onSensorChanged(SensorEvent sensorEvent) {
                // A reading below the sensor's maximum range counts as near. A reading at maximum
                // range keeps the wait going.
                if (sensorEvent.values[0] < proximitySensor.getMaximumRange()) {
                    Decryptor.decrypt(new byte[0],
                            new byte[0]);
                    Decryptor.decrypt(new byte[0],
                            new byte[0]);
                    // The task runs before unregisterProximity, while proximitySensor is still
                    // set. A task that re-enters a speak method therefore gets state 1 from
                    // getPlaybackState and plays instead of starting another wait.
                    runnable.run();
                    unregisterProximity();
                }
            }

            public void onAccuracyChanged(Sensor sensor, int i) {
            }
        };
        // Delay 3 is SensorManager.SENSOR_DELAY_NORMAL.
        sensorManager.registerListener(this.proximityListener, this.proximitySensor, 3);
        // After 3000 ms the timeout unregisters the listener. If the sensor already fired,
        // unregisterProximity finds proximitySensor null and returns at once.
        AppExecutor.mainHandler.postDelayed(this.proximityTimeout, 3000);
    }

    private void unregisterProximity() {
        // Returns early when no wait is registered, so both the listener and the timeout can call
        // this without a second unregister.
        if (this.proximitySensor == null) {
            return;
        }
        SensorManager sensorManager = (SensorManager) JniApi.getAppContext().getSystemService(Decryptor.decrypt(new byte[0],
                new byte[0]));
        sensorManager.unregisterListener(this.proximityListener);
        // Clearing both fields lets getPlaybackState report 2 again and lets runWhenNear register
        // a new wait.
        this.proximitySensor = null;
        this.proximityListener = null;
    }

    /**
     * Applies a fixed chain of substitutions in order: one regex replace, an appended suffix, a
     * replacement for every space, another literal replace, and a last replace done only when
     * DictLookup.isCnLocale is set. Later steps act on the output of earlier ones, so the order
     * matters.
     */
    public String normalizeText(String str) {
        str = str.replaceAll(Decryptor.decrypt(new byte[0],
                new byte[0]), Decryptor.decrypt(new byte[0],
                new byte[0]));
        str = str + Decryptor.decrypt(new byte[0], new byte[0]);
        str = str.replace(" ", Decryptor.decrypt(new byte[0], new byte[0]));
        str = str.replace(Decryptor.decrypt(new byte[0], new byte[0]), Decryptor.decrypt(new byte[0], new byte[0]));
        return DictLookup.isCnLocale ? str.replace(Decryptor.decrypt(new byte[0],
                new byte[0]), Decryptor.decrypt(new byte[0], new byte[0])) : str;
    }

    /**
     * Returns true when this class handles the request itself, either by dropping it (state 0) or
     * by deferring speakWithDefaults with the same arguments to the proximity wait (state 2).
     * Returns false for state 1.
     */
    @Override
    protected boolean tryOnlineSynthesis(final String str, final String str2, final String str3, final String str4, final boolean z, final Context context) {
        int playbackState = getPlaybackState();
        if (playbackState == 0) {
            return true;
        }
        if (playbackState == 2) {
            runWhenNear(new Runnable() {
                public void run() {
                    speakWithDefaults(str, str2, str3, str4, z, context);
                }
            });
            return true;
        }
        return false;
    }

    public void speakWord(final DBIndex dBIndex, boolean z, final Context context, final BooleanCallback booleanCallback, final String str) {
        // A null index reports success with an empty string, so a caller waiting on the callback
        // still gets an answer.
        if (dBIndex == null) {
            if (booleanCallback != null) {
                booleanCallback.onResult(true, "");
            }
            return;
        }
        int playbackState = getPlaybackState();
        // Unlike the null case, a request dropped here never calls the callback.
        if (playbackState == 0) {
            return;
        }
        if (playbackState == 2) {
            // The deferred call goes through speakWordDefault, which uses
            // BaseStrings.speechSpeedKey rather than the str passed in here.
            final boolean z2 = z;
            runWhenNear(new Runnable() {
                public void run() {
                    speakWordDefault(dBIndex, z2, context, booleanCallback);
                }
            });
            return;
        }
        String word = dBIndex.word;
        boolean cg = dBIndex.isCg();
        // For entries where isCg() holds and offline data is available, the native library
        // supplies the line to speak. A null or empty result falls back to the plain word.
        if (cg && DictLookup.isOfflineAvailable()) {
            word = JniApi.getCGSpeechLine(JniApi.ptr_DicLib(), JniApi.ptr_cg(), dBIndex, false);
            if (word == null || word.length() == 0) {
                word = dBIndex.word;
            }
            String ooo0O = JniApi.getAppContext().getString(R.string.OooO00o);
            // When the app resource string equals a fixed value, the line is spoken through
            // speakWithEngineId with a fixed engine id instead of the general dispatch.
            if (ooo0O.equals(Decryptor.decrypt(new byte[0],
                    new byte[0]))) {
                speakWithEngineId(word, Decryptor.decrypt(new byte[0],
                        new byte[0]), z, context, booleanCallback, str);
                return;
            }
        }
        // Words are dispatched with the second flag fixed to false.
        dispatchSpeak(word, z, false, context, booleanCallback, str);
    }

    public void speakWordDefault(DBIndex dBIndex, boolean z, Context context, BooleanCallback booleanCallback) {
        speakWord(dBIndex, z, context, booleanCallback, BaseStrings.speechSpeedKey);
    }

    public void speakWithEngine(String str, String str2, boolean z, Context context, BooleanCallback booleanCallback) {
        // Looks up the engine the native library holds for str and str2, and falls back to the
        // first online engine for str when the result is empty.
        String engineId = JniApi.getSpeechEngineData(str, str2, JniApi.ptr_DicLib());
        if (TextUtils.isEmpty(engineId)) {
            engineId = JniApi.getFirstOnlineEngine(str, JniApi.ptr_DicLib());
        }

        speakOnlineText(str, engineId, z, context, booleanCallback);
    }

    public void speakTextDefault(String str, boolean z, boolean z2, Context context, BooleanCallback booleanCallback) {
        speakTextInVoice(str, z, z2, context, booleanCallback, BaseStrings.speechSpeedKey);
    }

    public void speakTextInVoice(final String str, final boolean z, final boolean z2, final Context context, final BooleanCallback booleanCallback, final String str2) {
        // Empty text reports success with an empty string, while a dropped request (state 0)
        // reports failure with a null message.
        if (TextUtils.isEmpty(str)) {
            if (booleanCallback != null) {
                booleanCallback.onResult(true, "");
            }
            return;
        }
        int playbackState = getPlaybackState();
        if (playbackState == 0) {
            if (booleanCallback != null) {
                booleanCallback.onResult(false, null);
            }
            return;
        }
        final ReadAloudManager instance = this;
        if (playbackState == 2) {
            // The deferred lambda re-enters this method, which then finds state 1 because the wait
            // is still registered while its task runs.
            runWhenNear(() -> instance.speakTextInVoice(str, z, z2, context, booleanCallback, str2));
        } else {
            dispatchSpeak(str, z, z2, context, booleanCallback, str2);
        }
    }

    public void playDictAudio(final String str, final DicInfo dicInfo, final boolean z, final Activity activity) {
        if (dicInfo == null) return;
        int playbackState = getPlaybackState();
        if (playbackState == 0) return;
        if (playbackState == 2) {
            final String str2 = str;
            final boolean z2 = z;
            final Activity activity2 = activity;
            runWhenNear(new Runnable() {
                public void run() {
                    playDictAudio(str2, dicInfo, z2, activity2);
                }
            });
        } else if (dicInfo != null) {
            // Progress is shown only when z is set. If showing it throws, the progress is
            // dismissed at once and playback still goes ahead.
            if (z) {
                try {
                    showProgress(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgress();
                }
            }
            // The raw stored speed step, not the multiplier from getSpeedFactor, is sent as a
            // string, for example "-2".
            int i = EuApplication.preferences.getInt(BaseStrings.speechSpeedKey, 0);
            String engineId = dicInfo.DicPath;
            // A non-empty ttsVoiceEngineId overrides DicPath as the engine id.
            if (!TextUtils.isEmpty(dicInfo.ttsVoiceEngineId)) {
                engineId = dicInfo.ttsVoiceEngineId;
            }
            DictCloudApi.getInstance().playVoice(str, String.valueOf(engineId), String.valueOf(i), null, new BooleanCallback() {
                // The progress is dismissed whatever the result, so a failed play does not leave
                // it on screen.
                public void onResult(boolean z, String str) {
                    dismissProgress();
                }
            }, null);
        }
    }

    public void speakSentence(final String str, final boolean z, final boolean z2, final Context context) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        int playbackState = getPlaybackState();
        // Same gating as the other entry points: state 2 re-enters this method from the sensor
        // wait.
        if (playbackState != 0) {
            if (playbackState == 2) {
                runWhenNear(new Runnable() {
                    public void run() {
                        speakSentence(str, z, z2, context);
                    }
                });
            } else {
                speak(str, z, z2, context);
            }
        }
    }

    /**
     * The JavascriptInterface annotation makes this callable from WebView JavaScript. It stops
     * cloud playback and the dictionary player, and stops and releases the inherited
     * audioDownloader engine when one is present.
     */
    @JavascriptInterface
    public void stopReading() {
        DictCloudApi.getInstance().stopPlayback(Decryptor.decrypt(new byte[0],
                new byte[0]));
        DictLookup.stopPlayer();
        SpeechEngine speechEngine = audioDownloader;
        if (speechEngine != null) {
            speechEngine.stop();
            audioDownloader.release();
        }
    }

    /**
     * These overloads use the application context and clear both flags. They differ only in the
     * path taken: speakSentence, the default speed key, or the key str2.
     */
    @JavascriptInterface
    public void tryRead(String str) {
        speakSentence(str, false, false, JniApi.getAppContext());
    }

    @JavascriptInterface
    public void tryRead(String str, BooleanCallback booleanCallback) {
        speakTextDefault(str, false, false, JniApi.getAppContext(), booleanCallback);
    }

    @JavascriptInterface
    public void tryRead(String str, BooleanCallback booleanCallback, String str2) {
        speakTextInVoice(str, false, false, JniApi.getAppContext(), booleanCallback, str2);
    }
}
