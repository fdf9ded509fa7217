/*
 * An empty final class, used as the type of the picker's chip style option.
 */
package app.accountpicker;

public final class ChipStyle {}
