/*
 * Tracks the lowest and highest level seen and counts the frames whose level sits above a noise
 * threshold, which is set as a fraction of that range. processSample takes one level per call. It
 * returns true at once when loud frames in a short window exceed the speech ratio. Otherwise it
 * returns true until enough frames have arrived, then reports whether the overall loud share
 * exceeds the ratio and resets the counters.
 */
package app.voice;

public class SilenceDetector {
	/**
	 * Loud frames since the last reset; divided by totalFrames for the overall ratio.
	 */
	int loudFrames;
	/**
	 * Starts at Integer.MAX_VALUE so the first sample becomes the minimum; reset() never clears
	 * minLevel or maxLevel, so the range keeps widening for the detector's lifetime.
	 */
	int minLevel = Integer.MAX_VALUE;
	int maxLevel = 0;
	int totalFrames = 0;
	int windowFrames = 0;
	int windowLoudFrames = 0;
	private final int windowSeconds;
	private final int framesPerSecond;

	@SuppressWarnings("unused")
	private final int minFrames;
	private final float noiseRatio;
	private final float speechRatio;
	public SilenceDetector(int windowSize_seconds, int framesPerSecond, float noiseLimit, float speechRatio2) {
		this.windowSeconds = windowSize_seconds;
		this.framesPerSecond = framesPerSecond;
		// Frames needed before an overall verdict, e.g. 2 seconds at 10 frames per second gives
		// 20.
		minFrames = windowSize_seconds * framesPerSecond;

		this.noiseRatio = noiseLimit;
		this.speechRatio = speechRatio2;
	}

	public boolean processSample(int buf) {
		if (buf > maxLevel) {
			maxLevel = buf;
		}
		if (buf < minLevel) {
			minLevel = buf;
		}
		totalFrames++;
		windowFrames++;
		// A frame is loud when it lies more than noiseRatio of the range above the minimum, e.g.
		// min 100, max 1100, ratio 0.2 needs more than 200 above min, so 350 counts. The very
		// first sample has a zero range and is never loud.
		if (buf - minLevel > (maxLevel - minLevel) * noiseRatio) {
			loudFrames++;
			windowLoudFrames++;
		}
		// Window length is windowSeconds * 2 frames, so with 3 seconds the check first runs on the
		// 7th frame.
		int windowCount = windowSeconds * 2;
		if (windowFrames > windowCount) {
			// For example 5 loud of 7 gives 0.71, and against a speech ratio of 0.5 that resets
			// everything and returns true. Otherwise only the window counters restart and the
			// overall counts keep growing.
			if (windowLoudFrames * 1F / windowFrames > speechRatio) {
				reset();
				return true;
			} else {
				windowFrames = 0;
				windowLoudFrames = 0;
			}

		}
		// totalFrames was just incremented, so it is at least 1 here and the division is defined.
		boolean isSilence = loudFrames * 1F / totalFrames > speechRatio;
		// Below minFrames frames since the last reset the answer is always true, whatever
		// isSilence holds.
		if (totalFrames < minFrames) {
			return true;
		}
		// After a verdict the counts restart, so the next verdict needs another minFrames frames.
		reset();
		return isSilence;
	}

	public void reset() {
		loudFrames = 0;
		totalFrames = 0;
		windowFrames = 0;
		windowLoudFrames = 0;
	}
}
