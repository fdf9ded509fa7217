/*
 * Base for immutable sets that caches a list view and hashes through SetHasher. It compares equal
 * to any Set of the same size that contains all of its elements.
 */
package app.detector.logging;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSetBase extends ImmutableCollectionBase implements Set {

	/**
	 * Filled lazily by asList; being transient, it is left out of any serialized form.
	 */
	@CheckForNull
	private transient ImmutableCollection cachedAsList;

	ImmutableSetBase() {
	}

	public final ImmutableCollection asList() {
		ImmutableCollection list = this.cachedAsList;
		if (list == null) {
			list = createAsList();
			this.cachedAsList = list;
		}
		return list;
	}

	ImmutableCollection createAsList() {
		return ImmutableCollection.createAsList(toArray());
	}

	@Override
	public final boolean equals(@CheckForNull Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof Set) {
			// A Set that rejects nulls or the element type can throw from size or containsAll;
			// either exception is treated as unequal.
			try {
				if (size() == ((Set<?>) obj).size()) {
					return containsAll((Set<?>) obj);
				}
			} catch (NullPointerException | ClassCastException e) {
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return SetHasher.hashElements(this);
	}

	@Override
	public Iterator iterator() {
		return createIterator();
	}

	@Override
	public abstract UnmodifiableIterator createIterator();
}
