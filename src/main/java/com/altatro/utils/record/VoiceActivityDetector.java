package com.altatro.utils.record;

/**
 * Voice Activity Detection (VAD)
 * <p/>
 * Decides from a stream of amplitudes whether the recording still contains voice.
 */
public class VoiceActivityDetector {

    /**
     * Fraction of the observed min-to-max range a sample must exceed above the minimum to count as
     * speech; compared against the running range, not absolute amplitude.
     */
    private final float noiseFloorRatio;
    private final int windowLimit;
    private final int totalSamples;
    private final int frameSize;
    private final float speechRatio;
    /**
     * Min and max are never cleared by reset(), so the range keeps widening across runs for the
     * whole life of this instance.
     */
    int minAmplitude = Integer.MAX_VALUE;
    int maxAmplitude = 0;
    int sampleCount = 0;
    int spikeCount;
    int windowSampleCount = 0;
    int activeWindowCount = 0;

    /**
     * @param windowSize      Window length, unit: frame
     * @param frameSize       Number of PCM points in one frame
     * @param noiseFloorRatio Share of the amplitude range treated as noise
     * @param speechRatio     Share of loud samples needed to count as voice
     */
    public VoiceActivityDetector(int windowSize, int frameSize, float noiseFloorRatio, float speechRatio) {
        this.windowLimit = windowSize;
        this.frameSize = frameSize;
        // Sample budget for one full verdict, e.g. 10 frames of 160 points gives 1600 samples
        // before the overall ratio decides.
        this.totalSamples = windowSize * frameSize;
        this.noiseFloorRatio = noiseFloorRatio;
        this.speechRatio = speechRatio;
    }

    /**
     * Input a PCM absolute amplitude (int)
     *
     * @param amplitude absolute amplitude of the current sample
     * @return false once a full run of samples shows too little speech, true otherwise
     */
    public boolean feedAmplitude(int amplitude) {
        // Update maximum and minimum amplitude
        if (amplitude > maxAmplitude) {
            maxAmplitude = amplitude;
        }
        if (amplitude < minAmplitude) {
            minAmplitude = amplitude;
        }
        sampleCount++;
        windowSampleCount++;
        // Determine whether it is speech
        boolean isSpeech = amplitude - minAmplitude > noiseFloorRatio * (maxAmplitude - minAmplitude);
        if (isSpeech) {
            activeWindowCount++;
            spikeCount++;
        }
        // Window calculation
        if (windowSampleCount > windowLimit * 2) {
            // Compute the ratio of speech activity
            float ratio = activeWindowCount * 1.0f / windowSampleCount;
            if (ratio > speechRatio) {
                reset();
                return true;
            }
            windowSampleCount = 0;
            activeWindowCount = 0;
        }
        // If the ratio of speech activity over the entire sample is low, it indicates that there is no speech
        float spikeRatio = spikeCount * 1.0f / sampleCount;
        boolean result = spikeRatio > speechRatio;

        // Only a completed run of totalSamples can return false; before that the caller always
        // sees true.
        if (sampleCount >= totalSamples) {
            reset();
            return result;
        }

        // Not enough samples yet: assume speech
        return true;
    }

    public void reset() {
        spikeCount = sampleCount = windowSampleCount = activeWindowCount = 0;
    }
}
