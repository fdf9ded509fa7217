/*
 * Immutable value holder whose public final fields are set once by the constructor. latencyMs is
 * the elapsed time computed by ImageEventLogger, and the other fields come straight from the
 * constructor arguments.
 */
package app.detector.logging;

/**
 * Timing data logged for a single image event.
 */
public final class ImageTimingRecord {

	public final int width;
	public final int height;
	public final int rotation;
	public final int imageFormat;
	public final int imageSource;
	public final long latencyMs;
	public final int sequenceId;
	
	public ImageTimingRecord(int width, int height, int rotation, 
		int imageFormat, int imageSource, long latencyMs, int sequenceId) {
	    this.width = width;
	    this.height = height;
	    this.rotation = rotation;
	    this.imageFormat = imageFormat;
	    this.imageSource = imageSource;
	    this.latencyMs = latencyMs;
	    this.sequenceId = sequenceId;
	}
}
