/*
 * Describes one video tied to a word: its channel, its media item, vote counts with vote flags,
 * and a few fields for screen state. Channel and Media are static nested classes, so either can be
 * created or filled without an outer instance.
 */
package com.altatro.dict.model;

import android.graphics.Bitmap;

import java.util.List;

public class WordVideoModel {

    public Channel channel;
    public Media media;
    public String uuid;
    public String word;
    public String video_url;
    public int voteup;
    public boolean is_voteup;
    public int votedown;
    public boolean is_votedown;



    /**
     * Both flags start false and nothing in this class sets them, so callers must assign and reset
     * them.
     */
    public boolean btnLikeAnimLoading;
    public boolean btnDisLikeAnimLoading;
    /**
     * An in-memory Android Bitmap, null until assigned.
     */
    public Bitmap firstFrame;

    public static class Channel {

        public String scm;
        public String update_time;
        public boolean has_handout;
        public int vocabulary;
        public boolean display_big_pic;
        public AuthorInfo author_info;
        public int child_count;
        public int area;
        /**
         * Here file_size is a long, while Media.file_size is an int.
         */
        public long file_size;
        public String excerpt;
        public String uuid;
        public String sort_time;
        public int item_type;
        public int download_count;
        public String language;
        public int display_style;
        public String create_time;
        public int lexile;
        public String title;
        public String parent_uuid;
        /**
         * Typed as Object, so any value may land here; check its type before casting.
         */
        public Object subscribed;
        public int item_action;
        public int purchase_type;
        /**
         * The element type is unspecified, so elements read back as Object.
         */
        public List<?> tags;
        public List<VocabTags> vocab_tags;

        public static class AuthorInfo {

            public String nick_name;
            /**
             * Also typed as Object, so it may hold a string, a number or null.
             */
            public Object gender;
            public String avatar_url;
            public String user_id;
        }

        public static class VocabTags {

            public int count;
            public String name;
        }
    }

    public static class Media {

        public String image_url_thumbnail;
        public String scm;
        public String update_time;
        public Object secondary_title;
        public boolean force_display_title;
        public String image_url_origin;
        /**
         * Object-typed like subscribed; test the runtime type before use.
         */
        public Object liked;
        public boolean has_translation;
        public int file_size;
        public int pre_playType;
        public String content_update_time;
        public String excerpt;
        public boolean has_handout;
        public int item_type;
        public int download_count;
        public String language;
        public String source_url;
        public String create_time;
        public boolean show_transition;
        public boolean has_prePlay;
        public Object primary_title;
        public String meta;
        public int media_type;
        public int item_action;
        public int purchase_type;
        public String sort_time;
        public int duration;
        public String title;
        public String uuid;
        public String parent_uuid;
        public boolean has_audio;
        public List<?> tags;
    }
}
