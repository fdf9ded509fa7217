/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package app.data;

public final class ReservedA {

}
