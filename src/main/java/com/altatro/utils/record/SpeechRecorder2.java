package com.altatro.utils.record;

import com.altatro.dict.model.VoiceEvaluationResult;

/**
 * Recording and speech evaluation contract; stop() ends both.
 */
public interface SpeechRecorder2 {
    /**
     * Start recording generating the sound in a file
     *
     * @param fullPath        File path
     * @param listener        Recording callback listener
     * @param amplitudesecond Amplitude polling interval in milliseconds
     * @return Whether successfully started recording or not
     */
    public boolean startRecording(final String fullPath, final RecordListener listener, final int amplitudesecond);

    /**
     * Evaluate the speech
     *
     * @param text         Text to be evaluated
     * @param fulllocalurl File path to be assessed
     * @param listener     Record callback listener
     * @return Whether successfully started evaluation or not
     */
    public boolean startEvaluation(String text, String fulllocalurl, final RecordListener listener);

    /**
     * Stop recording and stop the evaluation
     */
    public void stop();

    /**
     * Recording event listener
     */
    interface RecordListener {
        /**
         * Triggered when the recording starts
         */
        void onRecordStarted();

        /**
         * Triggered when the recording stops
         */
        void onRecordStopped(String filePath);

        /**
         * Called periodically with the peak amplitude
         *
         * @param amplitude int amplitude
         */
        void onAmplitudeChange(int amplitude);

        /**
         * Triggered when the assessment result is returned
         */
        void onEvalResult(VoiceEvaluationResult evaluationResult);
    }
}
