/*
 * Looks up string resources by name inside the package that owns a known Play services string, not
 * inside the caller's own package.
 */
package app.internal;

import android.content.Context;
import android.content.res.Resources;

import app.annotation.InternalApi;
import app.meta.NonNull;
import app.meta.Nullable;

import com.google.android.gms.common.R;

@InternalApi
public class ResourceStrings {

    private final Resources resources;
    private final String packageName;

    public ResourceStrings(@NonNull Context context) {
        Preconditions2.checkNotNull(context);
        this.resources = context.getResources();
        // The package is resolved once, from that resource's id, and reused for every lookup.
        packageName = resources.getResourcePackageName(R
                .string.common_google_play_services_unknown_issue);
    }

    @Nullable
    @InternalApi
    public String getStringByName(@NonNull String name) {
        int id = resources.getIdentifier(name, "string", packageName);
        // getIdentifier gives 0 for an unknown name, which is returned as null instead of
        // throwing.
        if (id == 0) {
            return null;
        }
        return resources.getString(id);
    }
}
