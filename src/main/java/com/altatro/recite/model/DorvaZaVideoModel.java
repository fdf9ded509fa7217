/*
 * Holds one video entry's URL, title, channel, like count and thumbnail as public, mutable fields.
 */
package com.altatro.recite.model;

public class DorvaZaVideoModel {
    public String videoUrl;
    public String title;
    public String channelTitle;
    public int likeCount;
    public String thumbUrl;

    /**
     * Leaves the string fields null and likeCount zero until they are assigned directly.
     */
    public DorvaZaVideoModel() {
    }

    public DorvaZaVideoModel(String videoUrl, String title, String channelTitle, int likeCount, String thumbUrl) {
        this.videoUrl = videoUrl;
        this.title = title;
        this.channelTitle = channelTitle;
        this.likeCount = likeCount;
        this.thumbUrl = thumbUrl;
    }
}
