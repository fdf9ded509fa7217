/*
 * Collects eleven settings through chained setters, each returning this so calls can be strung
 * together, and build hands the builder itself to a new PrimaryConfig. The package-private static
 * getters read the fields back, so code in this package can read a builder without public
 * accessors. Any field never set stays null, and only setMaxSize rejects a null argument.
 */
package app.remoteconfig;

public final class ConfigBuilder {
  private String name;
  private String location;
  private String tag;
  private Integer maxSize;
  private Boolean recordStats;
  private Boolean verbose;
  private Boolean strict;
  private Policy policy;
  private String label;
  private Integer timeout;
  private String description;

  /**
   * Each static getter takes the builder as its argument and returns the raw field, which is null
   * if its setter was never called.
   */
  static Policy getPolicy(ConfigBuilder configBuilder) {
    return configBuilder.policy;
  }

  static Boolean getVerbose(ConfigBuilder configBuilder) {
    return configBuilder.verbose;
  }

  static Boolean getRecordStats(ConfigBuilder configBuilder) {
    return configBuilder.recordStats;
  }

  static Boolean getStrict(ConfigBuilder configBuilder) {
    return configBuilder.strict;
  }

  static Integer getTimeout(ConfigBuilder configBuilder) {
    return configBuilder.timeout;
  }

  static Integer getMaxSize(ConfigBuilder configBuilder) {
    return configBuilder.maxSize;
  }

  static String getName(ConfigBuilder configBuilder) {
    return configBuilder.name;
  }

  static String getLocation(ConfigBuilder configBuilder) {
    return configBuilder.location;
  }

  static String getTag(ConfigBuilder configBuilder) {
    return configBuilder.tag;
  }

  static String getLabel(ConfigBuilder configBuilder) {
    return configBuilder.label;
  }

  static String getDescription(ConfigBuilder configBuilder) {
    return configBuilder.description;
  }

  public final ConfigBuilder setLocation(String location) {
    this.location = location;
    return this;
  }

  public final ConfigBuilder setName(String name) {
    this.name = name;
    return this;
  }

  public final ConfigBuilder setTag(String tag) {
    this.tag = tag;
    return this;
  }

  public final ConfigBuilder setMaxSize(Integer maxSize) {
    // getClass throws a NullPointerException on null, so a null maxSize fails here before the
    // field is changed.
    maxSize.getClass();
    this.maxSize = maxSize;
    return this;
  }

  public final ConfigBuilder setRecordStats(Boolean recordStats) {
    this.recordStats = recordStats;
    return this;
  }

  public final ConfigBuilder setVerbose(Boolean verbose) {
    this.verbose = verbose;
    return this;
  }

  public final ConfigBuilder setStrict(Boolean strict) {
    this.strict = strict;
    return this;
  }

  public final ConfigBuilder setPolicy(Policy policy) {
    this.policy = policy;
    return this;
  }

  public final ConfigBuilder setLabel(String label) {
    this.label = label;
    return this;
  }

  public final ConfigBuilder setTimeout(Integer timeout) {
    this.timeout = timeout;
    return this;
  }

  public final ConfigBuilder setDescription(String description) {
    this.description = description;
    return this;
  }

  public final PrimaryConfig build() {
    // Passes the builder itself to the constructor, which can read its fields through the static
    // getters above.
    return new PrimaryConfig(this);
  }
}
