package speech;

import android.app.Dialog;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

/**
 * The word selection of a card's text: the words the user marks in the text, and the dialog that
 * offers what to do with them. Clearing drops the marks; dismissing closes the dialog.
 */
public class WordSelectionController {
    private final TextView textView;
    private final Dialog   dialog;

    public WordSelectionController(TextView textView, Dialog dialog) {
        this.textView = textView;
        this.dialog = dialog;
    }

    /** Drops the selection in the text. */
    public void clearSelection() {
        CharSequence text = textView.getText();
        // Only spannable text can hold a selection; other text has none to remove.
        if (text instanceof Spannable) {
            Selection.removeSelection((Spannable) text);
        }
        // Focus is dropped even when there was no selection to remove.
        textView.clearFocus();
    }

    /** Closes the selection's dialog. */
    public void dismiss() {
        // The dialog may be null or already closed; then this does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
