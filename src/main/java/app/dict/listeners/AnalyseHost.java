package app.dict.listeners;

/**
 * The screen that holds a TransAiAnalyseFragment; only the fragment's native methods talk to it.
 */
public interface AnalyseHost {
}
