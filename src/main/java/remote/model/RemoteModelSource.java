/*
 * Abstract base holding one optional model name and defining value equality on it: two sources are
 * equal only when their runtime classes match exactly and their names compare equal, and hashCode
 * hashes that same name so equal sources hash alike.
 */
package remote.model;

import app.internal.ObjectHelpers;

import app.inference.log.ObjectDescription;
import app.inference.log.ObjectDescriptions;

import app.meta.NonNull;
import app.meta.Nullable2;

import app.annotation.InternalApi;

/**
 * Represents a remote model source.
 */
public abstract class RemoteModelSource {

    // Firebase model name of the source.
    @Nullable2 private final String firebaseModelName;

    @InternalApi
    protected RemoteModelSource(@Nullable2 String firebaseModelName) {
        // Stored as given, so null or empty is accepted here; CustomRemoteModel swaps in a fixed
        // placeholder when the name is empty.
        this.firebaseModelName = firebaseModelName;
    }

    @Nullable2
    public final String getFirebaseModelName() {
        return firebaseModelName;
    }

    @Override
    public boolean equals(@Nullable2 Object obj) {
        if (obj == this) {
            return true;
        }

        // Exact class comparison, not instanceof, means instances of different subclasses never
        // compare equal, even with the same name.
        if (obj == null || !obj.getClass().equals(this.getClass())) {
            return false;
        }

        final RemoteModelSource thatModelSource = (RemoteModelSource) obj;
        return ObjectHelpers.areEqual(this.firebaseModelName, thatModelSource.firebaseModelName);
    }

    @Override
    public int hashCode() {
        return ObjectHelpers.hash(firebaseModelName);
    }

    @NonNull
    @Override
    public String toString() {
        final ObjectDescription description = ObjectDescriptions.create("RemoteModelSource");
        description.add("firebaseModelName", firebaseModelName);
        return description.toString();
    }
}
