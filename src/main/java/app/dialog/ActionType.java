package app.dialog;

/** Which of a word-card action sheet's actions the user took (WordCardActionSheet). */
public enum ActionType {
    PRIMARY,
    SECONDARY,
    WITH_TEXT
}
