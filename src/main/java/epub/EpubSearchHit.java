package epub;

import locator.HighlightText;

/** One search hit in an EPUB book: the chapter it is in and the text around it. */
public class EpubSearchHit {
    private final String href;
    private final String title;
    private final HighlightText text;

    /**
     * href locates the hit's chapter and title names it; none of the three values is checked for
     * null.
     */
    public EpubSearchHit(String href, String title, HighlightText text) {
        this.href = href;
        this.title = title;
        this.text = text;
    }

    public String getHref() {
        return href;
    }

    public String getTitle() {
        return title;
    }

    public HighlightText getText() {
        return text;
    }
}
