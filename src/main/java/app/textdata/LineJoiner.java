/*
 * Joins the string forms of an iterable's elements, putting a line break between each pair.
 */
package app.textdata;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import javax.annotation.CheckForNull;

public final class LineJoiner {
    private final String separator;

    // the separator is always a line break; the argument is ignored
    private LineJoiner(String separator) {
        this.separator = "\n";
    }

    public static LineJoiner create(String separator) {
        return new LineJoiner("\n");
    }

    /**
     * A null input fails at once with NullPointerException; CharSequences are returned as they are
     * and other objects go through toString.
     */
    static final CharSequence toCharSequence(@CheckForNull Object s) {
        Objects.requireNonNull(s);

        if (s instanceof CharSequence) {
            return (CharSequence) s;
        }

        return s.toString();
    }

    public final String join(Iterable iterable) {
        Iterator iterator = iterable.iterator();
        Appendable builder = new StringBuilder();
        try {
            // The separator is appended before each element after the first, so [a, b, c] gives a,
            // line break, b, line break, c, and an empty iterable gives an empty string.
            if (iterator.hasNext()) {
                builder.append(toCharSequence(iterator.next()));
                while (iterator.hasNext()) {
                    builder.append((CharSequence) separator);
                    builder.append(toCharSequence(iterator.next()));
                }
            }
        } catch (IOException e) {
            // Appendable.append declares IOException, but the object is a StringBuilder, which
            // never throws it; the checked exception is therefore rethrown as an AssertionError.
            throw new AssertionError(e);
        }

        return builder.toString();
    }
}
