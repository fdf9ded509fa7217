/*
 * Abstract pool of pending items without duplicates. poll removes and returns an arbitrary element
 * in HashSet iteration order, and on an empty set it returns the subclass's createDefault instead.
 */
package app.input.dpad;

import java.util.HashSet;
import java.util.Set;

public abstract class PendingSet<T> {
    private Set<T> items;

    public PendingSet() {
        initSet();
    }

    private void initSet() {
        items = new HashSet<>();
    }

    public abstract T createDefault();

    public void add(T t) {
        items.add(t);
    }

    public T poll() {
        if (items.isEmpty()) {
            return createDefault();
        }

        T t = items.iterator().next();
        items.remove(t);
        return t;
    }
    public void clear(){
        items.clear();
    }

}
