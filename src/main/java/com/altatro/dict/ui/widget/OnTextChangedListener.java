package com.altatro.dict.ui.widget;

/** Listener of a SearchEditText: the typed text changed, or the field's back button was pressed. */
public interface OnTextChangedListener {
    void onTextChanged(String text);

    /**
     * Called for the field's own back button, not for text changes.
     */
    void onBackButtonClicked();
}
