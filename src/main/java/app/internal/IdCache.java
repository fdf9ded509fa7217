/*
 * Memoizes an int result per minimum APK version of an API client and asks the wrapped delegate
 * only on a miss. resolve checks the client first, then the exact key, then any higher key already
 * resolved to 0, and only then the delegate. The answer is stored under the requested version and
 * is shared by later calls on the instance until clear empties it.
 */
package app.internal;

import android.content.Context;
import android.util.SparseIntArray;

import app.api.Api;
import app.meta.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

public final class IdCache {

    private final SparseIntArray cache = new SparseIntArray();
    private com.google.android.gms.common.try_ delegate;

    public IdCache() {
        this(com.google.android.gms.common.new_.OooOo());
    }

    public IdCache(@NonNull com.google.android.gms.common.try_ sessionManager) {
        Preconditions2.checkNotNull(sessionManager);
        delegate = sessionManager;
    }

    public final int get(Context context, int sessionId) {
        // Returns -1 when the key is absent; the context argument is not consulted.
        return cache.get(sessionId, -1);
    }

    @ResultIgnorabilityUnspecified
    public final int resolve(@NonNull Context context, @NonNull Api.Client client) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNull(client);
        if (!client.requiresGooglePlayServices()) {
            // Clients that do not require Play services get 0 straight away, without reading or
            // writing the cache.
            return 0;
        }
        int minApkVersion = client.getMinApkVersion();
        int cachedId = get(context, minApkVersion);

        if (cachedId != -1) {
            return cachedId;
        }
        int availableId = -1;
        // A higher cached version that resolved to 0 also covers this one.
        for (int i = 0; i < cache.size(); i++) {
            int savedId = cache.keyAt(i);
            if (savedId > minApkVersion && cache.get(savedId) == 0) {
                availableId = 0;
                break;
            }
        }

        if (availableId == -1) {
            availableId = delegate.OooOO0O(context, minApkVersion);
        }

        // Example: with the cache holding 12000 -> 0, a request for 11000 finds that higher zero,
        // skips the delegate and stores 11000 -> 0.
        cache.put(minApkVersion, availableId);
        return availableId;
    }

    public final void clear() {
        cache.clear();
    }
}
