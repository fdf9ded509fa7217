package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import fx.Nullable2;

public final class AIChatReportModel {

    @Nullable2
    private final String id;

    @Nullable2
    private final String topic_id;

    @Nullable2
    private final String topic_title;

    @Nullable2
    private final String add_time;

    @Nullable2
    private final Integer duration;

    @Nullable2
    private final Integer round;

    @Nullable2
    private final String link;

    static {
        NativeUtil.classes3Ini0(599);
    }

    public AIChatReportModel() {

        this(null, null, null, null, null, null, null, 127);

    }

    public AIChatReportModel(@Nullable2 String id, @Nullable2 String topic_id, @Nullable2 String topic_title, @Nullable2 String add_time, @Nullable2 Integer duration, @Nullable2 Integer round, @Nullable2 String link) {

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
        this((mask & 1) != 0 ? "" : id, (mask & 2) != 0 ? "" : topic_id, (mask & 4) != 0 ? "" : topic_title, (mask & 8) != 0 ? "" : add_time, (mask & 16) != 0 ? Integer.valueOf(0) : duration, (mask & 32) != 0 ? Integer.valueOf(0) : round, (mask & 64) != 0 ? "" : link);
    }

    @Nullable2
    public final native String getId();

    @Nullable2
    public final native String getTopic_id();

    @Nullable2
    public final native String getTopic_title();

    @Nullable2
    public final native String getAdd_time();

    @Nullable2
    public final native Integer getDuration();

    @Nullable2
    public final native Integer getRound();

    @Nullable2
    public final native String getLink();
}
