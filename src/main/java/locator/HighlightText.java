package locator;

/** The text around a search hit in a book: what comes before it, the hit itself, and what follows. */
public class HighlightText {
    private final String before;
    private final String highlight;
    private final String after;

    /**
     * Keeps the three parts as given; none is checked for null or trimmed.
     */
    public HighlightText(String before, String highlight, String after) {
        this.before = before;
        this.highlight = highlight;
        this.after = after;
    }

    public String getBefore() {
        return before;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getAfter() {
        return after;
    }
}
