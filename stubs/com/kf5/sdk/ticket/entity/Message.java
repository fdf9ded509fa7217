package com.kf5.sdk.ticket.entity;

/**
 * Stand-in for the kf5 SDK's ticket read marker (support-chat SDK, outside code, not served): the
 * latest comment id of a ticket that the user has seen.
 */
public class Message {
    private String id;
    private String lastCommentId;
    private boolean read;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastCommentId() {
        return lastCommentId;
    }

    public void setLastCommentId(String lastCommentId) {
        this.lastCommentId = lastCommentId;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
