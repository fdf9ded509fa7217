package ds;

/**
 * The scope whose thread a task's hooks run on (the tasks hold it and hand it on).
 */
public interface UiScope {
}
