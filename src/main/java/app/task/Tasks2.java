/*
 * Non-instantiable holder with no members; the private constructor blocks creating instances.
 */
package app.task;

public final class Tasks2 {
    private Tasks2() {
    }
}
