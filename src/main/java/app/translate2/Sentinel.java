package app.translate2;

/** Marker type for the extra parameter of {@link TranslateOptions}'s package-private constructor. */
public final class Sentinel {}
