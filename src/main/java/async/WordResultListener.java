package async;

import j6.e_2;

/** Takes the completion end of a word-card step and finishes it once the card's work is done. */
public interface WordResultListener {
    /**
     * Implementations finish the sink when the card's work is done.
     */
    void accept(e_2 sink);
}
