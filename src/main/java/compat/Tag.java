/*
 * A package-private interface with no members, visible only in compat.
 */
package compat;

interface Tag {
}
