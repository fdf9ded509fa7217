/*
 * Final class with no members, so it holds no state or behavior.
 */
package apiinternal;

public final class StaticHolder {
}
