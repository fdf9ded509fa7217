package com.kf5.sdk.im.entity;

/**
 * Stand-in for the kf5 SDK's chat message (support-chat SDK, outside code, not served): its type
 * ("chat.msg", "chat.img", "card", "queue.waiting", "system"), its text, its time in seconds, whether
 * the user sent it, and its sending state.
 */
public class IMMessage {
    public static final int STATUS_SENDING = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAILED = 2;

    private String type;
    private String message;
    private long created;
    private boolean fromUser;
    private int status = STATUS_SUCCESS;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getCreated() {
        return created;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public boolean isFromUser() {
        return fromUser;
    }

    public void setFromUser(boolean fromUser) {
        this.fromUser = fromUser;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
