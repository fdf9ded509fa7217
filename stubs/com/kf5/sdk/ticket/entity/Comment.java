package com.kf5.sdk.ticket.entity;

import com.kf5.sdk.helpcenter.entity.Attachment;

import java.util.List;

/**
 * Stand-in for the kf5 SDK's ticket comment (support-chat SDK, outside code, not served): its text,
 * author, time (seconds), attachments and sending state.
 */
public class Comment {
    private String content;
    private String authorName;
    private long createdAt;
    private MessageStatus messageStatus;
    private List<Attachment> attachmentList;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public MessageStatus getMessageStatus() {
        return messageStatus;
    }

    public void setMessageStatus(MessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    public List<Attachment> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<Attachment> attachmentList) {
        this.attachmentList = attachmentList;
    }
}
