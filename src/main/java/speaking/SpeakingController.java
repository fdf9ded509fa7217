package speaking;

/**
 * The speaking question screen's voice answer (CommonSpeakingQuestionListActivity.controller). The first commit holds
 * only its callers; what they take from it is the callback its recording and recognition report through.
 */
public final class SpeakingController {

    /**
     * What one spoken answer reports: the recording's start and stop, its volume, an error code, a cancel, and the
     * recognised text.
     */
    public interface Callback {
        void onRecordStarted();

        void onRecordStopped();

        /**
         * amplitude is the recording's volume reading as the recorder reports it.
         */
        void onAmplitudeChanged(int amplitude);

        /**
         * code names the failure; this interface gives it no meaning.
         */
        void onError(int code);

        void onCancelled();

        /**
         * result is the recognised text of the spoken answer.
         */
        void onResult(String result);
    }
}
