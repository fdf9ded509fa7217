/*
 * Empty final class; it declares no state and no methods.
 */
package app.text.classify;

public final class EmptyHolderH {}
