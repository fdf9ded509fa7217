/*
 * Marker interface that adds no members beyond those of ia.public_.
 */
package elements;

public interface ThisElement extends ia.public_ {
}
