/*
 * Single-method callback for one SodaRecognizeResult. Its annotation requires callers to pass a
 * non-null result.
 */
package app.dict.listeners;

import annotations.NonNull;

import com.altatro.dict.voicerecognize.EuAITranscribeRecognizeResultHelper;

public interface SodaResultCallback {
    void onResult2(@NonNull EuAITranscribeRecognizeResultHelper.SodaRecognizeResult result);
}
