/*
 * Callback that receives a chosen selection action together with the selected text and its range
 * string.
 */
package app.reader2;

public interface ActionListener {
    void onHighlightAction(SelectionAction action, String text, String rangy);
}
