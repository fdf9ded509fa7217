/*
 * Final class declaring no members, so it carries neither state nor behavior.
 */
package apiinternal;

public final class SwitchHolder {
}
