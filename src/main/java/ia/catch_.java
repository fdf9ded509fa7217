package ia;

/**
 * Holder of the marker interface else_, the base of the other half of the marker interfaces in elements/.
 */
public interface catch_ {

    /**
     * Marker interface with no members.
     */
    interface else_ {
    }
}
