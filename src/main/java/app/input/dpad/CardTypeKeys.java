package app.input.dpad;

/**
 * The recite actions that a game-controller key group can be bound to (CardIdStore's groups), 1 to 20, and the key
 * each group is stored under. A key group bound to one action is taken off every other action.
 */
public final class CardTypeKeys {
    /**
     * All three constants share this one array, so changing an element changes all of them.
     */
    static final int[] ALL_TYPES = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
    /** The actions the controller settings screen lists, one row each. */
    public static final int[] DEFAULT_KEY_CODES = ALL_TYPES;
    static final int[] CONFLICT_TYPES = ALL_TYPES;

    private CardTypeKeys() {
    }

    /**
     * The store key is the plain number, e.g. type 7 is stored under "7".
     */
    static String keyFor(int type) {
        return String.valueOf(type);
    }
}
