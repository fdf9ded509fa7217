/*
 * Empty class with no fields, methods or behavior of its own.
 */
package app.ui.action;

public class Placeholder {
}
