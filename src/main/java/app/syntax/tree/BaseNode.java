/*
 * An empty subclass of Node that adds no fields or methods.
 */
package app.syntax.tree;

public class BaseNode extends Node {
}
