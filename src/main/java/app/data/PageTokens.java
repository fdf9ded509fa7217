/*
 * Utilities for paged DataBuffers: freezing a whole buffer into a list and checking its metadata
 * Bundle for next and previous page tokens.
 */
package app.data;

import android.os.BaseBundle;

import java.util.ArrayList;
import java.util.Iterator;

import app.annotation.InternalApi;
import app.meta.NonNull;

public final class PageTokens {
    @NonNull
    @InternalApi
    public static final String NEXT_PAGE_TOKEN = "next_page_token";
    @NonNull
    @InternalApi
    public static final String PREV_PAGE_TOKEN = "prev_page_token";

    private PageTokens() {
    }

    @NonNull
    public static <T, E extends Freezable<T>> ArrayList<T> freezeBuffer(@NonNull final DataBuffer<E> unfrozenBuffer) {
        final ArrayList frozenArray = new ArrayList(unfrozenBuffer.getCount());
        try {
            final Iterator<E> iterator = unfrozenBuffer.iterator();
            while (iterator.hasNext()) {
                frozenArray.add(iterator.next().freeze());
            }
        }
        finally {
            // Closes the buffer even when iteration or a freeze call throws, so the caller must
            // not use the buffer after this returns.
            unfrozenBuffer.close();
        }
        return frozenArray;
    }

    public static boolean hasData(@NonNull final DataBuffer<?> dataBuffer) {
        // Accepts null despite the annotation and returns false for it.
        return dataBuffer != null && dataBuffer.getCount() > 0;
    }

    public static boolean hasNextPage(@NonNull final DataBuffer<?> dataBuffer) {
        final BaseBundle bundle = dataBuffer.getMetadata();
        // False when the buffer has no metadata, as an AbstractDataBuffer without a holder
        // returns, or when the token is absent or null.
        return bundle != null && bundle.getString(NEXT_PAGE_TOKEN) != null;
    }

    public static boolean hasPrevPage(@NonNull final DataBuffer<?> dataBuffer) {
        final BaseBundle bundle = dataBuffer.getMetadata();
        return bundle != null && bundle.getString(PREV_PAGE_TOKEN) != null;
    }
}
