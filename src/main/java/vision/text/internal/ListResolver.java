/*
 * Interface extending Resolver with resolveList, which takes an Object and returns a raw List.
 */
package vision.text.internal;

import java.util.List;

public interface ListResolver extends Resolver {
    List resolveList(Object obj);
}
