package popup;

/** Options of a popup shown against an anchor view (uikit.TipPopup). */
public final class PopupOptions {
    /** Where the popup stands against its anchor. */
    public enum Position {
        TOP,
        BOTTOM
    }

    /**
     * Private constructor: only the nested enum is used.
     */
    private PopupOptions() {
    }
}
