package app.detector.logging;

/**
 * Builder of an EncoderConfig; FirelogOptionsBuilder fills it in.
 */
public abstract class CommonOptionsBuilder {
    /**
     * Each setter returns the builder, so calls can be chained before build.
     */
    public abstract CommonOptionsBuilder setEnableFirelog(boolean enableFirelog);

    public abstract CommonOptionsBuilder setFirelogEventType(int firelogEventType);

    public abstract EncoderConfig build();
}
