/*
 * Immutable bundle of eight configuration sections, each fetched from a ConfigFactory when the
 * bundle is built and then returned unchanged by its getters. Every getter is marked nullable and
 * carries a field number, and the numbers (1, 2, 3, 22, 39, 40, 42, 61) are neither contiguous nor
 * in field order.
 */
package app.remoteconfig;

import app.annotations.ProtoMessage;
import app.meta.Nullable;

@ProtoMessage
public final class ConfigBundle {

  private final PrimaryConfig primaryConfig;
  private final SourceConfig sourceConfig;
  private final ImageConfig imageConfig;
  private final ModelConfig modelConfig;
  private final ResultConfig resultConfig;
  private final CropConfig cropConfig;
  private final LowLevelConfig lowLevelConfig;
  private final ExtraConfig extraConfig;

  /**
   * Package-private, so bundles can only be built inside this package. Each section is read once
   * through a static ConfigFactory accessor and kept in a final field.
   */
  ConfigBundle(ConfigFactory factory, ConfigFactoryArgs args) {
    this.primaryConfig = ConfigFactory.getPrimaryConfig(factory);
    this.sourceConfig = ConfigFactory.getSourceConfig(factory);
    this.imageConfig = ConfigFactory.getImageConfig(factory);
    this.modelConfig = ConfigFactory.getModelConfig(factory);
    this.resultConfig = ConfigFactory.getResultConfig(factory);
    this.cropConfig = ConfigFactory.getCropConfig(factory);
    this.lowLevelConfig = ConfigFactory.getLowLevelConfig(factory);
    this.extraConfig = ConfigFactory.getExtraConfig(factory);
  }

  /**
   * Callers must handle null here and for every other section.
   */
  @Nullable
  @FieldNumber(value = 40)
  public final LowLevelConfig getLowLevelConfig() {
    return lowLevelConfig;
  }

  @Nullable
  @FieldNumber(value = 39)
  public final CropConfig getCropConfig() {
    return this.cropConfig;
  }

  @Nullable
  @FieldNumber(value = 61)
  public final ImageConfig getImageConfig() {
    return imageConfig;
  }

  @Nullable
  @FieldNumber(value = 2)
  public final SourceConfig getSourceConfig() {
    return sourceConfig;
  }

  @Nullable
  @FieldNumber(value = 22)
  public final ResultConfig getResultConfig() {
    return resultConfig;
  }

  @Nullable
  @FieldNumber(value = 3)
  public final ModelConfig getModelConfig() {
    return modelConfig;
  }

  @Nullable
  @FieldNumber(value = 42)
  public final ExtraConfig getExtraConfig() {
    return extraConfig;
  }

  @Nullable
  @FieldNumber(value = 1)
  public final PrimaryConfig getPrimaryConfig() {
    return primaryConfig;
  }
}
