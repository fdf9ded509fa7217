/*
 * Abstract base for nodes whose transform must return another Expression.
 */
package app.syntax.tree;

public abstract class Expression implements Transformable {
    @Override
    public abstract Expression transform(Transformer transformer);
}
