/*
 * Finds the views of a voice recording layout by id: a waveform container, an amplitude view,
 * status, hint and timer texts, and a text input. Each static method null-checks its root, then
 * asks ViewFinder.find for one id and one widget class. The methods share no state and work in any
 * order.
 */
package app.ui.voice;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.dict.ui.widget.SoundAmplitudeView;

import annotation.NonNull;

import views.ViewFinder;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceViewsKt {
    public static final RelativeLayout findWaveformContainer(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.waveform_container, RelativeLayout.class);
    }

    /**
     * This is the only lookup here that returns an app widget, SoundAmplitudeView, rather than an
     * Android framework class.
     */
    public static final SoundAmplitudeView findAmplitudeView(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.amplitude_view, SoundAmplitudeView.class);
    }

    /**
     * The recording area is a FrameLayout, separate from the RelativeLayout that holds the
     * waveform.
     */
    public static final FrameLayout findRecordingFrame(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.recording_frame, FrameLayout.class);
    }

    public static final TextView findStatusText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.status_text, TextView.class);
    }

    /**
     * An EditText under input_edit lets the user type text alongside the recording views.
     */
    public static final EditText findInputEdit(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.input_edit, EditText.class);
    }

    public static final TextView findHintText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.hint_text, TextView.class);
    }

    public static final TextView findTimerText(@NonNull View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        return ViewFinder.find(view, R.id.timer_text, TextView.class);
    }
}
