/*
 * Screen that runs an analysis over HTTP with OkHttp, records the timing and host details of each
 * step in an AnalysisRequest, and shows the resulting text. Its copy, refresh, retry and
 * mode-switch handlers are static methods that take the activity as their first argument and
 * forward to its instance methods. Switching mode changes a shared API setting, saves it to the
 * application preferences and announces the change by local broadcast. The callbacks and the TTS
 * listener in this package hold a reference to the activity.
 */
package com.altatro.dict.activity.pref;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;
import com.altatro.dict.DictCloudApi;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;

import app.callback.StringDecoder;
import app.env.EuApplication;
import app.speech3.ToastUtils;

public class EuObneMexActivity extends BaseActivity {

    private static final String prefKeyAnalysisOne;
    private static final String prefKeyAnalysisTwo;
    private static final String prefKeyAnalysisThree;
    private static final String prefKeyAnalysisFour;
    private static final String prefKeyAnalysisFive;
    private static final String prefKeyAnalysisSix;

    protected OkHttpClient httpClient;
    protected TextView resultText;
    protected View progressView;
    protected View contentView;
    protected View emptyView;
    protected AnalysisRequest analysisRequest;
    protected Call pendingCall;
    private DicInfo dicInfo;
    private TextToSpeech textToSpeech;
    /**
     * Latch whose count other code waits on or counts down; its count is set wherever the latch is
     * created.
     */
    protected CountDownLatch initLatch;
    protected boolean autoAnalyze = true;

    @Override
    protected native void onDestroy();

    /**
     * Mutable record of one analysis run, made up of timing values, a header map, a free-text
     * result and error, and lists that the native record and timing methods fill.
     */
    public static class AnalysisRequest {
        public HashSet<Response> seenDomains;
        public HashMap<String, String> headerMap;
        public String resultText;
        public String targetUrl;
        public String method;
        public long timeout;
        public long startTime;
        public long endTime;
        public long duration;
        /**
         * Stays false until a run is marked done, so a fresh request always starts as unfinished.
         */
        public boolean finished = false;
        public ArrayList<Boolean> successFlags;
        public ArrayList<String> hostNames;
        public ArrayList<String> ipAddresses;
        public ArrayList<Long> latencies;
        public String errorMessage;
        public String title;

        static {
            NativeUtil.classes2Ini0(117);
        }

        /**
         * Creates every collection empty, so the record and lookup methods never meet a null list,
         * set or map.
         */
        public AnalysisRequest() {
            this.seenDomains = new HashSet<>();
            this.headerMap = new HashMap<>();
            this.successFlags = new ArrayList<>();
            this.hostNames = new ArrayList<>();
            this.ipAddresses = new ArrayList<>();
            this.latencies = new ArrayList<>();
        }

        public native void addRecord(String url, String host, boolean success, long timeMs);

        public native void markStart(long time);

        protected native String buildReport();

        protected native String getFirstResult();

        public native void onError(Request request, Exception e);

        public native void markStep(long time);

        public native void markEnd(long time);
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void loadDictionaryInfo();

    private native void loadAnalysisState();

    protected native void onAnalysisResult(String body);

    public native ArrayList<String> getAnalysisItems();

    protected native void updateUi();

    protected native void resetState();

    protected native void displayResult(String text);

    private native void startAnalysis(View view);

    protected native void retryAnalysis();

    protected native void fetchResults();

    /**
     * Lets other classes in the package set the private dicInfo. It returns the same value, so a
     * caller can assign the field and use the result in one expression.
     */
    static DicInfo access$2000(EuObneMexActivity activity, DicInfo dicInfo) {
        activity.dicInfo = dicInfo;
        return dicInfo;
    }

    static {
        // Decodes the six preference keys once, when the class loads, so every instance shares the
        // same final values.
        NativeUtil.classes2Ini0(1069);
        prefKeyAnalysisOne = StringDecoder.decode(new byte[]{}, new byte[]{});
        prefKeyAnalysisTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
        prefKeyAnalysisThree = StringDecoder.decode(new byte[]{}, new byte[]{});
        prefKeyAnalysisFour = StringDecoder.decode(new byte[]{}, new byte[]{});
        prefKeyAnalysisFive = StringDecoder.decode(new byte[]{}, new byte[]{});
        prefKeyAnalysisSix = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Makes the private startAnalysis reachable from a click listener.
     */
    public static void onRefreshClick(EuObneMexActivity activity, View v) {
        activity.startAnalysis(v);
    }

    public static boolean onSwitchModeSelected(EuObneMexActivity activity, MenuItem item) {
        // Flips the item's checked state before the mode is chosen; the new mode depends only on
        // the item id, not on this state.
        item.setChecked(!item.isChecked());
        // Maps mode_default to 0 and mode_alternate to 1; any other id also gives 0. For example,
        // selecting mode_alternate stores 1, and an unrelated item stores 0.
        int mode = item.getItemId() == R.id.mode_default ? 0 : (item.getItemId() == R.id.mode_alternate ? 1 : 0);
        // Updates the in-memory value first, so calls made right after this see the new mode
        // without reading preferences again.
        DictCloudApi.cachedVersion = mode;
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so receivers of the next broadcast already read the new value.
        EuApplication.preferences.edit().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), mode).apply();
        broadcast.LocalBroadcastHelper.getInstance(activity).sendBroadcast(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Returning true marks the menu event as handled.
        return true;
    }

    // Passes the prepared request on down the interceptor chain.
    public static Response buildAnalysisCall(Interceptor.Chain chain) throws IOException {
        return chain.proceed(DictCloudApi.prepareRequest(chain.request()));
    }

    public static void onCopyClick(EuObneMexActivity activity, View v) {
        // Copies whatever text is currently shown, including an empty string if no result is
        // displayed yet.
        String text = activity.resultText.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ClipData clip = ClipData.newPlainText(StringDecoder.decode(new byte[]{}, new byte[]{}), text);
        clipboard.setPrimaryClip(clip);
        // Toast confirms the copy using the application context rather than the activity.
        ToastUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.copy_success), 0);
    }

    /**
     * Makes the protected retryAnalysis reachable from a click listener.
     */
    public static void onRetryClick(EuObneMexActivity activity, View v) {
        activity.retryAnalysis();
    }
}
