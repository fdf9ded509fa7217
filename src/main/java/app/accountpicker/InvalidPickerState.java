/*
 * An unchecked IllegalStateException subclass with only the default constructor and no message.
 */
package app.accountpicker;

public final class InvalidPickerState extends IllegalStateException {
}
