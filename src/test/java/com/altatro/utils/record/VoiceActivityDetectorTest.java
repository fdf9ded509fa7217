/*
 * Tests the recorder's silence check, which answers true while speech goes on and false once
 * enough quiet samples have arrived. Both runs use the same constructor arguments and count the
 * calls up to the first false answer.
 */
package com.altatro.utils.record;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job: the recorder's silence check (VoiceActivityDetector): while the amplitudes show speech it keeps answering
 * "voice"; a full run of samples that stays near the quietest level answers "no voice", so the recording stops.
 */
public class VoiceActivityDetectorTest {

    @Test
    public void speechKeepsGoingAndAFullRunOfSilenceStops() {
        VoiceActivityDetector talking = new VoiceActivityDetector(10, 160, 0.3f, 0.2f);
        // Swinging between 1000 and 50 on every call keeps the answer true for all 5000 samples.
        for (int i = 0; i < 5000; i++) {
            assertTrue(talking.feedAmplitude(i % 2 == 0 ? 1000 : 50));
        }

        VoiceActivityDetector quiet = new VoiceActivityDetector(10, 160, 0.3f, 0.2f);
        assertTrue(quiet.feedAmplitude(1000));
        // With one loud sample at index 0 and 1598 quiet ones after it, every answer is still
        // true. The 1600th call is the first to answer false.
        for (int i = 1; i < 1599; i++) {
            assertTrue(quiet.feedAmplitude(20));
        }
        assertFalse(quiet.feedAmplitude(20));
    }

    @Test
    public void aSteadyNoiseFloorAboveZeroIsNotSpeech() {
        VoiceActivityDetector vad = new VoiceActivityDetector(10, 160, 0.3f, 0.2f);
        assertTrue(vad.feedAmplitude(1000));
        // A steady level of 400 is treated like silence: it stops at the same call count as the
        // run of 20s, because only the steadiness matters, not how far the level sits above zero.
        for (int i = 1; i < 1599; i++) {
            assertTrue(vad.feedAmplitude(400));
        }
        assertFalse(vad.feedAmplitude(400));
    }
}
