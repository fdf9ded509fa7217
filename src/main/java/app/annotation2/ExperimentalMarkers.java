/*
 * Holder class with no members whose private constructor blocks instantiation.
 */
package app.annotation2;

public final class ExperimentalMarkers {

	private ExperimentalMarkers() {
	}
}
