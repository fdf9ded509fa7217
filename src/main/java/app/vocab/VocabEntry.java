package app.vocab;

/**
 * One sentence of a collected word's source text (parsed from source_context): the sentence, its translation and
 * the time span it takes in the audio of listening material. Its header shows the sentence (title), its footer the
 * translation; component1..3 are the three in order.
 */
public final class VocabEntry {
    private final String sentence;
    private final String translation;
    private final String timeSpan;

    /**
     * Nothing here checks its arguments; any of the three may be null.
     */
    public VocabEntry(String sentence, String translation, String timeSpan) {
        this.sentence = sentence;
        this.translation = translation;
        this.timeSpan = timeSpan;
    }

    public String getSentence() {
        return sentence;
    }

    public String getTranslation() {
        return translation;
    }

    public String getTimeSpan() {
        return timeSpan;
    }

    /**
     * The title and footer are the sentence and the translation again, under the names that header
     * and footer read.
     */
    public String getTitle() {
        return sentence;
    }

    public String getFooter() {
        return translation;
    }

    /**
     * The componentN getters follow destructuring order: sentence, translation, time span.
     */
    public String component1() {
        return sentence;
    }

    public String component2() {
        return translation;
    }

    public String component3() {
        return timeSpan;
    }
}
