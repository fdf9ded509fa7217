/*
 * Names two update policies, ALWAYS and LAST, for callers to choose between.
 */
package app.graphics;

public enum UpdatePolicy
{
    ALWAYS,
    LAST
}
