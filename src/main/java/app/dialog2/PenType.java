package app.dialog2;

/**
 * The pen width that the PDF reader's pen tabs choose; DialogHelper stores it by name.
 */
public enum PenType {
    THIN,
    MEDIUM,
    THICK
}
