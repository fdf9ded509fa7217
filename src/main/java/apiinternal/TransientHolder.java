/*
 * Final class with an empty body, holding no fields or methods.
 */
package apiinternal;

public final class TransientHolder {

}
