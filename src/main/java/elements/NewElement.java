/*
 * Marker interface that adds no members beyond those of ia.public_.
 */
package elements;

public interface NewElement extends ia.public_ {
}
