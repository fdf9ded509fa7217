package app.textdata;

/**
 * A sub-message type, as ScopeMessage names it. It only names its class in its field table and calls no member of it;
 * its field layout is a hidden string, so what it holds can't be told.
 */
public final class ScopeEntry {
}
