package app.inference.log;

import app.meta.Nullable2;

/**
 * What ConfigBuilder.build() makes. Its value is copied from the builder at construction and may be null.
 */
public final class BuiltConfig {
    private final ConfigOptions config;

    /**
     * Takes the builder's config once, at construction. The second argument is never read.
     */
    BuiltConfig(ConfigBuilder builder, Object unused) {
        this.config = ConfigBuilder.getConfig(builder);
    }

    @Nullable2
    public final ConfigOptions getConfig() {
        return this.config;
    }
}
