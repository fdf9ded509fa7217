package app.translate2;

/** Marker type for the extra parameter of {@link TranslateModel}'s package-private constructor. */
public final class ParamTag {}
