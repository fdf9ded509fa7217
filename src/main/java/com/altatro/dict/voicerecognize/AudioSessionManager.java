/*
 * Manages a speech-recognition session and sends its results to a RecognizeCallback. The
 * constructor loads the stored session count and the user id, keeps the two DictLanguage values,
 * and builds an OkHttpClient. Static helpers stop the SignalR hub with a bounded wait, turn a JSON
 * message into a listener result, fetch an access token for serverUrl as a Single, and report a
 * network error. Recording callbacks, session start, retry and error delivery are native methods.
 */
package com.altatro.dict.voicerecognize;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DictCloudApi;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;
import com.microsoft.signalr.HubConnection;

import app.callback.AppConfig;
import app.callback.StringDecoder;
import app.speech3.AccessTokenUtil;
import app.env.EuApplication;
import app.util.DictLanguage;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import org.json.JSONObject;

import recording.RecordCallback;

public class AudioSessionManager implements RecordCallback {
    /**
     * State codes rise in order: STATE_NONE 0, STATE_IDLE 1, STATE_RUNNING 2, STATE_DONE 3.
     */
    public static final int STATE_DONE = 3;

    // ---- Error codes ----
    public static final int ERROR_NO_NETWORK    = 21000;

    // ---- Constants ----
    public static final int STATE_IDLE = 1;
    public static final int ERROR_LAST_RESULT = 20999;
    public static final int ERROR_TIMEOUT = 21001;
    private static final int STATE_NONE = 0;

    private static final int STATE_RUNNING = 2;
    private static final int RETRY_DELAY_MS = 1000;

    // ---- Socket state ----
    private volatile boolean connected = false;
    /**
     * When true, handleResultJson also builds a SodaRecognizeResult with parseResult and hands it
     * to the listener; when false it passes null instead.
     */
    private boolean useObjectResult;
    private WebSocket socket;

    // ---- Signal R ----
    private HubConnection hubConnection;

    // ---- Settings ----
    String serverUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private OkHttpClient httpClient;
    /**
     * handleResultJson calls this inside its try block, so any exception it throws, including a
     * NullPointerException while it is unset, ends in that method's catch and the message is
     * dropped.
     */
    private RecognizeCallback listener;
    private boolean isActive = true;
    /**
     * True only while stopHub waits for the hub to stop; stopHub's finally block clears it again.
     */
    private boolean stopping = false;

    // ---- Transport ----
    private DictLanguage primaryTransport;
    private DictLanguage secondaryTransport;
    private String userId;
    private static final String ENCODED_TAG;
    /**
     * Shared by all instances: the static block sets 1, and each constructor call overwrites it
     * from preferences, using 1 when the key is absent.
     */
    public static int sessionCount;

    static {
        NativeUtil.classes3Ini0(218);
        ENCODED_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
        sessionCount = 1;
    }

    AudioSessionManager(DictLanguage primaryLanguage, DictLanguage secondaryLanguage) {
        sessionCount = EuApplication.preferences.getInt(AppConfig.SESSION_COUNT_KEY, 1);
        userId = EuUtil.getUserId(JniApi.getAppContext());
        primaryTransport = primaryLanguage;
        secondaryTransport = secondaryLanguage;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Read, write and connect each time out after 3000 ms, that is 3 seconds.
        httpClient = builder.readTimeout(3000L, unit).writeTimeout(3000L, unit).connectTimeout(3000L, unit).build();
    }

    public static void logAudioLevels(String audioLabel, Float peakLevelDb, Float averageLevelDb,
            Float estimatedLoudnessDb) {
    }

    public native void setTransports(DictLanguage primaryLanguage, DictLanguage secondaryLanguage);

    public native DictLanguage getPrimaryTransport();

    public native DictLanguage getSecondaryTransport();

    public native void setSessionCount(int sessionCount);

    // Stops the hub connection, waiting at most three seconds, and clears it.
    public static void stopHub(AudioSessionManager audioSessionManager) {
        // The finally block clears hubConnection and stopping whether the stop completes, times
        // out or throws, so a later call finds no hub and returns at once.
        try {
            HubConnection connection = audioSessionManager.hubConnection;
            if (connection != null) {
                audioSessionManager.stopping = true;
                // Blocks the calling thread for up to 3 seconds; past that, timeout signals a
                // TimeoutException, which the catch below prints.
                connection.stop().timeout(3L, TimeUnit.SECONDS).blockingAwait();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            audioSessionManager.hubConnection = null;
            audioSessionManager.stopping = false;
        }
    }

    /**
     * Only sets the DNS resolver from DictCloudApi; the caller keeps configuring the builder and
     * builds the client itself.
     */
    public static void applyDefaults(OkHttpClient.Builder builder) {
        builder.dns(DictCloudApi.dnsResolver);
    }

    /**
     * The matches flag comes from comparing a second field of the message with a fixed decoded
     * value; the text field is read only when the first decoded key is present.
     */
    public static void handleResultJson(AudioSessionManager audioSessionManager, String json, String extra) {
        try {
            JSONObject object = new JSONObject(json);
            if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                String text = object.getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                boolean matches = object.getString(StringDecoder.decode(new byte[]{},
                        new byte[]{}))
                        .equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
                audioSessionManager.listener.onResult(text, "", matches,
                        audioSessionManager.useObjectResult ? audioSessionManager.parseResult(object) : null);
            }
        } catch (Exception e) {
            // Messages that cannot be parsed are ignored.
        }
    }

    /**
     * Single.just takes a ready value, so the token is fetched on the calling thread when this
     * method runs, not on subscription, and a malformed serverUrl throws URISyntaxException from
     * here rather than through the Single.
     */
    public static SingleSource<String> createConnection(AudioSessionManager audioSessionManager) throws URISyntaxException {
        return Single.just(AccessTokenUtil.getAccessToken(new URI(audioSessionManager.serverUrl)));
    }

    /**
     * Passes ERROR_NO_NETWORK, the same text as the toast and Boolean.TRUE for showMessage on to
     * sendError.
     */
    public static void showErrorMessage(AudioSessionManager audioSessionManager) {
        EuUtil.showToast(JniApi.getAppContext(), R.string.network_error);
        audioSessionManager.sendError(ERROR_NO_NETWORK, JniApi.getAppContext().getString(R.string.network_error),
                Boolean.TRUE);
    }

    private native String buildUrl(String first, String second);

    private native void startSession();

    @Override
    public native void onStarted();

    @Override
    public native void onAudioData(byte[] data);

    @Override
    public native void onStopped();

    @Override
    public native void onFinished();

    @Override
    public native void onCancelled();

    public static native String buildTag(String value);

    private native void handleFailure(Throwable error);

    private native void resetSession();

    private native void scheduleRetry();

    private native EuAITranscribeRecognizeResultHelper.SodaRecognizeResult parseResult(JSONObject result);

    private native void sendError(int code, String message, Boolean showMessage);

    @Override
    public native void onEncoderReady(RecognizeCallback recognizeCallback);

    @Override
    public native void onRecordingChanged(boolean recording);
}
