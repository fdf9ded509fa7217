/*
 * Holds one MessageMerger built when this class initializes, so every getInstance call returns
 * that same object.
 */
package app.textdata;

final class SharedInstanceHolder {
    static MessageMerger getInstance() {
        return instance;
    }
    private static final MessageMerger instance;
    static {
        int defaults = MergerDefaults.VALUE;
        instance = new MessageMerger();
    }


}
