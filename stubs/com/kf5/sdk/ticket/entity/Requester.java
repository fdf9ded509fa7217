package com.kf5.sdk.ticket.entity;

/**
 * Stand-in for the kf5 SDK's ticket (support-chat SDK, outside code, not served): one support ticket
 * as the support server lists it, its id, title, status, the id of its latest comment and its
 * rating (whether it may be rated, the rating 1 to 5 of rate_level_count levels, the rating text).
 */
public class Requester {
    private int id;
    private String title;
    private int status;
    private int last_comment_id;
    private boolean ratingFlag;
    private int rating;
    private int rateLevelCount;
    private String ratingContent;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLast_comment_id() {
        return last_comment_id;
    }

    public void setLast_comment_id(int last_comment_id) {
        this.last_comment_id = last_comment_id;
    }

    public boolean isRatingFlag() {
        return ratingFlag;
    }

    public int getRating() {
        return rating;
    }

    public int getRateLevelCount() {
        return rateLevelCount;
    }

    public String getRatingContent() {
        return ratingContent;
    }
}
