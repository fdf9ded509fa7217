/*
 * Models a for loop with initializers, an optional condition and update, and a body. transform
 * asks enterFor for the transformer to use, transforms the initializers, condition, update and
 * body in that order, and hands old node and new children to rebuildFor, which may return this
 * same node. writeTo prints the header and the formatted body. equals compares all four parts, and
 * hashCode caches its result in a field.
 */
package app.syntax.tree;

import flow.IndexedItem;

import java.util.List;

public class ForStatement extends Statement {
    /**
     * May be null for a loop without a condition; every method here tests for null before using
     * it.
     */
    public final Context2 condition;
    /**
     * Never null-checked: transform, writeTo, equals and hashCode all dereference it, so pass an
     * empty list when there are no initializers.
     */
    public final List<ImportRunnable> initializers;
    /**
     * Also dereferenced without a check, so a loop must always have a body.
     */
    public final Statement body;
    /**
     * May be null, handled the same way as condition.
     */
    public final Context2 update;
    /**
     * Zero means the hash has not been computed yet.
     */
    private int hashCodeCache;

    /**
     * Passes NodeType.For and the primitive void class to the superclass constructor.
     */
    public ForStatement(List<ImportRunnable> initializers, Context2 condition, Context2 update, Statement body) {
        super(NodeType.For, Void.TYPE);
        this.initializers = initializers;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    public ForStatement transform(Transformer transformer) {
        // The transformer returned here, not the one passed in, is used for every child, so an
        // override can hand a different transformer to the loop's contents.
        transformer = transformer.enterFor(this);
        List<ImportRunnable> initializers = Expressions.transformAll(this.initializers, transformer);
        // A null child is passed on as null rather than transformed.
        Context2 condition = this.condition == null ? null : this.condition.transform(transformer);
        Context2 update = this.update == null ? null : this.update.transform(transformer);
        Statement body = this.body.transform(transformer);
        // Children that come back as the same objects let rebuildFor keep this node instead of
        // building a new one.
        return transformer.rebuildFor(this, initializers, condition, update, body);
    }

    @Override
    void writeTo(CodeWriter writer) {
        writer.write("for (");

        // The flag is true only for index 0, so with initializers [a, b] a gets true and b gets
        // false, letting each one know whether it opens the list.
        for (IndexedItem initializer : IndexedItem.indexed(this.initializers)) {
            ((ImportRunnable) initializer.value).emit(writer, initializer.index == 0);
        }

        // Both separators are always written, so a loop with no initializers, condition or update
        // prints as "for (; ; ) " followed by the body.
        writer.write("; ");
        if (this.condition != null) {
            writer.writeNode(this.condition);
        }

        writer.write("; ");
        if (this.update != null) {
            writer.writeNode(this.update);
        }

        // The body is passed through BodyFormatter.formatBody before it is written.
        writer.write(") ").writeNode(BodyFormatter.formatBody(this.body));
    }

    /**
     * Checks class, superclass state, body, condition, initializers and update in that order; two
     * null conditions or two null updates count as equal.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            if (!super.equals(object)) {
                return false;
            } else if (!this.body.equals(((ForStatement) object).body)) {
                return false;
            } else {
                if (this.condition != null) {
                    if (!this.condition.equals(((ForStatement) object).condition)) {
                        return false;
                    }
                } else if (((ForStatement) object).condition != null) {
                    return false;
                }

                if (!this.initializers.equals(((ForStatement) object).initializers)) {
                    return false;
                } else {
                    if (this.update != null) {
                        if (!this.update.equals(((ForStatement) object).update)) {
                            return false;
                        }
                    } else if (((ForStatement) object).update != null) {
                        return false;
                    }

                    return true;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash with initializers, condition, update and body using the
        // multiplier 31, with a null condition or update contributing 0.
        int result = this.hashCodeCache;
        if (result == 0) {
            result = super.hashCode();
            result = 31 * result + this.initializers.hashCode();
            result = 31 * result + (this.condition != null ? this.condition.hashCode() : 0);
            result = 31 * result + (this.update != null ? this.update.hashCode() : 0);
            result = 31 * result + this.body.hashCode();
            // 0 marks an uncomputed cache, so it is never stored
            if (result == 0) {
                result = 1;
            }

            // Later calls return this stored value without walking the children again.
            this.hashCodeCache = result;
        }

        return result;
    }

}
