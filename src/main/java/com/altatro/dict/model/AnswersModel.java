package com.altatro.dict.model;

/**
 * One option of a question: its id, its text, its type and an optional picture.
 */
public class AnswersModel {

    public String id;

    public String title;

    public int type;

    public Image image;

    /** A picture shown with an option, with its size in pixels when known. */
    public static class Image {
        public String url;
        /**
         * width and height stay 0 when the picture's size is not known.
         */
        public int width;
        public int height;
    }
}
