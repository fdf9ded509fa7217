/*
 * Immutable record of one chat report: id, topic id and title, add time, duration, round count and
 * link, each nullable. Values are set only through the constructors. The no-argument constructor
 * goes through the mask constructor with every bit set, so a default instance holds empty strings
 * and zeros, not nulls.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import org.jetbrains.annotations.Nullable;

public final class AIChatReportModel {

    @Nullable
    private final String id;

    @Nullable
    private final String topic_id;

    @Nullable
    private final String topic_title;

    @Nullable
    private final String add_time;

    @Nullable
    private final Integer duration;

    @Nullable
    private final Integer round;

    @Nullable
    private final String link;

    static {
        // Runs once when the class is loaded, before any constructor or static member is used.
        NativeUtil.classes3Ini0(599);
    }

    public AIChatReportModel() {

        this(null, null, null, null, null, null, null, 127);

    }

    public AIChatReportModel(@Nullable String id, @Nullable String topic_id, @Nullable String topic_title, @Nullable String add_time, @Nullable Integer duration, @Nullable Integer round, @Nullable String link) {

        super();

        this.id = id;
        this.topic_id = topic_id;
        this.topic_title = topic_title;
        this.add_time = add_time;
        this.duration = duration;
        this.round = round;
        this.link = link;

    }

    // Each set bit in mask replaces the matching argument with its default ("" or 0).
    public AIChatReportModel(String id, String topic_id, String topic_title, String add_time, Integer duration, Integer round,
                             String link, int mask) {
        // Example: mask 127 (binary 1111111) sets all seven bits and yields "", "", "", "", 0, 0,
        // "". Mask 16 sets only bit 4, so only duration becomes 0 and the other arguments pass
        // through unchanged, nulls included.
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : topic_id, (mask & 4) != 0 ? "" : topic_title, (mask & 8) != 0 ? "" : add_time, (mask & 16) != 0 ? Integer.valueOf(0) : duration, (mask & 32) != 0 ? Integer.valueOf(0) : round, (mask & 64) != 0 ? "" : link);
    }

    @Nullable
    public final native String getId();

    @Nullable
    public final native String getTopic_id();

    @Nullable
    public final native String getTopic_title();

    @Nullable
    public final native String getAdd_time();

    @Nullable
    public final native Integer getDuration();

    @Nullable
    public final native Integer getRound();

    @Nullable
    public final native String getLink();
}
