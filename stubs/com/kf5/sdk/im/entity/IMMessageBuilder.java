package com.kf5.sdk.im.entity;

/**
 * Stand-in for the kf5 SDK's chat message factory (support-chat SDK, outside code, not served): makes
 * the messages the chat screen shows, stamped with the current time.
 */
public final class IMMessageBuilder {
    private IMMessageBuilder() {
    }

    private static IMMessage build(String type, String text, boolean fromUser, int status) {
        IMMessage message = new IMMessage();
        message.setType(type);
        message.setMessage(text);
        message.setCreated(System.currentTimeMillis() / 1000);
        message.setFromUser(fromUser);
        message.setStatus(status);
        return message;
    }

    /** The user's text, being sent. */
    public static IMMessage buildSendTextMessage(String text) {
        return build("chat.msg", text, true, IMMessage.STATUS_SENDING);
    }

    /** The user's image (its file path), being sent. */
    public static IMMessage buildSendImageMessage(String path) {
        return build("chat.img", path, true, IMMessage.STATUS_SENDING);
    }

    /** The card (a question) that the screen was opened with, sent by the user. */
    public static IMMessage buildCardMessage(String question) {
        return build("card", question, true, IMMessage.STATUS_SENDING);
    }

    /** The "waiting in the queue" line. */
    public static IMMessage buildSendQueueMessage(String text) {
        return build("queue.waiting", text, false, IMMessage.STATUS_SUCCESS);
    }

    /** A notice from the chat itself. */
    public static IMMessage buildSystemMessage(String text) {
        return build("system", text, false, IMMessage.STATUS_SUCCESS);
    }
}
