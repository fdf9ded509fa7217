/*
 * Notified with the old and new integer when a value changes.
 */
package exam.ui;

public interface ValueChangeListener {
    void onValueChanged(int oldValue, int newValue);
}
