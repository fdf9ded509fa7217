package com.altatro.dict.voicerecognize;

/**
 * What a streamed recognition session hands its listener (AudioSessionManager.listener): the
 * recognized text, its raw form, whether it matched, and the parsed result when the session asked
 * for one (else null).
 */
public interface RecognizeCallback {
    void onResult(String text, String raw, boolean matched,
            EuAITranscribeRecognizeResultHelper.SodaRecognizeResult result);
}
