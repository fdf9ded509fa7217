/*
 * Models a while loop with a condition and a body. transform calls enterWhileNode, transforms the
 * condition and then the body, and lets rebuildWhileStatement keep this node when both come back
 * unchanged. writeTo prints "while (condition) " followed by the formatted body.
 */
package app.syntax.tree;

public class WhileStatement extends Statement {
    public final Context2 condition;
    public final Statement body;

    /**
     * Neither argument is checked, yet every method here dereferences both, so both must be
     * non-null.
     */
    public WhileStatement(Context2 context2, Statement statement) {
        super(NodeType.While, Void.TYPE);
        this.condition = context2;
        this.body = statement;
    }

    @Override
    void writeTo(CodeWriter writer) {
        writer.write("while (").writeNode(this.condition).write(") ").writeNode(BodyFormatter.formatBody(this.body));
    }

    @Override
    public Statement transform(Transformer transformer) {
        transformer = transformer.enterWhileNode(this);
        Context2 expression = this.condition.transform(transformer);
        Statement newBody = this.body.transform(transformer);
        return transformer.rebuildWhileStatement(this, expression, newBody);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                WhileStatement that = (WhileStatement) o;
                if (!this.body.equals(that.body)) {
                    return false;
                } else {
                    return this.condition.equals(that.condition);
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + this.condition.hashCode();
        result = 31 * result + this.body.hashCode();
        return result;
    }

}
