package app.syntax.tree;

/**
 * Empty root class for the tree types.
 */
public class Node {
}
