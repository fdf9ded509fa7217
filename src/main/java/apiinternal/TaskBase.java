/*
 * Abstract base whose subclasses supply the work run by execute.
 */
package apiinternal;

public abstract class TaskBase {
    public abstract void execute();
}
