/*
 * Fluent holder for one ConfigOptions value: setConfig stores it and returns the builder, and
 * build wraps the builder in a BuiltConfig.
 */
package app.inference.log;

public final class ConfigBuilder {
  private ConfigOptions config;

  static ConfigOptions getConfig(ConfigBuilder configBuilder) {
    return configBuilder.config;
  }

  public final ConfigBuilder setConfig(ConfigOptions configOptions) {
    this.config = configOptions;
    return this;
  }

  public final BuiltConfig build() {
    return new BuiltConfig(this, null);
  }
}
