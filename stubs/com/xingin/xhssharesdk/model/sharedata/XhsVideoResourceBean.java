/*
 * Stand-in for the note-sharing app's share SDK (the share service and its app are not here).
 */
package com.xingin.xhssharesdk.model.sharedata;

import android.net.Uri;

public class XhsVideoResourceBean {
    private final Uri uri;

    public XhsVideoResourceBean(Uri uri) {
        this.uri = uri;
    }

    public static XhsVideoResourceBean fromUrl(String url) {
        return new XhsVideoResourceBean(url == null ? null : Uri.parse(url));
    }
}
