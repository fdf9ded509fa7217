package j6;

/**
 * The completion end that a word-card playback step is handed: the step calls onComplete once its sound or text has
 * been played, so that the player moves on.
 */
public interface e_2 {
    /**
     * c_2 acts on the first call only; later calls are ignored.
     */
    void onComplete();
}
