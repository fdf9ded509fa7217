/*
 * Runs speech recording as a foreground service with an ongoing notification and an optional
 * floating overlay. Clients bind through LocalBinder to reach the instance. They then supply a
 * host activity, a TranscribeSession and a ToggleListener before calling startRecording with a
 * RecordRequest. isRecording and showFloating are set by startRecording. finishRecording clears
 * isRecording, and stopRecordingService tears the service down only once isRecording is false. The
 * overlay is created lazily from the host activity and reports taps back through the
 * ReturnActivityCallback methods.
 */
package com.altatro.dict.service;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.View;

import com.altatro.R;
import com.altatro.dict.activity.AiTranscribeActivity;
import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ui.widget.RecognizeFloatingView;
import com.altatro.dict.ui.widget.ReturnActivityCallback;
import com.altatro.dict.voicerecognize.TranscribeSession;
import com.altatro.utils.EuUtil;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import app.callback.StringDecoder;

import app.speech3.VoiceActivityDetector;
import app.speech3.NotificationHelper;

import app.env.EnvironmentCheck;

public final class SystemRecordService extends Service implements ReturnActivityCallback {
    /**
     * Action strings that onStartCommand compares against the incoming intent's action to pick the
     * notification title, description, click behaviour and foreground type.
     */
    @NonNull
    public static final String ACTION_CANCEL_RECORD = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NonNull
    public static final String ACTION_STOP_RECORD = StringDecoder.decode(new byte[]{}, new byte[]{});
    @NonNull
    public static final String ACTION_START_RECORD = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Shared factory used both by the static createIntent and by createLaunchIntent when no host
     * activity is known.
     */
    @NonNull
    public static final IntentFactory companion = new IntentFactory(null);
    /**
     * Created once in the constructor and returned from every onBind call, so all bound clients
     * receive the same LocalBinder.
     */
    @NonNull
    private final IBinder binder;
    /**
     * Set by setHostActivity. It serves as the click target for notifications and overlay returns,
     * and as the context the floating view is built with. While it is null, the launch intent
     * falls back to IntentFactory and no overlay can be created.
     */
    @Nullable
    private Activity hostActivity;
    /**
     * Becomes true only after startRecording passes its checks, and is rolled back if going
     * foreground fails. finishRecording clears it. While it is true, new starts are refused and
     * stopRecordingService does nothing.
     */
    private boolean isRecording;
    /**
     * Built on the first showFloatingView call that has a host activity, then reused for the rest
     * of the service's life.
     */
    @Nullable
    private RecognizeFloatingView floatingView;
    @Nullable
    private ToggleListener toggleListener;
    /**
     * Must be set before startRecording; while it is null, every start is rejected with the busy
     * toast.
     */
    @Nullable
    private TranscribeSession recognizer;
    /**
     * Copied from the request's microphone flag on each start attempt. showFloatingView does
     * nothing unless it is true.
     */
    private boolean showFloating;
    /**
     * Refreshes the overlay only while it is attached to a window, so a hidden or never-shown view
     * is left alone.
     */
    private static final void refreshFloatingView(SystemRecordService systemRecordService) {
        View view = systemRecordService.floatingView;
        if (view != null && view.isAttachedToWindow()) {
            RecognizeFloatingView recognizeFloatingView = systemRecordService.floatingView;
            if (recognizeFloatingView != null) {
                recognizeFloatingView.updateView(true);
            }
        }
    }
    /**
     * Builds the notification with the same id (23) that startForeground uses. When z is false,
     * contentIntent is cleared, so tapping the notification opens nothing.
     */
    private final Notification buildNotification(int i, int i2, boolean z) {
        Notification buildNotificationWithText = NotificationHelper.buildNotificationWithText(this, 23, getString(i), getString(i2));
        if (z) {
            buildNotificationWithText.contentIntent = PendingIntent.getActivity(this, 2, createLaunchIntent(), 201326592);
        } else {
            buildNotificationWithText.contentIntent = null;
        }
        Intrinsics.checkNotNullExpressionValue(buildNotificationWithText, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return buildNotificationWithText;
    }
    /**
     * Reopens the host activity's own class when one is set; otherwise IntentFactory chooses the
     * screen.
     */
    private final Intent createLaunchIntent() {
        Intent createStartIntent;
        if (this.hostActivity != null) {
            Activity activity = this.hostActivity;
            Intrinsics.checkNotNull(activity);
            createStartIntent = new Intent(this, activity.getClass());
        } else {
            createStartIntent = companion.createStartIntent((Context) this);
        }
        // ORs the flags into any flags already on the intent instead of replacing them, so flags
        // set by IntentFactory survive.
        createStartIntent.setFlags(createStartIntent.getFlags() | 268566528);
        return createStartIntent;
    }
    /**
     * Static entry point that other code can call without a service instance; it gives the same
     * result as IntentFactory.createStartIntent.
     */
    @JvmStatic
    @NonNull
    public static final Intent createIntent(@NonNull Context context) {
        return companion.createStartIntent(context);
    }
    /**
     * Builds the notification and promotes the service to the foreground. z chooses whether the
     * notification is clickable, and z2 chooses the foreground type on API 29 and above.
     */
    private final boolean startForegroundNotification(int i, int i2, boolean z, boolean z2) {
        try {
            Notification buildNotification = buildNotification(i, i2, z);
            if (Build.VERSION.SDK_INT >= 29) {
                // Foreground service type: media projection (32) or microphone (128)
                startForeground(23, buildNotification, z2 ? 32 : 128);
            } else {
                startForeground(23, buildNotification);
            }
            return true;
        } catch (Exception unused) {
            stopSelf();
            return false;
        }
    }
    public final void hideFloatingView() {
        RecognizeFloatingView recognizeFloatingView = this.floatingView;
        if (recognizeFloatingView != null) {
            recognizeFloatingView.hide();
        }
    }
    public final boolean isRecording() {
        return this.isRecording;
    }
    /**
     * False both when no overlay has been created and when one exists but is hidden.
     */
    public final boolean isFloatingShowing() {
        RecognizeFloatingView recognizeFloatingView = this.floatingView;
        return recognizeFloatingView != null && recognizeFloatingView.isShow();
    }
    public final void setHostActivity(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.hostActivity = activity;
    }
    public final void setToggleListener(@Nullable ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }
    public final void setRecognizer(@NonNull TranscribeSession transcribeSession) {
        Intrinsics.checkNotNullParameter(transcribeSession, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.recognizer = transcribeSession;
    }
    /**
     * Validates the request, hands its payload to the recognizer, sets the recording flags and
     * only then goes foreground. Every failure path dismisses the host's progress dialog (when the
     * host is a BaseActivity), shows a toast and returns false.
     */
    public final boolean startRecording(@NonNull RecordRequest recordRequest) {
        Intrinsics.checkNotNullParameter(recordRequest, StringDecoder.decode(new byte[]{}, new byte[]{}));
        TranscribeSession transcribeSession = this.recognizer;
        com.altatro.dict.activity.BaseActivity baseActivity = null;
        // A second start while recording, or a start before setRecognizer, is reported as busy
        // rather than as a failure.
        if (this.isRecording || transcribeSession == null) {
            Activity activity = this.hostActivity;
            if (activity instanceof com.altatro.dict.activity.BaseActivity) {
                baseActivity = (com.altatro.dict.activity.BaseActivity) activity;
            }
            if (baseActivity != null) {
                baseActivity.dismissBaseProgressDialog();
            }
            EuUtil.showToast(this, R.string.record_busy);
            return false;
        } else if (recordRequest.getTextValue() == null && recordRequest.getSourceValue() == null) {
            Activity activity2 = this.hostActivity;
            if (activity2 instanceof com.altatro.dict.activity.BaseActivity) {
                baseActivity = (com.altatro.dict.activity.BaseActivity) activity2;
            }
            if (baseActivity != null) {
                baseActivity.dismissBaseProgressDialog();
            }
            EuUtil.showToast(this, R.string.record_start_failed);
            return false;
        } else {
            // Payload branches are tried in this order: intent plus text, then listener, then
            // content-intent text. For example, text "abc" with a null intent, a null listener and
            // showContentIntent true reaches setLastText("abc").
            if (recordRequest.getIntentValue() != null && recordRequest.getTextValue() != null) {
                transcribeSession.launchIntent(recordRequest.getIntentValue(), recordRequest.getTextValue());
            } else if (recordRequest.getSourceValue() != null) {
                transcribeSession.setResultHandler(recordRequest.getSourceValue());
            } else if (recordRequest.hasContentIntent()) {
                transcribeSession.setLastText(recordRequest.getTextValue());
            } else {
                Activity activity3 = this.hostActivity;
                if (activity3 instanceof com.altatro.dict.activity.BaseActivity) {
                    baseActivity = (com.altatro.dict.activity.BaseActivity) activity3;
                }
                if (baseActivity != null) {
                    baseActivity.dismissBaseProgressDialog();
                }
                EuUtil.showToast(this, R.string.record_start_failed);
                return false;
            }
            // Set before going foreground so the overlay state reflects the attempt. The failure
            // branch below resets both fields.
            this.isRecording = true;
            this.showFloating = recordRequest.isMicrophoneForeground();
            // A non-null request intent selects the first foreground type. The request's
            // auto-start flag decides whether the notification gets a content intent.
            if (!startForegroundNotification(recordRequest.getTitleResId(), recordRequest.getDescResId(), recordRequest.isAutoStartEnabled(), recordRequest.getIntentValue() != null)) {
                this.isRecording = false;
                this.showFloating = false;
                // On failure the session is told to continue, and the overlay is told that
                // recording is off again.
                transcribeSession.setContinuous(true);
                RecognizeFloatingView recognizeFloatingView = this.floatingView;
                if (recognizeFloatingView != null) {
                    recognizeFloatingView.updateRecordState(this.isRecording);
                }
                Activity activity4 = this.hostActivity;
                if (activity4 instanceof com.altatro.dict.activity.BaseActivity) {
                    baseActivity = (com.altatro.dict.activity.BaseActivity) activity4;
                }
                if (baseActivity != null) {
                    baseActivity.dismissBaseProgressDialog();
                }
                EuUtil.showToast(this, R.string.record_start_failed);
                return false;
            }
            RecognizeFloatingView recognizeFloatingView2 = this.floatingView;
            if (recognizeFloatingView2 != null) {
                recognizeFloatingView2.updateRecordState(this.isRecording);
            }
            return true;
        }
    }
    /**
     * Does nothing unless the last start request enabled the overlay. The record state is pushed
     * before show so the view never appears with a stale state.
     */
    public final void showFloatingView() {
        if (this.showFloating) {
            // Without a host activity no overlay can be built, and nothing is shown.
            if (this.floatingView == null && this.hostActivity != null) {
                Activity activity = this.hostActivity;
                Intrinsics.checkNotNull(activity);
                RecognizeFloatingView recognizeFloatingView = new RecognizeFloatingView(activity);
                recognizeFloatingView.setCallback(this);
                this.floatingView = recognizeFloatingView;
            }
            RecognizeFloatingView recognizeFloatingView2 = this.floatingView;
            if (recognizeFloatingView2 != null) {
                recognizeFloatingView2.updateRecordState(this.isRecording);
                recognizeFloatingView2.show();
            }
        }
    }
    /**
     * Refuses to stop while recording; call finishRecording first. Otherwise it removes the
     * notification and stops the service, with the int overload on API 24 and above and the
     * boolean overload before that.
     */
    public final void stopRecordingService() {
        if (this.isRecording) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            stopForeground(1);
        } else {
            stopForeground(true);
        }
        stopSelf();
    }
    /**
     * Passes the text pair straight to the overlay, and is dropped when no overlay exists yet.
     */
    public final void updateContent(@Nullable String str, @Nullable String str2) {
        RecognizeFloatingView recognizeFloatingView = this.floatingView;
        if (recognizeFloatingView != null) {
            recognizeFloatingView.updateContent(str, str2);
        }
    }
    /**
     * Clears the recording flag without leaving the foreground; z is passed to the recognizer's
     * setContinuous. The overlay is updated last so it shows the cleared state.
     */
    public final void finishRecording(boolean z) {
        this.isRecording = false;
        TranscribeSession transcribeSession = this.recognizer;
        if (transcribeSession != null) {
            transcribeSession.setContinuous(z);
        }
        RecognizeFloatingView recognizeFloatingView = this.floatingView;
        if (recognizeFloatingView != null) {
            recognizeFloatingView.updateRecordState(this.isRecording);
        }
    }
    /**
     * Every binding gets the same LocalBinder, which exposes this instance directly.
     */
    @Override
    @NonNull
    public IBinder onBind(@Nullable Intent intent) {
        return this.binder;
    }
    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.onConfigurationChanged(configuration);
        View view = this.floatingView;
        if (view != null) {
            // The refresh is queued on the overlay's message loop instead of running inline inside
            // the configuration callback.
            SystemRecordService service = this;
            view.post(() -> refreshFloatingView(service));
        }
    }
    /**
     * Called by the overlay: it hides the overlay, then brings the host activity or the
     * IntentFactory fallback to the front.
     */
    @Override
    public void onReturn() {
        hideFloatingView();
        startActivity(createLaunchIntent());
    }
    /**
     * The start intent may be null, and then action is null and every comparison below picks the
     * non-action branch.
     */
    @Override
    public int onStartCommand(@Nullable Intent intent, int i, int i2) {
        String action;
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        // The start action gets its own title; any other action, including null, gets the general
        // title.
        int i3 = Intrinsics.areEqual(action, ACTION_START_RECORD) ? R.string.record_notification_title_start : R.string.record_notification_title;
        String str = ACTION_STOP_RECORD;
        // The stop action selects both the stop description and the first foreground type. Only
        // the start action produces a notification without a click target.
        startForegroundNotification(i3, Intrinsics.areEqual(action, str) ? R.string.record_notification_desc_stop : R.string.record_notification_desc, !Intrinsics.areEqual(action, ACTION_START_RECORD), Intrinsics.areEqual(action, str));
        return 2;
    }
    /**
     * Overlay toggle taps are forwarded to the listener and ignored when none is set.
     */
    @Override
    public void onToggleRecord() {
        ToggleListener toggleListener = this.toggleListener;
        if (toggleListener != null) {
            toggleListener.onToggleRecord();
        }
    }

    /**
     * The binder is created here so onBind never returns null.
     */
    public SystemRecordService() {
        this.binder = new LocalBinder();
    }

    /**
     * Receives overlay toggle taps forwarded by the service.
     */
    public interface ToggleListener {
        void onToggleRecord();
    }

    /**
     * Lets in-process clients that bound to the service get the live instance and call its public
     * methods directly.
     */
    public final class LocalBinder extends Binder {
        @NonNull
        public final SystemRecordService getService() {
            return SystemRecordService.this;
        }
    }

    /**
     * Holds the logic that chooses the fallback launch target, shared by createIntent and
     * createLaunchIntent.
     */
    public static final class IntentFactory {
        private IntentFactory() {
        }

        /**
         * The marker parameter is ignored; this constructor only delegates to the private one.
         */
        public IntentFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @NonNull
        public final Intent createStartIntent(@NonNull Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // AiTranscribeActivity is chosen when EnvironmentCheck.hasMarkerStringC returns true
            // for the context, and MainTabActivity otherwise.
            Intent intent = new Intent(context, EnvironmentCheck.hasMarkerStringC(context) ? AiTranscribeActivity.class : MainTabActivity.class);
            intent.setFlags(268566528);
            return intent;
        }
    }

    /**
     * Immutable value describing one start request. It holds the payload (text with an intent, or
     * a listener), the notification's title and description resources, whether the notification is
     * clickable, and whether the overlay may show.
     */
    public static final class RecordRequest {
        @Nullable
        private final String text;
        @Nullable
        private final Intent intent;
        private final int descResId;
        private final int titleResId;
        private final boolean showContentIntent;
        @Nullable
        private final VoiceActivityDetector.VadListener source;
        private final boolean microphoneForeground;
        private final boolean autoStartEnabled;
        /**
         * Mask 255 sets all eight low bits, so every field takes its default: null payloads,
         * showContentIntent false, the default title and description, no overlay, and auto-start
         * true.
         */
        public RecordRequest() {
            this(null, null, false, null, 0, 0, false, false, 255, null);
        }
        /**
         * A set bit in i3 keeps the existing field, and a clear bit takes the argument. For
         * example, mask 1 keeps the current text and takes the other seven values from the
         * arguments.
         */
        public static RecordRequest copyWithDefaults(RecordRequest recordRequest, String str, Intent intent, boolean z, VoiceActivityDetector.VadListener vadListener, int i, int i2, boolean z2, boolean z3, int i3, Object obj) {
            return recordRequest.copy((i3 & 1) != 0 ? recordRequest.text : str, (i3 & 2) != 0 ? recordRequest.intent : intent, (i3 & 4) != 0 ? recordRequest.showContentIntent : z, (i3 & 8) != 0 ? recordRequest.source : vadListener, (i3 & 16) != 0 ? recordRequest.titleResId : i, (i3 & 32) != 0 ? recordRequest.descResId : i2, (i3 & 64) != 0 ? recordRequest.microphoneForeground : z2, (i3 & 128) != 0 ? recordRequest.autoStartEnabled : z3);
        }
        /**
         * Builds a new request from exactly the given values; nothing is inherited from this
         * instance.
         */
        @NonNull
        public final RecordRequest copy(@Nullable String str, @Nullable Intent intent, boolean z, @Nullable VoiceActivityDetector.VadListener vadListener, int i, int i2, boolean z2, boolean z3) {
            return new RecordRequest(str, intent, z, vadListener, i, i2, z2, z3);
        }
        /**
         * getText and getTextValue read the same field, as do the other paired getters, so either
         * name gives the same value.
         */
        @Nullable
        public final String getText() {
            return this.text;
        }
        @Nullable
        public final Intent getIntent() {
            return this.intent;
        }
        public final boolean isShowContentIntent() {
            return this.showContentIntent;
        }
        @Nullable
        public final VoiceActivityDetector.VadListener getSource() {
            return this.source;
        }
        public final int getDescRes() {
            return this.descResId;
        }
        public final int getTitleRes() {
            return this.titleResId;
        }
        public final boolean getMicrophone() {
            return this.microphoneForeground;
        }
        public final boolean getAutoStart() {
            return this.autoStartEnabled;
        }
        /**
         * Read by startRecording for the notification title; it matches getTitleRes.
         */
        public final int getTitleResId() {
            return this.titleResId;
        }
        public final int getDescResId() {
            return this.descResId;
        }
        @Nullable
        public final String getTextValue() {
            return this.text;
        }
        @Nullable
        public final Intent getIntentValue() {
            return this.intent;
        }
        @Nullable
        public final VoiceActivityDetector.VadListener getSourceValue() {
            return this.source;
        }

        /**
         * Used by startRecording as the last payload branch, where the text goes to setLastText.
         */
        public final boolean hasContentIntent() {
            return this.showContentIntent;
        }
        public final boolean isMicrophoneForeground() {
            return this.microphoneForeground;
        }

        public final boolean isAutoStartEnabled() {
            return this.autoStartEnabled;
        }
        /**
         * Two requests are equal only when all eight fields match; reference fields are compared
         * with null-tolerant equality.
         */
        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecordRequest)) {
                return false;
            }
            RecordRequest recordRequest = (RecordRequest) obj;
            if (!Intrinsics.areEqual(this.text, recordRequest.text) || !Intrinsics.areEqual(this.intent, recordRequest.intent) || this.showContentIntent != recordRequest.showContentIntent || !Intrinsics.areEqual(this.source, recordRequest.source) || this.titleResId != recordRequest.titleResId || this.descResId != recordRequest.descResId || this.microphoneForeground != recordRequest.microphoneForeground || this.autoStartEnabled != recordRequest.autoStartEnabled) {
                return false;
            }
            return true;
        }
        /**
         * Mixes the fields in the same order as equals, multiplying by 31 between fields and
         * counting null references as 0. Equal requests therefore hash alike.
         */
        @Override
        public int hashCode() {
            String str = this.text;
            int i = 0;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            Intent intent = this.intent;
            int hashCode2 = (((hashCode + (intent == null ? 0 : intent.hashCode())) * 31) + Boolean.hashCode(this.showContentIntent)) * 31;
            VoiceActivityDetector.VadListener vadListener = this.source;
            if (vadListener != null) {
                i = vadListener.hashCode();
            }
            return ((((((((hashCode2 + i) * 31) + this.titleResId) * 31) + this.descResId) * 31) + Boolean.hashCode(this.microphoneForeground)) * 31) + Boolean.hashCode(this.autoStartEnabled);
        }
        /**
         * Lists all eight fields in the same order as the copy parameters and ends with a closing
         * parenthesis.
         */
        @Override
        @NonNull
        public String toString() {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.text + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.intent + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.showContentIntent + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.source + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.titleResId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.descResId + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.microphoneForeground + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.autoStartEnabled + ')';
        }

        /**
         * Stores the values exactly as given; nothing is checked here, and the checks happen in
         * startRecording.
         */
        public RecordRequest(@Nullable String str, @Nullable Intent intent, boolean z, @Nullable VoiceActivityDetector.VadListener vadListener, int i, int i2, boolean z2, boolean z3) {
            this.text = str;
            this.intent = intent;
            this.showContentIntent = z;
            this.source = vadListener;
            this.titleResId = i;
            this.descResId = i2;
            this.microphoneForeground = z2;
            this.autoStartEnabled = z3;
        }

        /**
         * Each set bit in i3 replaces the matching argument with its default. Bit 16 gives the
         * default title, bit 32 the default description, and bit 128 makes auto-start true.
         */
        public RecordRequest(String str, Intent intent, boolean z, VoiceActivityDetector.VadListener vadListener, int i, int i2, boolean z2, boolean z3, int i3, DefaultConstructorMarker defaultConstructorMarker) {
            this((i3 & 1) != 0 ? null : str, (i3 & 2) != 0 ? null : intent, (i3 & 4) != 0 ? false : z, (i3 & 8) != 0 ? null : vadListener, (i3 & 16) != 0 ? R.string.record_notification_title : i, (i3 & 32) != 0 ? R.string.record_notification_desc_default : i2, (i3 & 64) != 0 ? false : z2, (i3 & 128) != 0 ? true : z3);
        }
    }
}
