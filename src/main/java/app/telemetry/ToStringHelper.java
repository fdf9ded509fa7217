/*
 * Builds a Name{key=value, ...} string from labelled nodes kept in a singly linked list behind a
 * sentinel head. Each add method links a new node after the tail through its parent field and
 * returns this. toString walks from the node after the head, joining entries with a comma and
 * space.
 */
package app.telemetry;

import java.util.Arrays;

import javax.annotation.CheckForNull;

public final class ToStringHelper {
    private final String className;
    private final Node head = new Node(null);
    private Node tail = this.head;

    ToStringHelper(String str, MarkerType markerType) {
        // Throws NullPointerException for a null class name before it is stored.
        str.getClass();
        this.className = str;
    }

    public final ToStringHelper addLanguageTag(String str, @CheckForNull Object obj) {
        Node node = new Node(null);
        this.tail.parent = node;
        this.tail = node;
        node.payload = obj;
        node.name = "languageTag";
        return this;
    }

    public final ToStringHelper addConfidence(String str, float f) {
        String valueOf = String.valueOf(f);
        Node node = new DefaultNode(null);
        this.tail.parent = node;
        this.tail = node;
        node.payload = valueOf;
        node.name = "confidence";
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.className);
        sb.append('{');
        String str = "";
        for (Node node = this.head.parent; node != null; node = node.parent) {
            Object obj = node.payload;
            sb.append(str);
            String str2 = node.name;
            if (str2 != null) {
                sb.append(str2);
                sb.append('=');
            }
            if (obj == null || !obj.getClass().isArray()) {
                sb.append(obj);
            } else {
                // Wrapping the array lets deepToString print any array type. For int[]{1, 2} it
                // returns [[1, 2]], and dropping the first and last characters leaves [1, 2].
                Object[] objArr = new Object[]{obj};
                String deepToString = Arrays.deepToString(objArr);
                sb.append(deepToString, 1, deepToString.length() - 1);
            }
            str = ", ";
        }
        sb.append('}');
        return sb.toString();
    }
}
