package app.detector.logging;

import app.meta.Nullable2;

public final class VisionModelProvider {
    @Nullable2
    private static ModelProviderFactory factory;

    /**
     * Synchronized so the lazily created factory is built once and shared across threads.
     */
    public static synchronized TelemetrySink getModel(EncoderConfig encoderConfig) {
        if (factory == null) {
            factory = new ModelProviderFactory();
        }
        return (TelemetrySink) factory.getOrCreate(encoderConfig);
    }

    // The given name is not used; the shared "vision-common" config is always resolved.
    public static synchronized TelemetrySink getModelByName(String name) {
        return getModel(EncoderConfig.createOptions("vision-common").build());
    }
}
