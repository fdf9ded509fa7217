/*
 * Wraps a list with a transformer. It uses TransformedList for RandomAccess lists and
 * TransformedList2 for all other lists.
 */
package vision.text.internal;

import java.util.List;
import java.util.RandomAccess;

public final class ListWrappers {
    public static List wrapList(List list, ListTransformer listTransformer) {
        return list instanceof RandomAccess ? new TransformedList(list, listTransformer) : new TransformedList2(list, listTransformer);
    }
}
