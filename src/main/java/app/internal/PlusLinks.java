/*
 * Builds two constant URIs once, at class load: a base address and its circles/find path.
 */
package app.internal;

import android.net.Uri;

public final class PlusLinks {

    private static final Uri baseUri;
    private static final Uri circlesFindUri;

    static {
        baseUri = Uri.parse("https://plus.google" + ".com/");
        circlesFindUri = baseUri.buildUpon().appendPath("circles").appendPath("find").build();
    }
}
