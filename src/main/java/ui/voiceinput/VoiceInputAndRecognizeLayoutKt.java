/*
 * Gives typed access to seven views of the voice input and recognition screen: a container frame,
 * the recognition layout, the amplitude meter, the status, prompt and result texts, and the input
 * field. Each view has three static lookups: a public one for an Activity, a public one for a
 * Fragment, and a private one for an AudioSessionManager. The public forms reject a null receiver,
 * cast it to AudioSessionManager, and pass it, the view id and the expected widget class to
 * findViewByIdCached. The class has no fields, so any state behind a lookup is kept by the
 * receiver.
 */
package ui.voiceinput;

import android.app.Activity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import annotations.NonNull;

import viewcache.AudioSessionManager;

import kotlin.jvm.internal.Intrinsics;
import runtime.Metadata;

/* Cached view lookups for the voice_input_and_recognize_layout layout. */
@Metadata("SMAP\nVoiceInputAndRecognizeLayout.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VoiceInputAndRecognizeLayout.kt\nkotlinx/android/synthetic/main/voice_input_and_recognize_layout/VoiceInputAndRecognizeLayoutKt\n*L\n1#1,57:1\n9#1:58\n9#1:59\n16#1:60\n16#1:61\n23#1:62\n23#1:63\n30#1:64\n30#1:65\n37#1:66\n37#1:67\n44#1:68\n44#1:69\n51#1:70\n51#1:71\n*S KotlinDebug\n*F\n+ 1 VoiceInputAndRecognizeLayout.kt\nkotlinx/android/synthetic/main/voice_input_and_recognize_layout/VoiceInputAndRecognizeLayoutKt\n*L\n11#1:58\n13#1:59\n18#1:60\n20#1:61\n25#1:62\n27#1:63\n32#1:64\n34#1:65\n39#1:66\n41#1:67\n46#1:68\n48#1:69\n53#1:70\n55#1:71\n*E\n")
public final class VoiceInputAndRecognizeLayoutKt {
    /**
     * The private form is for callers that already hold an AudioSessionManager. It skips both the
     * null check and the cast, and passes the same object as the call target and as the first
     * argument.
     */
    private static final FrameLayout getVoiceInputContainer(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.voiceInputContainer, FrameLayout.class);
    }

    /**
     * The Activity and Fragment overloads resolve the same R.id.recognizeLayout. Changing the id
     * or the widget type means editing all three overloads of a view together, or they will
     * disagree.
     */
    public static final RelativeLayout getRecognizeLayout(@NonNull Activity activity) {
        // Intrinsics.checkNotNullParameter throws NullPointerException naming the parameter
        // "<this>" when activity is null. A null receiver therefore fails here rather than inside
        // findViewByIdCached.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The cast throws ClassCastException unless this Activity implements AudioSessionManager.
        // RelativeLayout.class is passed so the result comes back already typed, with no cast at
        // the call site.
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.recognizeLayout, RelativeLayout.class);
    }

    /**
     * The fragment itself is cast, not its host activity. The Fragment subclass must implement
     * AudioSessionManager even if its activity already does.
     */
    public static final RelativeLayout getRecognizeLayout(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.recognizeLayout, RelativeLayout.class);
    }

    private static final RelativeLayout getRecognizeLayout(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.recognizeLayout, RelativeLayout.class);
    }

    /**
     * SoundAmplitudeView is an app widget rather than a platform view. Its class token is passed
     * the same way as the framework types.
     */
    public static final SoundAmplitudeView getSoundAmplitudeView(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.soundAmplitudeView, SoundAmplitudeView.class);
    }

    private static final SoundAmplitudeView getSoundAmplitudeView(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.soundAmplitudeView, SoundAmplitudeView.class);
    }

    public static final SoundAmplitudeView getSoundAmplitudeView(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.soundAmplitudeView, SoundAmplitudeView.class);
    }

    /**
     * Same pattern as the other Activity lookups: null check, then cast, then the typed call for
     * R.id.voiceInputContainer as a FrameLayout.
     */
    public static final FrameLayout getVoiceInputContainer(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.voiceInputContainer, FrameLayout.class);
    }

    public static final FrameLayout getVoiceInputContainer(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.voiceInputContainer, FrameLayout.class);
    }

    /**
     * statusText and promptText are both TextView lookups with different ids. Swapping the ids
     * compiles cleanly but returns the wrong view.
     */
    public static final TextView getStatusText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.statusText, TextView.class);
    }

    public static final TextView getStatusText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.statusText, TextView.class);
    }

    private static final TextView getStatusText(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.statusText, TextView.class);
    }

    public static final TextView getPromptText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.promptText, TextView.class);
    }

    public static final TextView getPromptText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.promptText, TextView.class);
    }

    private static final TextView getPromptText(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.promptText, TextView.class);
    }

    /**
     * EditText.class narrows the result so callers can read or set the typed input without
     * casting.
     */
    public static final EditText getInputEditText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.inputEditText, EditText.class);
    }

    private static final EditText getInputEditText(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.inputEditText, EditText.class);
    }

    public static final EditText getInputEditText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.inputEditText, EditText.class);
    }

    /**
     * The resultText lookup returns a TextView. Like every public lookup here, it adds nothing
     * beyond the null check and the cast before delegating.
     */
    public static final TextView getResultText(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        return ((AudioSessionManager) activity).findViewByIdCached((AudioSessionManager) activity, R.id.resultText, TextView.class);
    }

    private static final TextView getResultText(AudioSessionManager audioSessionManager) {
        return audioSessionManager.findViewByIdCached(audioSessionManager, R.id.resultText, TextView.class);
    }

    public static final TextView getResultText(@NonNull Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return ((AudioSessionManager) fragment).findViewByIdCached((AudioSessionManager) fragment, R.id.resultText, TextView.class);
    }
}
