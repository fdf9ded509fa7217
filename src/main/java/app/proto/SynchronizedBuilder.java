/*
 * Builder for SyncState, seeded with SyncState's shared default; the OrdinalMap2 argument is not
 * read, and the private constructor cannot complete.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class SynchronizedBuilder extends GeneratedMessageLite.Builder<SyncState, SynchronizedBuilder>
        implements MessageLiteOrBuilder {

    private SynchronizedBuilder() {
        super(null);
        throw null;
    }

    SynchronizedBuilder(OrdinalMap2 aux) {
        super(SyncState.DEFAULT_INSTANCE);
    }
}
