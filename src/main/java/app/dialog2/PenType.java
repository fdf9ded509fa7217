package app.dialog2;

/** The pen the PDF reader draws with; DialogHelper keeps the chosen one in the preferences by name. */
public enum PenType {
    /**
     * The choice is stored by name, so renaming a constant loses a saved choice.
     */
    THIN,
    MEDIUM,
    THICK
}
