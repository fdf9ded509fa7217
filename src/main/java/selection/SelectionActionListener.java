package selection;

import app.reader2.SelectionAction;

/**
 * Hears the reader selection popup's buttons: the action tapped, with the note text or the selected text that goes
 * with it (see com.altatro.reader.widget.SelectionPopup.onClick).
 */
public interface SelectionActionListener {
    /**
     * Whether text is the note or the selection depends on action.
     */
    void onSelectionAction(SelectionAction action, String text);
}
