package ia;

/**
 * Marker interface with no members: the base of half of the marker interfaces in elements/.
 */
public interface public_ {
}
