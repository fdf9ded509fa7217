/*
 * Stand-in for the note-sharing app's share SDK (the share service and its app are not here).
 */
package com.xingin.xhssharesdk.model.sharedata;

import android.net.Uri;

public class XhsImageResourceBean {
    private final Uri uri;

    public XhsImageResourceBean(Uri uri) {
        this.uri = uri;
    }

    public static XhsImageResourceBean fromUrl(String url) {
        return new XhsImageResourceBean(url == null ? null : Uri.parse(url));
    }
}
