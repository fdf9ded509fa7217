/*
 * Declares nothing itself; all its members come from ia.catch_.else_.
 */
package elements;

public interface DefaultElement extends ia.catch_.else_ {
}
