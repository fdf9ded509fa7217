/*
 * Wraps a Uri in a public final field that is set once by the package-private constructor.
 */
package app.inference.log;

import android.content.pm.ProviderInfo;
import android.net.Uri;

public final class ProviderUriHolder {
    public final Uri uri;

    ProviderUriHolder(Uri uri, ProviderInfo providerInfo, String str) {
        this.uri = uri;
    }
}
