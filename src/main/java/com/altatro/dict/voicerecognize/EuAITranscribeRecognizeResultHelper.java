package com.altatro.dict.voicerecognize;

import java.util.ArrayList;

/**
 * Holds a transcription's recognition results (AiTranscribeFragment, AudioSessionManager, the
 * transcribe runnables). Its callers name only these types; what they carry is read and written
 * through their native code.
 */
public class EuAITranscribeRecognizeResultHelper {

    /** One recognized passage of a transcription. */
    public static class RecognizeResultModel {
    }

    /** A result as the speech recognizer hands it over. */
    public static class SodaRecognizeResult {
    }

    /** Told of recognized passages: one, several at once, and one again (the names its callers use). */
    public interface ResultListener {
        void OooO00o(RecognizeResultModel model);

        void OooO0O0(ArrayList<RecognizeResultModel> models);

        void OooO0OO(RecognizeResultModel model);
    }
}
