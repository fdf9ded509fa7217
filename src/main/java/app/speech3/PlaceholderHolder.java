package app.speech3;

/**
 * 空的占位类
 */
public final class PlaceholderHolder {}
