/*
 * Key-set view over a BaseDictActivity. clear, contains and size are forwarded straight to the
 * owner. iterator and remove first try the owner's backingMap. When backingMap is null, they fall
 * back to a DictActivity iterator and to BaseDictActivity.removeEntry, so changes made through the
 * view act on the owner.
 */
package vision.text.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

final class WrappedKeySet extends AbstractSet {
    final BaseDictActivity owner;

    WrappedKeySet(BaseDictActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void clear() {
        this.owner.clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object obj) {
        return this.owner.containsKey(obj);
    }

    @Override
    public final Iterator iterator() {
        Map backingMap = this.owner.backingMap();
        if (backingMap != null) {
            return backingMap.keySet().iterator();
        }
        return new DictActivity(this.owner);
    }

    @Override
    public final boolean remove(@CheckForNull Object obj) {
        Map backingMap = this.owner.backingMap();
        if (backingMap != null) {
            return backingMap.keySet().remove(obj);
        }
        // Returns true unless removeEntry's result equals the absentValue() sentinel.
        if (BaseDictActivity.removeEntry(this.owner, obj) != BaseDictActivity.absentValue()) {
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return this.owner.size();
    }
}
