/*
 * Holds a ConfigBuilder's eleven settings in final fields. The package-private constructor reads
 * each setting once through ConfigBuilder's static getters. The public getters return them
 * unchanged.
 */
package app.remoteconfig;

import app.meta.Nullable;

/**
 * What ConfigBuilder.build() makes. Every value is copied from the builder at construction and
 * may be null.
 */
public final class PrimaryConfig {
  private final String name;
  private final String location;
  private final String tag;
  /**
   * The boxed types let null stand for "no value", apart from zero or false. A caller must check
   * for null before unboxing maxSize, timeout or the three flags, or unboxing throws
   * NullPointerException.
   */
  private final Integer maxSize;
  private final Boolean recordStats;
  private final Boolean verbose;
  private final Boolean strict;
  private final Policy policy;
  private final String label;
  private final Integer timeout;
  private final String description;

  /**
   * Every value is read here once, so later changes to the builder don't reach this object.
   * Nothing is checked or defaulted: whatever each getter returns, null included, is stored as it
   * is.
   */
  PrimaryConfig(ConfigBuilder builder) {
    this.name = ConfigBuilder.getName(builder);
    this.location = ConfigBuilder.getLocation(builder);
    this.tag = ConfigBuilder.getTag(builder);
    this.maxSize = ConfigBuilder.getMaxSize(builder);
    this.recordStats = ConfigBuilder.getRecordStats(builder);
    this.verbose = ConfigBuilder.getVerbose(builder);
    this.strict = ConfigBuilder.getStrict(builder);
    this.policy = ConfigBuilder.getPolicy(builder);
    this.label = ConfigBuilder.getLabel(builder);
    this.timeout = ConfigBuilder.getTimeout(builder);
    this.description = ConfigBuilder.getDescription(builder);
  }

  @Nullable
  public final String getName() {
    return name;
  }

  @Nullable
  public final String getLocation() {
    return location;
  }

  @Nullable
  public final String getTag() {
    return tag;
  }

  @Nullable
  public final Integer getMaxSize() {
    return maxSize;
  }

  @Nullable
  public final Boolean getRecordStats() {
    return recordStats;
  }

  @Nullable
  public final Boolean getVerbose() {
    return verbose;
  }

  @Nullable
  public final Boolean getStrict() {
    return strict;
  }

  /**
   * The Policy reference is stored as given, so this object and the builder share the same Policy
   * instance.
   */
  @Nullable
  public final Policy getPolicy() {
    return policy;
  }

  @Nullable
  public final String getLabel() {
    return label;
  }

  @Nullable
  public final Integer getTimeout() {
    return timeout;
  }

  @Nullable
  public final String getDescription() {
    return description;
  }
}
