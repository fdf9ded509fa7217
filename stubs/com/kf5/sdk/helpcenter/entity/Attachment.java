package com.kf5.sdk.helpcenter.entity;

/**
 * Stand-in for the kf5 SDK's comment attachment (support-chat SDK, outside code, not served): a file's
 * name and where its content is.
 */
public class Attachment {
    private String content_url;
    private String name;

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
