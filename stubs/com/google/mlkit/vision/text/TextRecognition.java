// Stand-in for ML Kit's on-device text recognizer (TextRecognition.getClient, process, close, and the Text / TextBlock /
// Line / Element result tree): the recognition model is a device ML service that the build does not hold, so every
// run fails with an exception that says so; the caller's failure path takes over. The tree's own ML Kit copies
// (com/google/mlkit/vision/text/TextRecognizer, RecognizedText) need the gms internals and do not compile.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

import app.task.Task;
import app.task.Tasks;

public class TextRecognition {
    private final int scriptType;
    private boolean closed;

    private TextRecognition(int scriptType) {
        this.scriptType = scriptType;
    }

    /** A recognizer for one script: TextRecognizerOptions.LATIN or CHINESE. */
    public static TextRecognition getClient(int scriptType) {
        // Takes a script number here; ML Kit's getClient takes a TextRecognizerOptions object
        // instead.
        return new TextRecognition(scriptType);
    }

    /** Recognizes the text of a bitmap turned by rotationDegrees. */
    public Task<Text> process(Bitmap bitmap, int rotationDegrees) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("text recognizer closed"));
        }
        return Tasks.forException(new UnsupportedOperationException("no on-device text recognition model (script " + scriptType + ")"));
    }

    public void close() {
        closed = true;
    }

    /** The recognized text of an image: its blocks (paragraphs). */
    public static class Text {
        private final String text;
        private final List<TextBlock> blocks;

        public Text(String text, List<TextBlock> blocks) {
            this.text = text;
            this.blocks = blocks;
        }

        public String getText() {
            return text;
        }

        public List<TextBlock> getTextBlocks() {
            return blocks;
        }
    }

    public static class TextBlock {
        private final String text;
        private final Rect box;
        private final List<Line> lines;

        public TextBlock(String text, Rect box, List<Line> lines) {
            this.text = text;
            this.box = box;
            this.lines = lines;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return box;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final Rect box;
        private final List<Element> elements;

        public Line(Rect box, List<Element> elements) {
            this.box = box;
            this.elements = elements;
        }

        public Rect getBoundingBox() {
            return box;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    /** One word of a line. */
    public static class Element {
        private final String text;
        private final Rect box;

        public Element(String text, Rect box) {
            this.text = text;
            this.box = box;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return box;
        }
    }
}
