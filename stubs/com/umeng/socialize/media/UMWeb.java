/*
 * Stand-in for the share SDK's web page share (the share service is not rebuilt).
 */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) {
        super(url);
    }
}
