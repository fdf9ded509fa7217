/*
 * Declares nothing itself; all its members come from ia.catch_.else_.
 */
package elements;

public interface StaticElement extends ia.catch_.else_ {
}
