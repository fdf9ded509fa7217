package app.speech3;

/**
 * Holder of the translation results that the chat, translate and transcribe screens pass between their callbacks.
 */
public final class ChatResultHolder {

    /** One text to translate and what became of it. */
    public static class TransResult {
        /** The text to translate. */
        public String text;
        /** The text as first given, shown when the translation fails. */
        public String original;
        public String sourceLang;
        public String targetLang;
        public String translation;
        /** What is shown in place of a translation that failed. */
        public String fallbackText;
        public boolean fallbackUsed;
        public String title;
        public String message;
        public int status;
        public boolean finished;
    }

    private ChatResultHolder() {
    }
}
