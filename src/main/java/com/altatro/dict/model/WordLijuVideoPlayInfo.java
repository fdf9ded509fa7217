/*
 * Holds the playback data for one line: video and audio URLs, hash, subtitle entries, source info
 * and a duration. hasVideo, sourceTitle and playUrl are native. SourceInfo nests a Channel, which
 * has a name, and a Media, which has a uuid and title.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import java.util.List;

import app.util.Marker;

@Marker
public class WordLijuVideoPlayInfo {
    public String video_url;
    public String audio_url;
    public String hash;
    public String line;
    public List<WordSubtitle> word_subtitle;

    public SourceInfo source_info;

    /**
     * Stored as a double.
     */
    public double duration;

    static {
        NativeUtil.classes3Ini0(610);
    }

    public native boolean hasVideo();

    public native String sourceTitle();

    public native String playUrl();

    @Marker
    public static  class WordSubtitle {
        public String sent_id;
        public String word;
        /**
         * The start value is a double, whereas offset is an int.
         */
        public double start;
        public int offset;
    }

    @Marker
    public static class SourceInfo {
        public Channel channel;
        public Media media;
    }



    @Marker
    public static class Channel {
        public String name;
    }

    @Marker
    public static class Media {
        public String uuid;
        public String title;
    }
}
