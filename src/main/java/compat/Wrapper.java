/*
 * Declares no target or retention, so default rules apply.
 */
package compat;

@Compatibility
public @interface Wrapper {
}
