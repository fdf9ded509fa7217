package app.speech3;

/**
 * Callback for toggle state changes.
 */
public interface OnToggleListener {
    /**
     * Invoked when the toggle state changes.
     * @param state current state index (0/1)
     */
    void onToggled(int state);
}
