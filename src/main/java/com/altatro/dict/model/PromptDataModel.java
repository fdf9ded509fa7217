package com.altatro.dict.model;

import com.altatro.dict.AiWriterBuilder;

import java.util.ArrayList;

/**
 * The AI chat prompts that the server sends: the chat topics (each with the chat that opens it), the books and the
 * chat agents. Read from JSON by field name.
 */
public class PromptDataModel {

    /** A chat topic: its id, title, description, the words it practises, and the messages that open the chat. */
    public static class TopicModel {
        /**
         * Field names are the JSON keys (the model is read by field name), so renaming a field,
         * even the snake_case ones, stops it from being filled.
         */
        public String id;
        public String title;
        public String desc;
        public String words;
        /**
         * Starts as an empty list, so a topic built without opening messages gives an empty list,
         * not null.
         */
        public ArrayList<AiWriterBuilder.ChatItem> prev_chat = new ArrayList<>();

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getWords() {
            return words;
        }

        public ArrayList<AiWriterBuilder.ChatItem> getPrev_chat() {
            return prev_chat;
        }
    }

    /** A book offered with the topics. */
    public static class Book {
    }

    /** A chat agent that the user can talk to: its name, description, tags, avatar, and the voice (with a sample text) it speaks in. */
    public static class AiChatAgent {
        /**
         * Same rule as TopicModel: the field names, including img_avatar and voice_test, are the
         * JSON keys.
         */
        public String name;
        public String desc;
        public String tag;
        public String img_avatar;
        /**
         * voice names the voice the agent speaks in, and voice_test is the sample text spoken in
         * it.
         */
        public String voice;
        public String voice_test;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getTag() {
            return tag;
        }

        public String getImg_avatar() {
            return img_avatar;
        }

        public String getVoice() {
            return voice;
        }

        public String getVoice_test() {
            return voice_test;
        }
    }
}
