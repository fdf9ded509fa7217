/*
 * Stand-in for the share SDK's video share (the share service is not rebuilt).
 */
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) {
        super(url);
    }
}
