/*
 * Declares abstract accessors for a library name, a Firelog enable flag and an event type.
 * createOptions returns a FirelogOptionsBuilder preset to "vision-common", enabled, with event
 * type 1.
 */
package app.detector.logging;

public abstract class EncoderConfig {
	public static CommonOptionsBuilder createOptions(String str) {
		FirelogOptionsBuilder firelogOptionsBuilder = new FirelogOptionsBuilder();
		firelogOptionsBuilder.setLibraryName("vision-common");
		firelogOptionsBuilder.setEnableFirelog(true);
		firelogOptionsBuilder.setFirelogEventType(1);
		return firelogOptionsBuilder;
	}

	public abstract int getFirelogEventType();

	public abstract String getLibraryName();

	public abstract boolean isFirelogEnabled();
}
