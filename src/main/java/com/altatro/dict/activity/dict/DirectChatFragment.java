/*
 * Drives a voice chat screen: it keeps the record panel, wave animation, timer, status, error and
 * send views, a SystemRecordService reference, a voice-activity listener, and the current topic,
 * session id and record path, and it reports outcomes through a ChatListener. The service
 * connection, the voice-activity listener and the click and check-change handlers reach the
 * fragment's private members through the public static lambda and access bridges, each of which
 * only forwards one call or reads or writes one field. Flags such as bound, recording,
 * actionPending and scrolledToEnd are therefore shared between those callbacks and the fragment's
 * own methods.
 */
package com.altatro.dict.activity.dict;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.ColorFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

import app.ui.action.BaseToolbarFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.value.LottieFrameInfo;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.model.PromptDataModel;
import com.altatro.dict.service.SystemRecordService;
import com.altatro.dict.ui.widget.dialog.DirectChatTopicDialog;
import com.altatro.dict.voicerecognize.TranscribeSession;

import annotations.NonNull;
import annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;

import metadata.SourceDebugExtension;

import app.dict.listeners.DirectChatInvokeFunction;
import app.speech3.VoiceActivityDetector;

import viewcache.CachedViewHost;
import viewcache.CachedViewOwner;
import viewcache.ViewCache;

import java.io.File;

@SourceDebugExtension("SMAP\nDirectChatFragment.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DirectChatFragment.kt\ncom/altatro/dict/activity/dict/DirectChatFragment\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,595:1\n1915#2,2:596\n*S KotlinDebug\n*F\n+ 1 DirectChatFragment.kt\ncom/altatro/dict/activity/dict/DirectChatFragment\n*L\n259#1:596,2\n*E\n")
public final class DirectChatFragment extends BaseToolbarFragment implements CachedViewHost {

    private RelativeLayout recordPanel;
    private LottieAnimationView waveAnimation;
    private TextView timerText;
    private TextView statusText;
    private TextView errorText;
    private TextView sendText;
    private View cancelView;
    private View sendView;
    private ImageView micIcon;
    private CheckBox autoPlayCheck;
    /**
     * Holds null until a value is stored through accessSetRecordService, so code that reads it
     * through accessRecordService has to handle null.
     */
    @Nullable
    private SystemRecordService recordService;
    @NonNull
    private final File recordFile = new File(LocalStorage.getAiChatRecordPath());
    /**
     * Bound status of the record service, which callers update through accessSetBound instead of
     * querying the service.
     */
    private boolean bound;
    private TranscribeSession recognizer;
    private boolean actionPending;
    private LinearLayout inputLayout;
    private LinearLayout bottomLayout;
    private View dividerView;
    private TextView titleView;
    private ImageView avatarView;
    private TextView hintText;
    private ScrollView scrollView;
    private View emptyView;
    @Nullable
    private ChatListener listener;
    /**
     * Holds a plain int that accessSetState writes unchecked, and ChatConstants names 0 as idle
     * and 1 as recording.
     */
    private int state;
    @Nullable
    private String recordPath;
    @Nullable
    private AIChatFragment aiChatFragment;
    @Nullable
    private PromptDataModel.TopicModel topic;
    @Nullable
    private String sessionId;
    private boolean recording;
    @Nullable
    private String topicText;
    private boolean autoPlay;
    private View overlayView;
    private ImageView actionIcon;

    /**
     * Android runs ServiceConnection callbacks on the main thread, and these can store the service
     * and the bound flag through the access bridges.
     */
    @NonNull
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        static {
            NativeUtil.classes2Ini0(1231);
        }

        @Override
        public native void onServiceConnected(ComponentName name, IBinder service);

        @Override
        public native void onServiceDisconnected(ComponentName name);
    };
    @NonNull
    private final VoiceActivityDetector.VadListener audioCallback = new VoiceActivityDetector.VadListener() {
        static {
            NativeUtil.classes2Ini0(308);
        }

        public static void lambdaHandleText(DirectChatFragment fragment, String text) {
            handleText(fragment, text);
        }

        public static void lambdaHandleEvent(DirectChatFragment fragment) {
            handleEvent(fragment);
        }

        private static final native void handleText(DirectChatFragment fragment, String text);

        private static final native void handleEvent(DirectChatFragment fragment);

        @Override
        public native void onSpeechStart();

        @Override
        public native void onSpeechEnd(byte[] audioChunk);
    };
    @NonNull
    private final Lazy viewBinder = LazyKt.lazy(new DirectChatInvokeFunction(this));
    @NonNull
    private ViewCache recordState = new ViewCache();
    /**
     * Read and written from outside through accessScrolledToEnd and accessSetScrolledToEnd.
     */
    private boolean scrolledToEnd;

    static {
        NativeUtil.classes2Ini0(1227);
    }

    // Bridges through which lambdas and inner classes reach the private members.

    public static ColorFilter lambdaCreateColorFilter(LottieFrameInfo config) {
        return createColorFilter(config);
    }

    public static void lambdaOnCancelClick(DirectChatFragment fragment, View view) {
        onCancelClick(fragment, view);
    }

    /**
     * The parameters match CompoundButton's checked-change listener, so the fragment is captured
     * and passed first, followed by the button and its new checked state.
     */
    public static void lambdaOnAutoPlayChanged(DirectChatFragment fragment, CompoundButton button, boolean isChecked) {
        onAutoPlayChanged(fragment, button, isChecked);
    }

    public static void lambdaOnMessageResult(DirectChatFragment fragment, String text, boolean done) {
        onMessageResult(fragment, text, done);
    }

    public static void lambdaOnRecordEnd(DirectChatFragment fragment) {
        onRecordEnd(fragment);
    }

    public static void lambdaOnSendClick(DirectChatFragment fragment, View view) {
        onSendClick(fragment, view);
    }

    /**
     * Takes the target view as well as the clicked view, so one handler can act on a second view
     * and needs no fragment.
     */
    public static void lambdaOnPairedViewClick(View target, View view) {
        onPairedViewClick(target, view);
    }

    public static void lambdaOnTopicClick(DirectChatFragment fragment, View view) {
        onTopicClick(fragment, view);
    }

    public static void lambdaConsumeClick(View view) {
        consumeClick(view);
    }

    public static DirectChatTopicDialog lambdaCreateTopicDialog(DirectChatFragment fragment) {
        return createTopicDialog(fragment);
    }

    public static void lambdaShowPermissionDeniedHint(DirectChatFragment fragment) {
        showPermissionDeniedHint(fragment);
    }

    public static void lambdaRunRecordTask(DirectChatFragment fragment) {
        runRecordTask(fragment);
    }

    public static void lambdaSetAnimationComposition(LottieAnimationView view, LottieComposition composition) {
        setAnimationComposition(view, composition);
    }

    /**
     * Unlike accessRecording, which reads the raw recording flag, this calls isRecordingActive and
     * returns whatever that method works out.
     */
    public static final boolean accessIsRecordingActive(DirectChatFragment fragment) {
        return fragment.isRecordingActive();
    }

    public static final ChatListener accessListener(DirectChatFragment fragment) {
        return fragment.listener;
    }

    public static final boolean accessScrolledToEnd(DirectChatFragment fragment) {
        return fragment.scrolledToEnd;
    }

    public static final ImageView accessMicIcon(DirectChatFragment fragment) {
        return fragment.micIcon;
    }

    public static final String accessSessionId(DirectChatFragment fragment) {
        return fragment.sessionId;
    }

    public static void lambdaOnMicClick(DirectChatFragment fragment, View view) {
        onMicClick(fragment, view);
    }

    public static final RelativeLayout accessRecordPanel(DirectChatFragment fragment) {
        return fragment.recordPanel;
    }

    public static final LottieAnimationView accessWaveAnimation(DirectChatFragment fragment) {
        return fragment.waveAnimation;
    }

    public static final boolean accessRecording(DirectChatFragment fragment) {
        return fragment.recording;
    }

    public static final String accessRecordPath(DirectChatFragment fragment) {
        return fragment.recordPath;
    }

    public static final SystemRecordService accessRecordService(DirectChatFragment fragment) {
        return fragment.recordService;
    }

    public static final TextView accessTimerText(DirectChatFragment fragment) {
        return fragment.timerText;
    }

    public static final boolean accessAutoPlay(DirectChatFragment fragment) {
        return fragment.autoPlay;
    }

    public static final boolean accessActionPending(DirectChatFragment fragment) {
        return fragment.actionPending;
    }

    public static final void accessSetScrolledToEnd(DirectChatFragment fragment, boolean scrolledToEnd) {
        fragment.scrolledToEnd = scrolledToEnd;
    }

    /**
     * Hands raw audio bytes to the fragment's private onAudioData without copying or checking
     * them.
     */
    public static final void accessOnAudioData(DirectChatFragment fragment, byte[] audio) {
        fragment.onAudioData(audio);
    }

    /**
     * Any int is accepted here, and nothing in this bridge keeps the value to the two
     * ChatConstants codes.
     */
    public static final void accessSetState(DirectChatFragment fragment, int state) {
        fragment.state = state;
    }

    public static final void accessSetRecording(DirectChatFragment fragment, boolean recording) {
        fragment.recording = recording;
    }

    public static final void accessSetRecordService(DirectChatFragment fragment, SystemRecordService recordService) {
        fragment.recordService = recordService;
    }

    public static final void accessSetActionPending(DirectChatFragment fragment, boolean actionPending) {
        fragment.actionPending = actionPending;
    }

    public static final void accessSetBound(DirectChatFragment fragment, boolean bound) {
        fragment.bound = bound;
    }

    public static final void accessStopRecording(DirectChatFragment fragment) {
        fragment.stopRecording();
    }

    public static final void accessSetRecordingUi(DirectChatFragment fragment, boolean recording) {
        fragment.setRecordingUi(recording);
    }

    // Default-argument bridge: bit 0 of the mask means the argument was omitted and defaults to true.
    public static void reloadTopicDefault(DirectChatFragment fragment, boolean force, int mask, Object marker) {
        // For example, mask 1 with force false calls reloadTopic(true), while mask 0 with force
        // false passes false through, and the marker argument is ignored.
        fragment.reloadTopic((mask & 1) != 0 ? true : force);
    }

    public static void lambdaOnRecordResult(DirectChatFragment fragment, boolean success, String text) {
        onRecordResult(fragment, success, text);
    }

    public static final void accessSetRecordPath(DirectChatFragment fragment, String recordPath) {
        fragment.recordPath = recordPath;
    }

    private static final native void onCancelClick(DirectChatFragment fragment, View view);

    private final native boolean isRecordSupported();

    private final native void bindRecordService();

    private final native void setupClickListeners();

    private final native DirectChatTopicDialog getTopicDialog();

    private final native boolean isRecordingActive();

    private final native boolean canRecord();

    private final native int getTitleRes();

    private static final native void onPairedViewClick(View target, View view);

    private final native void hideRecordPanel();

    private static final native void onTopicClick(DirectChatFragment fragment, View view);

    private static final native void setAnimationComposition(LottieAnimationView view, LottieComposition composition);

    private static final native void onSendClick(DirectChatFragment fragment, View view);

    private static final native ColorFilter createColorFilter(LottieFrameInfo config);

    private static final native void onAutoPlayChanged(DirectChatFragment fragment, CompoundButton button, boolean isChecked);

    private final native void showRecordPanel();

    private static final native void consumeClick(View view);

    private final native void initViews(View view);

    private static final native void onMessageResult(DirectChatFragment fragment, String text, boolean done);

    private final native void resetRecordUi();

    private static final native void onRecordEnd(DirectChatFragment fragment);

    private final native void onAudioData(byte[] audio);

    private static final native void onRecordResult(DirectChatFragment fragment, boolean success, String text);

    private static final native void runRecordTask(DirectChatFragment fragment);

    private final native void startRecording();

    private final native void stopRecording();

    private final native void setRecordingUi(boolean recording);

    private static final native DirectChatTopicDialog createTopicDialog(DirectChatFragment fragment);

    private final native void updateTimer();

    private final native void dismissDialog();

    private static final native void onMicClick(DirectChatFragment fragment, View view);

    private static final native void showPermissionDeniedHint(DirectChatFragment fragment);

    /**
     * Implements CachedViewHost, so views are looked up by owner, id and expected class, and the
     * result may be null.
     */
    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(CachedViewOwner owner, int id, Class<T> viewClass);

    public native boolean onBackPressed();

    @Override
    public native boolean shouldShowToolbar();

    public final native void cancelRecording();

    @Nullable
    public final native String getTopicTitle();

    public final native void setSessionId(String sessionId);

    public final native void appendMessage(String text, boolean done);

    public final native void showEmptyState();

    public final native void refreshTopicState();

    public final native void setTopicText(String text);

    public final native void setAiChatFragment(AIChatFragment fragment);

    public final native void setTopic(PromptDataModel.TopicModel topic);

    public final native void resetTopicState();

    @Override
    public native void onConfigurationChanged(Configuration newConfig);

    @Override
    @Nullable
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @Override
    public native void onHiddenChanged(boolean hidden);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    public final native void setListener(ChatListener listener);

    public final native void showTopicDialog();

    /**
     * Callers that take the default-argument bridge without giving force get true.
     */
    public final native void reloadTopic(boolean force);

    /**
     * A private singleton reached through INSTANCE with a private constructor, so the class exists
     * only to hold the state codes.
     */
    private static final class ChatConstants {

        public static final int STATE_IDLE = 0;
        public static final int STATE_RECORDING = 1;
        @NonNull
        public static final DirectChatFragment.ChatConstants INSTANCE = new DirectChatFragment.ChatConstants();

        private ChatConstants() {
        }
    }

    /**
     * Callback through which the fragment reports a sent message with its session id, and the
     * closing of the chat.
     */
    public interface ChatListener {
        /**
         * Both arguments are marked non-null, so an implementation can use the message and session
         * id without null checks.
         */
        public abstract void onMessageSent(@NonNull
                                 String message, @NonNull
                                 String sessionId);

        public abstract void onChatClosed();
    }
}
