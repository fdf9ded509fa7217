/*
 * Collects optional event settings through chained setters and hands the whole builder to
 * InferenceSummary in build. Every field starts as null and stays null unless its setter is
 * called, so readers see null for anything left unset. Package-level static getters read the
 * fields of a given builder, so code in this package can pull values out without instance
 * accessors.
 */
package app.detector.logging;

import com.google.common.collect.ImmutableList;

final public class EventOptionsBuilder {
    private String label;
    private String name;
    private String type;
    private Integer count;
    private Boolean enabled;
    private Boolean cached;
    private Boolean verbose;
    private ImmutableList options;
    private String source;
    private Integer limit;
    private String tag;

    // === Getter ===

    static ImmutableList getOptions(EventOptionsBuilder c) { return c.options; }
    /**
     * These static getters take the builder explicitly and return the raw field, which is null
     * when its setter was never called.
     */
    static Boolean getCached(EventOptionsBuilder c) { return c.cached; }
    static Boolean getEnabled(EventOptionsBuilder c) { return c.enabled; }
    static Boolean getVerbose(EventOptionsBuilder c) { return c.verbose; }
    static Integer getLimit(EventOptionsBuilder c) { return c.limit; }
    static Integer getCount(EventOptionsBuilder c) { return c.count; }
    static String getName(EventOptionsBuilder c) { return c.name; }
    static String getLabel(EventOptionsBuilder c) { return c.label; }
    static String getType(EventOptionsBuilder c) { return c.type; }
    static String getSource(EventOptionsBuilder c) { return c.source; }
    static String getTag(EventOptionsBuilder c) { return c.tag; }

    // === Setter 与 链式构建 (Builder Pattern) ===

    public final EventOptionsBuilder setLabel(String s) { label = s; return this; }
    public final EventOptionsBuilder setName(String s) { name = s; return this; }
    public final EventOptionsBuilder setType(String s) { type = s; return this; }
    /**
     * Clears the sign bit so the stored count is never negative: -1 becomes 2147483647 and -5
     * becomes 2147483643. A null argument throws NullPointerException from intValue.
     */
    public final EventOptionsBuilder setCount(Integer count) { this.count = Integer.valueOf(count.intValue() & 0x7fffffff); return this; }
    public final EventOptionsBuilder setEnabled(Boolean e) { enabled = e; return this; }
    public final EventOptionsBuilder setCached(Boolean c) { cached = c; return this; }
    public final EventOptionsBuilder setVerbose(Boolean v) { verbose = v; return this; }
    public final EventOptionsBuilder setOptions(ImmutableList c) { options = c; return this; }
    public final EventOptionsBuilder setSource(String s) { source = s; return this; }
    public final EventOptionsBuilder setLimit(Integer l) { limit = l; return this; }
    public final EventOptionsBuilder setTag(String t) { tag = t; return this; }

    /**
     * Each call constructs a new InferenceSummary, passing this builder and null.
     */
    public final InferenceSummary build() {
        return new InferenceSummary(this, null);
    }
}
