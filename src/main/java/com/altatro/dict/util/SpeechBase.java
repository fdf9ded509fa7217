package com.altatro.dict.util;

/**
 * The base of the app's speech helpers (BaseSpeechUtil); it holds nothing of its own.
 */
public abstract class SpeechBase {
}
