package com.altatro.dict.activity.dict;

import android.os.Bundle;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

/**
 * Transcription edit screen, missing from the tree: written from its callers in its plainest form.
 * The listeners in app.dict.listeners (AITranscribeEdit*, AiTranscribeEdit*, TranscribeEdit*,
 * Recognize*, AiEditCallback) hold it, its adapter and its recognize callback, and keep their native
 * bodies; its layout holds the views that ActivityAiTranscribeEdit's view accessors
 * (app.transcribe.views.AiTranscribeEditKt) look up.
 */
public class AITranscribeEditActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the layout and title are set here. The listeners' view accessors find their views
        // in this layout, so its ids must stay as they are.
        setContentView(R.layout.activity_ai_transcribe_edit);
        setTitle(R.string.ai_transcribe_edit_r12appdict);
    }

    /** The list of recognized passages and their translations; its callers name only the type. */
    public static class RecognizeAndTransAdapter {
    }

    /** Told of a recognized passage's translation; its callers name only the type. */
    public interface RecognizeResultCallback {
    }
}
