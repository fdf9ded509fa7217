/*
 * Holds a name, a payload and a parent Node, each of which may be null; the constructor ignores
 * its argument.
 */
package app.telemetry;

import javax.annotation.CheckForNull;

class Node {
    @CheckForNull
    String name;
    @CheckForNull
    Object payload;
    @CheckForNull
    Node parent;

    Node(MarkerType from) {
    }

    private Node() {
    }
}
