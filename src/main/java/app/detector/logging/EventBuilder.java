/*
 * Collects values through chained add calls on a parent builder created with 4; build then sets
 * built and wraps the stored values and size.
 */
package app.detector.logging;

public final class EventBuilder extends AbstractBuilder {
    public EventBuilder() {
        super(4);
    }

    public final EventBuilder add(Object obj) {
        super.append(obj);
        return this;
    }

    public final ImmutableCollection build() {
        this.built = true;
        return ImmutableCollection.create(this.values, this.size);
    }
}
